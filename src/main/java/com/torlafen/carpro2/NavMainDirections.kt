/*
 * Builds the NavDirections objects used to move between screens. Each companion function returns
 * either an ActionOnlyNavDirections, which carries only an action id, or one of the private data
 * classes, which stores the caller's values. A navigator reads actionId and arguments from the
 * returned object, and arguments turns the stored values into a Bundle under literal string keys.
 * Object values go in as Parcelable or Serializable depending on which interface their declared
 * class implements, checked each time the Bundle is built.
 */
package com.torlafen.carpro2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvoza.carsuri.common.data.AddPackageDto
import com.calvoza.carsuri.common.data.CReserveFromUserDto
import com.calvoza.carsuri.common.data.DefaultAddressDto
import com.calvoza.carsuri.common.data.MyCarNewInfoDto
import com.calvoza.carsuri.common.data.OrderSaveDto
import com.calvoza.carsuri.common.data.PaymentDTO
import com.calvoza.carsuri.common.data.RequestPurchaseUserDto
import com.calvoza.carsuri.common.data.ReserveDto
import com.calvoza.carsuri.common.data.ReserveProductDto
import com.calvoza.carsuri.common.data.TireStandardDto
import com.calvoza.carsuri.common.data.ViewCarInfo
import java.io.Serializable

/**
 * The constructor is private, so callers never create an instance; every entry point is a
 * companion function that returns a NavDirections for a navigator to follow.
 */
class NavMainDirections private constructor() {
    companion object {
        /**
         * Actions without arguments use ActionOnlyNavDirections, which pairs the action id with an
         * empty Bundle, so no private class is needed for them; the same holds for the other
         * ActionOnlyNavDirections factories below.
         */
        fun actionToLoadingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_loadingFragment)

        /**
         * orderNumber is required and non-null, so the destination always finds a string under the
         * "orderNumber" key.
         */
        fun actionToReservationServiceCompleteFragment(orderNumber: String): NavDirections =
            ActionToReservationServiceCompleteFragment(orderNumber)

        /**
         * The factory always forwards its argument, so its default of true is what callers get
         * when they omit it; the matching default on the data class is not reached through this
         * path.
         */
        fun actionToSearchAddressFragment(isEnterIntoRunoil: Boolean = true): NavDirections =
            ActionToSearchAddressFragment(isEnterIntoRunoil)

        /**
         * Omitting both arguments puts carId -1 and a null carNumber into the Bundle; both keys
         * are written either way, so they are present even when no car is given.
         */
        fun actionToRegisterCar(carId: Int = -1, carNumber: String? = null): NavDirections =
            ActionToRegisterCar(carId, carNumber)

        /**
         * Both flags default to false and are always written as booleans, so the destination reads
         * false rather than a missing key when the caller passes nothing.
         */
        fun actionToGalleryDialogFragment(selectType: Boolean = false, originalImage: Boolean = false): NavDirections =
            ActionToGalleryDialogFragment(selectType, originalImage)

        /**
         * Empty strings, not null, are the defaults, so the "url" and "title" entries are never
         * null when this factory is used.
         */
        fun actionToWebviewFragment(url: String = "", title: String = ""): NavDirections =
            ActionToWebviewFragment(url, title)

        fun actionToCarBookFragment(isWrite: Boolean = false): NavDirections =
            ActionToCarBookFragment(isWrite)

