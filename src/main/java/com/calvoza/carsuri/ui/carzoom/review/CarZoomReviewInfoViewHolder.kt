/*
 * Fills the header of a review list: the sort label, the total review count, the average score and
 * one percentage bar for each star mark. Runoil reviews and exterior repair reviews follow the
 * same steps. Each maps the item's sort type to a label, fills the summary from the item's
 * metadata when it has any, and sends taps on the sort label to its listener along with the item.
 * Each bar update is posted to that bar's message queue instead of being applied at once.
 */
package com.calvoza.carsuri.ui.carzoom.review

import android.text.Spannable
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.ExteriorRepairReviewObject
import com.calvoza.carsuri.common.data.ReviewMetaObject
import com.calvoza.carsuri.common.data.ReviewSortType
import com.calvoza.carsuri.common.data.RunoilReviewObject
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setPriceComma
import com.calvoza.carsuri.ui.carzoom.review.CarZoomReviewFragment.OnExteriorRepairReviewListener
import com.calvoza.carsuri.ui.carzoom.review.CarZoomReviewFragment.OnRunoilReviewListener
import com.calvoza.carsuri.ui.custom.common.VerticalRatingBarView
import com.calvoza.carsuri.utill.FontUtil
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.LayoutReviewInfoBinding
import timber.log.Timber

class CarZoomReviewInfoViewHolder(private val binding: LayoutReviewInfoBinding) : RecyclerView.ViewHolder(binding.root) {

    fun initRunoil(item: RunoilReviewObject, onRunoilReviewListener: OnRunoilReviewListener) = with(binding) {
        root.context.let {
            // A sort type other than these three gives an empty label.
            tvSortFilter.text = when(item.sort) {
                ReviewSortType.RECENT -> it.getString(R.string.sort_recent)
                ReviewSortType.AVE_HIGH -> it.getString(R.string.sort_ave_high)
                ReviewSortType.AVE_LOW -> it.getString(R.string.sort_ave_low)
                else -> ""
            }

            // The summary views are only updated when the item carries metadata.
            item.reviewMetaObject?.let {
                setUpView(it)
            }

            // The listener is set again on every bind, so a recycled holder reports the item it is
            // currently showing.
            tvSortFilter.setOnSingleClickListener {
                onRunoilReviewListener.onSortClick(item)
            }
        }
    }

    /**
     * Same steps as initRunoil; only the item type and the listener differ.
     */
    fun initExteriorRepair(item: ExteriorRepairReviewObject, onExteriorRepairReviewListener: OnExteriorRepairReviewListener) = with(binding) {
        root.context.let {
            tvSortFilter.text = when(item.sort) {
                ReviewSortType.RECENT -> it.getString(R.string.sort_recent)
                ReviewSortType.AVE_HIGH -> it.getString(R.string.sort_ave_high)
                ReviewSortType.AVE_LOW -> it.getString(R.string.sort_ave_low)
                else -> ""
            }

            item.reviewMetaObject?.let {
                setUpView(it)
            }

            tvSortFilter.setOnSingleClickListener {
                onExteriorRepairReviewListener.onSortClick(item)
            }
        }
    }

    private fun setUpView(reviewMetaObject: ReviewMetaObject) = with(binding) {
        root.context.let {
            // Builds the text from the description string, a space, the formatted total count and
            // the unit string.
            tvCarsuriReview.text = "${it.getString(R.string.car_zoom_review_desc)} ${reviewMetaObject.totalCount.setPriceComma()}${it.getString(R.string.gun)}"
            // Casts the text to Spannable and applies the regular font to the fixed character
            // range 0 to 14, whatever the length of the description string.
            FontUtil.setFont(it, R.font.font_regular, tvCarsuriReview.text as Spannable, 0, 14)

            tvReviewAve.text = "${reviewMetaObject.ave}"
            // The bar and the text both show the same average.
            reviewRatingbar.rating = reviewMetaObject.ave
            reviewMetaObject.markPercentageList.forEach { data ->
                Timber.e(">>>> : ${data}")
                // Each entry updates the bar for its star mark, so an entry with mark 3 sets
                // verticalRating3; marks outside 1 to 5 are ignored.
                when (data.mark) {
                    1 -> {
                        changeVerticalRating(verticalRating1, data.percentage)
                    }
                    2 -> {
                        changeVerticalRating(verticalRating2, data.percentage)
                    }
                    3 -> {
                        changeVerticalRating(verticalRating3, data.percentage)
                    }
                    4 -> {
                        changeVerticalRating(verticalRating4, data.percentage)
                    }
                    5 -> {
                        changeVerticalRating(verticalRating5, data.percentage)
                    }
                }
            }
        }
    }

    private fun changeVerticalRating(verticalRatingBar: VerticalRatingBarView, rating: Int) {
        // Posting makes setVerticalRating run later on the view's UI thread.
        verticalRatingBar.post {
            verticalRatingBar.setVerticalRating(rating)
        }
    }
}
