/*
 * Holds app settings as properties of one Kotpref model, so each read and assignment goes through
 * Kotpref to this model's SharedPreferences file and persists across launches; callers use the
 * properties directly, in any order.
 */
package com.calvoza.carsuri.utill

import com.chibatching.kotpref.KotprefModel

object SettingPref : KotprefModel() {

    var version by stringPref()

    var ratingCouponWin by stringPref()

    /**
     * Both flags read as true until code assigns false, so a fresh install starts with them on.
     */
    var isDisplayOnBoarding by booleanPref(true)
    var isDisplayAppPermit by booleanPref(true)

    var pathImageEngineOilServiceArea by stringPref()
    var pathImageBatteryServiceArea by stringPref()
    var pathImageInspectionServiceArea by stringPref()
    var pathImageEvInspectionServiceArea by stringPref()

    var pathImageEngineOilReportList by stringPref()
    var pathImageBetteryReportList by stringPref()
    var pathImageInspectionReportList by stringPref()
    var pathImageEVInspectionReportList by stringPref()

    var inspectionReportListEngineCount by intPref()
    var inspectionReportListBetteryCount by intPref()

    var tireReviewVisible by booleanPref(true)

    var runoilIntroduceImg by stringPref()
    var tireIntroduceImg by stringPref()
    var exteriorIntroduceImg by stringPref()

    /**
     * 서비스 별점에 따른 리워드 포인트
     */
    var serviceFeedbackRewardPoint by intPref()

    /**
     * 엔진오일 이벤트 가능여부
     */
    var runoilEventEnable by booleanPref(false)

    /**
     * Reads false until set true.
     */
    var isMigration17to18 by booleanPref(false)

    /**
     * Each list is stored as one string, so callers must encode and decode it themselves.
     */
    var tempEventList by stringPref()
    var fixEventList by stringPref()
}
