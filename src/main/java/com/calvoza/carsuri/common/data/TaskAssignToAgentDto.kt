/*
 * TaskAssignToAgentDto records an agent together with created and createdBy strings, and is passed
 * around as a Parcelable. The parcel holds a 0/1 flag, followed by the agent's own fields when it
 * is present, and then the two strings in order.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class TaskAssignToAgentDto(
    val agent: AgentDto?,
    val created: String?,
    val createdBy: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With a null agent only the 0 flag is written, so the next value in the parcel is
        // created.
        if (agent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            agent.writeToParcel(parcel, flags)
        }
        parcel.writeString(created)
        parcel.writeString(createdBy)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TaskAssignToAgentDto> {
        override fun createFromParcel(parcel: Parcel): TaskAssignToAgentDto {
            // The flag is consumed first. A 0 skips AgentDto parsing entirely, while a 1 lets
            // AgentDto.CREATOR read the agent's inline fields before the strings.
            return TaskAssignToAgentDto(
                if (parcel.readInt() == 0) null else AgentDto.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TaskAssignToAgentDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskAssignToAgentDto> = Creator()
    }
}
