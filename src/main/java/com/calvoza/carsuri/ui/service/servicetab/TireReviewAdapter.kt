/*
 * Shows a list of tire reviews, one TireReviewViewHolder per ReviewListDto. The holder fills each
 * row and reports taps as a string id through onClickListener. The adapter also toggles each row's
 * divider so that only the last row has none.
 */
package com.calvoza.carsuri.ui.service.servicetab

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.ReviewListDto
import com.calvoza.carsuri.common.extension.setVisibility
import com.torlafen.carpro2.databinding.ItemTireReviewBinding
import timber.log.Timber

class TireReviewAdapter(
    private val list : List<ReviewListDto>,
    private val onClickListener: (String) -> Unit,
) : RecyclerView.Adapter<TireReviewViewHolder>() {
    override fun getItemCount(): Int  = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TireReviewViewHolder {
        return TireReviewViewHolder(
            view = ItemTireReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClickListener = onClickListener,
        )
    }

    /**
     * Logs every bind at error level, under the CustomerReviewAdapter tag text.
     */
    override fun onBindViewHolder(holder: TireReviewViewHolder, position: Int) {
        Timber.e("CustomerReviewAdapter onBindViewHolder position: $position")
        holder.init(list[position])
        // Both branches are needed because holders are recycled. A row that was last keeps a
        // hidden divider unless it is shown again. With 3 items, positions 0 and 1 show vLine and
        // position 2 hides it.
        if(position == list.size - 1) {
            holder.view.vLine.setVisibility(false)
        } else {
            holder.view.vLine.setVisibility(true)
        }
    }
}
