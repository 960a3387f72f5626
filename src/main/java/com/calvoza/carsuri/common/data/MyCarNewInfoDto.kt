/*
 * Carries one car's record, including nested insurance, inspection, maintenance, recall,
 * specification and car objects, and flattens it into an Android Parcel and back. writeToParcel
 * emits every field in a fixed order, and the Parcel constructor reads them back in exactly that
 * order, so adding, removing or reordering a field means editing both in step. Nested values are
 * written through their own writeToParcel and rebuilt through their creators. CREATOR hands each
 * incoming Parcel to the secondary constructor.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class MyCarNewInfoDto(
    val id: Int,
    val vin: String?,
    val scanComplete: Boolean,
    val carBirth: String?,
    val ownerName: String?,
    val carNumber: String,
    val createdAt: String?,
    val lastTradeDate: String?,
    val insurance: MyCarInsuranceDto?,
    val image: String?,
    val inspection: Inspection?,
    var maintenances: List<Maintenances>?,
    val maintenanceGuids: MaintenanceGuids?,
    val recalls: List<Recall>?,
    val specifications: Specifications?,
    val memberId: String?,
    val mileage: Int?,
    val mileageSource: String?,
    val milesageUpdateDate: String?,
    val nickname: String?,
    val roilCar: RunoilCar?,
    val firstRegistAt: String?,
    val isRunoilCar: Boolean,
    val carDetail: Car?,
    val isCarDto: Boolean = false,
    val searchIncompleteCars: List<SimpleCar>?
) : Parcelable {
    /**
     * Reads mirror writeToParcel field for field, and any mismatch shifts every later read.
     * Because isCarDto is read explicitly, a rebuilt object keeps the sender's value rather than
     * the default false. carNumber uses !!, so a null string at that position throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else MyCarInsuranceDto.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Inspection.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<Maintenances>().apply {
            // The element count comes right after the presence flag, so a list of three is read as
            // 1, 3, then three records.
            repeat(parcel.readInt()) {
                add(Maintenances.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else MaintenanceGuids.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<Recall>().apply {
            repeat(parcel.readInt()) {
                // Recall's creator is obtained through parcelableCreator rather than a companion
                // CREATOR reference as the other nested types use.
                add(parcelableCreator<Recall>().createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else Specifications.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else RunoilCar.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcelableCreator<Car>().createFromParcel(parcel),
        parcel.readInt() != 0,
        if(parcel.readInt() == 0) null else mutableListOf<SimpleCar>().apply {
            repeat(parcel.readInt()) {
                add(SimpleCar.CREATOR.createFromParcel(parcel))
            }
        }
    )
    /**
     * Returns 0, so no special contents such as file descriptors are reported for this object.
     */
    override fun describeContents(): Int = 0

    // Each nullable object or list is preceded by a 1/0 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(vin)
        // Booleans travel as ints, and the reader treats any nonzero value as true.
        parcel.writeInt(if(scanComplete) 1 else 0)
        parcel.writeString(carBirth)
        parcel.writeString(ownerName)
        // carNumber is non-null, so it is written with no presence flag.
        parcel.writeString(carNumber)
        parcel.writeString(createdAt)
        parcel.writeString(lastTradeDate)
        insurance?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(image)
        inspection?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // maintenances is a var, so whatever list it holds at write time is the one sent.
        maintenances?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { maintenance ->
                maintenance.writeToParcel(parcel,flags)
            }
        } ?: parcel.writeInt(0)
        maintenanceGuids?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,flags)
        } ?: parcel.writeInt(0)
        recalls?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { recall ->
                recall.writeToParcel(parcel,flags)
            }
        } ?: parcel.writeInt(0)
        specifications?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(memberId)
        // writeString already encodes null for strings, but a nullable Int needs its own flag, so
        // absent mileage becomes 0 and 1200 becomes 1 then 1200.
        mileage?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(mileageSource)
        parcel.writeString(milesageUpdateDate)
        parcel.writeString(nickname)
        roilCar?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(firstRegistAt)
        // This flag is written separately from the roilCar presence flag, so the two can disagree.
        parcel.writeInt(if(isRunoilCar) 1 else 0)
        carDetail?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (isCarDto) 1 else 0)
        // A null list writes only the 0 flag, while an empty list writes 1 then a count of 0, so a
        // round trip keeps the difference between null and empty.
        searchIncompleteCars?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { simpleCar ->
                simpleCar.writeToParcel(parcel,flags)
            }
        } ?: parcel.writeInt(0)
    }

    /**
     * Android looks up this static CREATOR to rebuild instances, including arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<MyCarNewInfoDto> {
        override fun createFromParcel(parcel: Parcel): MyCarNewInfoDto {
            return MyCarNewInfoDto(parcel)
        }

        override fun newArray(size: Int): Array<MyCarNewInfoDto?> {
            // The slots start as null and are filled in by the caller.
            return arrayOfNulls(size)
        }
    }
}
