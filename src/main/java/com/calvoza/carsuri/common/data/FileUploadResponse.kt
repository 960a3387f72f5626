/*
 * Holds the server's description of an uploaded file and passes it between Android components as a
 * Parcelable. The two nullable Ints, fileSize and id, each go out as a 0/1 presence flag followed
 * by the value when it is present. The four strings follow in declaration order, and the Creator
 * reads them back in that same order.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class FileUploadResponse(
    var fileSize: Int? = null,
    val id: Int? = null,
    val mime: String? = null,
    val originalFilename: String? = null,
    val resizeFileUrl: String? = null,
    val fileUrl: String? = null
) : Parcelable {
    class Creator : Parcelable.Creator<FileUploadResponse> {
        override fun createFromParcel(parcel: Parcel): FileUploadResponse {
            // Arguments are evaluated left to right, so each flag read is followed by its value
            // read only when the flag is nonzero.
            return FileUploadResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FileUploadResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileUploadResponse> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (fileSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // fileSize is a var property, so Kotlin will not smart-cast it after the null check,
            // and the value is unwrapped explicitly.
            dest.writeInt(fileSize!!)
        }
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(mime)
        dest.writeString(originalFilename)
        dest.writeString(resizeFileUrl)
        dest.writeString(fileUrl)
    }
}
