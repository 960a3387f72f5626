/*
 * Runs the intro screen's startup sequence: checking the device with the server, registering or
 * patching it, getting a device token, then loading remote properties, and reports progress and
 * results through event fields. reqGetDeviceTokenInquiry starts the chain. A known device whose
 * app version, OS release and push token all match goes on to token issuance or properties. A
 * mismatch first patches the changed fields, and a 404 carrying the device-not-found message
 * registers the device. Each chained step launches its own coroutine in uiScope and calls the next
 * step from its success branch, raising isRequestProcessing at the start and clearing it on
 * failure branches or once properties are applied. reqAppVersion runs apart from this chain and
 * reports the store version and its force flag.
 */
package com.calvoza.carsuri.ui.intro

import android.os.Build
import com.calvoza.carsuri.common.AppApplication.Companion.applicationContext
import com.calvoza.carsuri.common.data.CuDeviceDto
import com.calvoza.carsuri.common.data.PropertiesResponse
import com.calvoza.carsuri.common.data.SingleLiveEvent
import com.calvoza.carsuri.common.extension.appVersionName
import com.calvoza.carsuri.common.extension.isNewerVersion
import com.calvoza.carsuri.common.repository.AuthRepository
import com.calvoza.carsuri.common.repository.ConfigRepository
import com.calvoza.carsuri.common.repository.DeviceRepository
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.network.CarsuriTokenWrapper
import com.calvoza.carsuri.ui.platform.BaseViewModel
import com.calvoza.carsuri.utill.DevicePref
import com.calvoza.carsuri.utill.SettingPref
import com.calvoza.carsuri.utill.UserPref
import com.torlafen.carpro2.R
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.launch
import timber.log.Timber

