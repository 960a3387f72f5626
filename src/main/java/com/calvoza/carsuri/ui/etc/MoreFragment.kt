/*
 * Builds the account screen: a logged-in or guest header, point and coupon counts, reservation
 * totals, a banner pager, a menu list and an app version row. initialize sets up views and
 * listeners, requests the server version and picks which header is shown, while onResume asks for
 * the address list only when logged in. Each address-list result triggers a member-info request,
 * and the member-info result fills the counts, nickname, email and reservation totals. Logout goes
 * from a confirm popup to reqPostLogout, and a true resLogout clears the car list, logs out and
 * switches the nav graph to login.
 */
package com.calvoza.carsuri.ui.etc

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.MarginPageTransformer
import com.calvoza.carsuri.common.data.FixEventDto
import com.calvoza.carsuri.common.extension.isNewerVersion
import com.calvoza.carsuri.common.extension.setColorSpan
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setPriceComma
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.MainActivity
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.popup.OneButtonPopupDialog
import com.calvoza.carsuri.ui.popup.TwoButtonPopupDialog
import com.calvoza.carsuri.utill.FontUtil
import com.calvoza.carsuri.utill.SettingPref
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentMoreBinding
import com.google.gson.Gson
import kotlin.math.roundToInt
import timber.log.Timber

