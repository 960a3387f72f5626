/*
 * Runs the member screens' network flows (ID/password and social login, phone verification,
 * sign-up and marketing consent) and reports each outcome through one-shot SingleLiveEvent fields
 * the UI observes. Each request launches in uiScope, raises isRequestProcessing, calls a
 * repository, then posts either a result or the raw failure to errorResponse and lowers the flag.
 * Sign-up is stateful: joinDto is built by createJoinDto, then filled by setPhoneAuthNumber and
 * setMarkingAgreement before reqMemberJoin reads it. Password change likewise needs
 * createPasswordDto before changePwd. The is…Verify checks assign error fields directly rather
 * than posting them, so they are called from the main thread.
 */
package com.calvoza.carsuri.ui.login

import com.calvoza.carsuri.common.AppApplication
import com.calvoza.carsuri.common.data.AuthPhoneDto
import com.calvoza.carsuri.common.data.CMemberDto
import com.calvoza.carsuri.common.data.CuReceiveOrNotMemberDto
import com.calvoza.carsuri.common.data.CuSocialMemberDto
import com.calvoza.carsuri.common.data.FindIdDto
import com.calvoza.carsuri.common.data.FindPasswordDto
import com.calvoza.carsuri.common.data.JoinDto
import com.calvoza.carsuri.common.data.MemberDto
import com.calvoza.carsuri.common.data.MemberListDto
import com.calvoza.carsuri.common.data.ReceiveOrNotMemberDto
import com.calvoza.carsuri.common.data.RefCuSocialMemberDto
import com.calvoza.carsuri.common.data.SingleLiveEvent
import com.calvoza.carsuri.common.extension.validationEmail
import com.calvoza.carsuri.common.extension.validationNickName
import com.calvoza.carsuri.common.extension.validationPwd
import com.calvoza.carsuri.common.extension.validationPwdConfirm
import com.calvoza.carsuri.common.repository.AuthRepository
import com.calvoza.carsuri.common.repository.EventsRepository
import com.calvoza.carsuri.common.repository.MemberRepository
import com.calvoza.carsuri.common.repository.NotificationRepository
import com.calvoza.carsuri.common.service.SignInTrackingEvent
import com.calvoza.carsuri.common.service.TrackingService
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.network.CarsuriTokenWrapper
import com.calvoza.carsuri.ui.platform.BaseViewModel
import com.calvoza.carsuri.utill.DevicePref
import com.calvoza.carsuri.utill.UserPref
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every dependency has a default, so the no-argument constructor builds its own repositories and
 * uses the shared TrackingService instance; the parameters let other instances be passed in
 * instead.
 */
