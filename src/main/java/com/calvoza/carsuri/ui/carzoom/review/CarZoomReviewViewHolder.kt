package com.calvoza.carsuri.ui.carzoom.review

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.ExampleReviewDto
import com.calvoza.carsuri.common.data.ListRes
import com.calvoza.carsuri.common.extension.convertDate
import com.calvoza.carsuri.common.extension.displayImage
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.extension.setPriceComma
import com.calvoza.carsuri.common.extension.setVisibility
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ItemCustomerReviewBinding
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

class CarZoomReviewViewHolder(
    private val binding: ItemCustomerReviewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun initRunoil(
        item: ExampleReviewDto,
        onRunoilReviewListener: CarZoomReviewFragment.OnRunoilReviewListener
    ) {
        binding.root.context.apply {
            // Badge and hit count start hidden because holders are reused; they are shown again
            // only when this item has the data for them.
            binding.tvHitCount.setVisibility(false)
            binding.tvBadge.setVisibility(false)

            // The error drawable is set first so a recycled holder never shows the previous row's
            // image while the new one loads or when no URL exists.
            binding.ivImage.setImageResource(R.drawable.carzoom_error)
            binding.ivImage.setRadius(8f)
            binding.tvMaker.text = item.car.name

            item.reserve?.let {
                if (it.isRepurchase) {
                    binding.tvBadge.setVisibility(true)

                    val repurchase = max(
                        it.countPurchaseByCar,
                        it.countPurchaseByPhone
                    )
                    // Counts of 99 or more are capped as "99+" followed by the label; smaller
                    // counts use the numbered format string.
                    binding.tvBadge.text = if (repurchase >= 99) "99+" + getString(R.string.best_badge_repurchase)
                    else getString(R.string.best_badge_repurchase_with_number, repurchase)
                    binding.tvBadge.setBackgroundResource(R.drawable.shape_rect_r_2dp_s_secondary_red)
                }
            }

            item.review?.let { review ->
                with(binding) {
                    tvContent.text = review.content
                    ratingbar.rating = review.mark
                    // Keeps only the part before the first space, so "2023-01-05 10:00:00" shows
                    // as "2023-01-05"; a value without a space is shown whole.
                    tvDate.text = review.created.split(" ")[0]

                    // A best-review badge set here replaces the repurchase badge text and
                    // background when both apply.
                    if (review.isBest == true) {
                        tvBadge.setVisibility(true)
                        tvBadge.text = getString(R.string.best_badge_about_month)
                        tvBadge.setBackgroundResource(R.drawable.shape_rect_r_2dp_s_primary_main)
                    }

                    review.hitCount?.let {
                        val viewCount = it.toInt()
                        tvHitCount.setVisibility(true)

                        tvHitCount.text = setPriceComma(viewCount)
                    }
                }
            }

            item.example?.let { example ->
                binding.tvName.text = example.message

                // Width is zero before layout, so the height is computed after the view is
                // measured; a 400 px wide image becomes 300 px tall.
                binding.ivImage.post {
                    // Image height is 3/4 of its measured width
                    val imagePStype = binding.ivImage.width * 3 / 4

                    val layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        imagePStype
                    )
                    binding.ivImage.layoutParams = layoutParams

                    // Only the first document's cropped image is shown; an empty or null list
                    // leaves the error drawable in place.
                    val imagUrl = example.documents?.let {
                        if (it.isNotEmpty()) {
                            it[0].cropImage
                        } else null
                    }

                    imagUrl?.let { url ->
                        binding.root.displayImage(binding.ivImage, url, false)
                    }
                }

            }

            // Ignores repeated clicks for 300 ms
            binding.layout.setOnClickListener(object : View.OnClickListener {
                private val ab = AtomicBoolean(true)

                override fun onClick(it: View) {
                    // isClicked is shared across every listener that sees it, so a click on any
                    // such row also blocks this one until it is reset.
                    if (!isClicked) {
                        isClicked = true

                        if (ab.getAndSet(false)) {
                            // Clicks after the first are dropped until this callback runs 300 ms
                            // later and clears both flags, so the listener fires at most once per
                            // 300 ms window.
                            it.postDelayed({
                                ab.set(true)
                                isClicked = false
                            }, 300)

                            onRunoilReviewListener.onItemClick(item)
                        }
                    }
                }
            })
        }
    }

    fun initExteriorRepair(
        item: ListRes,
        onExteriorRepairReviewListener: CarZoomReviewFragment.OnExteriorRepairReviewListener
    ) {
        binding.root.context.apply {
            binding.ivImage.setRadius(8f)
            binding.ivImage.setImageResource(R.drawable.carzoom_error)

            binding.tvHitCount.setVisibility(false)
            // tvDate starts hidden and is not made visible again below, even when a date is
            // parsed.
            binding.tvDate.setVisibility(false)

            item.car?.let {
                binding.tvMaker.text = it.koreanName
            }

            item.agent?.let {
                binding.tvName.text = it.name

            }

            binding.tvContent.text = item.reviewMessage
            item.marks?.let {
                binding.ratingbar.rating = it.toFloat()
            }

            item.createdAt?.let { created ->
                val regex = "yyyy-MM-dd'T'hh:mm:ss"
                // The pattern uses hh, the 12-hour field, and a string that does not match it
                // throws ParseException from parse.
                val sdf = SimpleDateFormat(regex, Locale.KOREAN)
                binding.tvDate.text = sdf.parse(created)?.convertDate("yyyy-MM-dd")
            }

            // Ignores repeated clicks for 300 ms
            binding.layout.setOnClickListener(object : View.OnClickListener {
                private val ab = AtomicBoolean(true)

                override fun onClick(it: View) {
                    if (!isClicked) {
                        isClicked = true

                        if (ab.getAndSet(false)) {
                            it.postDelayed({
                                ab.set(true)
                                isClicked = false
                            }, 300)

                            onExteriorRepairReviewListener.onItemClick(item)
                        }
                    }
                }
            })

            // Visibility follows item.isBest directly, so non-best items hide a badge left from an
            // earlier bind.
            binding.tvBadge.setVisibility(item.isBest)

            // Height is set to 3/4 of the measured width once layout has run; for 400 px wide that
            // is 300 px.
            binding.ivImage.post {
                // Image height is 3/4 of its measured width
                val imagePStype = binding.ivImage.width * 3 / 4

                val layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        imagePStype
                    )
                binding.ivImage.layoutParams = layoutParams

                item.thumbnailUrl?.let { url ->
                    binding.root.displayImage(binding.ivImage, url, false)
                }
            }

            // The view count is shown only when present, formatted with setPriceComma after
            // converting to Int.
            item.hitCount?.let { hit ->
                val viewCount = hit.toInt()
                binding.tvHitCount.setVisibility(true)
                binding.tvHitCount.text = setPriceComma(viewCount)
            }
        }
    }
}
