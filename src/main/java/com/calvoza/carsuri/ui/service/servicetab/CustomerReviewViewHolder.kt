/*
 * Fills one customer review row from a ListRes: the thumbnail, car and agent names, review text,
 * star rating and best badge, plus a date that is hidden. A tap on the row layout passes the
 * review id as a string to the constructor's callback. That tap is throttled for 300 ms by the
 * shared isClicked flag and a per-listener AtomicBoolean. After layout, the image height is set to
 * three quarters of its measured width.
 */
package com.calvoza.carsuri.ui.service.servicetab

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.ListRes
import com.calvoza.carsuri.common.extension.displayImage
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.extension.setVisibility
import com.torlafen.carpro2.databinding.ItemCustomerReviewBinding
import java.util.concurrent.atomic.AtomicBoolean

class CustomerReviewViewHolder(val view: ItemCustomerReviewBinding,
                               private val onClickListener: (String) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    fun init(item: ListRes) {
        item.thumbnailUrl?.let { view.root.displayImage(view.ivImage, it, false) }
        view.tvMaker.text = item.car?.koreanName
        view.tvName.text = item.agent?.name

        val content = item.reviewMessage
        view.tvContent.text = content
        item.marks?.let { view.ratingbar.rating = it.toFloat() }
        // Keeps only the text before the first "T" of the timestamp; a null createdAt gives an
        // empty string.
        view.tvDate.text = item.createdAt?.split("T")?.get(0) ?: ""
        view.tvDate.setVisibility(false)

        val layout = view.layout
        layout.setOnClickListener(object : View.OnClickListener {
            val ab = AtomicBoolean(true)
            override fun onClick(view: View?) {
                if (isClicked) return
                isClicked = true

                if (ab.getAndSet(false)) {
                    view?.postDelayed({
                        ab.set(true)
                        isClicked = false
                    }, 300)
                    view as ConstraintLayout

                    // A review without an id is reported as "-1".
                    onClickListener.invoke(item.id?.toString() ?: "-1")
                }
            }
        })

        /** 리뷰 베스트 tag **/
        view.tvBadge.setVisibility(item.isBest)

        // Posted so that the image has been laid out and getWidth returns its real width; e.g. a
        // 400 px wide image becomes 300 px tall.
        view.ivImage.post {
            val width = view.ivImage.getWidth() * 3 / 4
            val constraintLayout = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width)
            view.ivImage.layoutParams = constraintLayout
        }
    }
}