class MemberViewModel(
    private val eventsRepository: EventsRepository = EventsRepository(),
    private val memberRepository: MemberRepository = MemberRepository(),
    private val authRepository: AuthRepository = AuthRepository(),
    private val notificationRepository: NotificationRepository = NotificationRepository(),
    private val trackingService: TrackingService = TrackingService.INSTANCE
) : BaseViewModel() {

    /**
     * Holds phone number and auth number for the ID lookup, replaced as a whole by
     * createFindIdDto; nothing in this class reads it.
     */
    var findIdDto: FindIdDto = FindIdDto("", "")
    /**
     * Read only by changePwd; until createPasswordDto runs, its three fields are the empty strings
     * set here.
     */
    private var findPasswordDto: FindPasswordDto = FindPasswordDto("", "", "")

    /**
     * Sign-up state shared across steps: join and social-join requests read phone number, auth
     * number, authLocation and name from it and write back id, pwd, nickName and email.
     */
    var joinDto: JoinDto = JoinDto("", "", false, null, "", null, null, "", null)

    /**
     * The error fields carry message text already resolved from string resources, not resource
     * ids.
     */
    val errorId = SingleLiveEvent<String>()
    val errorNickName = SingleLiveEvent<String>()
    val errorPasswd = SingleLiveEvent<String>()
    val errorPasswdConfirm = SingleLiveEvent<String>()
    val errorEmail = SingleLiveEvent<String>()
    val errorRecommendCode = SingleLiveEvent<String>()
    /**
     * Codes 1 and 4 are posted from request callbacks, while 2 and 4 are also set synchronously by
     * failTimeout and success.
     */
    val resultPhoneAuth = SingleLiveEvent<Int>() // 1(인증번호 요청 결과), 2(인증시간초과), 4(인증번호 확인)
    val resultAuthNumber = SingleLiveEvent<AuthPhoneDto?>()
    val resultCheckMemberJoin = SingleLiveEvent<MemberListDto?>()
    val resultChangePwd = SingleLiveEvent<Boolean>()
    val resultJoinProvision = SingleLiveEvent<ReceiveOrNotMemberDto?>()
    val resultJoinMember = SingleLiveEvent<MemberDto?>()
    val resultSocialJoinMember = SingleLiveEvent<MemberDto?>()
    val resultIsSocialMemberJoin = SingleLiveEvent<MemberDto?>()
    val isCreateSnsJoinDto = SingleLiveEvent<JoinDto>()
    val resultLogin = SingleLiveEvent<Pair<Boolean, String>>()

    /**
     * sns 로그인한 사람의 회원가입 유무
     */
    fun reqPostIsSnsMemberJoin(joinDto: JoinDto) {
        // The flag is raised inside the coroutine here, unlike the login methods, which raise it
        // before launching.
        uiScope.launch {
            isRequestProcessing.postValue(true)
            val refCuSocialMemberDto = RefCuSocialMemberDto(joinDto.id.split("@")[0], joinDto.authLocation)
            when (
                val response = memberRepository.reqPostIsSnsMemberJoin(refCuSocialMemberDto)
            ) {
                is CarsuriResponseWrapper.Success -> {
                    val result = response.body.data
                    // A null data body is passed through as-is; loginIsSnsMemberJoin treats null
                    // as "no existing member".
                    loginIsSnsMemberJoin(joinDto, result)
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(response)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    private fun loginIsSnsMemberJoin(snsJoinDto: JoinDto, result: MemberDto?) {
        // When no member exists, observers get the incoming JoinDto on isCreateSnsJoinDto first,
        // then the same null on resultIsSocialMemberJoin; an existing member only produces the
        // second post.
        if (result == null) {
            // 회원가입이 가능하다면, JoinDto 생성
            isCreateSnsJoinDto.postValue(snsJoinDto)
        }
        resultIsSocialMemberJoin.postValue(result)
    }

    /**
     * 소셜 로그인
     */
    fun reqPostSocialLogin(socialKey: String, socialLocation: String) {
        // The device token is read once, before the request starts, and sent with the social key
        // and provider name.
        val deviceToken = DevicePref.device_token
        isRequestProcessing.postValue(true)
        uiScope.launch {
            when (
                val response = authRepository.reqPostSocialLogin(deviceToken, socialKey, socialLocation)
            ) {
                is CarsuriTokenWrapper.Success -> {
                    // On success the server-returned username, not the social key, becomes the
                    // stored user id, the Crashlytics user id and the sign-in tracking event's id.
                    val userId = response.body.username
                    UserPref.userId = userId
                    Firebase.crashlytics.setUserId(userId)
                    trackingService.track(SignInTrackingEvent(userId))

                    // A null token leaves any previously stored access token in place while login
                    // is still reported as successful.
                    response.body.token?.let {
                        UserPref.access_token = it
                    }
                    resultLogin.postValue(Pair(true, ""))
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    // Every non-success response gets the same fixed failure text; unlike
                    // reqPostLogin, no server message is shown here.
                    resultLogin.postValue(Pair(false, "로그인 실패"))
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * The setError helpers post rather than assign, so they may be called from any thread.
     */
    fun setErrorId(str: String) {
        errorId.postValue(str)
    }

    fun setErrorPwd(str: String) {
        errorPasswd.postValue(str)
    }

    fun setErrorNickname(str: String) {
        errorNickName.postValue(str)
    }

    fun setErrorRecommendCode(str: String) {
        errorRecommendCode.postValue(str)
    }

    /**
     * 휴대폰인증번호 요청
     */
    fun reqPostRequestAuthNumber(phoneNumber: String) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            when (
                val response = memberRepository.reqPostRequestAuthNumber(phoneNumber)
            ) {
                is CarsuriResponseWrapper.Success -> {
                    // The response data, possibly null, is posted before code 1, so observers of
                    // both fields see the data first.
                    resultAuthNumber.postValue(response.body.data)
                    resultPhoneAuth.postValue(1)
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(response)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * 휴대폰인증번호 요청
     */
    fun reqPostRequestAuthNumber(id: String, phoneNumber: String) {
        // The request is only sent when the id passes email validation; otherwise errorId and
        // errorEmail are set and nothing else happens.
        if (isEmailVerify(id)) {
            reqPostRequestAuthNumber(phoneNumber)
        }
    }

    /**
     * 인증번호 인증하기
     */
    fun reqPutCheckAuthNumber(authNumber: String, phoneNumber: String) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            when (
                val response = memberRepository.reqPutCheckAuthNumber(authNumber, phoneNumber)
            ) {
                is CarsuriResponseWrapper.Success -> {
                    // A successful check reports code 4, the same code success() sets locally.
                    resultPhoneAuth.postValue(4)
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(response)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * 휴대폰번호와 인증번호 인증하기
     */
    fun reqPostCheckNumberAndId(id: String, authNumber: String, phoneNumber: String) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            when (
                val response = memberRepository.reqPostCheckNumberAndId(id, authNumber, phoneNumber)
            ) {
                is CarsuriResponseWrapper.Success -> {
                    // This variant checks the auth number together with the member id; success
                    // also reports code 4.
                    resultPhoneAuth.postValue(4)
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(response)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * Assigns value instead of posting, so it must run on the main thread and takes effect at
     * once.
     */
    fun failTimeout() {
        // 인증시간 초과시
        resultPhoneAuth.value = 2
    }

    fun success() {
        resultPhoneAuth.value = 4
    }

    /**
     * 회원가입 여부 확인
     */
    fun reqGetCheckMemberJoin(phoneNumber: String) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            when (val response = memberRepository.reqGetCheckMemberJoin(phoneNumber)) {
                is CarsuriResponseWrapper.Success -> {
                    val result = response.body.data
                    // When the server returns null data, nothing is posted to
                    // resultCheckMemberJoin; only the processing flag is lowered, so observers get
                    // no result.
                    if (result != null) {
                        resultCheckMemberJoin.postValue(result)
                    }
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(response)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * 회원가입 여부 확인
     */
    fun reqGetCheckMemberJoin(authNumber: String, phoneNumber: String) {
        // The repository receives the phone number first and the auth number second, the reverse
        // of this method's parameter order.
        uiScope.launch {
            isRequestProcessing.postValue(true)
            when (
                val response = memberRepository.reqGetCheckMemberJoin(phoneNumber, authNumber)
            ) {
                is CarsuriResponseWrapper.Success -> {
                    val result = response.body.data
                    if (result != null) {
                        resultCheckMemberJoin.postValue(result)
                    }
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(response)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    fun isEmailVerify(id: String): Boolean {
        // The validator returns a pass flag and a string resource id; an id of 0 means a failure
        // with no message, so no error field is set in that case.
        val (isVerify, errorMessage) = id.validationEmail()
        if (!isVerify && errorMessage != 0) {
            errorId.value = AppApplication.applicationContext().getString(errorMessage)
            // The same message goes to both errorId and errorEmail, because this check serves both
            // the ID field and the social sign-up email field.
            errorEmail.value = AppApplication.applicationContext().getString(errorMessage)
        }
        return isVerify
    }

    /**
     * 비밀번호 수정 시작
     */
    fun changePwd(passwd: String, passwdConfirm: String) {
        // The && short-circuits: a failing password sets only errorPasswd and the confirmation
        // check never runs.
        if (isPasswordVerify(passwd) && isPasswordConfirmVerify(passwd, passwdConfirm)) {
            // Email, phone number and auth number come from findPasswordDto; only the new password
            // comes from the caller.
            reqPutChangePassword(
                findPasswordDto.email,
                findPasswordDto.phoneNumber,
                findPasswordDto.authNumber,
                passwd
            )
        }
    }

    /**
     * 비밀번호 수정 api
     */
    private fun reqPutChangePassword(memberId: String?, phoneNumber: String?, authNumber: String?, pw: String) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            when (
                val response = memberRepository.reqPutChangePassword(memberId, phoneNumber, authNumber, pw)
            ) {
                is CarsuriResponseWrapper.Success -> {
                    resultChangePwd.postValue(true)
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(response)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * 로그인
     */
    fun reqPostLogin(userId: String, password: String) {
        // Same success handling as reqPostSocialLogin; the extra StatusError branch passes the
        // server's user message through.
        val deviceToken = DevicePref.device_token
        isRequestProcessing.postValue(true)
        uiScope.launch {
            when (
                val response = authRepository.reqPostLogin(deviceToken, userId, password)
            ) {
                is CarsuriTokenWrapper.Success -> {
                    val userId = response.body.username
                    UserPref.userId = userId
                    Firebase.crashlytics.setUserId(userId)
                    trackingService.track(SignInTrackingEvent(userId))

                    response.body.token?.let {
                        UserPref.access_token = it
                    }
                    resultLogin.postValue(Pair(true, ""))
                    isRequestProcessing.postValue(false)
                }
                is CarsuriTokenWrapper.StatusError -> {
                    // toString() turns a missing meta or message into the text "null" rather than
                    // an empty string.
                    resultLogin.postValue(Pair(false, response.body.meta?.userMessage.toString()))
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    resultLogin.postValue(Pair(false, "로그인 실패"))
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    fun isPasswordVerify(passwd: String): Boolean {
        // Returns the validator's pass flag; the error text is set only when a failure carries a
        // non-zero resource id.
        val (isVerify, errorMessage) = passwd.validationPwd()
        if (!isVerify && errorMessage != 0) {
            errorPasswd.value = AppApplication.applicationContext().getString(errorMessage)
        }
        return isVerify
    }

    fun isPasswordConfirmVerify(passwd: String, passwdConfirm: String): Boolean {
        // Compares passwd against passwdConfirm; the validator decides the rule, and this method
        // only forwards its failure message to errorPasswdConfirm.
        val (isVerify, errorMessage) = passwd.validationPwdConfirm(passwdConfirm)
        if (!isVerify && errorMessage != 0) {
            errorPasswdConfirm.value = AppApplication.applicationContext().getString(errorMessage)
        }
        return isVerify
    }

    /**
     * 마케팅 수신 동의 설정
     */
    fun reqPostSetUpMarketingAgreement() {
        uiScope.launch {
            isRequestProcessing.postValue(true)

            /*
             * 전체 선택에 따른 선택적 약관 설정값입니다.
             */
            val markingAgreement = joinDto.markingAgreement ?: false // 선택약관 전체

            // Resets the stored "receive marketing later" time to 0 before the request, whether or
            // not the request succeeds.
            UserPref.timeInMillisAboutReceiveMarketingsLater = 0L

            // The one agreement flag fills all four consent fields, so they are always sent as all
            // true or all false.
            val joinProvisionDto = CuReceiveOrNotMemberDto(
                markingAgreement,
                markingAgreement,
                markingAgreement,
                markingAgreement
            )
            when (val response = notificationRepository.reqPostSetUpMarketingAgreement(joinProvisionDto)) {
                is CarsuriResponseWrapper.Success -> {
                    val result = response.body.data
                    resultJoinProvision.postValue(result)
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(response)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * All arguments default to empty strings, so a social sign-up caller can pass just nickName
     * and email.
     */
    fun reqMemberJoin(
        id: String = "",
        nickName: String = "",
        pwd: String = "",
        pwdConfirm: String = "",
        email: String = "",
        recommendCode: String = "",
    ) {
        // A code of only spaces counts as empty: "  " skips the code check and joins with a null
        // code. Any non-blank code is checked first and, once valid, is sent untrimmed.
        if (recommendCode.trim().isEmpty()) {
            // Only authLocation exactly "EMAIL" takes the email path; any other value, including a
            // provider name from createJoinDto(joinDto), goes to social sign-up.
            if (joinDto.authLocation == "EMAIL") { // 이메일 일 경우
                join(id, nickName, pwd, pwdConfirm)
            } else { // sns 회원가입일 경우
                reqPostSocialJoinMember(nickName, email)
            }
        } else {
            reqGetRecommendCodeInquiry(id, nickName, pwd, pwdConfirm, email, recommendCode)
        }
    }

    /**
     * 추천 이벤트 코드 조회
     */
    private fun reqGetRecommendCodeInquiry(
        id: String = "",
        nickName: String = "",
        pwd: String = "",
        pwdConfirm: String = "",
        email: String = "",
        recommendCode: String = ""
    ) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            // On success, the processing flag is cleared here. The join request started below sets
            // it again if it is sent.
            when (val response = eventsRepository.reqGetRecommendCodeInquiry(recommendCode)) {
                is CarsuriResponseWrapper.Success -> {
                    // Lowered before the join starts, so for a moment no request is shown as
                    // running; if validation then fails, it stays lowered.
                    isRequestProcessing.postValue(false)
                    // 이벤트 코드가 유효한 경우 회원가입 요청
                    // The checks below set their error fields directly, so they run on the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        if (joinDto.authLocation == "EMAIL") { // 이메일로 가입했을 경우
                            // The validated code is forwarded here; the direct path in
                            // reqMemberJoin sends no code.
                            join(id, nickName, pwd, pwdConfirm, recommendCode)
                        } else { // sns 회원가입일 경우
                            reqPostSocialJoinMember(nickName, email, recommendCode)
                        }
                    }
                }
                else -> {
                    errorResponse.postValue(response)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    private fun join(
        id: String,
        nickName: String,
        pwd: String,
        pwdConfirm: String,
        recommendCode: String? = null
    ) {
        // Checks run in order (email, nickname, password, confirmation) and stop at the first
        // failure, so only that field shows an error; for example, a bad email and a bad nickname
        // set only errorId and errorEmail.
        if (isEmailVerify(id) && isNickNameVerify(nickName) && isPasswordVerify(pwd) && isPasswordConfirmVerify(pwd, pwdConfirm)) {
            reqPostJoinMember(id, nickName, pwd, recommendCode)
        }
    }

    fun isNickNameVerify(nickName: String): Boolean {
        // Same pattern as isEmailVerify: pass flag returned, error text set only for a failure
        // with a non-zero resource id.
        val (isVerify, errorMessage) = nickName.validationNickName()
        if (!isVerify && errorMessage != 0) {
            errorNickName.value = AppApplication.applicationContext().getString(errorMessage)
        }
        return isVerify
    }

    /**
     * 회원가입 Post Api
     */
    private fun reqPostJoinMember(id: String, nickName: String, pwd: String, recommendCode: String? = null) {
        // id and pwd are saved into joinDto before the request, so they stay there even if the
        // request fails.
        joinDto.id = id
        joinDto.pwd = pwd
        // Phone number and auth number come from joinDto, so setPhoneAuthNumber must have run, or
        // the values left in joinDto are sent.
        val cMemberDto = CMemberDto(joinDto.authNumber, joinDto.phoneNumber, id, nickName, pwd, recommendCode)
        uiScope.launch {
            isRequestProcessing.postValue(true)
            when (
                val response = memberRepository.reqPostJoinMember(cMemberDto)
            ) {
                is CarsuriResponseWrapper.Success -> {
                    val result = response.body.data
                    resultJoinMember.postValue(result)
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(response)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * 소셜 회원가입
     */
    private fun reqPostSocialJoinMember(nickName: String, email: String, recommendCode: String? = null) {
        // Nickname is checked before email, and both are stored in joinDto only after both pass,
        // so a failed check leaves joinDto unchanged.
        if (isNickNameVerify(nickName) && isEmailVerify(email)) {
            joinDto.nickName = nickName
            joinDto.email = email
            uiScope.launch {
                isRequestProcessing.postValue(true)
                // The social id is the part of joinDto.id before the first "@", as in
                // reqPostIsSnsMemberJoin; nickName and email are converted with toString() after
                // being set just above, and the seventh field is always null.
                val cSocialMemberDto =
                    CuSocialMemberDto(
                        joinDto.authNumber,
                        joinDto.email.toString(),
                        joinDto.phoneNumber,
                        joinDto.id.split("@")[0],
                        joinDto.name,
                        joinDto.nickName.toString(),
                        null,
                        joinDto.authLocation,
                        recommendCode
                    )
                when (
                    val response = memberRepository.reqPostSocialJoinMember(cSocialMemberDto)
                ) {
                    is CarsuriResponseWrapper.Success -> {
                        val result = response.body.data
                        resultSocialJoinMember.postValue(result)
                        isRequestProcessing.postValue(false)
                    }
                    else -> {
                        errorResponse.postValue(response)
                        isRequestProcessing.postValue(false)
                    }
                }
            }
        }
    }

    /**
     * Keeps "EMAIL" accounts in their original order and collapses any number of "NAVER" or
     * "KAKAO" accounts into one blank placeholder each; other authLocation values are dropped.
     */
    fun classifyJoinAccountList(listMemberDto: List<MemberDto>): ArrayList<MemberDto> {
        val result = ArrayList<MemberDto>()
        var isNaver = false
        var isKakao = false

        listMemberDto.forEach {
            when (it.authLocation) {
                "EMAIL" -> {
                    result.add(it)
                }
                "NAVER" -> {
                    isNaver = true
                }
                "KAKAO" -> {
                    isKakao = true
                }
            }
        }

        if (isNaver) {
            val naverMemberDto = MemberDto("", "", "", "", "", false, "NAVER", "", "")
            // Inserted at index 0 before the KAKAO placeholder, so when both exist KAKAO ends up
            // first. For example, [NAVER, EMAIL a, KAKAO, NAVER, EMAIL b] becomes [KAKAO, NAVER,
            // a, b].
            result.add(0, naverMemberDto)
        }

        if (isKakao) {
            val kakaoMemberDto = MemberDto("", "", "", "", "", false, "KAKAO", "", "")
            result.add(0, kakaoMemberDto)
        }

        return result
    }

    fun createJoinDto() {
        // Starts a fresh email sign-up: a new object replaces joinDto, dropping any phone, auth
        // and agreement values set earlier.
        joinDto = JoinDto("", "", false, null, "", null, null, "EMAIL", null)
    }

    fun setMarkingAgreement(isMarkingAgreement: Boolean) {
        // Read later by reqPostSetUpMarketingAgreement, which sends this one value for every
        // consent field.
        joinDto.markingAgreement = isMarkingAgreement
    }

    /**
     * 회원가입 Dto 정보 저장
     */
    fun setPhoneAuthNumber(phoneNumber: String, authNumber: String) {
        // Must run before an email join request, which reads both values from joinDto.
        joinDto.phoneNumber = phoneNumber
        joinDto.authNumber = authNumber
    }

    fun createPasswordDto(email: String, phoneNumber: String, authNumber: String) {
        // Supplies everything changePwd sends except the new password.
        findPasswordDto = FindPasswordDto(email, phoneNumber, authNumber)
    }

    fun createFindIdDto(phoneNumber: String, authNumber: String) {
        findIdDto = FindIdDto(phoneNumber, authNumber)
    }

    /**
     * Replaces joinDto with the caller's object itself, such as the SNS JoinDto from
     * isCreateSnsJoinDto, so later sign-up steps write into that same instance.
     */
    fun createJoinDto(joinDto: JoinDto) {
        this.joinDto = joinDto
    }
}
