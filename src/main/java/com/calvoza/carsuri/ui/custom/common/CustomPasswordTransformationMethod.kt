package com.calvoza.carsuri.ui.custom.common

import android.text.method.PasswordTransformationMethod

/**
 * Masks the password field of a CommonEditText of type password.
 */
class CustomPasswordTransformationMethod : PasswordTransformationMethod()
