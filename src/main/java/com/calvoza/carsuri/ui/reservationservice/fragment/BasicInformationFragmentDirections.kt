/*
 * Builds the NavDirections used to leave BasicInformationFragment. Each companion function either
 * forwards to NavReservationDirections or wraps its arguments in a private data class. The
 * navigation controller reads that class's actionId and its arguments Bundle. Because the
 * constructor is private, the companion functions are the only way to get these objects. The
 * Bundle keys written here must match the names the target destinations read.
 */
package com.calvoza.carsuri.ui.reservationservice.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calvoza.carsuri.common.data.AddPackageDto
import com.calvoza.carsuri.common.data.DefaultAddressDto
import com.calvoza.carsuri.common.data.MyCarNewInfoDto
import com.calvoza.carsuri.common.data.ReserveProductDto
import com.torlafen.carpro2.NavReservationDirections
import com.torlafen.carpro2.R
import java.io.Serializable

class BasicInformationFragmentDirections private constructor() {
  companion object {
    fun actionReservationServiceCompleteFragmentToNavMain(): NavDirections =
        NavReservationDirections.actionReservationServiceCompleteFragmentToNavMain()

    /**
     * Defaults to true and forwards to NavReservationDirections, which builds the Bundle.
     */
    fun actionToInspectionReportListFragment(isTabMode: Boolean = true): NavDirections =
        NavReservationDirections.actionToInspectionReportListFragment(isTabMode)

    /**
     * With no argument, showCarListPopup is false, and false is still written into the Bundle.
     */
    fun actionBasicInformationFragmentToNavMain(showCarListPopup: Boolean = false): NavDirections =
        ActionBasicInformationFragmentToNavMain(showCarListPopup)

    fun actionBasicInformationFragmentToReservationProductFragment(
      listAddPackageDto: Array<AddPackageDto>,
      listReserveProductDto: Array<ReserveProductDto>,
      selectMyCar: MyCarNewInfoDto,
      selectAddress: DefaultAddressDto,
      accessRoute: String
    ): NavDirections = ActionBasicInformationFragmentToReservationProductFragment(listAddPackageDto,
        listReserveProductDto, selectMyCar, selectAddress, accessRoute)
  }

  private data class ActionBasicInformationFragmentToNavMain(
    val showCarListPopup: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_basicInformationFragment_to_navMain

    /**
     * A getter with no stored field, so each read builds a new Bundle from the current property
     * values.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("showCarListPopup", this.showCarListPopup)
      return result
    }
  }

  private data class ActionBasicInformationFragmentToReservationProductFragment(
    val listAddPackageDto: Array<AddPackageDto>,
    val listReserveProductDto: Array<ReserveProductDto>,
    val selectMyCar: MyCarNewInfoDto,
    val selectAddress: DefaultAddressDto,
    val accessRoute: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_basicInformationFragment_to_reservationProductFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Each array cast needs its element type to implement Parcelable at runtime, or the getter
      // throws ClassCastException.
      result.putParcelableArray("listAddPackageDto", this.listAddPackageDto as Array<Parcelable>)
      result.putParcelableArray("listReserveProductDto", this.listReserveProductDto as
          Array<Parcelable>)
      // selectMyCar and selectAddress are non-null, so they are cast to non-null types. The class
      // check picks the same put method on every read.
      if (Parcelable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java)) {
        result.putParcelable("selectMyCar", this.selectMyCar as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java)) {
        result.putSerializable("selectMyCar", this.selectMyCar as Serializable)
      } else {
        throw UnsupportedOperationException(MyCarNewInfoDto::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(DefaultAddressDto::class.java)) {
        result.putParcelable("selectAddress", this.selectAddress as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DefaultAddressDto::class.java)) {
        result.putSerializable("selectAddress", this.selectAddress as Serializable)
      } else {
        throw UnsupportedOperationException(DefaultAddressDto::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // accessRoute is written under the key "accessRoute", which differs from the key
      // runoilAccessRoute that BasicInformationFragmentArgs uses.
      result.putString("accessRoute", this.accessRoute)
      return result
    }
  }
}
