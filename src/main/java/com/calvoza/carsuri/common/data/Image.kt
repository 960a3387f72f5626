package com.calvoza.carsuri.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An image of a banner; the app reads none of its fields.
 */
@Parcelize
class Image : Parcelable