class MoreFragment : BaseFragment<MoreViewModel, FragmentMoreBinding>(
    MoreViewModel::class.java,
    R.layout.fragment_more,
    R.id.nav_main
) {

    /**
     * Sets up views and listeners first so the version result and the header choice land on bound,
     * configured views.
     */
    override fun initialize() {
        setMainBack()
        initView()
        setListener()

        // The result arrives through serverVersion and is handled in setAppVersion, which may
        // raise the update popup.
        viewModel.reqAppVersion()
        // Exactly one of the two header containers is visible; the login state is read once here,
        // so a later login or logout changes the header only when the screen is set up again.
        if (Util.isLogin()) {
            binding.clLogin.setVisibility(true)
            binding.clNotLogin.setVisibility(false)
        } else {
            binding.clNotLogin.setVisibility(true)
            binding.clLogin.setVisibility(false)
        }
    }

    /**
     * Runs on every return to the screen, so the address list and, through the observer chain, the
     * member info are reloaded each time. Guests send no request and keep the zero counts from
     * initView.
     */
    override fun onResume() {
        super.onResume()
        if (Util.isLogin()) {
            viewModel.reqGetMyAddressList()
        }
    }

    /**
     * Fills placeholders before any server data: zero points, zero coupons and zero for each
     * reservation total, so the guest layout never shows empty fields.
     */
    private fun initView() {
        setPointCount(0)
        setCouponCount(0)
        setUpFixBanner()

        // All context-dependent setup is skipped if the fragment is detached; the two visibility
        // calls below still run.
        context?.let { context ->
            FontUtil.setFont(
                context,
                R.font.font_bold,
                binding.tvGuideLogin.text as Spannable, 0, 3
            )

            // The menu list is built once here, so the notification-settings entry reflects the
            // login state at setup time.
            binding.rvMenu.adapter =
                MoreMenuAdapter(
                    getMenuItem()
                )
            binding.rvMenu.layoutManager = LinearLayoutManager(context)

            binding.vReserveInfo.tvRoilTotalCount.getCountSpan(context, 0)
            binding.vReserveInfo.tvExteriorTotalCount.getCountSpan(context, 0)
            binding.vReserveInfo.tvTireTotalCount.getCountSpan(context, 0)

        }

        binding.vReserveInfo.vExteriorLine.setVisibility(true)
        binding.vReserveInfo.llRepairExterior.setVisibility(true)
    }

    /**
     * Each Triple holds an icon resource, a title and the click action. Order is fixed: customer
     * center, notification settings (logged in only), ad inquiry, recruiting, exterior inquiry and
     * car inquiry, so a logged-in user gets six rows and a guest five.
     */
    private fun getMenuItem(): ArrayList<Triple<Int, String, () -> Unit>> {
        val menuItems = ArrayList<Triple<Int, String, () -> Unit>>()
        menuItems.add(
            Triple(
                R.drawable.ic_center_16,
                getString(R.string.more_customer_center)
            ) {
                val action =
                    NavMainDirections.actionToWebviewFragment("https://webview.app.example/webview/customer-center")
                findNavController().navigate(action)
            })
        // Only this entry depends on login; every other row opens a web view page for guests too.
        if (Util.isLogin()) {
            menuItems.add(Triple(R.drawable.ic_noti_alarm_16, getString(R.string.more_notify_setting)) {
                val action =
                    NavMainDirections.actionToSettingNoticeFragment()
                findNavController().navigate(action)
            })
        }
        menuItems.add(
            Triple(
                R.drawable.ic_ad_16,
                getString(R.string.etc_inquire_ads)
            ) {
                val action =
                    NavMainDirections.actionToWebviewFragment("https://webview.app.example/webview/customer-center/contact/advertisement")
                findNavController().navigate(action)
            })
        menuItems.add(
            Triple(
                R.drawable.ic_franchise_16,
                getString(R.string.more_recruit)
            ) {
                val action =
                    NavMainDirections.actionToWebviewFragment("https://webview.app.example/webview/customer-center/contact/partners-intro")
                findNavController().navigate(action)
            })
        menuItems.add(
            Triple(
                R.drawable.ic_noti_repair_16,
                getString(R.string.more_inquire_exterior)
            ) {
                val action =
                    NavMainDirections.actionToWebviewFragment("https://webview.app.example/webview/customer-center/contact/exterior-repair")
                findNavController().navigate(action)
            })
        menuItems.add(Triple(R.drawable.ic_car_16,
            getString(R.string.more_inquire_car
        )) {
            val action =
                NavMainDirections.actionToWebviewFragment("https://webview.app.example/webview/customer-center/contact/corporation")
            findNavController().navigate(action)
        })

        return menuItems
    }

    private fun setListener() {

        // Guests are sent to the login flow by replacing the whole nav graph, not by pushing a
        // destination onto the current back stack.
        binding.ivGuideLogin.setOnSingleClickListener {
            //로그인 전
            //로그인 팝업/화면으로 이동
            findNavController().setGraph(R.navigation.nav_login)
        }

        // Points, coupons and every reservation row share one rule: logged in navigates, otherwise
        // MainActivity shows its login guide. The cast assumes this fragment is hosted by
        // MainActivity.
        binding.tvPointValue.setOnSingleClickListener {
            if (Util.isLogin()) {
                val action =
                    NavMainDirections.actionToWebviewFragment("https://webview.app.example/webview/etc/points")
                findNavController().navigate(action)
            } else
                context?.let { (it as MainActivity).showLoginGuide() }
        }

        binding.tvCouponCount.setOnSingleClickListener {
            if (Util.isLogin())
                moveCoupon()
            else
                context?.let { (it as MainActivity).showLoginGuide() }
        }

        binding.btnMyInfoModify.setOnSingleClickListener {
            //멤버 정보 변경 화면으로 이동
            val action =
                NavMainDirections.actionToAccountFragment()
            findNavController().navigate(action)
        }

        binding.btnLogout.setOnSingleClickListener {
            showPopupLogout()
        }

        // Opens the oil history destination with an empty string and a null as its two arguments.
        binding.vReserveInfo.llReservation.setOnSingleClickListener {
            if (Util.isLogin()) {
                val action =
                    NavMainDirections.actionToRunoilHistoryFragment("", null)
                findNavController().navigate(action)
            } else
                context?.let { (it as MainActivity).showLoginGuide() }

        }

        binding.vReserveInfo.llTire.setOnSingleClickListener {
            //타이어 예약 내역
            if (Util.isLogin()) {
                val action =
                    NavMainDirections.actionToWebviewFragment("https://webview.app.example/webview/tire/orders")
                findNavController().navigate(action)
            } else
                context?.let { (it as MainActivity).showLoginGuide() }
        }

        binding.vReserveInfo.llRepairExterior.setOnSingleClickListener {
            if (Util.isLogin()) {
                //선루프/외부 예약 내역
                val action =
                    NavMainDirections.actionToWebviewFragment("https://webview.app.example/webview/exterior/orders")
                findNavController().navigate(action)
            } else
                context?.let { (it as MainActivity).showLoginGuide() }
        }

        // Opens the store page from R.string.play_store_url in whatever app handles ACTION_VIEW;
        // unlike the update popup, the activity keeps running.
        binding.tvUpdate.setOnSingleClickListener {
            val launchIntent = Intent(Intent.ACTION_VIEW).apply {
                data =
                    Uri.parse(getString(R.string.play_store_url))
            }
            startActivity(launchIntent)
        }
    }

    /**
     * Wires the ViewModel results to the views; the address and member-info observers form a chain
     * started by onResume.
     */
    override fun observer() {
        // Every address-list result, empty or not, triggers a member-info request, so the member
        // info is always refreshed right after the addresses.
        viewModel.listMemberAddressDto.observe(this) {
            viewModel.reqGetMemberInfo()
            // Shows the first address in the list plus its detail, joined by a space; for example
            // address "A-road 1" and detail "101" give "A-road 1 101". An empty list shows the
            // default-address text.
            binding.tvAddress.text = if (it.isEmpty()) {
                getString(R.string.empty_default_address)
            } else {
                it[0].address + " " + it[0].detailAddress
            }
        }

        viewModel.resMemberInfo.observe(this) { dto ->
            context?.let {
                // Missing counts fall back to zero, which matches the placeholders set in
                // initView.
                setCouponCount(dto.couponCount ?: 0)
                setPointCount(dto.availablePoints ?: 0)
                setNickName(it, dto.nickname, dto.authLocation)
                // Falls back to the id when email is null, though the email row is only shown for
                // EMAIL accounts.
                binding.tvEmail.text = dto.email ?: dto.id
                binding.tvEmailTitle.visibility =
                    if (dto.authLocation == "EMAIL") View.VISIBLE else View.GONE
                binding.tvEmail.visibility =
                    if (dto.authLocation == "EMAIL") View.VISIBLE else View.GONE

                binding.vReserveInfo.tvRoilTotalCount.getCountSpan(it, dto.roilTotalCount)
                binding.vReserveInfo.tvExteriorTotalCount.getCountSpan(it, dto.exteriorTotalCount)
                binding.vReserveInfo.tvTireTotalCount.getCountSpan(it, dto.tireTotalCount)
            }
        }

        viewModel.serverVersion.observe(this) {
            setAppVersion(it.first, it.second)
        }

        // A false result does nothing, so the user stays on this screen.
        viewModel.resLogout.observe(this) {
            if (it) {
                (requireActivity() as MainActivity).activityViewModel.resetMyCarList()
                Util.logout()
                findNavController().setGraph(R.navigation.nav_login)
            }
        }
    }

    /**
     * Writes cnt into the format_gun string and colors the whole text: primary_main when cnt is
     * above zero, primary_black for zero or less. For example 3 is drawn in the main color and 0
     * in black. The TextView's text must be Spannable for the cast to work.
     */
    private fun AppCompatTextView.getCountSpan(context: Context, cnt: Int) {
        text = String.format(getString(R.string.format_gun), cnt)
        val totalLength = this.text.length

        val spannable: Spannable = this.text as Spannable

        if (cnt > 0) {
            spannable.setColorSpan(context, R.color.primary_main, 0, spannable.length)
        } else {
            spannable.setColorSpan(context, R.color.primary_black, 0, totalLength)
        }
    }

    /**
     * Builds a one-button dialog whose button dismisses it, opens the store page and finishes the
     * activity, so the user cannot keep using the app from this popup.
     */
    private fun showUpdatePopup(
        message: String
    ) {
        val dialog = OneButtonPopupDialog(requireContext())

        dialog.initView(
            R.drawable.icon_mark_60,
            getString(R.string.app_update),
            message,
            getString(R.string.ok),
            "",
            false,
            {
                Timber.d("go store")
                dialog.dismiss()
                val launchIntent = Intent(Intent.ACTION_VIEW).apply {
                    data =
                        Uri.parse(getString(R.string.play_store_url))
                }
                startActivity(launchIntent)
                requireActivity().finish()
            }
        )
        // Guards against calling show on a dialog that is already showing.
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * 앱 버전 설정
     */
    private fun setAppVersion(serverVersion: String, showPopup: Boolean) {
        //현재버전과 서버버전을 점 단위 숫자로 비교
        if (isNewerVersion("6.2.9", serverVersion)) {
            //업데이트 버전이 높음
            if (showPopup) {
                val message = getString(R.string.app_forse_update_message)
                showUpdatePopup(message)
            }

            binding.tvUpdate.setVisibility(true)
        } else {
            binding.tvUpdate.visibility = View.INVISIBLE
        }
        //현재버전
        val currentVersion = getString(R.string.current_version) + " " + "6.2.9"
        // The slash separator is added here so its length counts in the gray span below. For
        // example, with a current_version of "Ver" the prefix is "Ver 6.2.9 /", 11 characters, and
        // only those 11 characters turn gray.
        val currentVersion1 = "$currentVersion /"
        Timber.d("DEV currentVersion1 : $currentVersion1 ")
        //가장 최신 버전
        binding.tvAppVersion.text =
            currentVersion1 + " " + getString(R.string.recent_version) + " " + serverVersion

        // Relies on tvAppVersion storing its text as a Spannable; the coloring is skipped when
        // detached.
        val spannable = binding.tvAppVersion.text as Spannable
        context?.let {
            spannable.setColorSpan(
                it,
                R.color.primary_gray2,
                0,
                currentVersion1.length
            )
        }
    }

    /**
     * 쿠폰 화면
     */
    internal fun moveCoupon() {
        // Opens the coupon destination with a null argument; internal so other code in the module
        // can call it as well.
        val action =
            NavMainDirections.actionToCouponFragment(
                null
            )
        findNavController().navigate(action)
    }

    /**
     * Shows the count formatted by setPriceComma followed by the unit string; setPointCount below
     * does the same with the point unit.
     */
    private fun setCouponCount(count: Int) {
        binding.tvCouponCount.text =
            "${count.setPriceComma()} ${getString(R.string.unit_count)}"
    }

    private fun setPointCount(count: Int) {
        binding.tvPointValue.text =
            "${count.setPriceComma()} ${getString(R.string.unit_point)}"
    }

    //소셜 로그인이면 아이콘 추가 처리
    private fun setNickName(context: Context, nickName: String?, authLocation: String?) {
        // The nickname is followed by the honorific string; a null nickName is rendered by the
        // string template as the text "null".
        binding.tvNickName.text =
            "$nickName${getString(R.string.sir)}"

        // A provider icon is set only for these two auth locations; any other value leaves the
        // compound drawables as they were.
        if (authLocation == "NAVER") {
            binding.tvNickName.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context, R.drawable.icon_naver_ellipse_20),
                null
            )
        } else if (authLocation == "KAKAO") {
            binding.tvNickName.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context, R.drawable.icon_kakao_ellipse_20),
                null
            )
        }

        //이름 길이에 따라 뷰 생성 처리
        binding.tvNickName.post {
            // Space left for the name on one row: the container width minus the edit button with
            // its margins and the logout button with its margins. For example 1000 - (200 + 16 + 0
            // + 150) - (0 + 0) = 634 px.
            val hasWidth =
                //제일 가장자리
                binding.clLogin.width -
                        (binding.btnMyInfoModify.width + ((binding.btnMyInfoModify.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0)
                            + ((binding.btnMyInfoModify.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
                                + binding.btnLogout.width) - (((binding.btnLogout.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0)
                            + ((binding.btnLogout.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0))
            val nameWidth = binding.tvNickName.width

            // Works on a copy of clLogin's current constraints, so any connection not reset here
            // keeps its value from the layout XML.
            val cl = ConstraintSet()
            cl.clone(binding.clLogin)
            // A name narrower than the free space puts the name, spacer, edit button and logout on
            // one row aligned to logout, with logout pinned top-end and 8dp between the buttons. A
            // wider name takes the top row alone, and the two buttons go on a second row 12dp
            // below it.
            if (nameWidth < hasWidth) {
                cl.connect(binding.btnLogout.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                cl.connect(binding.btnLogout.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                cl.connect(binding.btnLogout.id, ConstraintSet.START, binding.btnMyInfoModify.id, ConstraintSet.END, Util.convertDpToPixel(8.0f, context).roundToInt())
                cl.clear(binding.btnLogout.id, ConstraintSet.BOTTOM)
                cl.connect(binding.btnMyInfoModify.id, ConstraintSet.TOP, binding.btnLogout.id, ConstraintSet.TOP, 0)
                cl.connect(binding.btnMyInfoModify.id, ConstraintSet.BOTTOM, binding.btnLogout.id, ConstraintSet.BOTTOM, 0)
                cl.connect(binding.btnMyInfoModify.id, ConstraintSet.START, binding.spaceNickName.id, ConstraintSet.END, 0)
                cl.connect(binding.btnMyInfoModify.id, ConstraintSet.END, binding.btnLogout.id, ConstraintSet.START, 0)
                cl.connect(binding.spaceNickName.id, ConstraintSet.TOP, binding.btnLogout.id, ConstraintSet.TOP, 0)
                cl.connect(binding.spaceNickName.id, ConstraintSet.BOTTOM, binding.btnLogout.id, ConstraintSet.BOTTOM, 0)
                cl.connect(binding.spaceNickName.id, ConstraintSet.START, binding.tvNickName.id, ConstraintSet.END, 0)
                cl.connect(binding.spaceNickName.id, ConstraintSet.END, binding.btnMyInfoModify.id, ConstraintSet.START, 0)
                cl.connect(binding.tvNickName.id, ConstraintSet.TOP, binding.btnLogout.id, ConstraintSet.TOP, 0)
                cl.connect(binding.tvNickName.id, ConstraintSet.BOTTOM, binding.btnLogout.id, ConstraintSet.BOTTOM, 0)
                cl.connect(binding.tvNickName.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                cl.connect(binding.tvNickName.id, ConstraintSet.END, binding.spaceNickName.id, ConstraintSet.START, 0)
            } else {
                cl.connect(binding.tvNickName.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                cl.connect(binding.tvNickName.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                cl.connect(binding.tvNickName.id, ConstraintSet.END, binding.spaceNickName.id, ConstraintSet.START, 0)
                cl.clear(binding.tvNickName.id, ConstraintSet.BOTTOM)
                cl.connect(binding.spaceNickName.id, ConstraintSet.TOP, binding.tvNickName.id, ConstraintSet.TOP, 0)
                cl.connect(binding.spaceNickName.id, ConstraintSet.BOTTOM, binding.tvNickName.id, ConstraintSet.BOTTOM, 0)
                cl.connect(binding.spaceNickName.id, ConstraintSet.START, binding.tvNickName.id, ConstraintSet.END, 0)
                cl.connect(binding.spaceNickName.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                cl.connect(binding.btnMyInfoModify.id, ConstraintSet.TOP, binding.tvNickName.id, ConstraintSet.BOTTOM, Util.convertDpToPixel(12.0f, context).roundToInt())
                cl.connect(binding.btnMyInfoModify.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                cl.clear(binding.btnMyInfoModify.id, ConstraintSet.BOTTOM)
                cl.clear(binding.btnMyInfoModify.id, ConstraintSet.END)
                cl.connect(binding.btnLogout.id, ConstraintSet.TOP, binding.btnMyInfoModify.id, ConstraintSet.TOP, 0)
                cl.connect(binding.btnLogout.id, ConstraintSet.BOTTOM, binding.btnMyInfoModify.id, ConstraintSet.BOTTOM, 0)
                cl.connect(binding.btnLogout.id, ConstraintSet.START, binding.btnMyInfoModify.id, ConstraintSet.END, Util.convertDpToPixel(8.0f, context).roundToInt())
                cl.clear(binding.btnLogout.id, ConstraintSet.END)
            }
            // The four views are made visible only after the new constraints are applied, so the
            // layout is not seen in a half-arranged state.
            cl.applyTo(binding.clLogin)

            binding.tvNickName.setVisibility(true)
            binding.spaceNickName.setVisibility(true)
            binding.btnMyInfoModify.setVisibility(true)
            binding.btnLogout.setVisibility(true)
        }

    }


    /**
     * Builds the banner pager from the event list stored in SettingPref. With clipping off, side
     * padding and an 8dp margin between pages, the neighbouring pages show at the edges.
     */
    private fun setUpFixBanner() {
        context?.let { context ->
            binding.vpFixBanner.setPageTransformer(MarginPageTransformer(Util.convertDpToPixel(8.0f, context).roundToInt()))
            binding.vpFixBanner.setClipToPadding(false)
            binding.vpFixBanner.setClipChildren(false)
            // Keeps one page on each side built, so the pages peeking at the edges are already
            // drawn.
            binding.vpFixBanner.offscreenPageLimit = 1
            // The 20dp side padding is applied in a post on the root view, after the clip settings
            // above.
            binding.root.post {
                val padding: Int = Util.convertDpToPixel(20.0f, context).roundToInt()
                binding.vpFixBanner.setPadding(padding, 0, padding, 0)
            }

            // Parses the stored JSON into FixEventDto and gives its events to the adapter.
            val pref = Gson().fromJson(SettingPref.fixEventList, FixEventDto::class.java)
            // A banner whose url is null returns early and does not navigate.
            binding.vpFixBanner.adapter = FixEventAdapter(pref.events) { url ->
                val action =
                    NavMainDirections.actionToWebviewFragment(
                        url ?: return@FixEventAdapter
                    )
                findNavController().navigate(action)
            }
        }
    }

    /**
     * "No" only dismisses; "yes" sends the logout request and dismisses, leaving the sign-out
     * itself to the resLogout observer.
     */
    private fun showPopupLogout() {
        val dialog = TwoButtonPopupDialog(requireContext())
        dialog.initView(
            R.drawable.icon_mark_60,
            getString(R.string.main_desc_logout),
            strSubDesc = "",
            strLeft = getString(R.string.no),
            onLeftListener = {
                dialog.dismiss()
            },
            strRight = getString(R.string.yes_logout),
            onRightListener = {
                viewModel.reqPostLogout()
                dialog.dismiss()
            })
        dialog.show()
    }


}
