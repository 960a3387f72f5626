/*
 * Parcels an agent record in which the nullable Booleans, the Int and the nested parent object
 * each sit behind a presence int, while strings are written directly. The reader in CREATOR
 * mirrors writeToParcel field by field, so the positions of the ten values in the parcel are a
 * fixed contract between the two.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class AgentDto(
    val address: String?,
    val id: String?,
    val name: String?,
    val memo: String?,
    val enabled: Boolean?,
    val order: Int?,
    val phonenumber: String?,
    val registDatetime: String?,
    val franchiseeYn: Boolean?,
    val parent: EmptyDto?,
): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AgentDto> {
            override fun createFromParcel(parcel: Parcel): AgentDto {
                // An order of 5 arrives as the ints 1 then 5, and an absent order as a lone 0. The
                // second readInt therefore runs only after a nonzero flag.
                return AgentDto(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if(parcel.readInt() == 0) null else EmptyDto.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<AgentDto?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(memo)
        this.enabled.run {
            if(this == null) parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeInt(if (this) 1 else 0)
            }
        }
        // Unlike the Boolean fields, the Int value is written as is after its flag.
        this.order.run {
            if(this == null) parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        parcel.writeString(phonenumber)
        parcel.writeString(registDatetime)
        this.franchiseeYn.run {
            if(this == null) parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeInt(if (this) 1 else 0)
            }
        }
        // The parent's own fields follow its flag inline, so EmptyDto.CREATOR must read exactly
        // what its writeToParcel writes here.
        this.parent.run {
            if(this == null) parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        }
    }

}