class IntroViewModel(
    private val deviceRepository: DeviceRepository = DeviceRepository(),
    private val configRepository: ConfigRepository = ConfigRepository(),
    private val authRepository: AuthRepository = AuthRepository()
) : BaseViewModel() {

    /**
     * Carries the server version together with whether that version is a forced update; only
     * reqAppVersion posts it.
     */
    var serverVersion = SingleLiveEvent<Pair<String, Boolean>>()
    /**
     * Set to true by reqAppVersion when the server flags a forced update, and by checkUpdate when
     * the local versionCode is below a server code marked F.
     */
    var isForceUpdate = SingleLiveEvent<Boolean>()
    /**
     * Only checkUpdate posts this: true for a lower local versionCode with a W marker, false for
     * every other outcome of the check.
     */
    var isUpdate = SingleLiveEvent<Boolean>()
    val refreshTokenResult = SingleLiveEvent<Boolean>()

    /**
     * Holds the most recent non-null list received by reqGetProperties.
     */
    private var properties: List<PropertiesResponse>? = null

    //기존 사용자 기기정보 확인
    fun reqGetDeviceTokenInquiry(deviceId: String, pushToken: String) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            deviceRepository.reqGetDeviceTokenInquiry(deviceId).let {
                when (it) {
                    is CarsuriResponseWrapper.Success -> {
                        // When the response has no data, no further step runs from this branch.
                        it.body.data?.let { data ->
                            val appVersionResult = isAppVersionCurrent(data.appVersion)
                            val osVersionResult = isSameOsVersion(data.osVersion)
                            // A null server token becomes the string "null" through toString, so
                            // it compares unequal to any real local token and leads to a patch.
                            val pushTokenResult = isSamePushToken(data.pushToken.toString(), pushToken)

                            if (appVersionResult && osVersionResult && pushTokenResult) {
                                // An existing access token skips device-token issuance and goes
                                // straight to loading properties.
                                if (UserPref.access_token.isEmpty()) reqPostAuthDeviceToken(deviceId)
                                else reqGetProperties()
                            } else {
                                // The three comparison results are passed on so the patch can send
                                // only the fields that differ.
                                reqPatchUpdateDeviceInfo(
                                    deviceId,
                                    pushToken,
                                    appVersionResult,
                                    osVersionResult,
                                    pushTokenResult
                                )
                            }
                        }
                    }
                    is CarsuriResponseWrapper.StatusError -> {
                        if (it.body.meta?.code == "404") {
                            // Only a 404 whose userMessage equals the localized device-not-found
                            // string counts as an unregistered device; the comparison depends on
                            // the server message matching the app's string resource for the
                            // current locale.
                            if (it.body.meta?.userMessage == applicationContext().getString(R.string.network_error_device_not_found)) {
                                // 기기정보 신규 등록
                                val appVersion = applicationContext().appVersionName()
                                val osVersion = Build.VERSION.RELEASE
                                // The advertising id becomes the id of the new device record,
                                // alongside the caller's deviceId as deviceIdentifier.
                                val gaid = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext()).id
                                reqPostRegisterDevice(
                                    CuDeviceDto(
                                        id = gaid,
                                        deviceIdentifier = deviceId,
                                        osVersion = osVersion,
                                        pushToken = pushToken,
                                        appVersion = appVersion
                                    )
                                )
                            } else {
                                // 그 외 에러 처리
                                errorResponse.postValue(it)
                            }
                        } else {
                            // 404 에러와 다른 모든 에러에 대해 에러 처리
                            errorResponse.postValue(it)
                        }
                        // Cleared on both 404 paths; on the registration path
                        // reqPostRegisterDevice raises the flag again inside its own coroutine.
                        isRequestProcessing.postValue(false)
                    }
                    else -> {
                        errorResponse.postValue(it)
                        isRequestProcessing.postValue(false)
                    }
                }
            }
        }
    }

    private fun reqPatchUpdateDeviceInfo(
        deviceId: String,
        pushToken: String,
        resultAppVersion: Boolean,
        resultOsVersion: Boolean,
        resultPushToken: Boolean
    ) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            // A field that already matches is left null and only a mismatched one carries the
            // current value. Example: app version differs but OS release and token match, so only
            // appVersion is filled.
            val updatedAppVersion = if (resultAppVersion) null else applicationContext().appVersionName()
            val updatedOsVersion = if (resultOsVersion) null else Build.VERSION.RELEASE
            // An empty local push token is never sent, even when it differs from the server's.
            val updatedPushToken = if (resultPushToken || pushToken.isEmpty()) null else pushToken

            val deviceDto = CuDeviceDto(
                deviceIdentifier = deviceId,
                osVersion = updatedOsVersion,
                pushToken = updatedPushToken,
                appVersion = updatedAppVersion
            )

            deviceRepository.reqPatchUpdateDeviceInfo(deviceId, deviceDto).let {
                if (it is CarsuriResponseWrapper.Success) {
                    // On success the flag stays raised because the next step in the chain takes it
                    // over.
                    if (UserPref.access_token.isEmpty()) reqPostAuthDeviceToken(deviceId)
                    else reqGetProperties()
                } else {
                    errorResponse.postValue(it)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    // 기기정보 등록
    private fun reqPostRegisterDevice(deviceDto: CuDeviceDto) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            deviceRepository.reqPostRegisterDevice(deviceDto).let {
                if (it is CarsuriResponseWrapper.Success) {
                    // Token issuance continues with the id carried in the DTO, or with an empty
                    // string when that id is null.
                    reqPostAuthDeviceToken(deviceDto.id.orEmpty())
                } else {
                    errorResponse.postValue(it)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    private fun reqPostAuthDeviceToken(
        deviceId: String
    ) {
        uiScope.launch {
            isRequestProcessing.postValue(true)

            authRepository.reqPostAuthDeviceToken(deviceId).let {
                when (it) {
                    is CarsuriTokenWrapper.Success -> {
                        // The device token is stored only when the body has one; properties are
                        // requested either way.
                        it.body.token?.let { token -> DevicePref.device_token = token }
                        reqGetProperties()
                    }
                    is CarsuriTokenWrapper.StatusError -> {
                        // Failures end the chain here: the flag is cleared and the meta fields are
                        // logged, but nothing is posted to errorResponse.
                        isRequestProcessing.postValue(false)

                        Timber.e("  code   :   ${it.body.meta?.code}")
                        Timber.e("  userMessage   :  ${it.body.meta?.userMessage}")
                        Timber.e("  systemMessage   :  ${it.body.meta?.systemMessage}")
                    }
                    else -> {
                        isRequestProcessing.postValue(false)
                    }
                }
            }
        }
    }

    fun reqGetProperties() {
        uiScope.launch {
            isRequestProcessing.postValue(true)

            // The only step in the chain that clears the flag on success, which ends the startup
            // sequence.
            configRepository.reqGetProperties().let {
                if (it is CarsuriResponseWrapper.Success) {
                    it.body.data?.let { propertiesList ->
                        properties = propertiesList
                        checkProperties(propertiesList)
                    }

                    // checkProperties runs synchronously before this line, so every preference is
                    // written before observers see the flag turn false.
                    isRequestProcessing.postValue(false)

                } else {
                    errorResponse.postValue(it)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * Does not touch isRequestProcessing, so it can run alongside the device chain without
     * affecting the progress state.
     */
    fun reqAppVersion() {
        uiScope.launch {
            val packageName = applicationContext().packageName
            configRepository.reqAppVersion(packageName).let {
                if (it is CarsuriResponseWrapper.Success) {
                    it.body.data?.let { appVersion ->
                        val version = appVersion.version
                        val isForceUp = appVersion.forceUpdate

                        // A forced update posts on both fields; otherwise only serverVersion is
                        // posted, with false.
                        if (isForceUp) {
                            isForceUpdate.postValue(true)
                            serverVersion.postValue(Pair(version, true))
                        } else {
                            serverVersion.postValue(Pair(version, false))
                        }
                    }
                } else {
                    errorResponse.postValue(it)
                }
            }
        }
    }

    private fun checkProperties(propertiesList: List<PropertiesResponse>) {
        // Unknown keys are ignored, and if a key repeats, the later entry overwrites the earlier
        // one.
        propertiesList.forEach { properties ->
            val key = properties.key
            val value = properties.value

            when (key) {
                "carsuri_android_force_update" -> checkUpdate(value)
                "join_member_limit" -> {
                    // toInt throws NumberFormatException for a non-numeric value, which stops the
                    // loop before later entries are applied; the same holds for the other count
                    // and point keys.
                    UserPref.joinMemberLimit = value.toInt()
                }
                "service-area-inspection-img" -> {
                    SettingPref.pathImageInspectionServiceArea = value
                }
                "service-area-battery-img" -> {
                    SettingPref.pathImageBatteryServiceArea = value
                }
                "service-area-engineoil-img" -> {
                    SettingPref.pathImageEngineOilServiceArea = value
                }
                "inspection-report-list-img" -> {
                    SettingPref.pathImageInspectionReportList = value
                }
                "free-inspection-report-list-bettery-count" -> {
                    SettingPref.inspectionReportListBetteryCount = value.toInt()
                }
                "inspection-report-list-bettery-img" -> {
                    SettingPref.pathImageBetteryReportList = value
                }
                "inspection-report-list-engine-img" -> {
                    SettingPref.pathImageEngineOilReportList = value
                }
                "free-inspection-report-list-engine-count" -> {
                    SettingPref.inspectionReportListEngineCount = value.toInt()
                }
                "service-area-ev-inspection-img" -> {
                    SettingPref.pathImageEvInspectionServiceArea = value
                }
                "inspection-report-list-ev-img" -> {
                    SettingPref.pathImageEVInspectionReportList = value
                }
                "service_feedback_reward_point" -> {
                    SettingPref.serviceFeedbackRewardPoint = value.toInt()
                }
                "runoil_event_enable" -> {
                    // Only the exact lowercase string "true" enables this flag; "TRUE" or "1"
                    // store false.
                    SettingPref.runoilEventEnable = value == "true"
                }
                "fix_event_list" -> {
                    SettingPref.fixEventList = value
                }
                "tire_introduce_img" -> {
                    SettingPref.tireIntroduceImg = value
                }
                "runoil_introduce_img" -> {
                    SettingPref.runoilIntroduceImg = value
                }
                "tire_review_visible" -> {
                    SettingPref.tireReviewVisible = (value == "true")
                }
                "exterior_introduce_img" -> {
                    SettingPref.exteriorIntroduceImg = value
                }
            }
        }
    }

    // serverVersion 형식: "<versionCode>-<F|W>" (F: 강제 업데이트, W: 업데이트 권장)
    private fun checkUpdate(serverVersion: String) {
        // The raw string is saved before any validation, so a malformed value is persisted too.
        SettingPref.version = serverVersion

        val context = applicationContext()
        val packageManager = context.packageManager
        val packageName = context.packageName

        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        // The integer versionCode of the installed package is compared with the server's number.
        val localVersionCode = packageInfo.versionCode

        // Empty input, or "null" in any letter case, gives no array and so a server code of 0.
        val versionInfoArray = if (serverVersion.isNotEmpty() &&
            !serverVersion.equals("null", true)
        ) serverVersion.split(Regex("-")).toTypedArray()
        else null

        // Exactly two dash-separated parts are needed. "123-F" gives 123, while "123" or "1-2-F"
        // give 0. A non-numeric first part such as "abc-F" makes toInt throw.
        val serverVersionCode = if (versionInfoArray != null && versionInfoArray.size == 2) {
            versionInfoArray[0].toInt()
        } else 0

        val serverUpdateType = if (versionInfoArray != null && versionInfoArray.size == 2) {
            versionInfoArray[1]
        } else ""

        // A missing or non-positive server code is treated as "no update", posting false.
        if (serverVersionCode <= 0 || serverUpdateType == null) {
            Timber.e("리비전 체크 ")
            isUpdate.postValue(false)
            return
        }

        // Worked example: local 120 with "123-F" posts isForceUpdate true, "123-W" posts isUpdate
        // true, and local 125 with "123-F" posts isUpdate false. Markers other than F or W also
        // post false.
        if (serverUpdateType.equals("F", true) || serverUpdateType.equals("W", true)) {
            if (localVersionCode < serverVersionCode && serverUpdateType.equals("F", true)) {
                Timber.e("강제 업데이트")
                isForceUpdate.postValue(true)
            } else if (localVersionCode < serverVersionCode && serverUpdateType.equals("W", true)) {
                Timber.e("업데이트 권장")
                isUpdate.postValue(true)
            } else {
                Timber.e("리비전 체크 ")
                isUpdate.postValue(false)
            }
        } else {
            Timber.e("리비전 체크 ")
            isUpdate.postValue(false)
        }
    }

    private fun isSameOsVersion(osVersion: String): Boolean {
        // An exact string match against the running OS release, so any system update triggers a
        // patch.
        return osVersion == Build.VERSION.RELEASE
    }

    private fun isAppVersionCurrent(appVersion: String): Boolean {
        // The stored version counts as current unless isNewerVersion reports a difference against
        // the installed version name.
        return !isNewerVersion(appVersion, applicationContext().appVersionName())
    }

    private fun isSamePushToken(pushToken: String, localPushToken: String): Boolean {
        // A plain string equality between the server's token and the token the caller supplied.
        return pushToken == localPushToken
    }
}
