/*
 * Validates form input strings. Each function returns a Pair whose first value says whether the
 * input passed and whose second is a string resource id for the error message, or 0 on success.
 * Callers check the Boolean and show the message id when it is false.
 */
package com.calvoza.carsuri.common.extension

import android.util.Patterns
import com.calvoza.carsuri.ui.payment.BillingModel
import com.torlafen.carpro2.R
import java.util.regex.Pattern

fun String.validationEmail(): Pair<Boolean, Int> {
    val email = this
    // Inputs shorter than 2 characters report the empty-field message before the format check
    // runs.
    val isCheck = if (email.length < 2) {
        false to R.string.verify_empty
    } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
        false to R.string.verify_email_not_format
    } else {
        true to 0
    }
    return isCheck
}

fun String.validationNickName(): Pair<Boolean, Int> {
    val userName = this

    // Only the four listed characters are rejected; any other symbol passes.
    val isCheck = if (userName.length < 2) {
        // 닉네임 2자 이상 입력해주세요.
        false to R.string.verify_nick_name_2_up
    } else if (userName.contains("#") ||
        userName.contains("%") ||
        userName.contains("^") ||
        userName.contains("/")
    ) {
        // "이름/닉네임은 #, %, ^, / 등 특수문자가 제한 됩니다."
        false to R.string.verify_nick_name_special_characters
    } else true to 0
    return isCheck
}

fun String.validationPwd(): Pair<Boolean, Int> {
    // 비밀번호는 10~20자의 영문/숫자/특수문자를 필수 포함해야 합니다.
    val userPwd = this

    // The anchors make find() test the whole string, which must be 10 to 20 characters and contain
    // at least one letter, one digit and one listed symbol. For example, "abcdefgh1!" passes.
    val isCheck = if (!Pattern.compile("^(?=.*[A-Za-z])(?=.*[0-9])(?=.*[~!@#\$%^&*()\\-_=+,.<>?])[A-Za-z[0-9]\$~!@#$%^&*()\\-_=+,.<>?]{10,20}\$").matcher(userPwd).find()) {
        false to R.string.verify_passwd_error
    } else true to 0
    return isCheck
}

fun String.validationPwdConfirm(passwdConfirm: String): Pair<Boolean, Int> {
    // Plain string equality, so case and spaces must match exactly.
    val isCheck = if (this != passwdConfirm) {
        false to R.string.verify_passwd_not_match
    } else true to 0
    return isCheck
}

fun String.validationCardNo(): Pair<Boolean, Int> {
    val cardNo = this

    // There are no anchors and find() is used, so a match anywhere passes. "1234 5678 9012 34"
    // matches, and so does any longer string containing that shape.
    val isCheck = if (!Pattern.compile("[0-9]{4} [0-9]{4} [0-9]{4} [0-9]{2,}").matcher(cardNo).find()) {
        false to R.string.verify_card_no
    } else true to 0
    return isCheck
}

fun String.validationMonthYear(): Pair<Boolean, Int> {
    val monthYear = this

    // Checks the two-digits slash two-digits shape only, such as "12/25". The digit values are not
    // range-checked.
    val isCheck = if (!Pattern.compile("[0-9]{2}/[0-9]{2}").matcher(monthYear).find()) {
        false to R.string.verify_month_year
    } else true to 0
    return isCheck
}

fun String.validationBirthDay(): Pair<Boolean, Int> {
    val birthDay = this

    // Only length against BillingModel.MAX_LENGTH_6 is checked here, not whether the characters
    // are digits.
    val isCheck = if (birthDay.length < BillingModel.MAX_LENGTH_6) {
        // 생년월일은 [xxxxxx] 형식의 6자리 숫자만 입력해주세요.
        false to R.string.verify_birthday
    } else true to 0
    return isCheck
}

fun String.validationCorporate(): Pair<Boolean, Int> {
    val corporate = this

    // Length-only check against BillingModel.MAX_LENGTH_10.
    val isCheck = if (corporate.length < BillingModel.MAX_LENGTH_10) {
        // 사업자등록번호 [xxx-xx-xxxxx] 형식의 10자리 숫자(-) 또는 숫자로 입력해주세요.
        false to R.string.verify_corporate
    } else true to 0
    return isCheck
}

fun String.validationPrefixPwd(): Pair<Boolean, Int> {
    val pwd = this

    // Length-only check against BillingModel.MAX_LENGTH_2.
    val isCheck = if (pwd.length < BillingModel.MAX_LENGTH_2) {
        // 비밀번호 9 9 형식의 숫자 2자리를 입력해주세요.
        false to R.string.verify_pwd
    } else true to 0
    return isCheck
}
