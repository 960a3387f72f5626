/*
 * Carries one review and its images, and writes it to and reads it back from an Android Parcel so
 * it can pass between components. Each nullable number, list or flag is written as a 0/1 presence
 * marker, followed by its value only when present. The private constructor must read fields in
 * exactly the order writeToParcel writes them.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class ReviewDto(
    val content: String,
    val created: String,
    val deviceId: String?,
    val hitCount: Int?,
    val mark: Int,
    val memberId: String?,
    val orderNumber: Long?,
    val reviewImg: List<ReviewImgDto>?,
    val isBest: Boolean?,
    val viewYn: Boolean?
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them. A leading 0 means null and the
     * value is skipped, so a hitCount of 5 arrives as 1 then 5. The two !! calls throw if content
     * or created was stored as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null
        else parcel.readInt().let { size ->
            ArrayList<ReviewImgDto>(size).apply { repeat(size) { add(ReviewImgDto.CREATOR.createFromParcel(parcel)) } }
        } },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.content)
        parcel.writeString(this.created)
        parcel.writeString(this.deviceId)
        parcel.writeInt(if (this.hitCount == null) 0 else 1)
        this.hitCount?.let { parcel.writeInt(it) }
        parcel.writeInt(this.mark)
        parcel.writeString(this.memberId)
        parcel.writeInt(if (this.orderNumber == null) 0 else 1)
        this.orderNumber?.let { parcel.writeLong(it) }
        parcel.writeInt(if (this.reviewImg == null) 0 else 1)
        // The list is written as its size followed by each image in order, which tells the reading
        // constructor how many ReviewImgDto records to read.
        this.reviewImg?.let { parcel.writeInt(it.size); it.forEach { it.writeToParcel(parcel, flags) } }
        parcel.writeInt(if (this.isBest == null) 0 else 1)
        // Booleans are written as ints, with true as 1, after their own presence marker.
        this.isBest?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (this.viewYn == null) 0 else 1)
        this.viewYn?.let { parcel.writeInt(if (it) 1 else 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReviewDto> {
            override fun createFromParcel(parcel: Parcel): ReviewDto {
                return ReviewDto(parcel)
            }

            override fun newArray(size: Int): Array<ReviewDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