        fun actionToNoticeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_noticeFragment)

        fun actionToSettingNoticeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_settingNoticeFragment)

        /**
         * title is a string resource id, not text; with all defaults the Bundle carries
         * selectIndex 0, both show flags true and R.string.tab_service as an Int.
         */
        fun actionToServiceFragmenta(
            selectIndex: Int = 0,
            showMainTop: Boolean = true,
            title: Int = R.string.tab_service,
            showMainBottom: Boolean = true
        ): NavDirections =
            ActionToServiceFragmenta(selectIndex, showMainTop, title, showMainBottom)

        /**
         * Same shape as the service action without an index: the defaults are both show flags true
         * and the R.string.tab_car_zoom resource id as title.
         */
        fun actionToCarZoomFragment(
            showMainTop: Boolean = true,
            title: Int = R.string.tab_car_zoom,
            showMainBottom: Boolean = true
        ): NavDirections =
            ActionToCarZoomFragment(showMainTop, title, showMainBottom)

        /**
         * type is required, while each of the four DTOs may be null; a null DTO is still written
         * under its key, and the put method used depends on the DTO's declared class, not on the
         * value passed.
         */
        fun actionToNavPayment(type: String,
                               paymentDto: PaymentDTO?,
                               cReserveFromUserDto: CReserveFromUserDto?,
                               orderSaveDto: OrderSaveDto?,
                               requestPurchaseUserDto: RequestPurchaseUserDto?): NavDirections =
            ActionToNavPayment(type, paymentDto, cReserveFromUserDto, orderSaveDto, requestPurchaseUserDto)

        fun actionToAccountFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_accountFragment)

        /**
         * All three products are nullable, so a caller can fill only the one that applies and pass
         * null for the rest; each is written under its own key.
         */
        fun actionProductDetailFragment(
            reserveProductDto: ReserveProductDto?,
            tireProductDto: TireStandardDto?,
            addPackageDto: AddPackageDto?
        ): NavDirections =
            ActionProductDetailFragment(reserveProductDto, tireProductDto, addPackageDto)

        /**
         * carId is carried as a nullable string here, unlike the Int carId used by the
         * register-car action.
         */
        fun actionToRunoilHistoryFragment(carId: String?, reserveDto: ReserveDto?): NavDirections =
            ActionToRunoilHistoryFragment(carId, reserveDto)

        fun actionToNavLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_to_NavLogin)

        /**
         * The address list is non-null and goes in as a Parcelable array, while the single
         * defaultAddressDto may be null.
         */
        fun actionToNavReservation(runoilAccessRoute: String, listDefaultAddressDto: Array<DefaultAddressDto>, defaultAddressDto: DefaultAddressDto?): NavDirections =
            ActionToNavReservation(runoilAccessRoute, listDefaultAddressDto, defaultAddressDto)

        /**
         * couponId may be null; it is written under "couponId" either way.
         */
        fun actionToCouponFragment(couponId: String?): NavDirections =
            ActionToCouponFragment(couponId)

        /**
         * With all defaults, the Bundle holds an empty showInfoTab, lastSelectId -1, title
         * R.string.tab_my_garage, both show flags true and the remaining three flags false.
         */
        fun actionToMyGarage(
            showInfoTab: String = "",
            moveToRegisterCar: Boolean = false,
            lastSelectId: Int = -1,
            showMainTop: Boolean = true,
            title: Int = R.string.tab_my_garage,
            showMainBottom: Boolean = true,
            showCarListPopup: Boolean = false,
            refreshMyCarList: Boolean = false
        ): NavDirections =
            ActionToMyGarage(
                showInfoTab,
                moveToRegisterCar,
                lastSelectId,
                showMainTop,
                title,
                showMainBottom,
                showCarListPopup,
                refreshMyCarList
            )

        fun actionToMyCarManageFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_myCarManageFragment)

        /**
         * maker, modelName and detailName are required strings and modelList a non-null array;
         * only myCarId has a default, 0.
         */
        fun actionGlobalMyCarIdMappingFragment(
            maker: String,
            modelName: String,
            detailName: String,
            modelList: Array<ViewCarInfo>,
            myCarId: Int = 0
        ): NavDirections =
            ActionGlobalMyCarIdMappingFragment(maker, modelName, detailName, modelList, myCarId)

        /**
         * gradeList is written with putParcelableArray, so ViewCarInfo has to be Parcelable for
         * this to compile, the same requirement as for modelList above.
         */
        fun actionToChooseGradeFragment(
            type: String,
            gradeList: Array<ViewCarInfo>,
            myCarId: Int = 0
        ): NavDirections =
            ActionToChooseGradeFragment(type, gradeList, myCarId)

        /**
         * Same arguments and defaults as the web view action, but it resolves to a different
         * action id.
         */
        fun actionToWorkProcedureFragment(url: String = "", title: String = ""): NavDirections =
            ActionToWorkProcedureFragment(url, title)

        /**
         * Both arguments are optional; with none given, updateCarDto is null and customerNoticeTab
         * false.
         */
        fun actionToCarManageFragment(
            updateCarDto: MyCarNewInfoDto? = null,
            customerNoticeTab: Boolean = false
        ): NavDirections =
            ActionToCarManageFragment(updateCarDto, customerNoticeTab)

        fun actionToChooseTireFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_chooseTireFragment)

        /**
         * selectTireSize may be null while type is required; both are written as strings.
         */
        fun actionToTireEditFragment(selectTireSize: String?, type: String): NavDirections =
            ActionToTireEditFragment(selectTireSize, type)

        /**
         * recallSequence has no default, so every caller must say which recall to open.
         */
        fun actionToRecallDetailFragment(recallSequence: Int): NavDirections =
            ActionToRecallDetailFragment(recallSequence)

        fun actionToRecallListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_recallListFragment)

        fun actionToRunoilServiceAreaFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_runoilServiceAreaFragment)

        /**
         * carNumber is non-null here, unlike the nullable carNumber of the register-car action.
         */
        fun actionToFindCar(carNumber: String): NavDirections =
            ActionToFindCar(carNumber)

        fun actionToInquirySearchServiceAreaFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_inquirySearchServiceAreaFragment)
    }

    /**
     * Each private class stores the values a factory passed and only turns them into a Bundle when
     * arguments is read; being a data class, two instances with equal constructor values compare
     * equal.
     */
    private data class ActionToReservationServiceCompleteFragment(
        val orderNumber: String,
    ) : NavDirections {
        /**
         * actionId is fixed per class and names the navigation action in the generated resource
         * ids.
         */
        override val actionId: Int = R.id.action_to_reservationServiceCompleteFragment
        /**
         * arguments is a getter, so each read builds a new Bundle from the stored fields; changes
         * made to a returned Bundle do not carry over to later reads.
         */
        override val arguments: Bundle get() = Bundle().apply {
            // Inside apply, plain this is the Bundle, so the labelled this@ is needed to reach the
            // class's own field.
            putString("orderNumber", this@ActionToReservationServiceCompleteFragment.orderNumber)
        }
    }

    private data class ActionToSearchAddressFragment(
        val isEnterIntoRunoil: Boolean = true,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_searchAddressFragment
        override val arguments: Bundle get() = Bundle().apply {
            // The boolean is written unconditionally, so the key is present with either true or
            // false.
            putBoolean("isEnterIntoRunoil",
                this@ActionToSearchAddressFragment.isEnterIntoRunoil)
        }
    }

    private data class ActionToRegisterCar(
        val carId: Int = -1,
        val carNumber: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_register_car
        override val arguments: Bundle get() = Bundle().apply {
            // -1 passes through unchanged when no car id was given and is stored as an ordinary
            // int.
            putInt("carId",
                this@ActionToRegisterCar.carId)
            // A null carNumber is stored as a null entry under the key rather than leaving the key
            // out.
            putString("carNumber",
                this@ActionToRegisterCar.carNumber)
        }
    }

    private data class ActionToGalleryDialogFragment(
        val selectType: Boolean = false,
        val originalImage: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_galleryDialogFragment
        override val arguments: Bundle get() = Bundle().apply {
            // The two flags are independent entries; any combination of true and false is passed
            // as given.
            putBoolean("selectType",this@ActionToGalleryDialogFragment.selectType)
            putBoolean("originalImage",this@ActionToGalleryDialogFragment.originalImage)
        }
    }

    private data class ActionToWebviewFragment(
        val url: String = "",
        val title: String = "",
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_webviewFragment
        override val arguments: Bundle get() = Bundle().apply {
            putString("url",this@ActionToWebviewFragment.url)
            putString("title", this@ActionToWebviewFragment.title)
        }
    }

    private data class ActionToCarBookFragment(
        val isWrite: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_carBookFragment
        override val arguments: Bundle get() = Bundle().apply {
            putBoolean("isWrite", this@ActionToCarBookFragment.isWrite)
        }
    }

    /**
     * The four entries mirror the factory's parameters one to one, including the title resource
     * id.
     */
    private data class ActionToServiceFragmenta(
        val selectIndex: Int = 0,
        val showMainTop: Boolean = true,
        val title: Int = R.string.tab_service,
        val showMainBottom: Boolean = true,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_serviceFragmenta
        override val arguments: Bundle get() = Bundle().apply {
            putInt("selectIndex", this@ActionToServiceFragmenta.selectIndex)
            putBoolean("showMainTop", this@ActionToServiceFragmenta.showMainTop)
            // Stored with putInt because the title is a resource id, not resolved text.
            putInt("title", this@ActionToServiceFragmenta.title)
            putBoolean("showMainBottom", this@ActionToServiceFragmenta.showMainBottom)
        }
    }

    private data class ActionToCarZoomFragment(
        val showMainTop: Boolean = true,
        val title: Int = R.string.tab_car_zoom,
        val showMainBottom: Boolean = true,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_carZoomFragment
        override val arguments: Bundle get() = Bundle().apply {
            putBoolean("showMainTop", this@ActionToCarZoomFragment.showMainTop)
            // As in the service action, the title resource id is stored as an Int.
            putInt("title", this@ActionToCarZoomFragment.title)
            putBoolean("showMainBottom", this@ActionToCarZoomFragment.showMainBottom)
        }
    }

    /**
     * Holds one required type and four optional DTOs; the getter below writes each DTO under its
     * own key, choosing per DTO class how to store it.
     */
    private data class ActionToNavPayment(
        val type: String,
        val paymentDto: PaymentDTO?,
        val cReserveFromUserDto: CReserveFromUserDto?,
        val orderSaveDto: OrderSaveDto?,
        val requestPurchaseUserDto: RequestPurchaseUserDto?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_nav_payment
        override val arguments: Bundle get() = Bundle().apply {
            // type is written first and is never null.
            putString("type",
                this@ActionToNavPayment.type)
            // isAssignableFrom tests the declared class PaymentDTO, so the branch is the same on
            // every read and does not depend on whether paymentDto is null. Parcelable is tested
            // before Serializable, so a class implementing both is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(PaymentDTO::class.java)) {
                // The nullable cast lets a null paymentDto through, so the key is present with a
                // null value.
                putParcelable("paymentDto",
                    this@ActionToNavPayment.paymentDto as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PaymentDTO::class.java)) {
                putSerializable("paymentDto",
                    this@ActionToNavPayment.paymentDto as Serializable?)
            } else {
                // If PaymentDTO implements neither interface, reading arguments throws instead of
                // returning a Bundle, and the entries already written are lost with it.
                throw UnsupportedOperationException(PaymentDTO::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            // Each DTO is checked on its own; a throw for any of them ends the whole getter, so no
            // partial Bundle reaches the navigator.
            if (Parcelable::class.java.isAssignableFrom(CReserveFromUserDto::class.java)) {
                putParcelable("cReserveFromUserDto",
                    this@ActionToNavPayment.cReserveFromUserDto as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CReserveFromUserDto::class.java)) {
                putSerializable("cReserveFromUserDto",
                    this@ActionToNavPayment.cReserveFromUserDto as Serializable?)
            } else {
                throw UnsupportedOperationException(CReserveFromUserDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            // Same per-class choice for OrderSaveDto, under key "orderSaveDto".
            if (Parcelable::class.java.isAssignableFrom(OrderSaveDto::class.java)) {
                putParcelable("orderSaveDto",
                    this@ActionToNavPayment.orderSaveDto as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(OrderSaveDto::class.java)) {
                putSerializable("orderSaveDto",
                    this@ActionToNavPayment.orderSaveDto as Serializable?)
            } else {
                throw UnsupportedOperationException(OrderSaveDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            // Last of the four; it runs only if the three checks above did not throw.
            if (Parcelable::class.java.isAssignableFrom(RequestPurchaseUserDto::class.java)) {
                putParcelable("requestPurchaseUserDto",
                    this@ActionToNavPayment.requestPurchaseUserDto as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RequestPurchaseUserDto::class.java)) {
                putSerializable("requestPurchaseUserDto",
                    this@ActionToNavPayment.requestPurchaseUserDto as Serializable?)
            } else {
                throw UnsupportedOperationException(RequestPurchaseUserDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    /**
     * Three nullable products, each stored under its own key by the same
     * Parcelable-then-Serializable choice as in the payment action.
     */
    private data class ActionProductDetailFragment(
        val reserveProductDto: ReserveProductDto?,
        val tireProductDto: TireStandardDto?,
        val addPackageDto: AddPackageDto?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_productDetailFragment
        override val arguments: Bundle get() = Bundle().apply {
            // The branch depends only on ReserveProductDto's declared class, so a null
            // reserveProductDto still goes through it and is stored as a null entry.
            if (Parcelable::class.java.isAssignableFrom(ReserveProductDto::class.java)) {
                putParcelable("reserveProductDto",
                    this@ActionProductDetailFragment.reserveProductDto as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ReserveProductDto::class.java)) {
                putSerializable("reserveProductDto",
                    this@ActionProductDetailFragment.reserveProductDto as Serializable?)
            } else {
                throw UnsupportedOperationException(ReserveProductDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            // The key is "tireProductDto" although the class is TireStandardDto, so the key name
            // and the type name differ here.
            if (Parcelable::class.java.isAssignableFrom(TireStandardDto::class.java)) {
                putParcelable("tireProductDto",
                    this@ActionProductDetailFragment.tireProductDto as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TireStandardDto::class.java)) {
                putSerializable("tireProductDto",
                    this@ActionProductDetailFragment.tireProductDto as Serializable?)
            } else {
                throw UnsupportedOperationException(TireStandardDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            // As above for AddPackageDto; an exception here comes after the first two entries are
            // written and discards them with the Bundle.
            if (Parcelable::class.java.isAssignableFrom(AddPackageDto::class.java)) {
                putParcelable("addPackageDto",
                    this@ActionProductDetailFragment.addPackageDto as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AddPackageDto::class.java)) {
                putSerializable("addPackageDto",
                    this@ActionProductDetailFragment.addPackageDto as Serializable?)
            } else {
                throw UnsupportedOperationException(AddPackageDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    private data class ActionToRunoilHistoryFragment(
        val carId: String?,
        val reserveDto: ReserveDto?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_runoilHistoryFragment
        override val arguments: Bundle get() = Bundle().apply {
            // A null carId is kept as a null entry under "carId".
            putString("carId",
                this@ActionToRunoilHistoryFragment.carId)
            // reserveDto follows the same declared-class choice; null passes through the nullable
            // cast.
            if (Parcelable::class.java.isAssignableFrom(ReserveDto::class.java)) {
                putParcelable("reserveDto", this@ActionToRunoilHistoryFragment.reserveDto as
                        Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ReserveDto::class.java)) {
                putSerializable("reserveDto", this@ActionToRunoilHistoryFragment.reserveDto as
                        Serializable?)
            } else {
                throw UnsupportedOperationException(ReserveDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    private data class ActionToNavReservation(
        val runoilAccessRoute: String,
        val listDefaultAddressDto: Array<DefaultAddressDto>,
        val defaultAddressDto: DefaultAddressDto?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_nav_reservation
        override val arguments: Bundle get() = Bundle().apply {
            putString("runoilAccessRoute",
                this@ActionToNavReservation.runoilAccessRoute)
            // putParcelableArray only accepts arrays whose elements are Parcelable, so
            // DefaultAddressDto must implement Parcelable for this line to compile, which means
            // the check below takes its first branch.
            putParcelableArray("listDefaultAddressDto", this@ActionToNavReservation
                .listDefaultAddressDto)
            if (Parcelable::class.java.isAssignableFrom(DefaultAddressDto::class.java)) {
                // The single default address may be null and is then stored as a null entry.
                putParcelable("defaultAddressDto",
                    this@ActionToNavReservation.defaultAddressDto as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DefaultAddressDto::class.java)) {
                putSerializable("defaultAddressDto",
                    this@ActionToNavReservation.defaultAddressDto as Serializable?)
            } else {
                throw UnsupportedOperationException(DefaultAddressDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }


        }
    }

    private data class ActionToCouponFragment(
        val couponId: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_couponFragment
        override val arguments: Bundle get() = Bundle().apply {
            // A null couponId is stored as a null entry, not omitted.
            putString("couponId",
                this@ActionToCouponFragment.couponId)
        }
    }

    /**
     * Eight entries, each written unconditionally; the class defaults match the factory's, so both
     * paths give the same Bundle when arguments are omitted.
     */
    private data class ActionToMyGarage(
        val showInfoTab: String = "",
        val moveToRegisterCar: Boolean = false,
        val lastSelectId: Int = -1,
        val showMainTop: Boolean = true,
        val title: Int = R.string.tab_my_garage,
        val showMainBottom: Boolean = true,
        val showCarListPopup: Boolean = false,
        val refreshMyCarList: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_myGarage
        override val arguments: Bundle get() = Bundle().apply {
            // showInfoTab is a string, empty by default rather than null.
            putString("showInfoTab", this@ActionToMyGarage.showInfoTab)
            putBoolean("moveToRegisterCar", this@ActionToMyGarage.moveToRegisterCar)
            // The default -1 is stored as is when no previous selection is passed.
            putInt("lastSelectId", this@ActionToMyGarage.lastSelectId)
            putBoolean("showMainTop", this@ActionToMyGarage.showMainTop)
            // title is a resource id, stored with putInt like the other title entries.
            putInt("title",this@ActionToMyGarage.title)
            putBoolean("showMainBottom",this@ActionToMyGarage.showMainBottom)
            putBoolean("showCarListPopup",this@ActionToMyGarage.showCarListPopup)
            putBoolean("refreshMyCarList", this@ActionToMyGarage.refreshMyCarList)
        }
    }

    private data class ActionGlobalMyCarIdMappingFragment(
        val maker: String,
        val modelName: String,
        val detailName: String,
        val modelList: Array<ViewCarInfo>,
        val myCarId: Int = 0,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_myCarIdMappingFragment
        override val arguments: Bundle get() = Bundle().apply {
            // A Bundle is read by key, so writing myCarId before the strings has no effect on the
            // destination.
            putInt("myCarId",this@ActionGlobalMyCarIdMappingFragment.myCarId)
            putString("maker", this@ActionGlobalMyCarIdMappingFragment.maker)
            putString("modelName", this@ActionGlobalMyCarIdMappingFragment.modelName)
            putString("detailName", this@ActionGlobalMyCarIdMappingFragment.detailName)
            // modelList needs ViewCarInfo to be Parcelable for putParcelableArray to accept it.
            putParcelableArray("modelList", this@ActionGlobalMyCarIdMappingFragment.modelList)
        }
    }

    private data class ActionToChooseGradeFragment(
        val type: String,
        val gradeList: Array<ViewCarInfo>,
        val myCarId: Int = 0,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_chooseGradeFragment
        override val arguments: Bundle get() = Bundle().apply {
            putString("type",this@ActionToChooseGradeFragment.type)
            putInt("myCarId",this@ActionToChooseGradeFragment.myCarId)
            // Same requirement for gradeList as for modelList in the mapping action.
            putParcelableArray("gradeList", this@ActionToChooseGradeFragment.gradeList)
        }
    }

    /**
     * Same fields and defaults as ActionToWebviewFragment; only actionId differs.
     */
    private data class ActionToWorkProcedureFragment(
        val url: String = "",
        val title: String = "",
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_workProcedureFragment
        override val arguments: Bundle get() = Bundle().apply {
            putString("url", this@ActionToWorkProcedureFragment.url)
            putString("title", this@ActionToWorkProcedureFragment.title)
        }
    }

    private data class ActionToCarManageFragment(
        val updateCarDto: MyCarNewInfoDto? = null,
        val customerNoticeTab: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_carManageFragment
        override val arguments: Bundle get() = Bundle().apply {
            // The car is only passed when its type can go into a Bundle; otherwise it is left out.
            if (Parcelable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java)) {
                // The nullable cast lets a null updateCarDto through as a null entry when the
                // Parcelable branch is taken.
                putParcelable("updateCarDto",
                    this@ActionToCarManageFragment.updateCarDto as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java)) {
                putSerializable("updateCarDto",
                    this@ActionToCarManageFragment.updateCarDto as Serializable?)
            }
            // Written after and outside the if chain, so the flag is in the Bundle whether or not
            // the car entry was added.
            putBoolean("customerNoticeTab", this@ActionToCarManageFragment.customerNoticeTab)
        }
    }

    private data class ActionToTireEditFragment(
        val selectTireSize: String?,
        val type: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_tireEditFragment
        override val arguments: Bundle get() = Bundle().apply {
            // selectTireSize can be null and is then stored as a null string entry.
            putString("selectTireSize", this@ActionToTireEditFragment.selectTireSize)
            putString("type", this@ActionToTireEditFragment.type)
        }
    }

    private data class ActionToRecallDetailFragment(
        val recallSequence: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_recallDetailFragment
        override val arguments: Bundle get() = Bundle().apply {
            // recallSequence is written as an int and has no default at either the factory or the
            // class.
            putInt("recallSequence", this@ActionToRecallDetailFragment.recallSequence)
        }
    }

    private data class ActionToFindCar(
        val carNumber: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_find_car
        override val arguments: Bundle get() = Bundle().apply {
            // carNumber is non-null, so the entry always holds a string.
            putString("carNumber", this@ActionToFindCar.carNumber)
        }
    }
}
