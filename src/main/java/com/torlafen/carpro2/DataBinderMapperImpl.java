/*
 * Maps this module's layout resource ids and layout tag strings to their generated data binding
 * classes. A static table turns each R.layout id into a dense internal number from 1 to 187.
 * getDataBinder reads the root view's tag, uses that number to pick one of four switch methods in
 * blocks of 50, checks the tag against the one string that layout expects and constructs the
 * matching binding. getLayoutId goes the other way, from a tag string back to an R.layout id, and
 * convertBrIdToString names the three binding variable ids. The three tables are filled once by
 * static initializers, and nothing in this class writes to them afterwards.
 */
package com.torlafen.carpro2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.databinding.ActivityMainBindingImpl;
import com.torlafen.carpro2.databinding.CashReceiptsPopupBindingImpl;
import com.torlafen.carpro2.databinding.ChangeCarPopupBindingImpl;
import com.torlafen.carpro2.databinding.CheckListPopupBindingImpl;
import com.torlafen.carpro2.databinding.CommonEditTextBindingImpl;
import com.torlafen.carpro2.databinding.DialogCarNotFoundPopupBindingImpl;
import com.torlafen.carpro2.databinding.DialogCardScanBindingImpl;
import com.torlafen.carpro2.databinding.DialogDatePickerBindingImpl;
import com.torlafen.carpro2.databinding.DialogEventPopupBindingImpl;
import com.torlafen.carpro2.databinding.DialogInputPopupBindingImpl;
import com.torlafen.carpro2.databinding.DialogListWheelPickerBindingImpl;
import com.torlafen.carpro2.databinding.DialogLoadingBindingImpl;
import com.torlafen.carpro2.databinding.DialogOneButtonPopupBindingImpl;
import com.torlafen.carpro2.databinding.DialogPermissioinBindingImpl;
import com.torlafen.carpro2.databinding.DialogTireInfoBindingImpl;
import com.torlafen.carpro2.databinding.DialogTwoButtonPopupBindingImpl;
import com.torlafen.carpro2.databinding.FragmentAcceptTheTermsBindingImpl;
import com.torlafen.carpro2.databinding.FragmentAppPermitBindingImpl;
import com.torlafen.carpro2.databinding.FragmentBookBindingImpl;
import com.torlafen.carpro2.databinding.FragmentBookMigrationBindingImpl;
import com.torlafen.carpro2.databinding.FragmentBookWriteBindingImpl;
import com.torlafen.carpro2.databinding.FragmentCarInfoTabBindingImpl;
import com.torlafen.carpro2.databinding.FragmentCarManagerBindingImpl;
import com.torlafen.carpro2.databinding.FragmentCarZoomBindingImpl;
import com.torlafen.carpro2.databinding.FragmentCarZoomEventBindingImpl;
import com.torlafen.carpro2.databinding.FragmentCarZoomNewsBindingImpl;
import com.torlafen.carpro2.databinding.FragmentCarZoomPollBindingImpl;
import com.torlafen.carpro2.databinding.FragmentCarZoomReviewBindingImpl;
import com.torlafen.carpro2.databinding.FragmentCarZoomSeriesBindingImpl;
import com.torlafen.carpro2.databinding.FragmentCarZoomTvBindingImpl;
import com.torlafen.carpro2.databinding.FragmentChangePwdBindingImpl;
import com.torlafen.carpro2.databinding.FragmentChooseTireBindingImpl;
import com.torlafen.carpro2.databinding.FragmentCouponBindingImpl;
import com.torlafen.carpro2.databinding.FragmentCustomWebviewBindingImpl;
import com.torlafen.carpro2.databinding.FragmentCustomerNoticeBindingImpl;
import com.torlafen.carpro2.databinding.FragmentDetailHistoryBindingImpl;
import com.torlafen.carpro2.databinding.FragmentEditPasswordBindingImpl;
import com.torlafen.carpro2.databinding.FragmentEditProfileBindingImpl;
import com.torlafen.carpro2.databinding.FragmentEnterCardInfoManuallyBindingImpl;
import com.torlafen.carpro2.databinding.FragmentEnterCorporateCardBindingImpl;
import com.torlafen.carpro2.databinding.FragmentExteriorRepairTabBindingImpl;
import com.torlafen.carpro2.databinding.FragmentFindIdBindingImpl;
import com.torlafen.carpro2.databinding.FragmentFindIdByPhoneNumberBindingImpl;
import com.torlafen.carpro2.databinding.FragmentFindPwdBindingImpl;
import com.torlafen.carpro2.databinding.FragmentGalleryDetailBindingImpl;
import com.torlafen.carpro2.databinding.FragmentGuideYoutubeVideoBindingImpl;
import com.torlafen.carpro2.databinding.FragmentInquirySearchServiceAreaBindingImpl;
import com.torlafen.carpro2.databinding.FragmentInspectionReportListBindingImpl;
import com.torlafen.carpro2.databinding.FragmentInsuranceComplateBindingImpl;
import com.torlafen.carpro2.databinding.FragmentInsuranceInfoBindingImpl;
import com.torlafen.carpro2.databinding.FragmentIntroBindingImpl;
import com.torlafen.carpro2.databinding.FragmentJoinBindingImpl;
import com.torlafen.carpro2.databinding.FragmentJoinCompleteBindingImpl;
import com.torlafen.carpro2.databinding.FragmentJoinTypeStartBindingImpl;
import com.torlafen.carpro2.databinding.FragmentLoadingBindingImpl;
import com.torlafen.carpro2.databinding.FragmentLoginBindingImpl;
import com.torlafen.carpro2.databinding.FragmentMoreBindingImpl;
import com.torlafen.carpro2.databinding.FragmentMyCarManagerBindingImpl;
import com.torlafen.carpro2.databinding.FragmentMyGarageAniBindingImpl;
import com.torlafen.carpro2.databinding.FragmentMyGarageBindingImpl;
import com.torlafen.carpro2.databinding.FragmentNewPasswordBindingImpl;
import com.torlafen.carpro2.databinding.FragmentNewServiceBindingImpl;
import com.torlafen.carpro2.databinding.FragmentNoticeBindingImpl;
import com.torlafen.carpro2.databinding.FragmentOnboardingBindingImpl;
import com.torlafen.carpro2.databinding.FragmentPaymentMethodBindingImpl;
import com.torlafen.carpro2.databinding.FragmentPaymentProgressBindingImpl;
import com.torlafen.carpro2.databinding.FragmentProductDetailBindingImpl;
import com.torlafen.carpro2.databinding.FragmentRecallDetailBindingImpl;
import com.torlafen.carpro2.databinding.FragmentRecallListBindingImpl;
import com.torlafen.carpro2.databinding.FragmentRegistCarComplateBindingImpl;
import com.torlafen.carpro2.databinding.FragmentRegisterCarBindingImpl;
import com.torlafen.carpro2.databinding.FragmentRegisterCarInfoBindingImpl;
import com.torlafen.carpro2.databinding.FragmentRegisterCardUseCloverBindingImpl;
import com.torlafen.carpro2.databinding.FragmentReservationAddPackageBindingImpl;
import com.torlafen.carpro2.databinding.FragmentReservationBaseInformationBindingImpl;
import com.torlafen.carpro2.databinding.FragmentReservationDateBindingImpl;
import com.torlafen.carpro2.databinding.FragmentReservationProductBindingImpl;
import com.torlafen.carpro2.databinding.FragmentReservationServiceCompleteBindingImpl;
import com.torlafen.carpro2.databinding.FragmentResultFindIdBindingImpl;
import com.torlafen.carpro2.databinding.FragmentRunoilHistoryBindingImpl;
import com.torlafen.carpro2.databinding.FragmentRunoilServiceAreaBindingImpl;
import com.torlafen.carpro2.databinding.FragmentSearchAddressBindingImpl;
import com.torlafen.carpro2.databinding.FragmentSelectBrandBindingImpl;
import com.torlafen.carpro2.databinding.FragmentSelectCouponBindingImpl;
import com.torlafen.carpro2.databinding.FragmentSelectInsuranceBindingImpl;
import com.torlafen.carpro2.databinding.FragmentSelectModelBindingImpl;
import com.torlafen.carpro2.databinding.FragmentServiceBindingImpl;
import com.torlafen.carpro2.databinding.FragmentServicePaymentBindingImpl;
import com.torlafen.carpro2.databinding.FragmentServiceTabBindingImpl;
import com.torlafen.carpro2.databinding.FragmentSettingNoticeBindingImpl;
import com.torlafen.carpro2.databinding.FragmentSnsLoginBindingImpl;
import com.torlafen.carpro2.databinding.FragmentTireEditBindingImpl;
import com.torlafen.carpro2.databinding.FragmentTireHistoryBindingImpl;
import com.torlafen.carpro2.databinding.FragmentTireTabBindingImpl;
import com.torlafen.carpro2.databinding.FragmentWithdrawBindingImpl;
import com.torlafen.carpro2.databinding.FragmentWithdrawConfirmBindingImpl;
import com.torlafen.carpro2.databinding.FragmentWorkProcedureBindingImpl;
import com.torlafen.carpro2.databinding.InputOneButtonPopupBindingImpl;
import com.torlafen.carpro2.databinding.ItemAddAddressBindingImpl;
import com.torlafen.carpro2.databinding.ItemBannerBindingImpl;
import com.torlafen.carpro2.databinding.ItemBookListBindingImpl;
import com.torlafen.carpro2.databinding.ItemBookMigrationBindingImpl;
import com.torlafen.carpro2.databinding.ItemCarAddBindingImpl;
import com.torlafen.carpro2.databinding.ItemCarInfoBindingImpl;
import com.torlafen.carpro2.databinding.ItemCarZoomCarsuriNewsBindingImpl;
import com.torlafen.carpro2.databinding.ItemCarZoomCarsuriTvBindingImpl;
import com.torlafen.carpro2.databinding.ItemCarZoomEventBindingImpl;
import com.torlafen.carpro2.databinding.ItemCarZoomPollBindingImpl;
import com.torlafen.carpro2.databinding.ItemCarZoomReviewInfoBindingImpl;
import com.torlafen.carpro2.databinding.ItemCarZoomSeriesBindingImpl;
import com.torlafen.carpro2.databinding.ItemCheckListBindingImpl;
import com.torlafen.carpro2.databinding.ItemCouponBindingImpl;
import com.torlafen.carpro2.databinding.ItemCustomerReviewBindingImpl;
import com.torlafen.carpro2.databinding.ItemDropdownAddTypeBindingImpl;
import com.torlafen.carpro2.databinding.ItemDropdownDefaultTypeBindingImpl;
import com.torlafen.carpro2.databinding.ItemEventBindingImpl;
import com.torlafen.carpro2.databinding.ItemExistAddressBindingImpl;
import com.torlafen.carpro2.databinding.ItemFixEventBindingImpl;
import com.torlafen.carpro2.databinding.ItemGalleryBindingImpl;
import com.torlafen.carpro2.databinding.ItemGalleryDetailBindingImpl;
import com.torlafen.carpro2.databinding.ItemIntroduceServiceBindingImpl;
import com.torlafen.carpro2.databinding.ItemIntroudecePermissionBindingImpl;
import com.torlafen.carpro2.databinding.ItemMoreMenuBindingImpl;
import com.torlafen.carpro2.databinding.ItemNoticeBindingImpl;
import com.torlafen.carpro2.databinding.ItemOnboardingIndicatorBindingImpl;
import com.torlafen.carpro2.databinding.ItemRadioListBindingImpl;
import com.torlafen.carpro2.databinding.ItemRadioListTextBindingImpl;
import com.torlafen.carpro2.databinding.ItemRecallBindingImpl;
import com.torlafen.carpro2.databinding.ItemReserveStepBindingImpl;
import com.torlafen.carpro2.databinding.ItemSearchAddressBindingImpl;
import com.torlafen.carpro2.databinding.ItemSingleUseCouponListBindingImpl;
import com.torlafen.carpro2.databinding.ItemTireReviewBindingImpl;
import com.torlafen.carpro2.databinding.ItemTopHistoryStatusBindingImpl;
import com.torlafen.carpro2.databinding.ItemUseStateBindingImpl;
import com.torlafen.carpro2.databinding.LayoutCalendarBindingImpl;
import com.torlafen.carpro2.databinding.LayoutCalendarItemBindingImpl;
import com.torlafen.carpro2.databinding.LayoutCommonCheckBoxBindingImpl;
import com.torlafen.carpro2.databinding.LayoutIrecallBindingImpl;
import com.torlafen.carpro2.databinding.LayoutLoginProblemBannerBindingImpl;
import com.torlafen.carpro2.databinding.LayoutOnboardingBindingImpl;
import com.torlafen.carpro2.databinding.LayoutReserveStepBindingImpl;
import com.torlafen.carpro2.databinding.LayoutReviewInfoBindingImpl;
import com.torlafen.carpro2.databinding.LayoutSnsAuthBindingImpl;
import com.torlafen.carpro2.databinding.LayoutTermsCheckBoxBindingImpl;
import com.torlafen.carpro2.databinding.LayoutTermsDetailItemViewBindingImpl;
import com.torlafen.carpro2.databinding.LayoutToolbarBindingImpl;
import com.torlafen.carpro2.databinding.LayoutTopHistoryStatusBindingImpl;
import com.torlafen.carpro2.databinding.LayoutTopLicenseBindingImpl;
import com.torlafen.carpro2.databinding.NotiPromptingPopupBindingImpl;
import com.torlafen.carpro2.databinding.OneButtonPopupWarningBindingImpl;
import com.torlafen.carpro2.databinding.OnePlusOnePopupBindingImpl;
import com.torlafen.carpro2.databinding.PhotoPopupBindingImpl;
import com.torlafen.carpro2.databinding.RadioListPopupBindingImpl;
import com.torlafen.carpro2.databinding.RadioListTwoButtonPopupBindingImpl;
import com.torlafen.carpro2.databinding.SelectBrandItemBindingImpl;
import com.torlafen.carpro2.databinding.SelectInsuranceItemBindingImpl;
import com.torlafen.carpro2.databinding.SelectModelItemBindingImpl;
import com.torlafen.carpro2.databinding.SelectProductOptionPopupBindingImpl;
import com.torlafen.carpro2.databinding.ServiceWorkProcedureItemBindingImpl;
import com.torlafen.carpro2.databinding.TireSizePopupBindingImpl;
import com.torlafen.carpro2.databinding.TitleBuyListBindingImpl;
import com.torlafen.carpro2.databinding.ViewAppPermitBindingImpl;
import com.torlafen.carpro2.databinding.ViewBannerBindingImpl;
import com.torlafen.carpro2.databinding.ViewBubbleBindingImpl;
import com.torlafen.carpro2.databinding.ViewCarBookCostBindingImpl;
import com.torlafen.carpro2.databinding.ViewCarInfoEditTextBindingImpl;
import com.torlafen.carpro2.databinding.ViewConversationBasicBindingImpl;
import com.torlafen.carpro2.databinding.ViewCustomTabBindingImpl;
import com.torlafen.carpro2.databinding.ViewCustomTabButtonBindingImpl;
import com.torlafen.carpro2.databinding.ViewCustomTabButtonItemBindingImpl;
import com.torlafen.carpro2.databinding.ViewCustomTabItemBindingImpl;
import com.torlafen.carpro2.databinding.ViewFilterItemBindingImpl;
import com.torlafen.carpro2.databinding.ViewIncludeMycarInfoBindingImpl;
import com.torlafen.carpro2.databinding.ViewIncludeMycarInsuranceBindingImpl;
import com.torlafen.carpro2.databinding.ViewIncludeMycarReservationBindingImpl;
import com.torlafen.carpro2.databinding.ViewIncludeMycarTopImgBindingImpl;
import com.torlafen.carpro2.databinding.ViewPaymentColumnBindingImpl;
import com.torlafen.carpro2.databinding.ViewPaymentColumnEditTextBindingImpl;
import com.torlafen.carpro2.databinding.ViewProductBindingImpl;
import com.torlafen.carpro2.databinding.ViewProductBuyBindingImpl;
import com.torlafen.carpro2.databinding.ViewProductMaxDiscountBindingImpl;
import com.torlafen.carpro2.databinding.ViewProductTitleBindingImpl;
import com.torlafen.carpro2.databinding.ViewReserveInfoBindingImpl;
import com.torlafen.carpro2.databinding.ViewRoilProductBindingImpl;
import com.torlafen.carpro2.databinding.ViewSelectLoginButtonBindingImpl;
import com.torlafen.carpro2.databinding.ViewTextRightImageBindingImpl;
import com.torlafen.carpro2.databinding.ViewVerticalRatingBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper that answers for every layout listed below. It keeps
 * no instance state, because every answer comes from the static tables, so separate instances
 * behave the same. Unknown inputs fail softly: getDataBinder and convertBrIdToString give null,
 * and getLayoutId gives 0. A known layout whose root view has no tag, or the wrong tag, fails hard
 * and throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 187 without gaps. The value 0 is never used, because
   * INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for an unregistered resource id and getDataBinder
   * treats anything not above 0 as unknown, so a layout numbered 0 could never be bound. The value
   * also chooses the switch method: (id - 1) / 50 gives 0 for 1 to 50, 1 for 51 to 100, 2 for 101
   * to 150 and 3 for 151 to 200.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_CASHRECEIPTSPOPUP = 2;

  private static final int LAYOUT_CHANGECARPOPUP = 3;

  private static final int LAYOUT_CHECKLISTPOPUP = 4;

  private static final int LAYOUT_COMMONEDITTEXT = 5;

  private static final int LAYOUT_DIALOGCARNOTFOUNDPOPUP = 6;

  private static final int LAYOUT_DIALOGCARDSCAN = 7;

  private static final int LAYOUT_DIALOGDATEPICKER = 8;

  private static final int LAYOUT_DIALOGEVENTPOPUP = 9;

  private static final int LAYOUT_DIALOGINPUTPOPUP = 10;

  private static final int LAYOUT_DIALOGLISTWHEELPICKER = 11;

  /**
   * The static put, the case label in internalGetViewDataBinding0 and the group arithmetic all use
   * this constant by name, so changing 12 moves them together. The new value must stay in 1 to 50
   * and must not collide with another constant; a value outside that range would be sent to a
   * method with no case for it.
   */
  private static final int LAYOUT_DIALOGLOADING = 12;

  private static final int LAYOUT_DIALOGONEBUTTONPOPUP = 13;

  private static final int LAYOUT_DIALOGPERMISSIOIN = 14;

  private static final int LAYOUT_DIALOGTIREINFO = 15;

  private static final int LAYOUT_DIALOGTWOBUTTONPOPUP = 16;

  /**
   * 17 is the first fragment_ layout. The 16 entries before it are the main activity plus popups
   * and dialogs, and all of them are below 51, so they fall in group 0 with it.
   */
  private static final int LAYOUT_FRAGMENTACCEPTTHETERMS = 17;

  private static final int LAYOUT_FRAGMENTAPPPERMIT = 18;

  private static final int LAYOUT_FRAGMENTBOOK = 19;

  private static final int LAYOUT_FRAGMENTBOOKMIGRATION = 20;

  private static final int LAYOUT_FRAGMENTBOOKWRITE = 21;

  private static final int LAYOUT_FRAGMENTCARINFOTAB = 22;

  private static final int LAYOUT_FRAGMENTCARMANAGER = 23;

  /**
   * fragment_car_zoom and its six sub-screens take the consecutive values 24 to 30. Each of them
   * gives 0 for (id - 1) / 50, so all seven cases sit side by side in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTCARZOOM = 24;

  private static final int LAYOUT_FRAGMENTCARZOOMEVENT = 25;

  private static final int LAYOUT_FRAGMENTCARZOOMNEWS = 26;

  private static final int LAYOUT_FRAGMENTCARZOOMPOLL = 27;

  private static final int LAYOUT_FRAGMENTCARZOOMREVIEW = 28;

  private static final int LAYOUT_FRAGMENTCARZOOMSERIES = 29;

  private static final int LAYOUT_FRAGMENTCARZOOMTV = 30;

  private static final int LAYOUT_FRAGMENTCHANGEPWD = 31;

  private static final int LAYOUT_FRAGMENTCHOOSETIRE = 32;

  private static final int LAYOUT_FRAGMENTCOUPON = 33;

  private static final int LAYOUT_FRAGMENTCUSTOMWEBVIEW = 34;

  private static final int LAYOUT_FRAGMENTCUSTOMERNOTICE = 35;

  private static final int LAYOUT_FRAGMENTDETAILHISTORY = 36;

  private static final int LAYOUT_FRAGMENTEDITPASSWORD = 37;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 38;

  private static final int LAYOUT_FRAGMENTENTERCARDINFOMANUALLY = 39;

  private static final int LAYOUT_FRAGMENTENTERCORPORATECARD = 40;

  private static final int LAYOUT_FRAGMENTEXTERIORREPAIRTAB = 41;

  private static final int LAYOUT_FRAGMENTFINDID = 42;

  private static final int LAYOUT_FRAGMENTFINDIDBYPHONENUMBER = 43;

  private static final int LAYOUT_FRAGMENTFINDPWD = 44;

  private static final int LAYOUT_FRAGMENTGALLERYDETAIL = 45;

  private static final int LAYOUT_FRAGMENTGUIDEYOUTUBEVIDEO = 46;

  private static final int LAYOUT_FRAGMENTINQUIRYSEARCHSERVICEAREA = 47;

  private static final int LAYOUT_FRAGMENTINSPECTIONREPORTLIST = 48;

  private static final int LAYOUT_FRAGMENTINSURANCECOMPLATE = 49;

  /**
   * 50 is the last value of group 0, since (50 - 1) / 50 = 0. If it were changed to, say, 200
   * without moving the case, getDataBinder would compute (200 - 1) / 50 = 3 and call
   * internalGetViewDataBinding3. That method has no matching case, so it would return null for
   * fragment_insurance_info instead of a binding.
   */
  private static final int LAYOUT_FRAGMENTINSURANCEINFO = 50;

  /**
   * 51 opens group 1: (51 - 1) / 50 = 1, so the fragment_intro case is the first one in
   * internalGetViewDataBinding1 rather than the last one in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTINTRO = 51;

  private static final int LAYOUT_FRAGMENTJOIN = 52;

  private static final int LAYOUT_FRAGMENTJOINCOMPLETE = 53;

  private static final int LAYOUT_FRAGMENTJOINTYPESTART = 54;

  private static final int LAYOUT_FRAGMENTLOADING = 55;

  /**
   * The static block maps R.layout.fragment_login to 56. With integer division, (56 - 1) / 50 = 1,
   * so a fragment_login root view is bound by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 56;

  private static final int LAYOUT_FRAGMENTMORE = 57;

  private static final int LAYOUT_FRAGMENTMYCARMANAGER = 58;

  private static final int LAYOUT_FRAGMENTMYGARAGE = 59;

  private static final int LAYOUT_FRAGMENTMYGARAGEANI = 60;

  private static final int LAYOUT_FRAGMENTNEWPASSWORD = 61;

  private static final int LAYOUT_FRAGMENTNEWSERVICE = 62;

  private static final int LAYOUT_FRAGMENTNOTICE = 63;

  private static final int LAYOUT_FRAGMENTONBOARDING = 64;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHOD = 65;

  private static final int LAYOUT_FRAGMENTPAYMENTPROGRESS = 66;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 67;

  private static final int LAYOUT_FRAGMENTRECALLDETAIL = 68;

  private static final int LAYOUT_FRAGMENTRECALLLIST = 69;

  private static final int LAYOUT_FRAGMENTREGISTCARCOMPLATE = 70;

  private static final int LAYOUT_FRAGMENTREGISTERCAR = 71;

  /**
   * 72 and 73 belong to fragment_register_car_info and fragment_register_card_use_clover. The
   * names are alike, but they are separate resources with separate tags, and both fall in group 1.
   */
  private static final int LAYOUT_FRAGMENTREGISTERCARINFO = 72;

  private static final int LAYOUT_FRAGMENTREGISTERCARDUSECLOVER = 73;

  private static final int LAYOUT_FRAGMENTRESERVATIONADDPACKAGE = 74;

  private static final int LAYOUT_FRAGMENTRESERVATIONBASEINFORMATION = 75;

  private static final int LAYOUT_FRAGMENTRESERVATIONDATE = 76;

  private static final int LAYOUT_FRAGMENTRESERVATIONPRODUCT = 77;

  private static final int LAYOUT_FRAGMENTRESERVATIONSERVICECOMPLETE = 78;

  private static final int LAYOUT_FRAGMENTRESULTFINDID = 79;

  private static final int LAYOUT_FRAGMENTRUNOILHISTORY = 80;

  private static final int LAYOUT_FRAGMENTRUNOILSERVICEAREA = 81;

  private static final int LAYOUT_FRAGMENTSEARCHADDRESS = 82;

  private static final int LAYOUT_FRAGMENTSELECTBRAND = 83;

  private static final int LAYOUT_FRAGMENTSELECTCOUPON = 84;

  private static final int LAYOUT_FRAGMENTSELECTINSURANCE = 85;

  private static final int LAYOUT_FRAGMENTSELECTMODEL = 86;

  private static final int LAYOUT_FRAGMENTSERVICE = 87;

  private static final int LAYOUT_FRAGMENTSERVICEPAYMENT = 88;

  private static final int LAYOUT_FRAGMENTSERVICETAB = 89;

  private static final int LAYOUT_FRAGMENTSETTINGNOTICE = 90;

  private static final int LAYOUT_FRAGMENTSNSLOGIN = 91;

  private static final int LAYOUT_FRAGMENTTIREEDIT = 92;

  private static final int LAYOUT_FRAGMENTTIREHISTORY = 93;

  private static final int LAYOUT_FRAGMENTTIRETAB = 94;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 95;

  private static final int LAYOUT_FRAGMENTWITHDRAWCONFIRM = 96;

  private static final int LAYOUT_FRAGMENTWORKPROCEDURE = 97;

  /**
   * 98 is the only input_ layout. Its value alone puts it in group 1 alongside the fragments,
   * since (98 - 1) / 50 = 1.
   */
  private static final int LAYOUT_INPUTONEBUTTONPOPUP = 98;

  private static final int LAYOUT_ITEMADDADDRESS = 99;

  /**
   * 100 closes group 1: (100 - 1) / 50 = 1 because integer division drops the remainder 49,
   * whereas 101 already gives 2.
   */
  private static final int LAYOUT_ITEMBANNER = 100;

  /**
   * 101 opens group 2, since (101 - 1) / 50 = 2, so item_book_list is the first case of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMBOOKLIST = 101;

  private static final int LAYOUT_ITEMBOOKMIGRATION = 102;

  private static final int LAYOUT_ITEMCARADD = 103;

  private static final int LAYOUT_ITEMCARINFO = 104;

  private static final int LAYOUT_ITEMCARZOOMCARSURINEWS = 105;

  private static final int LAYOUT_ITEMCARZOOMCARSURITV = 106;

  private static final int LAYOUT_ITEMCARZOOMEVENT = 107;

  private static final int LAYOUT_ITEMCARZOOMPOLL = 108;

  private static final int LAYOUT_ITEMCARZOOMREVIEWINFO = 109;

  private static final int LAYOUT_ITEMCARZOOMSERIES = 110;

  private static final int LAYOUT_ITEMCHECKLIST = 111;

  private static final int LAYOUT_ITEMCOUPON = 112;

  private static final int LAYOUT_ITEMCUSTOMERREVIEW = 113;

  private static final int LAYOUT_ITEMDROPDOWNADDTYPE = 114;

  private static final int LAYOUT_ITEMDROPDOWNDEFAULTTYPE = 115;

  private static final int LAYOUT_ITEMEVENT = 116;

  private static final int LAYOUT_ITEMEXISTADDRESS = 117;

  private static final int LAYOUT_ITEMFIXEVENT = 118;

  private static final int LAYOUT_ITEMGALLERY = 119;

  private static final int LAYOUT_ITEMGALLERYDETAIL = 120;

  private static final int LAYOUT_ITEMINTRODUCESERVICE = 121;

  private static final int LAYOUT_ITEMINTROUDECEPERMISSION = 122;

  private static final int LAYOUT_ITEMMOREMENU = 123;

  private static final int LAYOUT_ITEMNOTICE = 124;

  private static final int LAYOUT_ITEMONBOARDINGINDICATOR = 125;

  private static final int LAYOUT_ITEMRADIOLIST = 126;

  private static final int LAYOUT_ITEMRADIOLISTTEXT = 127;

  private static final int LAYOUT_ITEMRECALL = 128;

  private static final int LAYOUT_ITEMRESERVESTEP = 129;

  private static final int LAYOUT_ITEMSEARCHADDRESS = 130;

  private static final int LAYOUT_ITEMSINGLEUSECOUPONLIST = 131;

  private static final int LAYOUT_ITEMTIREREVIEW = 132;

  private static final int LAYOUT_ITEMTOPHISTORYSTATUS = 133;

  private static final int LAYOUT_ITEMUSESTATE = 134;

  /**
   * (135 - 1) / 50 = 2 once the remainder 34 is dropped, so internalGetViewDataBinding2 handles
   * both layout_calendar and layout_calendar_item at 136.
   */
  private static final int LAYOUT_LAYOUTCALENDAR = 135;

  private static final int LAYOUT_LAYOUTCALENDARITEM = 136;

  private static final int LAYOUT_LAYOUTCOMMONCHECKBOX = 137;

  private static final int LAYOUT_LAYOUTIRECALL = 138;

  private static final int LAYOUT_LAYOUTLOGINPROBLEMBANNER = 139;

  private static final int LAYOUT_LAYOUTONBOARDING = 140;

  private static final int LAYOUT_LAYOUTRESERVESTEP = 141;

  private static final int LAYOUT_LAYOUTREVIEWINFO = 142;

  private static final int LAYOUT_LAYOUTSNSAUTH = 143;

  private static final int LAYOUT_LAYOUTTERMSCHECKBOX = 144;

  private static final int LAYOUT_LAYOUTTERMSDETAILITEMVIEW = 145;

  private static final int LAYOUT_LAYOUTTOOLBAR = 146;

  private static final int LAYOUT_LAYOUTTOPHISTORYSTATUS = 147;

  private static final int LAYOUT_LAYOUTTOPLICENSE = 148;

  private static final int LAYOUT_NOTIPROMPTINGPOPUP = 149;

  /**
   * 150 is the last value in group 2, since (150 - 1) / 50 = 2, which makes one_plus_one_popup the
   * final case of internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ONEPLUSONEPOPUP = 150;

  /**
   * 151 opens group 3, the highest group getDataBinder dispatches: (151 - 1) / 50 = 3. Values up
   * to 200 would also land in internalGetViewDataBinding3. A value of 201 would give 4, match no
   * outer case and make getDataBinder return null.
   */
  private static final int LAYOUT_PHOTOPOPUP = 151;

  private static final int LAYOUT_RADIOLISTPOPUP = 152;

  private static final int LAYOUT_RADIOLISTTWOBUTTONPOPUP = 153;

  private static final int LAYOUT_SELECTBRANDITEM = 154;

  private static final int LAYOUT_SELECTINSURANCEITEM = 155;

  /**
   * 156 gives (156 - 1) / 50 = 3, so select_model_item is handled in internalGetViewDataBinding3.
   * The separate layout fragment_select_model, at 86, is handled in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_SELECTMODELITEM = 156;

  private static final int LAYOUT_SELECTPRODUCTOPTIONPOPUP = 157;

  private static final int LAYOUT_SERVICEWORKPROCEDUREITEM = 158;

  private static final int LAYOUT_TIRESIZEPOPUP = 159;

  private static final int LAYOUT_TITLEBUYLIST = 160;

  /**
   * view_app_permit and fragment_app_permit (18) are separate resources with separate bindings.
   * (161 - 1) / 50 = 3 puts this one in internalGetViewDataBinding3, while 18 stays in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_VIEWAPPPERMIT = 161;

  private static final int LAYOUT_VIEWBANNER = 162;

  private static final int LAYOUT_VIEWBUBBLE = 163;

  private static final int LAYOUT_VIEWCARBOOKCOST = 164;

  private static final int LAYOUT_VIEWCARINFOEDITTEXT = 165;

  private static final int LAYOUT_VIEWCONVERSATIONBASIC = 166;

  private static final int LAYOUT_VIEWCUSTOMTAB = 167;

  private static final int LAYOUT_VIEWCUSTOMTABBUTTON = 168;

  private static final int LAYOUT_VIEWCUSTOMTABBUTTONITEM = 169;

  private static final int LAYOUT_VIEWCUSTOMTABITEM = 170;

  private static final int LAYOUT_VIEWFILTERITEM = 171;

  private static final int LAYOUT_VIEWINCLUDEMYCARINFO = 172;

  private static final int LAYOUT_VIEWINCLUDEMYCARINSURANCE = 173;

  private static final int LAYOUT_VIEWINCLUDEMYCARRESERVATION = 174;

  private static final int LAYOUT_VIEWINCLUDEMYCARTOPIMG = 175;

  private static final int LAYOUT_VIEWPAYMENTCOLUMN = 176;

  private static final int LAYOUT_VIEWPAYMENTCOLUMNEDITTEXT = 177;

  private static final int LAYOUT_VIEWPRODUCT = 178;

  private static final int LAYOUT_VIEWPRODUCTBUY = 179;

  private static final int LAYOUT_VIEWPRODUCTMAXDISCOUNT = 180;

  private static final int LAYOUT_VIEWPRODUCTTITLE = 181;

  private static final int LAYOUT_VIEWRESERVEINFO = 182;

  private static final int LAYOUT_VIEWROILPRODUCT = 183;

  private static final int LAYOUT_VIEWSELECTLOGINBUTTON = 184;

  private static final int LAYOUT_VIEWTEXTRIGHTIMAGE = 185;

  /**
   * 186 is the highest value in the alphabetical run of names. Since (186 - 1) / 50 = 3,
   * view_vertical_rating_bar has its case in internalGetViewDataBinding3, just before the case for
   * 187.
   */
  private static final int LAYOUT_VIEWVERTICALRATINGBAR = 186;

  /**
   * 187 is declared after the alphabetical run rather than among the other names. Only its numeric
   * properties matter: it must be unique and above 0, and its case must be in
   * internalGetViewDataBinding3 since (187 - 1) / 50 = 3. Both tables register this layout between
   * one_plus_one_popup and photo_popup. That has no effect, because lookups in SparseIntArray and
   * HashMap do not depend on insertion order.
   */
  private static final int LAYOUT_ONEBUTTONPOPUPWARNING = 187;

  /**
   * Keyed by R.layout resource id and valued by the internal ids above. get on a key that was
   * never put returns 0, which is how getDataBinder tells this module's layouts apart from any
   * other resource id it is handed. The array is private, is filled once in the static block
   * below, and is only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(186);

  static {
    // Each put pairs a generated resource id with its internal number. SparseIntArray keeps its
    // keys sorted and finds them by binary search, so the order of these calls has no effect on
    // lookups. If the same resource id were put twice, the later value would replace the earlier
    // one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_receipts_popup, LAYOUT_CASHRECEIPTSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_car_popup, LAYOUT_CHANGECARPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_list_popup, LAYOUT_CHECKLISTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_edit_text, LAYOUT_COMMONEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_car_not_found_popup, LAYOUT_DIALOGCARNOTFOUNDPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_card_scan, LAYOUT_DIALOGCARDSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_event_popup, LAYOUT_DIALOGEVENTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_popup, LAYOUT_DIALOGINPUTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_wheel_picker, LAYOUT_DIALOGLISTWHEELPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_one_button_popup, LAYOUT_DIALOGONEBUTTONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permissioin, LAYOUT_DIALOGPERMISSIOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tire_info, LAYOUT_DIALOGTIREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_button_popup, LAYOUT_DIALOGTWOBUTTONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accept_the_terms, LAYOUT_FRAGMENTACCEPTTHETERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_permit, LAYOUT_FRAGMENTAPPPERMIT);
    // A layout becomes bindable only through this block. If its case existed in a switch but its
    // resource id were not put here, the lookup would give 0 and getDataBinder would return null
    // for it every time.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book, LAYOUT_FRAGMENTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_migration, LAYOUT_FRAGMENTBOOKMIGRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_write, LAYOUT_FRAGMENTBOOKWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_info_tab, LAYOUT_FRAGMENTCARINFOTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_manager, LAYOUT_FRAGMENTCARMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_zoom, LAYOUT_FRAGMENTCARZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_zoom_event, LAYOUT_FRAGMENTCARZOOMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_zoom_news, LAYOUT_FRAGMENTCARZOOMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_zoom_poll, LAYOUT_FRAGMENTCARZOOMPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_zoom_review, LAYOUT_FRAGMENTCARZOOMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_zoom_series, LAYOUT_FRAGMENTCARZOOMSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_zoom_tv, LAYOUT_FRAGMENTCARZOOMTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pwd, LAYOUT_FRAGMENTCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_tire, LAYOUT_FRAGMENTCHOOSETIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_webview, LAYOUT_FRAGMENTCUSTOMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_notice, LAYOUT_FRAGMENTCUSTOMERNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_history, LAYOUT_FRAGMENTDETAILHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_password, LAYOUT_FRAGMENTEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_card_info_manually, LAYOUT_FRAGMENTENTERCARDINFOMANUALLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_corporate_card, LAYOUT_FRAGMENTENTERCORPORATECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exterior_repair_tab, LAYOUT_FRAGMENTEXTERIORREPAIRTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_id, LAYOUT_FRAGMENTFINDID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_id_by_phone_number, LAYOUT_FRAGMENTFINDIDBYPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_pwd, LAYOUT_FRAGMENTFINDPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_detail, LAYOUT_FRAGMENTGALLERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_youtube_video, LAYOUT_FRAGMENTGUIDEYOUTUBEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inquiry_search_service_area, LAYOUT_FRAGMENTINQUIRYSEARCHSERVICEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspection_report_list, LAYOUT_FRAGMENTINSPECTIONREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_complate, LAYOUT_FRAGMENTINSURANCECOMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_info, LAYOUT_FRAGMENTINSURANCEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join, LAYOUT_FRAGMENTJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join_complete, LAYOUT_FRAGMENTJOINCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join_type_start, LAYOUT_FRAGMENTJOINTYPESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading, LAYOUT_FRAGMENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car_manager, LAYOUT_FRAGMENTMYCARMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_garage, LAYOUT_FRAGMENTMYGARAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_garage_ani, LAYOUT_FRAGMENTMYGARAGEANI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_password, LAYOUT_FRAGMENTNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_service, LAYOUT_FRAGMENTNEWSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_method, LAYOUT_FRAGMENTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_progress, LAYOUT_FRAGMENTPAYMENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recall_detail, LAYOUT_FRAGMENTRECALLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recall_list, LAYOUT_FRAGMENTRECALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_regist_car_complate, LAYOUT_FRAGMENTREGISTCARCOMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_car, LAYOUT_FRAGMENTREGISTERCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_car_info, LAYOUT_FRAGMENTREGISTERCARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_card_use_clover, LAYOUT_FRAGMENTREGISTERCARDUSECLOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_add_package, LAYOUT_FRAGMENTRESERVATIONADDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_base_information, LAYOUT_FRAGMENTRESERVATIONBASEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_date, LAYOUT_FRAGMENTRESERVATIONDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_product, LAYOUT_FRAGMENTRESERVATIONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_service_complete, LAYOUT_FRAGMENTRESERVATIONSERVICECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_find_id, LAYOUT_FRAGMENTRESULTFINDID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_runoil_history, LAYOUT_FRAGMENTRUNOILHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_runoil_service_area, LAYOUT_FRAGMENTRUNOILSERVICEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_address, LAYOUT_FRAGMENTSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_brand, LAYOUT_FRAGMENTSELECTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_coupon, LAYOUT_FRAGMENTSELECTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_insurance, LAYOUT_FRAGMENTSELECTINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_model, LAYOUT_FRAGMENTSELECTMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_payment, LAYOUT_FRAGMENTSERVICEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_tab, LAYOUT_FRAGMENTSERVICETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_notice, LAYOUT_FRAGMENTSETTINGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sns_login, LAYOUT_FRAGMENTSNSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tire_edit, LAYOUT_FRAGMENTTIREEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tire_history, LAYOUT_FRAGMENTTIREHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tire_tab, LAYOUT_FRAGMENTTIRETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_confirm, LAYOUT_FRAGMENTWITHDRAWCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_procedure, LAYOUT_FRAGMENTWORKPROCEDURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_one_button_popup, LAYOUT_INPUTONEBUTTONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_address, LAYOUT_ITEMADDADDRESS);
    // item_banner receives 100, the highest value handled by internalGetViewDataBinding1. The next
    // put, item_book_list at 101, begins the range served by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_list, LAYOUT_ITEMBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_migration, LAYOUT_ITEMBOOKMIGRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_add, LAYOUT_ITEMCARADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_info, LAYOUT_ITEMCARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_zoom_carsuri_news, LAYOUT_ITEMCARZOOMCARSURINEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_zoom_carsuri_tv, LAYOUT_ITEMCARZOOMCARSURITV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_zoom_event, LAYOUT_ITEMCARZOOMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_zoom_poll, LAYOUT_ITEMCARZOOMPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_zoom_review_info, LAYOUT_ITEMCARZOOMREVIEWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_zoom_series, LAYOUT_ITEMCARZOOMSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_list, LAYOUT_ITEMCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_review, LAYOUT_ITEMCUSTOMERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dropdown_add_type, LAYOUT_ITEMDROPDOWNADDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dropdown_default_type, LAYOUT_ITEMDROPDOWNDEFAULTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event, LAYOUT_ITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exist_address, LAYOUT_ITEMEXISTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fix_event, LAYOUT_ITEMFIXEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_detail, LAYOUT_ITEMGALLERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_introduce_service, LAYOUT_ITEMINTRODUCESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_introudece_permission, LAYOUT_ITEMINTROUDECEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_menu, LAYOUT_ITEMMOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_indicator, LAYOUT_ITEMONBOARDINGINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_list, LAYOUT_ITEMRADIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_list_text, LAYOUT_ITEMRADIOLISTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recall, LAYOUT_ITEMRECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reserve_step, LAYOUT_ITEMRESERVESTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_address, LAYOUT_ITEMSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_use_coupon_list, LAYOUT_ITEMSINGLEUSECOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tire_review, LAYOUT_ITEMTIREREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_history_status, LAYOUT_ITEMTOPHISTORYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_use_state, LAYOUT_ITEMUSESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar, LAYOUT_LAYOUTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar_item, LAYOUT_LAYOUTCALENDARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_check_box, LAYOUT_LAYOUTCOMMONCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_irecall, LAYOUT_LAYOUTIRECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_problem_banner, LAYOUT_LAYOUTLOGINPROBLEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_onboarding, LAYOUT_LAYOUTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reserve_step, LAYOUT_LAYOUTRESERVESTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_review_info, LAYOUT_LAYOUTREVIEWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sns_auth, LAYOUT_LAYOUTSNSAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_terms_check_box, LAYOUT_LAYOUTTERMSCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_terms_detail_item_view, LAYOUT_LAYOUTTERMSDETAILITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_history_status, LAYOUT_LAYOUTTOPHISTORYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_license, LAYOUT_LAYOUTTOPLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noti_prompting_popup, LAYOUT_NOTIPROMPTINGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one_plus_one_popup, LAYOUT_ONEPLUSONEPOPUP);
    // one_button_popup_warning is registered here with 187 even though its constant is declared
    // last. The SparseIntArray stores it by resource id in sorted order, so its position among the
    // puts has no effect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one_button_popup_warning, LAYOUT_ONEBUTTONPOPUPWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_popup, LAYOUT_PHOTOPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_list_popup, LAYOUT_RADIOLISTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_list_two_button_popup, LAYOUT_RADIOLISTTWOBUTTONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_brand_item, LAYOUT_SELECTBRANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_insurance_item, LAYOUT_SELECTINSURANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_model_item, LAYOUT_SELECTMODELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_product_option_popup, LAYOUT_SELECTPRODUCTOPTIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_work_procedure_item, LAYOUT_SERVICEWORKPROCEDUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tire_size_popup, LAYOUT_TIRESIZEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_buy_list, LAYOUT_TITLEBUYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_app_permit, LAYOUT_VIEWAPPPERMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_banner, LAYOUT_VIEWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bubble, LAYOUT_VIEWBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_car_book_cost, LAYOUT_VIEWCARBOOKCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_car_info_edit_text, LAYOUT_VIEWCARINFOEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conversation_basic, LAYOUT_VIEWCONVERSATIONBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_tab, LAYOUT_VIEWCUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_tab_button, LAYOUT_VIEWCUSTOMTABBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_tab_button_item, LAYOUT_VIEWCUSTOMTABBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_tab_item, LAYOUT_VIEWCUSTOMTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_item, LAYOUT_VIEWFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_include_mycar_info, LAYOUT_VIEWINCLUDEMYCARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_include_mycar_insurance, LAYOUT_VIEWINCLUDEMYCARINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_include_mycar_reservation, LAYOUT_VIEWINCLUDEMYCARRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_include_mycar_top_img, LAYOUT_VIEWINCLUDEMYCARTOPIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_column, LAYOUT_VIEWPAYMENTCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_column_edit_text, LAYOUT_VIEWPAYMENTCOLUMNEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product, LAYOUT_VIEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_buy, LAYOUT_VIEWPRODUCTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_max_discount, LAYOUT_VIEWPRODUCTMAXDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_title, LAYOUT_VIEWPRODUCTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reserve_info, LAYOUT_VIEWRESERVEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_roil_product, LAYOUT_VIEWROILPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_login_button, LAYOUT_VIEWSELECTLOGINBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_right_image, LAYOUT_VIEWTEXTRIGHTIMAGE);
    // This is the 187th put, one for each constant from 1 to 187, so every internal id has exactly
    // one resource id pointing at it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vertical_rating_bar, LAYOUT_VIEWVERTICALRATINGBAR);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts one tag string of the form
   * "layout/<name>_0". When the tag equals that string, the case constructs the matching generated
   * binding from the component and the root view; otherwise it throws IllegalArgumentException
   * naming the received tag. getDataBinder has already rejected a null tag, so tag is non-null on
   * entry.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // The literal is the receiver of equals, and String.equals returns false for anything that
        // is not an equal String. So a tag from another layout, such as "layout/dialog_loading_0",
        // falls through to the throw below, and so does a tag object that is not a String.
        if ("layout/activity_main_0".equals(tag)) {
          // Construction is handed entirely to the generated class, and this mapper keeps no
          // reference to the binding it returns.
          return new ActivityMainBindingImpl(component, view);
        }
        // String concatenation calls the tag's toString, so the message shows what was found, for
        // example "The tag for activity_main is invalid. Received: layout/dialog_loading_0".
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHRECEIPTSPOPUP: {
        if ("layout/cash_receipts_popup_0".equals(tag)) {
          return new CashReceiptsPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_receipts_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGECARPOPUP: {
        if ("layout/change_car_popup_0".equals(tag)) {
          return new ChangeCarPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_car_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKLISTPOPUP: {
        if ("layout/check_list_popup_0".equals(tag)) {
          return new CheckListPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_list_popup is invalid. Received: " + tag);
      }
      // common_edit_text carries none of the dialog_, fragment_, item_, layout_ or view_ prefixes.
      // The group depends only on its number 5, since (5 - 1) / 50 = 0, and not on how the name
      // begins.
      case  LAYOUT_COMMONEDITTEXT: {
        if ("layout/common_edit_text_0".equals(tag)) {
          return new CommonEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_edit_text is invalid. Received: " + tag);
      }
      // Internal id 6: (6 - 1) / 50 = 0 routes dialog_car_not_found_popup here. Its tag string and
      // its key in InnerLayoutIdLookup are the same literal, so
      // getLayoutId("layout/dialog_car_not_found_popup_0") returns the resource id whose lookup
      // leads back to this case.
      case  LAYOUT_DIALOGCARNOTFOUNDPOPUP: {
        if ("layout/dialog_car_not_found_popup_0".equals(tag)) {
          return new DialogCarNotFoundPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_car_not_found_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCARDSCAN: {
        if ("layout/dialog_card_scan_0".equals(tag)) {
          return new DialogCardScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_card_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATEPICKER: {
        if ("layout/dialog_date_picker_0".equals(tag)) {
          return new DialogDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEVENTPOPUP: {
        if ("layout/dialog_event_popup_0".equals(tag)) {
          return new DialogEventPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_event_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTPOPUP: {
        if ("layout/dialog_input_popup_0".equals(tag)) {
          return new DialogInputPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLISTWHEELPICKER: {
        if ("layout/dialog_list_wheel_picker_0".equals(tag)) {
          return new DialogListWheelPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_wheel_picker is invalid. Received: " + tag);
      }
      // Internal id 12. dialog_loading and fragment_loading (55) are separate layouts with
      // separate tags, and different methods handle them.
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGONEBUTTONPOPUP: {
        if ("layout/dialog_one_button_popup_0".equals(tag)) {
          return new DialogOneButtonPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_one_button_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIOIN: {
        if ("layout/dialog_permissioin_0".equals(tag)) {
          return new DialogPermissioinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permissioin is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIREINFO: {
        if ("layout/dialog_tire_info_0".equals(tag)) {
          return new DialogTireInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tire_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTWOBUTTONPOPUP: {
        if ("layout/dialog_two_button_popup_0".equals(tag)) {
          return new DialogTwoButtonPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_button_popup is invalid. Received: " + tag);
      }
      // Internal id 17, group (17 - 1) / 50 = 0. This case is reached only when the resource
      // lookup has produced 17, and only R.layout.fragment_accept_the_terms maps to it.
      case  LAYOUT_FRAGMENTACCEPTTHETERMS: {
        if ("layout/fragment_accept_the_terms_0".equals(tag)) {
          return new FragmentAcceptTheTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accept_the_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPPERMIT: {
        if ("layout/fragment_app_permit_0".equals(tag)) {
          return new FragmentAppPermitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_permit is invalid. Received: " + tag);
      }
      // Round trip for fragment_book: getLayoutId("layout/fragment_book_0") gives
      // R.layout.fragment_book. The static block maps that to 19, (19 - 1) / 50 = 0 selects this
      // method, and this case accepts exactly that tag.
      case  LAYOUT_FRAGMENTBOOK: {
        if ("layout/fragment_book_0".equals(tag)) {
          return new FragmentBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKMIGRATION: {
        if ("layout/fragment_book_migration_0".equals(tag)) {
          return new FragmentBookMigrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_migration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKWRITE: {
        if ("layout/fragment_book_write_0".equals(tag)) {
          return new FragmentBookWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_write is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARINFOTAB: {
        if ("layout/fragment_car_info_tab_0".equals(tag)) {
          return new FragmentCarInfoTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_info_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARMANAGER: {
        if ("layout/fragment_car_manager_0".equals(tag)) {
          return new FragmentCarManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_manager is invalid. Received: " + tag);
      }
      // Internal id 24 heads the seven car zoom fragments, 24 to 30. Each case checks a different
      // tag, so a root view tagged for fragment_car_zoom_news that arrived under 24 would throw
      // here instead of binding.
      case  LAYOUT_FRAGMENTCARZOOM: {
        if ("layout/fragment_car_zoom_0".equals(tag)) {
          return new FragmentCarZoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_zoom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARZOOMEVENT: {
        if ("layout/fragment_car_zoom_event_0".equals(tag)) {
          return new FragmentCarZoomEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_zoom_event is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARZOOMNEWS: {
        if ("layout/fragment_car_zoom_news_0".equals(tag)) {
          return new FragmentCarZoomNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_zoom_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARZOOMPOLL: {
        if ("layout/fragment_car_zoom_poll_0".equals(tag)) {
          return new FragmentCarZoomPollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_zoom_poll is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARZOOMREVIEW: {
        if ("layout/fragment_car_zoom_review_0".equals(tag)) {
          return new FragmentCarZoomReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_zoom_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARZOOMSERIES: {
        if ("layout/fragment_car_zoom_series_0".equals(tag)) {
          return new FragmentCarZoomSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_zoom_series is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARZOOMTV: {
        if ("layout/fragment_car_zoom_tv_0".equals(tag)) {
          return new FragmentCarZoomTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_zoom_tv is invalid. Received: " + tag);
      }
      // fragment_change_pwd (31) and fragment_edit_password (37) are separate resources with
      // separate tags and bindings, and neither case accepts the other's tag.
      case  LAYOUT_FRAGMENTCHANGEPWD: {
        if ("layout/fragment_change_pwd_0".equals(tag)) {
          return new FragmentChangePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSETIRE: {
        if ("layout/fragment_choose_tire_0".equals(tag)) {
          return new FragmentChooseTireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_tire is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPON: {
        if ("layout/fragment_coupon_0".equals(tag)) {
          return new FragmentCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMWEBVIEW: {
        if ("layout/fragment_custom_webview_0".equals(tag)) {
          return new FragmentCustomWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERNOTICE: {
        if ("layout/fragment_customer_notice_0".equals(tag)) {
          return new FragmentCustomerNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILHISTORY: {
        if ("layout/fragment_detail_history_0".equals(tag)) {
          return new FragmentDetailHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPASSWORD: {
        if ("layout/fragment_edit_password_0".equals(tag)) {
          return new FragmentEditPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      // Internal id 39, group (39 - 1) / 50 = 0. The tag must match in full, including the
      // "layout/" prefix and the "_0" suffix. The bare name "fragment_enter_card_info_manually"
      // would fail and throw.
      case  LAYOUT_FRAGMENTENTERCARDINFOMANUALLY: {
        if ("layout/fragment_enter_card_info_manually_0".equals(tag)) {
          return new FragmentEnterCardInfoManuallyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_card_info_manually is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERCORPORATECARD: {
        if ("layout/fragment_enter_corporate_card_0".equals(tag)) {
          return new FragmentEnterCorporateCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_corporate_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXTERIORREPAIRTAB: {
        if ("layout/fragment_exterior_repair_tab_0".equals(tag)) {
          return new FragmentExteriorRepairTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exterior_repair_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDID: {
        if ("layout/fragment_find_id_0".equals(tag)) {
          return new FragmentFindIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_id is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDIDBYPHONENUMBER: {
        if ("layout/fragment_find_id_by_phone_number_0".equals(tag)) {
          return new FragmentFindIdByPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_id_by_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDPWD: {
        if ("layout/fragment_find_pwd_0".equals(tag)) {
          return new FragmentFindPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGALLERYDETAIL: {
        if ("layout/fragment_gallery_detail_0".equals(tag)) {
          return new FragmentGalleryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery_detail is invalid. Received: " + tag);
      }
      // Internal id 46. Like every case here, it passes component through untouched, so whatever
      // DataBindingComponent the caller supplied reaches the generated binding's constructor.
      case  LAYOUT_FRAGMENTGUIDEYOUTUBEVIDEO: {
        if ("layout/fragment_guide_youtube_video_0".equals(tag)) {
          return new FragmentGuideYoutubeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_youtube_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINQUIRYSEARCHSERVICEAREA: {
        if ("layout/fragment_inquiry_search_service_area_0".equals(tag)) {
          return new FragmentInquirySearchServiceAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inquiry_search_service_area is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSPECTIONREPORTLIST: {
        if ("layout/fragment_inspection_report_list_0".equals(tag)) {
          return new FragmentInspectionReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inspection_report_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCECOMPLATE: {
        if ("layout/fragment_insurance_complate_0".equals(tag)) {
          return new FragmentInsuranceComplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_complate is invalid. Received: " + tag);
      }
      // Internal id 50 is the last one this method handles. Id 51 would compute (51 - 1) / 50 = 1
      // and go to internalGetViewDataBinding1 instead.
      case  LAYOUT_FRAGMENTINSURANCEINFO: {
        if ("layout/fragment_insurance_info_0".equals(tag)) {
          return new FragmentInsuranceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_info is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. getDataBinder calls this method only with ids 1
    // to 50, and each of them has a case, so from that caller every call either returns a binding
    // or throws.
    return null;
  }

  /**
   * Follows the same pattern as internalGetViewDataBinding0 for internal ids 51 to 100. It covers
   * the second half of the fragment screens plus input_one_button_popup, item_add_address and
   * item_banner.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51: getDataBinder computes (51 - 1) / 50 = 1 and calls this method, so
      // fragment_intro is its first case.
      case  LAYOUT_FRAGMENTINTRO: {
        if ("layout/fragment_intro_0".equals(tag)) {
          return new FragmentIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOIN: {
        if ("layout/fragment_join_0".equals(tag)) {
          return new FragmentJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOINCOMPLETE: {
        if ("layout/fragment_join_complete_0".equals(tag)) {
          return new FragmentJoinCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOINTYPESTART: {
        if ("layout/fragment_join_type_start_0".equals(tag)) {
          return new FragmentJoinTypeStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join_type_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOADING: {
        if ("layout/fragment_loading_0".equals(tag)) {
          return new FragmentLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
      }
      // Round trip for fragment_login: getLayoutId("layout/fragment_login_0") returns
      // R.layout.fragment_login, and the lookup yields 56. Then (56 - 1) / 50 = 1 selects this
      // method, and the tag here is the same literal, so the two directions agree.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCARMANAGER: {
        if ("layout/fragment_my_car_manager_0".equals(tag)) {
          return new FragmentMyCarManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYGARAGE: {
        if ("layout/fragment_my_garage_0".equals(tag)) {
          return new FragmentMyGarageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_garage is invalid. Received: " + tag);
      }
      // fragment_my_garage_ani (60) and fragment_my_garage (59) are distinct resources. A view
      // tagged "layout/fragment_my_garage_0" that arrived under 60 would fail this equals check
      // and throw.
      case  LAYOUT_FRAGMENTMYGARAGEANI: {
        if ("layout/fragment_my_garage_ani_0".equals(tag)) {
          return new FragmentMyGarageAniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_garage_ani is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWPASSWORD: {
        if ("layout/fragment_new_password_0".equals(tag)) {
          return new FragmentNewPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSERVICE: {
        if ("layout/fragment_new_service_0".equals(tag)) {
          return new FragmentNewServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICE: {
        if ("layout/fragment_notice_0".equals(tag)) {
          return new FragmentNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      // Internal id 65, (65 - 1) / 50 = 1. As in every case, a failed check leaves nothing half
      // built, because the binding constructor runs only when the tag matches.
      case  LAYOUT_FRAGMENTPAYMENTMETHOD: {
        if ("layout/fragment_payment_method_0".equals(tag)) {
          return new FragmentPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTPROGRESS: {
        if ("layout/fragment_payment_progress_0".equals(tag)) {
          return new FragmentPaymentProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
        if ("layout/fragment_product_detail_0".equals(tag)) {
          return new FragmentProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
      }
      // Internal id 68. fragment_recall_detail and fragment_recall_list (69) are neighbours in
      // number, and both resolve to group 1.
      case  LAYOUT_FRAGMENTRECALLDETAIL: {
        if ("layout/fragment_recall_detail_0".equals(tag)) {
          return new FragmentRecallDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recall_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECALLLIST: {
        if ("layout/fragment_recall_list_0".equals(tag)) {
          return new FragmentRecallListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recall_list is invalid. Received: " + tag);
      }
      // Internal id 70. The resource name is used exactly as it stands in three places: the tag
      // literal, the exception text and the InnerLayoutIdLookup key. All three must change
      // together with R.layout.fragment_regist_car_complate.
      case  LAYOUT_FRAGMENTREGISTCARCOMPLATE: {
        if ("layout/fragment_regist_car_complate_0".equals(tag)) {
          return new FragmentRegistCarComplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_regist_car_complate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERCAR: {
        if ("layout/fragment_register_car_0".equals(tag)) {
          return new FragmentRegisterCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERCARINFO: {
        if ("layout/fragment_register_car_info_0".equals(tag)) {
          return new FragmentRegisterCarInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_car_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERCARDUSECLOVER: {
        if ("layout/fragment_register_card_use_clover_0".equals(tag)) {
          return new FragmentRegisterCardUseCloverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_card_use_clover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESERVATIONADDPACKAGE: {
        if ("layout/fragment_reservation_add_package_0".equals(tag)) {
          return new FragmentReservationAddPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_add_package is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESERVATIONBASEINFORMATION: {
        if ("layout/fragment_reservation_base_information_0".equals(tag)) {
          return new FragmentReservationBaseInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_base_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESERVATIONDATE: {
        if ("layout/fragment_reservation_date_0".equals(tag)) {
          return new FragmentReservationDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_date is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESERVATIONPRODUCT: {
        if ("layout/fragment_reservation_product_0".equals(tag)) {
          return new FragmentReservationProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_product is invalid. Received: " + tag);
      }
      // Internal id 78 is the last of the five reservation fragments, numbered 74 to 78. All five
      // fall in group 1, because (74 - 1) / 50 and (78 - 1) / 50 both equal 1.
      case  LAYOUT_FRAGMENTRESERVATIONSERVICECOMPLETE: {
        if ("layout/fragment_reservation_service_complete_0".equals(tag)) {
          return new FragmentReservationServiceCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_service_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESULTFINDID: {
        if ("layout/fragment_result_find_id_0".equals(tag)) {
          return new FragmentResultFindIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result_find_id is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRUNOILHISTORY: {
        if ("layout/fragment_runoil_history_0".equals(tag)) {
          return new FragmentRunoilHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_runoil_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRUNOILSERVICEAREA: {
        if ("layout/fragment_runoil_service_area_0".equals(tag)) {
          return new FragmentRunoilServiceAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_runoil_service_area is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHADDRESS: {
        if ("layout/fragment_search_address_0".equals(tag)) {
          return new FragmentSearchAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTBRAND: {
        if ("layout/fragment_select_brand_0".equals(tag)) {
          return new FragmentSelectBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTCOUPON: {
        if ("layout/fragment_select_coupon_0".equals(tag)) {
          return new FragmentSelectCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTINSURANCE: {
        if ("layout/fragment_select_insurance_0".equals(tag)) {
          return new FragmentSelectInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_insurance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTMODEL: {
        if ("layout/fragment_select_model_0".equals(tag)) {
          return new FragmentSelectModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_model is invalid. Received: " + tag);
      }
      // Internal id 87. fragment_service, fragment_service_payment (88) and fragment_service_tab
      // (89) each expect their own full tag, so a matching prefix is not enough.
      case  LAYOUT_FRAGMENTSERVICE: {
        if ("layout/fragment_service_0".equals(tag)) {
          return new FragmentServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEPAYMENT: {
        if ("layout/fragment_service_payment_0".equals(tag)) {
          return new FragmentServicePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICETAB: {
        if ("layout/fragment_service_tab_0".equals(tag)) {
          return new FragmentServiceTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGNOTICE: {
        if ("layout/fragment_setting_notice_0".equals(tag)) {
          return new FragmentSettingNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_notice is invalid. Received: " + tag);
      }
      // Internal id 91. fragment_sns_login and layout_sns_auth (143) are separate resources, and
      // different methods handle them: group 1 here, group 2 there.
      case  LAYOUT_FRAGMENTSNSLOGIN: {
        if ("layout/fragment_sns_login_0".equals(tag)) {
          return new FragmentSnsLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sns_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIREEDIT: {
        if ("layout/fragment_tire_edit_0".equals(tag)) {
          return new FragmentTireEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tire_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIREHISTORY: {
        if ("layout/fragment_tire_history_0".equals(tag)) {
          return new FragmentTireHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tire_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIRETAB: {
        if ("layout/fragment_tire_tab_0".equals(tag)) {
          return new FragmentTireTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tire_tab is invalid. Received: " + tag);
      }
      // Internal id 95, (95 - 1) / 50 = 1. fragment_withdraw_confirm follows at 96 with its own
      // tag.
      case  LAYOUT_FRAGMENTWITHDRAW: {
        if ("layout/fragment_withdraw_0".equals(tag)) {
          return new FragmentWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAWCONFIRM: {
        if ("layout/fragment_withdraw_confirm_0".equals(tag)) {
          return new FragmentWithdrawConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKPROCEDURE: {
        if ("layout/fragment_work_procedure_0".equals(tag)) {
          return new FragmentWorkProcedureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_procedure is invalid. Received: " + tag);
      }
      // Internal id 98. When the tag does not match, the message names input_one_button_popup as
      // the layout that was expected, and Received shows the tag the view actually carried.
      case  LAYOUT_INPUTONEBUTTONPOPUP: {
        if ("layout/input_one_button_popup_0".equals(tag)) {
          return new InputOneButtonPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_one_button_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDADDRESS: {
        if ("layout/item_add_address_0".equals(tag)) {
          return new ItemAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_address is invalid. Received: " + tag);
      }
      // Internal id 100 is the highest this method handles, since (100 - 1) / 50 = 1 while 101
      // gives 2.
      case  LAYOUT_ITEMBANNER: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
    }
    // Reached only for ids without a case above. getDataBinder passes only 51 to 100 here, and
    // each of those has a case.
    return null;
  }

  /**
   * Follows the same pattern for internal ids 101 to 150: the item_ rows, the layout_ pieces,
   * noti_prompting_popup and one_plus_one_popup.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Internal id 101 opens this method, since (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMBOOKLIST: {
        if ("layout/item_book_list_0".equals(tag)) {
          return new ItemBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKMIGRATION: {
        if ("layout/item_book_migration_0".equals(tag)) {
          return new ItemBookMigrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_migration is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARADD: {
        if ("layout/item_car_add_0".equals(tag)) {
          return new ItemCarAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARINFO: {
        if ("layout/item_car_info_0".equals(tag)) {
          return new ItemCarInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_info is invalid. Received: " + tag);
      }
      // Internal id 105. The tag, the message and the lookup key all spell the resource name
      // item_car_zoom_carsuri_news exactly, so searching for that name finds every place that must
      // change together.
      case  LAYOUT_ITEMCARZOOMCARSURINEWS: {
        if ("layout/item_car_zoom_carsuri_news_0".equals(tag)) {
          return new ItemCarZoomCarsuriNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_zoom_carsuri_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARZOOMCARSURITV: {
        if ("layout/item_car_zoom_carsuri_tv_0".equals(tag)) {
          return new ItemCarZoomCarsuriTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_zoom_carsuri_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARZOOMEVENT: {
        if ("layout/item_car_zoom_event_0".equals(tag)) {
          return new ItemCarZoomEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_zoom_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARZOOMPOLL: {
        if ("layout/item_car_zoom_poll_0".equals(tag)) {
          return new ItemCarZoomPollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_zoom_poll is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARZOOMREVIEWINFO: {
        if ("layout/item_car_zoom_review_info_0".equals(tag)) {
          return new ItemCarZoomReviewInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_zoom_review_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARZOOMSERIES: {
        if ("layout/item_car_zoom_series_0".equals(tag)) {
          return new ItemCarZoomSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_zoom_series is invalid. Received: " + tag);
      }
      // Internal id 111. item_check_list here and check_list_popup (4) in
      // internalGetViewDataBinding0 are separate layouts with separate tags.
      case  LAYOUT_ITEMCHECKLIST: {
        if ("layout/item_check_list_0".equals(tag)) {
          return new ItemCheckListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPON: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERREVIEW: {
        if ("layout/item_customer_review_0".equals(tag)) {
          return new ItemCustomerReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDROPDOWNADDTYPE: {
        if ("layout/item_dropdown_add_type_0".equals(tag)) {
          return new ItemDropdownAddTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dropdown_add_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDROPDOWNDEFAULTTYPE: {
        if ("layout/item_dropdown_default_type_0".equals(tag)) {
          return new ItemDropdownDefaultTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dropdown_default_type is invalid. Received: " + tag);
      }
      // Internal id 116. item_event, item_fix_event (118) and item_car_zoom_event (107) are three
      // distinct layouts, and each case accepts only its own tag.
      case  LAYOUT_ITEMEVENT: {
        if ("layout/item_event_0".equals(tag)) {
          return new ItemEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXISTADDRESS: {
        if ("layout/item_exist_address_0".equals(tag)) {
          return new ItemExistAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exist_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIXEVENT: {
        if ("layout/item_fix_event_0".equals(tag)) {
          return new ItemFixEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fix_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERY: {
        if ("layout/item_gallery_0".equals(tag)) {
          return new ItemGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERYDETAIL: {
        if ("layout/item_gallery_detail_0".equals(tag)) {
          return new ItemGalleryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTRODUCESERVICE: {
        if ("layout/item_introduce_service_0".equals(tag)) {
          return new ItemIntroduceServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_introduce_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTROUDECEPERMISSION: {
        if ("layout/item_introudece_permission_0".equals(tag)) {
          return new ItemIntroudecePermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_introudece_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOREMENU: {
        if ("layout/item_more_menu_0".equals(tag)) {
          return new ItemMoreMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_menu is invalid. Received: " + tag);
      }
      // Internal id 124. item_notice and fragment_notice (63) are different resources handled by
      // different methods: group 2 here, group 1 there.
      case  LAYOUT_ITEMNOTICE: {
        if ("layout/item_notice_0".equals(tag)) {
          return new ItemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONBOARDINGINDICATOR: {
        if ("layout/item_onboarding_indicator_0".equals(tag)) {
          return new ItemOnboardingIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRADIOLIST: {
        if ("layout/item_radio_list_0".equals(tag)) {
          return new ItemRadioListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radio_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRADIOLISTTEXT: {
        if ("layout/item_radio_list_text_0".equals(tag)) {
          return new ItemRadioListTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radio_list_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECALL: {
        if ("layout/item_recall_0".equals(tag)) {
          return new ItemRecallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recall is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESERVESTEP: {
        if ("layout/item_reserve_step_0".equals(tag)) {
          return new ItemReserveStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reserve_step is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHADDRESS: {
        if ("layout/item_search_address_0".equals(tag)) {
          return new ItemSearchAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGLEUSECOUPONLIST: {
        if ("layout/item_single_use_coupon_list_0".equals(tag)) {
          return new ItemSingleUseCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_use_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIREREVIEW: {
        if ("layout/item_tire_review_0".equals(tag)) {
          return new ItemTireReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tire_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPHISTORYSTATUS: {
        if ("layout/item_top_history_status_0".equals(tag)) {
          return new ItemTopHistoryStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_history_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSESTATE: {
        if ("layout/item_use_state_0".equals(tag)) {
          return new ItemUseStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_use_state is invalid. Received: " + tag);
      }
      // Round trip for layout_calendar: getLayoutId("layout/layout_calendar_0") gives
      // R.layout.layout_calendar, and the lookup gives 135. Group 2 selects this method, and the
      // tag matches this literal.
      case  LAYOUT_LAYOUTCALENDAR: {
        if ("layout/layout_calendar_0".equals(tag)) {
          return new LayoutCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCALENDARITEM: {
        if ("layout/layout_calendar_item_0".equals(tag)) {
          return new LayoutCalendarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calendar_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMONCHECKBOX: {
        if ("layout/layout_common_check_box_0".equals(tag)) {
          return new LayoutCommonCheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_check_box is invalid. Received: " + tag);
      }
      // Internal id 138. The comparison is character for character, so the string the view carries
      // must be exactly "layout/layout_irecall_0".
      case  LAYOUT_LAYOUTIRECALL: {
        if ("layout/layout_irecall_0".equals(tag)) {
          return new LayoutIrecallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_irecall is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOGINPROBLEMBANNER: {
        if ("layout/layout_login_problem_banner_0".equals(tag)) {
          return new LayoutLoginProblemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_problem_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTONBOARDING: {
        if ("layout/layout_onboarding_0".equals(tag)) {
          return new LayoutOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRESERVESTEP: {
        if ("layout/layout_reserve_step_0".equals(tag)) {
          return new LayoutReserveStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reserve_step is invalid. Received: " + tag);
      }
      // Internal id 142. layout_review_info and item_car_zoom_review_info (109) are both handled
      // in this method, but they are different resources with different tags.
      case  LAYOUT_LAYOUTREVIEWINFO: {
        if ("layout/layout_review_info_0".equals(tag)) {
          return new LayoutReviewInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSNSAUTH: {
        if ("layout/layout_sns_auth_0".equals(tag)) {
          return new LayoutSnsAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sns_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTERMSCHECKBOX: {
        if ("layout/layout_terms_check_box_0".equals(tag)) {
          return new LayoutTermsCheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_terms_check_box is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTERMSDETAILITEMVIEW: {
        if ("layout/layout_terms_detail_item_view_0".equals(tag)) {
          return new LayoutTermsDetailItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_terms_detail_item_view is invalid. Received: " + tag);
      }
      // Internal id 146. layout_toolbar is one of the layout_ pieces numbered 135 to 148, all in
      // group 2 because (135 - 1) / 50 and (148 - 1) / 50 both equal 2.
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOPHISTORYSTATUS: {
        if ("layout/layout_top_history_status_0".equals(tag)) {
          return new LayoutTopHistoryStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_top_history_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOPLICENSE: {
        if ("layout/layout_top_license_0".equals(tag)) {
          return new LayoutTopLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_top_license is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIPROMPTINGPOPUP: {
        if ("layout/noti_prompting_popup_0".equals(tag)) {
          return new NotiPromptingPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for noti_prompting_popup is invalid. Received: " + tag);
      }
      // Internal id 150 is the highest this method handles. one_button_popup_warning, whose name
      // would place it nearby, is numbered 187 and handled in internalGetViewDataBinding3.
      case  LAYOUT_ONEPLUSONEPOPUP: {
        if ("layout/one_plus_one_popup_0".equals(tag)) {
          return new OnePlusOnePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for one_plus_one_popup is invalid. Received: " + tag);
      }
    }
    // Reached only for ids without a case above. getDataBinder passes only 101 to 150 here, and
    // each of those has a case.
    return null;
  }

  /**
   * Follows the same pattern for internal ids 151 to 187: the remaining popups, the select_ and
   * view_ pieces, and one_button_popup_warning at the end. The group is not full, so ids 188 to
   * 200 would also be routed here and would reach the null return below.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Internal id 151 opens this method, since (151 - 1) / 50 = 3.
      case  LAYOUT_PHOTOPOPUP: {
        if ("layout/photo_popup_0".equals(tag)) {
          return new PhotoPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_RADIOLISTPOPUP: {
        if ("layout/radio_list_popup_0".equals(tag)) {
          return new RadioListPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radio_list_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_RADIOLISTTWOBUTTONPOPUP: {
        if ("layout/radio_list_two_button_popup_0".equals(tag)) {
          return new RadioListTwoButtonPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radio_list_two_button_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTBRANDITEM: {
        if ("layout/select_brand_item_0".equals(tag)) {
          return new SelectBrandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_brand_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTINSURANCEITEM: {
        if ("layout/select_insurance_item_0".equals(tag)) {
          return new SelectInsuranceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_insurance_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTMODELITEM: {
        if ("layout/select_model_item_0".equals(tag)) {
          return new SelectModelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_model_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPRODUCTOPTIONPOPUP: {
        if ("layout/select_product_option_popup_0".equals(tag)) {
          return new SelectProductOptionPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_product_option_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEWORKPROCEDUREITEM: {
        if ("layout/service_work_procedure_item_0".equals(tag)) {
          return new ServiceWorkProcedureItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_work_procedure_item is invalid. Received: " + tag);
      }
      // Internal id 159. tire_size_popup, dialog_tire_info (15) and fragment_tire_edit (92) are
      // handled by three different methods, in groups 3, 0 and 1.
      case  LAYOUT_TIRESIZEPOPUP: {
        if ("layout/tire_size_popup_0".equals(tag)) {
          return new TireSizePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tire_size_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEBUYLIST: {
        if ("layout/title_buy_list_0".equals(tag)) {
          return new TitleBuyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_buy_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAPPPERMIT: {
        if ("layout/view_app_permit_0".equals(tag)) {
          return new ViewAppPermitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_app_permit is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBANNER: {
        if ("layout/view_banner_0".equals(tag)) {
          return new ViewBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBUBBLE: {
        if ("layout/view_bubble_0".equals(tag)) {
          return new ViewBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bubble is invalid. Received: " + tag);
      }
      // Round trip for view_car_book_cost: getLayoutId("layout/view_car_book_cost_0") gives
      // R.layout.view_car_book_cost, and the lookup gives 164. Then (164 - 1) / 50 = 3 selects
      // this method, and this literal accepts the tag.
      case  LAYOUT_VIEWCARBOOKCOST: {
        if ("layout/view_car_book_cost_0".equals(tag)) {
          return new ViewCarBookCostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_car_book_cost is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARINFOEDITTEXT: {
        if ("layout/view_car_info_edit_text_0".equals(tag)) {
          return new ViewCarInfoEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_car_info_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONVERSATIONBASIC: {
        if ("layout/view_conversation_basic_0".equals(tag)) {
          return new ViewConversationBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_conversation_basic is invalid. Received: " + tag);
      }
      // Internal ids 167 to 170 cover four custom tab layouts whose names share the
      // view_custom_tab prefix. Only the exact comparison keeps this case from accepting a
      // view_custom_tab_item or view_custom_tab_button tag.
      case  LAYOUT_VIEWCUSTOMTAB: {
        if ("layout/view_custom_tab_0".equals(tag)) {
          return new ViewCustomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCUSTOMTABBUTTON: {
        if ("layout/view_custom_tab_button_0".equals(tag)) {
          return new ViewCustomTabButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_tab_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCUSTOMTABBUTTONITEM: {
        if ("layout/view_custom_tab_button_item_0".equals(tag)) {
          return new ViewCustomTabButtonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_tab_button_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCUSTOMTABITEM: {
        if ("layout/view_custom_tab_item_0".equals(tag)) {
          return new ViewCustomTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERITEM: {
        if ("layout/view_filter_item_0".equals(tag)) {
          return new ViewFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINCLUDEMYCARINFO: {
        if ("layout/view_include_mycar_info_0".equals(tag)) {
          return new ViewIncludeMycarInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_include_mycar_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINCLUDEMYCARINSURANCE: {
        if ("layout/view_include_mycar_insurance_0".equals(tag)) {
          return new ViewIncludeMycarInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_include_mycar_insurance is invalid. Received: " + tag);
      }
      // Internal id 174 is one of the four view_include_mycar_ layouts numbered 172 to 175, all in
      // group 3.
      case  LAYOUT_VIEWINCLUDEMYCARRESERVATION: {
        if ("layout/view_include_mycar_reservation_0".equals(tag)) {
          return new ViewIncludeMycarReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_include_mycar_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINCLUDEMYCARTOPIMG: {
        if ("layout/view_include_mycar_top_img_0".equals(tag)) {
          return new ViewIncludeMycarTopImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_include_mycar_top_img is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAYMENTCOLUMN: {
        if ("layout/view_payment_column_0".equals(tag)) {
          return new ViewPaymentColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_payment_column is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAYMENTCOLUMNEDITTEXT: {
        if ("layout/view_payment_column_edit_text_0".equals(tag)) {
          return new ViewPaymentColumnEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_payment_column_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCT: {
        if ("layout/view_product_0".equals(tag)) {
          return new ViewProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTBUY: {
        if ("layout/view_product_buy_0".equals(tag)) {
          return new ViewProductBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTMAXDISCOUNT: {
        if ("layout/view_product_max_discount_0".equals(tag)) {
          return new ViewProductMaxDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_max_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTTITLE: {
        if ("layout/view_product_title_0".equals(tag)) {
          return new ViewProductTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRESERVEINFO: {
        if ("layout/view_reserve_info_0".equals(tag)) {
          return new ViewReserveInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reserve_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWROILPRODUCT: {
        if ("layout/view_roil_product_0".equals(tag)) {
          return new ViewRoilProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_roil_product is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELECTLOGINBUTTON: {
        if ("layout/view_select_login_button_0".equals(tag)) {
          return new ViewSelectLoginButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_login_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTEXTRIGHTIMAGE: {
        if ("layout/view_text_right_image_0".equals(tag)) {
          return new ViewTextRightImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_text_right_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVERTICALRATINGBAR: {
        if ("layout/view_vertical_rating_bar_0".equals(tag)) {
          return new ViewVerticalRatingBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vertical_rating_bar is invalid. Received: " + tag);
      }
      // Internal id 187 is the highest registered id. If its case were placed in any other method,
      // getDataBinder, which computes group 3 for it, would return null.
      case  LAYOUT_ONEBUTTONPOPUPWARNING: {
        if ("layout/one_button_popup_warning_0".equals(tag)) {
          return new OneButtonPopupWarningBindingImpl(component, view);
        }
        // The message names one_button_popup_warning, the resource name used in the tag, not the
        // constant LAYOUT_ONEBUTTONPOPUPWARNING.
        throw new IllegalArgumentException("The tag for one_button_popup_warning is invalid. Received: " + tag);
      }
    }
    // Returned only when an id outside 151 to 187 is passed in.
    return null;
  }

  /**
   * Builds the binding for one inflated layout. The resource id is translated to an internal id,
   * and the root view's tag is read and must be present. The internal id then picks one of four
   * switch methods, which checks the tag and constructs the binding. A resource id not registered
   * here returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that has no entry in the static block gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are known layouts, and 0 means not found. Because the tag is read inside
    // this check, views of unregistered layouts never need to carry one.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the chosen switch method, so the check and the error
      // message refer to the same tag object.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown for a registered layout whose root has no tag at all. A tag that is present but
        // wrong is reported instead by the IllegalArgumentException in the switch methods.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: fragment_login has internal id 56, and (56 - 1) / 50 = 1, so case 1
        // handles it. Subtracting 1 first keeps 50 in case 0 and 100 in case 1; dividing 50 by 50
        // alone would give 1 and send it to the wrong method.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Case 2 receives ids 101 to 150. For item_coupon at 112, (112 - 1) / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // In practice case 3 covers 151 to 187, since 187 is the highest value the lookup can
        // return. With the current table a result of 4 or more cannot occur; if it did, it would
        // fall through to null.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered resource ids and for any group number without a case. A registered
    // layout never gets here, because its switch method either returns a binding or throws.
    return null;
  }

  /**
   * Variant for an array of root views. It rejects a null or empty array, then, for a registered
   * layout, requires a tag on the first view. Every path through it ends in null, so it builds no
   * binding for any layout of this module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before anything else so that views[0] below cannot throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      // This null, returned before the id lookup, is the same answer an unregistered layout gets
      // below.
      return null;
    }
    // Same translation as the single-view method, giving 0 for unregistered ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A registered layout whose first root view lacks a tag throws here, with the same message
        // as the single-view method.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unregistered ids and for registered ids whose first view carries a tag; no
    // path in this method returns a binding.
    return null;
  }

  /**
   * Reverse lookup through InnerLayoutIdLookup, from a tag string such as
   * "layout/fragment_login_0" to the R.layout id it names. Strings not in the table, including
   * ones without the "_0" suffix, give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // null is answered with 0 before the map is touched, so a null tag neither throws nor triggers
    // initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup, so its 187 puts run on the first
    // non-null call here rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns null for a missing key. This check turns that into 0 and avoids unboxing
    // null, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup: 0 gives "_all", 1 gives
   * "item" and 2 gives "viewModel". Any other id gives null, since SparseArray.get returns null
   * for a key it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and runs its three puts, and later calls only read
    // the array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on, which is a single mapper from the androidx base
   * adapters package. A new list and a new mapper instance are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name selects the base adapters mapper, which has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for binding variable ids 0 to 2. Because it is a nested class, the table is
   * built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 3 matches the three puts in the initializer.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // SparseArray lookups are exact, so these keys must equal the numbers callers pass for these
      // names. A caller using any other number gets null back.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Maps each layout tag string back to its R.layout id for getLayoutId. The keys are the same
   * literals the switch methods test. If a name were changed here but not in its case, getLayoutId
   * would accept the new tag while getDataBinder threw for it; if changed only in its case, the
   * reverse would happen.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(186);

    static {
      // Every key has the form "layout/<resource name>_0", and every value is the R.layout id of
      // that same resource. For example, "layout/activity_main_0" maps to R.layout.activity_main.
      sKeys.put("layout/activity_main_0", com.torlafen.carpro2.R.layout.activity_main);
      sKeys.put("layout/cash_receipts_popup_0", com.torlafen.carpro2.R.layout.cash_receipts_popup);
      sKeys.put("layout/change_car_popup_0", com.torlafen.carpro2.R.layout.change_car_popup);
      sKeys.put("layout/check_list_popup_0", com.torlafen.carpro2.R.layout.check_list_popup);
      sKeys.put("layout/common_edit_text_0", com.torlafen.carpro2.R.layout.common_edit_text);
      sKeys.put("layout/dialog_car_not_found_popup_0", com.torlafen.carpro2.R.layout.dialog_car_not_found_popup);
      sKeys.put("layout/dialog_card_scan_0", com.torlafen.carpro2.R.layout.dialog_card_scan);
      sKeys.put("layout/dialog_date_picker_0", com.torlafen.carpro2.R.layout.dialog_date_picker);
      sKeys.put("layout/dialog_event_popup_0", com.torlafen.carpro2.R.layout.dialog_event_popup);
      sKeys.put("layout/dialog_input_popup_0", com.torlafen.carpro2.R.layout.dialog_input_popup);
      sKeys.put("layout/dialog_list_wheel_picker_0", com.torlafen.carpro2.R.layout.dialog_list_wheel_picker);
      sKeys.put("layout/dialog_loading_0", com.torlafen.carpro2.R.layout.dialog_loading);
      sKeys.put("layout/dialog_one_button_popup_0", com.torlafen.carpro2.R.layout.dialog_one_button_popup);
      sKeys.put("layout/dialog_permissioin_0", com.torlafen.carpro2.R.layout.dialog_permissioin);
      sKeys.put("layout/dialog_tire_info_0", com.torlafen.carpro2.R.layout.dialog_tire_info);
      sKeys.put("layout/dialog_two_button_popup_0", com.torlafen.carpro2.R.layout.dialog_two_button_popup);
      sKeys.put("layout/fragment_accept_the_terms_0", com.torlafen.carpro2.R.layout.fragment_accept_the_terms);
      sKeys.put("layout/fragment_app_permit_0", com.torlafen.carpro2.R.layout.fragment_app_permit);
      sKeys.put("layout/fragment_book_0", com.torlafen.carpro2.R.layout.fragment_book);
      sKeys.put("layout/fragment_book_migration_0", com.torlafen.carpro2.R.layout.fragment_book_migration);
      sKeys.put("layout/fragment_book_write_0", com.torlafen.carpro2.R.layout.fragment_book_write);
      sKeys.put("layout/fragment_car_info_tab_0", com.torlafen.carpro2.R.layout.fragment_car_info_tab);
      sKeys.put("layout/fragment_car_manager_0", com.torlafen.carpro2.R.layout.fragment_car_manager);
      sKeys.put("layout/fragment_car_zoom_0", com.torlafen.carpro2.R.layout.fragment_car_zoom);
      sKeys.put("layout/fragment_car_zoom_event_0", com.torlafen.carpro2.R.layout.fragment_car_zoom_event);
      sKeys.put("layout/fragment_car_zoom_news_0", com.torlafen.carpro2.R.layout.fragment_car_zoom_news);
      sKeys.put("layout/fragment_car_zoom_poll_0", com.torlafen.carpro2.R.layout.fragment_car_zoom_poll);
      sKeys.put("layout/fragment_car_zoom_review_0", com.torlafen.carpro2.R.layout.fragment_car_zoom_review);
      sKeys.put("layout/fragment_car_zoom_series_0", com.torlafen.carpro2.R.layout.fragment_car_zoom_series);
      sKeys.put("layout/fragment_car_zoom_tv_0", com.torlafen.carpro2.R.layout.fragment_car_zoom_tv);
      sKeys.put("layout/fragment_change_pwd_0", com.torlafen.carpro2.R.layout.fragment_change_pwd);
      sKeys.put("layout/fragment_choose_tire_0", com.torlafen.carpro2.R.layout.fragment_choose_tire);
      sKeys.put("layout/fragment_coupon_0", com.torlafen.carpro2.R.layout.fragment_coupon);
      sKeys.put("layout/fragment_custom_webview_0", com.torlafen.carpro2.R.layout.fragment_custom_webview);
      sKeys.put("layout/fragment_customer_notice_0", com.torlafen.carpro2.R.layout.fragment_customer_notice);
      sKeys.put("layout/fragment_detail_history_0", com.torlafen.carpro2.R.layout.fragment_detail_history);
      sKeys.put("layout/fragment_edit_password_0", com.torlafen.carpro2.R.layout.fragment_edit_password);
      sKeys.put("layout/fragment_edit_profile_0", com.torlafen.carpro2.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_enter_card_info_manually_0", com.torlafen.carpro2.R.layout.fragment_enter_card_info_manually);
      sKeys.put("layout/fragment_enter_corporate_card_0", com.torlafen.carpro2.R.layout.fragment_enter_corporate_card);
      sKeys.put("layout/fragment_exterior_repair_tab_0", com.torlafen.carpro2.R.layout.fragment_exterior_repair_tab);
      sKeys.put("layout/fragment_find_id_0", com.torlafen.carpro2.R.layout.fragment_find_id);
      sKeys.put("layout/fragment_find_id_by_phone_number_0", com.torlafen.carpro2.R.layout.fragment_find_id_by_phone_number);
      sKeys.put("layout/fragment_find_pwd_0", com.torlafen.carpro2.R.layout.fragment_find_pwd);
      sKeys.put("layout/fragment_gallery_detail_0", com.torlafen.carpro2.R.layout.fragment_gallery_detail);
      sKeys.put("layout/fragment_guide_youtube_video_0", com.torlafen.carpro2.R.layout.fragment_guide_youtube_video);
      sKeys.put("layout/fragment_inquiry_search_service_area_0", com.torlafen.carpro2.R.layout.fragment_inquiry_search_service_area);
      sKeys.put("layout/fragment_inspection_report_list_0", com.torlafen.carpro2.R.layout.fragment_inspection_report_list);
      sKeys.put("layout/fragment_insurance_complate_0", com.torlafen.carpro2.R.layout.fragment_insurance_complate);
      sKeys.put("layout/fragment_insurance_info_0", com.torlafen.carpro2.R.layout.fragment_insurance_info);
      sKeys.put("layout/fragment_intro_0", com.torlafen.carpro2.R.layout.fragment_intro);
      sKeys.put("layout/fragment_join_0", com.torlafen.carpro2.R.layout.fragment_join);
      sKeys.put("layout/fragment_join_complete_0", com.torlafen.carpro2.R.layout.fragment_join_complete);
      sKeys.put("layout/fragment_join_type_start_0", com.torlafen.carpro2.R.layout.fragment_join_type_start);
      sKeys.put("layout/fragment_loading_0", com.torlafen.carpro2.R.layout.fragment_loading);
      sKeys.put("layout/fragment_login_0", com.torlafen.carpro2.R.layout.fragment_login);
      sKeys.put("layout/fragment_more_0", com.torlafen.carpro2.R.layout.fragment_more);
      sKeys.put("layout/fragment_my_car_manager_0", com.torlafen.carpro2.R.layout.fragment_my_car_manager);
      sKeys.put("layout/fragment_my_garage_0", com.torlafen.carpro2.R.layout.fragment_my_garage);
      sKeys.put("layout/fragment_my_garage_ani_0", com.torlafen.carpro2.R.layout.fragment_my_garage_ani);
      sKeys.put("layout/fragment_new_password_0", com.torlafen.carpro2.R.layout.fragment_new_password);
      sKeys.put("layout/fragment_new_service_0", com.torlafen.carpro2.R.layout.fragment_new_service);
      sKeys.put("layout/fragment_notice_0", com.torlafen.carpro2.R.layout.fragment_notice);
      sKeys.put("layout/fragment_onboarding_0", com.torlafen.carpro2.R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_payment_method_0", com.torlafen.carpro2.R.layout.fragment_payment_method);
      sKeys.put("layout/fragment_payment_progress_0", com.torlafen.carpro2.R.layout.fragment_payment_progress);
      sKeys.put("layout/fragment_product_detail_0", com.torlafen.carpro2.R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_recall_detail_0", com.torlafen.carpro2.R.layout.fragment_recall_detail);
      sKeys.put("layout/fragment_recall_list_0", com.torlafen.carpro2.R.layout.fragment_recall_list);
      sKeys.put("layout/fragment_regist_car_complate_0", com.torlafen.carpro2.R.layout.fragment_regist_car_complate);
      sKeys.put("layout/fragment_register_car_0", com.torlafen.carpro2.R.layout.fragment_register_car);
      sKeys.put("layout/fragment_register_car_info_0", com.torlafen.carpro2.R.layout.fragment_register_car_info);
      sKeys.put("layout/fragment_register_card_use_clover_0", com.torlafen.carpro2.R.layout.fragment_register_card_use_clover);
      sKeys.put("layout/fragment_reservation_add_package_0", com.torlafen.carpro2.R.layout.fragment_reservation_add_package);
      sKeys.put("layout/fragment_reservation_base_information_0", com.torlafen.carpro2.R.layout.fragment_reservation_base_information);
      sKeys.put("layout/fragment_reservation_date_0", com.torlafen.carpro2.R.layout.fragment_reservation_date);
      sKeys.put("layout/fragment_reservation_product_0", com.torlafen.carpro2.R.layout.fragment_reservation_product);
      sKeys.put("layout/fragment_reservation_service_complete_0", com.torlafen.carpro2.R.layout.fragment_reservation_service_complete);
      sKeys.put("layout/fragment_result_find_id_0", com.torlafen.carpro2.R.layout.fragment_result_find_id);
      sKeys.put("layout/fragment_runoil_history_0", com.torlafen.carpro2.R.layout.fragment_runoil_history);
      sKeys.put("layout/fragment_runoil_service_area_0", com.torlafen.carpro2.R.layout.fragment_runoil_service_area);
      sKeys.put("layout/fragment_search_address_0", com.torlafen.carpro2.R.layout.fragment_search_address);
      sKeys.put("layout/fragment_select_brand_0", com.torlafen.carpro2.R.layout.fragment_select_brand);
      sKeys.put("layout/fragment_select_coupon_0", com.torlafen.carpro2.R.layout.fragment_select_coupon);
      sKeys.put("layout/fragment_select_insurance_0", com.torlafen.carpro2.R.layout.fragment_select_insurance);
      sKeys.put("layout/fragment_select_model_0", com.torlafen.carpro2.R.layout.fragment_select_model);
      sKeys.put("layout/fragment_service_0", com.torlafen.carpro2.R.layout.fragment_service);
      sKeys.put("layout/fragment_service_payment_0", com.torlafen.carpro2.R.layout.fragment_service_payment);
      sKeys.put("layout/fragment_service_tab_0", com.torlafen.carpro2.R.layout.fragment_service_tab);
      sKeys.put("layout/fragment_setting_notice_0", com.torlafen.carpro2.R.layout.fragment_setting_notice);
      sKeys.put("layout/fragment_sns_login_0", com.torlafen.carpro2.R.layout.fragment_sns_login);
      sKeys.put("layout/fragment_tire_edit_0", com.torlafen.carpro2.R.layout.fragment_tire_edit);
      sKeys.put("layout/fragment_tire_history_0", com.torlafen.carpro2.R.layout.fragment_tire_history);
      sKeys.put("layout/fragment_tire_tab_0", com.torlafen.carpro2.R.layout.fragment_tire_tab);
      sKeys.put("layout/fragment_withdraw_0", com.torlafen.carpro2.R.layout.fragment_withdraw);
      sKeys.put("layout/fragment_withdraw_confirm_0", com.torlafen.carpro2.R.layout.fragment_withdraw_confirm);
      sKeys.put("layout/fragment_work_procedure_0", com.torlafen.carpro2.R.layout.fragment_work_procedure);
      sKeys.put("layout/input_one_button_popup_0", com.torlafen.carpro2.R.layout.input_one_button_popup);
      sKeys.put("layout/item_add_address_0", com.torlafen.carpro2.R.layout.item_add_address);
      sKeys.put("layout/item_banner_0", com.torlafen.carpro2.R.layout.item_banner);
      sKeys.put("layout/item_book_list_0", com.torlafen.carpro2.R.layout.item_book_list);
      sKeys.put("layout/item_book_migration_0", com.torlafen.carpro2.R.layout.item_book_migration);
      sKeys.put("layout/item_car_add_0", com.torlafen.carpro2.R.layout.item_car_add);
      sKeys.put("layout/item_car_info_0", com.torlafen.carpro2.R.layout.item_car_info);
      sKeys.put("layout/item_car_zoom_carsuri_news_0", com.torlafen.carpro2.R.layout.item_car_zoom_carsuri_news);
      sKeys.put("layout/item_car_zoom_carsuri_tv_0", com.torlafen.carpro2.R.layout.item_car_zoom_carsuri_tv);
      sKeys.put("layout/item_car_zoom_event_0", com.torlafen.carpro2.R.layout.item_car_zoom_event);
      sKeys.put("layout/item_car_zoom_poll_0", com.torlafen.carpro2.R.layout.item_car_zoom_poll);
      sKeys.put("layout/item_car_zoom_review_info_0", com.torlafen.carpro2.R.layout.item_car_zoom_review_info);
      sKeys.put("layout/item_car_zoom_series_0", com.torlafen.carpro2.R.layout.item_car_zoom_series);
      sKeys.put("layout/item_check_list_0", com.torlafen.carpro2.R.layout.item_check_list);
      sKeys.put("layout/item_coupon_0", com.torlafen.carpro2.R.layout.item_coupon);
      sKeys.put("layout/item_customer_review_0", com.torlafen.carpro2.R.layout.item_customer_review);
      sKeys.put("layout/item_dropdown_add_type_0", com.torlafen.carpro2.R.layout.item_dropdown_add_type);
      sKeys.put("layout/item_dropdown_default_type_0", com.torlafen.carpro2.R.layout.item_dropdown_default_type);
      sKeys.put("layout/item_event_0", com.torlafen.carpro2.R.layout.item_event);
      sKeys.put("layout/item_exist_address_0", com.torlafen.carpro2.R.layout.item_exist_address);
      sKeys.put("layout/item_fix_event_0", com.torlafen.carpro2.R.layout.item_fix_event);
      sKeys.put("layout/item_gallery_0", com.torlafen.carpro2.R.layout.item_gallery);
      sKeys.put("layout/item_gallery_detail_0", com.torlafen.carpro2.R.layout.item_gallery_detail);
      sKeys.put("layout/item_introduce_service_0", com.torlafen.carpro2.R.layout.item_introduce_service);
      sKeys.put("layout/item_introudece_permission_0", com.torlafen.carpro2.R.layout.item_introudece_permission);
      sKeys.put("layout/item_more_menu_0", com.torlafen.carpro2.R.layout.item_more_menu);
      sKeys.put("layout/item_notice_0", com.torlafen.carpro2.R.layout.item_notice);
      sKeys.put("layout/item_onboarding_indicator_0", com.torlafen.carpro2.R.layout.item_onboarding_indicator);
      sKeys.put("layout/item_radio_list_0", com.torlafen.carpro2.R.layout.item_radio_list);
      sKeys.put("layout/item_radio_list_text_0", com.torlafen.carpro2.R.layout.item_radio_list_text);
      sKeys.put("layout/item_recall_0", com.torlafen.carpro2.R.layout.item_recall);
      sKeys.put("layout/item_reserve_step_0", com.torlafen.carpro2.R.layout.item_reserve_step);
      sKeys.put("layout/item_search_address_0", com.torlafen.carpro2.R.layout.item_search_address);
      sKeys.put("layout/item_single_use_coupon_list_0", com.torlafen.carpro2.R.layout.item_single_use_coupon_list);
      sKeys.put("layout/item_tire_review_0", com.torlafen.carpro2.R.layout.item_tire_review);
      sKeys.put("layout/item_top_history_status_0", com.torlafen.carpro2.R.layout.item_top_history_status);
      sKeys.put("layout/item_use_state_0", com.torlafen.carpro2.R.layout.item_use_state);
      sKeys.put("layout/layout_calendar_0", com.torlafen.carpro2.R.layout.layout_calendar);
      sKeys.put("layout/layout_calendar_item_0", com.torlafen.carpro2.R.layout.layout_calendar_item);
      sKeys.put("layout/layout_common_check_box_0", com.torlafen.carpro2.R.layout.layout_common_check_box);
      sKeys.put("layout/layout_irecall_0", com.torlafen.carpro2.R.layout.layout_irecall);
      sKeys.put("layout/layout_login_problem_banner_0", com.torlafen.carpro2.R.layout.layout_login_problem_banner);
      sKeys.put("layout/layout_onboarding_0", com.torlafen.carpro2.R.layout.layout_onboarding);
      sKeys.put("layout/layout_reserve_step_0", com.torlafen.carpro2.R.layout.layout_reserve_step);
      sKeys.put("layout/layout_review_info_0", com.torlafen.carpro2.R.layout.layout_review_info);
      sKeys.put("layout/layout_sns_auth_0", com.torlafen.carpro2.R.layout.layout_sns_auth);
      sKeys.put("layout/layout_terms_check_box_0", com.torlafen.carpro2.R.layout.layout_terms_check_box);
      sKeys.put("layout/layout_terms_detail_item_view_0", com.torlafen.carpro2.R.layout.layout_terms_detail_item_view);
      sKeys.put("layout/layout_toolbar_0", com.torlafen.carpro2.R.layout.layout_toolbar);
      sKeys.put("layout/layout_top_history_status_0", com.torlafen.carpro2.R.layout.layout_top_history_status);
      sKeys.put("layout/layout_top_license_0", com.torlafen.carpro2.R.layout.layout_top_license);
      sKeys.put("layout/noti_prompting_popup_0", com.torlafen.carpro2.R.layout.noti_prompting_popup);
      sKeys.put("layout/one_plus_one_popup_0", com.torlafen.carpro2.R.layout.one_plus_one_popup);
    sKeys.put("layout/one_button_popup_warning_0", com.torlafen.carpro2.R.layout.one_button_popup_warning);
      sKeys.put("layout/photo_popup_0", com.torlafen.carpro2.R.layout.photo_popup);
      sKeys.put("layout/radio_list_popup_0", com.torlafen.carpro2.R.layout.radio_list_popup);
      sKeys.put("layout/radio_list_two_button_popup_0", com.torlafen.carpro2.R.layout.radio_list_two_button_popup);
      sKeys.put("layout/select_brand_item_0", com.torlafen.carpro2.R.layout.select_brand_item);
      sKeys.put("layout/select_insurance_item_0", com.torlafen.carpro2.R.layout.select_insurance_item);
      sKeys.put("layout/select_model_item_0", com.torlafen.carpro2.R.layout.select_model_item);
      sKeys.put("layout/select_product_option_popup_0", com.torlafen.carpro2.R.layout.select_product_option_popup);
      sKeys.put("layout/service_work_procedure_item_0", com.torlafen.carpro2.R.layout.service_work_procedure_item);
      sKeys.put("layout/tire_size_popup_0", com.torlafen.carpro2.R.layout.tire_size_popup);
      sKeys.put("layout/title_buy_list_0", com.torlafen.carpro2.R.layout.title_buy_list);
      sKeys.put("layout/view_app_permit_0", com.torlafen.carpro2.R.layout.view_app_permit);
      sKeys.put("layout/view_banner_0", com.torlafen.carpro2.R.layout.view_banner);
      sKeys.put("layout/view_bubble_0", com.torlafen.carpro2.R.layout.view_bubble);
      sKeys.put("layout/view_car_book_cost_0", com.torlafen.carpro2.R.layout.view_car_book_cost);
      sKeys.put("layout/view_car_info_edit_text_0", com.torlafen.carpro2.R.layout.view_car_info_edit_text);
      sKeys.put("layout/view_conversation_basic_0", com.torlafen.carpro2.R.layout.view_conversation_basic);
      sKeys.put("layout/view_custom_tab_0", com.torlafen.carpro2.R.layout.view_custom_tab);
      sKeys.put("layout/view_custom_tab_button_0", com.torlafen.carpro2.R.layout.view_custom_tab_button);
      sKeys.put("layout/view_custom_tab_button_item_0", com.torlafen.carpro2.R.layout.view_custom_tab_button_item);
      sKeys.put("layout/view_custom_tab_item_0", com.torlafen.carpro2.R.layout.view_custom_tab_item);
      sKeys.put("layout/view_filter_item_0", com.torlafen.carpro2.R.layout.view_filter_item);
      sKeys.put("layout/view_include_mycar_info_0", com.torlafen.carpro2.R.layout.view_include_mycar_info);
      sKeys.put("layout/view_include_mycar_insurance_0", com.torlafen.carpro2.R.layout.view_include_mycar_insurance);
      sKeys.put("layout/view_include_mycar_reservation_0", com.torlafen.carpro2.R.layout.view_include_mycar_reservation);
      sKeys.put("layout/view_include_mycar_top_img_0", com.torlafen.carpro2.R.layout.view_include_mycar_top_img);
      sKeys.put("layout/view_payment_column_0", com.torlafen.carpro2.R.layout.view_payment_column);
      sKeys.put("layout/view_payment_column_edit_text_0", com.torlafen.carpro2.R.layout.view_payment_column_edit_text);
      sKeys.put("layout/view_product_0", com.torlafen.carpro2.R.layout.view_product);
      sKeys.put("layout/view_product_buy_0", com.torlafen.carpro2.R.layout.view_product_buy);
      sKeys.put("layout/view_product_max_discount_0", com.torlafen.carpro2.R.layout.view_product_max_discount);
      sKeys.put("layout/view_product_title_0", com.torlafen.carpro2.R.layout.view_product_title);
      sKeys.put("layout/view_reserve_info_0", com.torlafen.carpro2.R.layout.view_reserve_info);
      sKeys.put("layout/view_roil_product_0", com.torlafen.carpro2.R.layout.view_roil_product);
      sKeys.put("layout/view_select_login_button_0", com.torlafen.carpro2.R.layout.view_select_login_button);
      sKeys.put("layout/view_text_right_image_0", com.torlafen.carpro2.R.layout.view_text_right_image);
      // This is the last of the 187 entries. Across this map, the static block and the four switch
      // methods, each resource appears exactly once in every table.
      sKeys.put("layout/view_vertical_rating_bar_0", com.torlafen.carpro2.R.layout.view_vertical_rating_bar);
    }
  }
}
