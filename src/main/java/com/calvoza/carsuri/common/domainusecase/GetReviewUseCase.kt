/*
 * Turns paged review responses from two repositories, one for oil reviews and one for exterior
 * repair reviews, into flat lists ready to display. Each method first requests one page of
 * reviews. Only on the first page of an unfiltered query does it also request a rating summary. If
 * both succeed, a HEADER entry carrying the summary and the chosen sort is placed first, and one
 * ITEM entry follows for each review. Each method returns a success flag, the total page count and
 * the built list.
 */
package com.calvoza.carsuri.common.domainusecase

import com.calvoza.carsuri.common.data.ExteriorRepairReviewObject
import com.calvoza.carsuri.common.data.ReviewMetaObject
import com.calvoza.carsuri.common.data.ReviewSortType
import com.calvoza.carsuri.common.data.ReviewType
import com.calvoza.carsuri.common.data.RunoilReviewObject
import com.calvoza.carsuri.common.repository.ExteriorRepairRepository
import com.calvoza.carsuri.common.repository.ManageRepository
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.utill.Constants

/**
 * Both repositories default to new instances, so callers may construct the class with no arguments
 * or pass their own repositories.
 */
class GetReviewUseCase(
    private val manageRepository: ManageRepository = ManageRepository(),
    private val exteriorRepairRepository: ExteriorRepairRepository = ExteriorRepairRepository()
) {

    /**
     * 오일 리뷰 조회 API Request 함수
     * @return Triple<Boolean, Int, List<RunoilReviewObject>> 조회 성공 여부, 전체 페이지 수, 리뷰 리스트
     */
    suspend fun reqGetRunoilReview(
        carModelIds: List<Int>?,
        page: Int,
        size: Int = 30,
        sort: String?
    ): Triple<Boolean, Int, List<RunoilReviewObject>> {

        // Starts false and becomes true only in the Success branch, so an Error response returns
        // false, 0 and an empty list.
        var isSuccess = false
        val reviewList = ArrayList<RunoilReviewObject>()
        var totalPageCount = 0

        // The four nulls are passed in fixed positions; only the car models, paging and sort come
        // from the caller.
        val reviewRes = manageRepository.reqGetRunoilReview(
            carModelIds,
            null,
            null,
            null,
            null,
            page,
            size,
            sort
        )

        // 첫 페이지의 전체 리뷰 조회일 때만 평점 요약을 함께 요청
        val summaryRes =
            if (page == 0 && carModelIds == null)
                // This call runs after the review request has finished, and it is awaited even
                // when that request failed.
                manageRepository.reqGetRunoilReviewAve()
            else null

        when (reviewRes) {
            is CarsuriResponseWrapper.Success -> {
                isSuccess = true
                // A missing totalPage becomes 0, and the same value is placed in the header's
                // metadata.
                totalPageCount = reviewRes.body.meta.totalPage ?: 0

                // A null summaryRes fails this check, so the header appears only on page 0 when no
                // car models are given and both calls succeed.
                if (summaryRes is CarsuriResponseWrapper.Success) {
                    // A null sort becomes the text "null" and falls to RECENT; for example,
                    // "MARK_ASC" maps to AVE_LOW.
                    reviewList.add(
                        RunoilReviewObject(
                            ReviewType.HEADER,
                            ReviewMetaObject(
                                totalPage = totalPageCount,
                                totalCount = reviewRes.body.meta.totalCount ?: 0,
                                ave = summaryRes.body.data?.averageMarks ?: 0F,
                                markPercentageList = summaryRes.body.data?.markPercentageList
                                    ?: emptyList()
                            ),
                            when(sort.toString())
                            {
                                "MARK_DESC" -> ReviewSortType.AVE_HIGH
                                "MARK_ASC" -> ReviewSortType.AVE_LOW
                                else -> ReviewSortType.RECENT
                            },
                            null
                        )
                    )
                }

                // A null data list adds nothing, so a successful page may hold only the header or
                // no entries at all.
                reviewList.addAll(
                    reviewRes.body.data?.map {
                        RunoilReviewObject(
                            ReviewType.ITEM,
                            null,
                            ReviewSortType.NOTHING,
                            it
                        )
                    } ?: emptyList()
                )
            }
            is CarsuriResponseWrapper.Error -> {

            }
        }

        return Triple(isSuccess, totalPageCount, reviewList)
    }

    /**
     * :: FUNC :: 외장복원 서비스 리뷰 요청 API ::
     * @param carModelId 외장복원 서비스를 이용한 사용자의 차량 CarModel id
     * @param page 페이지
     * @param size 사이즈
     * @param sort 정렬 기준 (최신순, 낮은 별점 순, 높은 별점순)
     * @return Triple<Boolean, Int, List<ExteriorRepairReviewObject>> 조회 성공 여부, 전체 페이지 수, 리뷰 리스트
     */
    suspend fun reqGetExteriorRepairReview(
        carModelId: Int?,
        page: Int,
        size: Int,
        sort: List<String>?
    ): Triple<Boolean, Int, List<ExteriorRepairReviewObject>> {

        // Unlike the oil method, this flag starts true and is cleared by any response that is not
        // Success.
        var isSuccess = true
        val reviewList = ArrayList<ExteriorRepairReviewObject>()
        var totalPageCount = 0

        // Only best reviews are requested.
        val reviewRes = exteriorRepairRepository.reqGetExteriorRepairReviews(
            isBest = true,
            modelId = carModelId,
            page = page,
            size = size,
            sort = sort ?: Constants.SORT_EXTERIOR_REPAIR_REVIEW_RECENT
        )

        // 첫 페이지의 전체 리뷰 조회일 때만 평점 요약을 함께 요청
        val summaryRes =
            if(page == 0 && carModelId == null)
                // A summary is requested only for page 0 with no model filter, the same condition
                // the oil method uses.
                exteriorRepairRepository.reqGetExteriorRepairTotalReviews()
            else null

        when(reviewRes) {
            is CarsuriResponseWrapper.Success -> {
                // The header's average is taken from the summary's marks field, which defaults to
                // 0F when data is null.
                totalPageCount = reviewRes.body.meta.totalPage ?: 0

                if(summaryRes is CarsuriResponseWrapper.Success) {
                    reviewList.add(
                        ExteriorRepairReviewObject(
                            ReviewType.HEADER,
                            ReviewMetaObject(
                                totalPage = totalPageCount,
                                totalCount = reviewRes.body.meta.totalCount ?: 0,
                                ave = summaryRes.body.data?.marks ?: 0F,
                                markPercentageList = summaryRes.body.data?.markPercentageList ?: emptyList()
                            ),
                            when(sort) {
                                // The original nullable sort is compared here, not the defaulted
                                // one; null falls to else, which also gives RECENT.
                                Constants.SORT_EXTERIOR_REPAIR_REVIEW_RECENT -> ReviewSortType.RECENT
                                Constants.SORT_EXTERIOR_REPAIR_REVIEW_AVE_LOW -> ReviewSortType.AVE_LOW
                                Constants.SORT_EXTERIOR_REPAIR_REVIEW_AVE_HIGH -> ReviewSortType.AVE_HIGH
                                else -> ReviewSortType.RECENT
                            },
                            null
                        )
                    )
                }

                reviewList.addAll(
                    reviewRes.body.data?.map {
                        // Review items carry no metadata and the NOTHING sort; only the header
                        // records the sort.
                        ExteriorRepairReviewObject(
                            ReviewType.ITEM,
                            null,
                            ReviewSortType.NOTHING,
                            it
                        )
                    } ?: emptyList()
                )
            }

            else -> { isSuccess = false }
        }

        // On failure totalPageCount stays 0 and the list stays empty.
        return Triple(isSuccess, totalPageCount, reviewList)
    }
}
