/*
 * Builds the navigation actions that lead out of the phone verification screen. One action carries
 * no arguments and leads to joining. The other puts a MemberListDto into the Bundle for the result
 * screen. Callers take NavDirections from the companion functions and pass them to
 * NavController.navigate.
 */
package com.calvoza.carsuri.ui.login.join

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvoza.carsuri.common.data.MemberListDto
import com.torlafen.carpro2.R
import java.io.Serializable

class PhoneVerificationFragmentDirections private constructor() {
  private data class ActionPhoneVerificationFragmentToPhoneVerificationResultFragment(
    val memberListDto: MemberListDto
  ) : NavDirections {
    override val actionId: Int = R.id.action_phoneVerificationFragment_to_phoneVerificationResultFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The Bundle method is chosen at runtime from MemberListDto's interfaces, and Parcelable
        // is checked first. If the type has neither interface, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(MemberListDto::class.java)) {
          result.putParcelable("memberListDto", this.memberListDto as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MemberListDto::class.java)) {
          result.putSerializable("memberListDto", this.memberListDto as Serializable)
        } else {
          throw UnsupportedOperationException(MemberListDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionPhoneVerificationFragmentToPhoneVerificationResultFragment(memberListDto: MemberListDto):
        NavDirections = ActionPhoneVerificationFragmentToPhoneVerificationResultFragment(memberListDto)

    fun actionPhoneVerificationFragmentToJoinFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_phoneVerificationFragment_to_joinFragment)
  }
}
