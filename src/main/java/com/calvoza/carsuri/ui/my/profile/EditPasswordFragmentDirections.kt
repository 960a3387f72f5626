/*
 * Builds the navigation action from the password check to the new-password screen. It packs the
 * entered old password into the arguments Bundle under the key "oldPw". The data class is private,
 * so callers only get it as a plain NavDirections through the companion factory.
 */
package com.calvoza.carsuri.ui.my.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlafen.carpro2.R

class EditPasswordFragmentDirections private constructor() {
  private data class ActionEditPasswordFragmentToNewPasswordFragment(
    val oldPw: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_editPasswordFragment_to_newPasswordFragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments.
        val result = Bundle()
        result.putString("oldPw", this.oldPw)
        return result
      }
  }

  companion object {
    public fun actionEditPasswordFragmentToNewPasswordFragment(oldPw: String): NavDirections =
        ActionEditPasswordFragmentToNewPasswordFragment(oldPw)
  }
}
