/*
 * Hosts the app's navigation graph, shows or hides the top bar and bottom navigation for each
 * destination, and turns deep links, dynamic links and push-notification intents into screen
 * moves. A link that arrives too early is kept in deferredIntent until handleDeferredIntent runs
 * it. Links are handed to DeepLinkViewModel.processScheme, and the LiveData that view model emits
 * is observed in observer() and turned into navigation. Fragments call the public methods here for
 * reservation checks, shared dialogs, the loading overlay and web view moves. Any method that
 * reads navController needs initNavigation, called from onRestoreInCreate, to have run first.
 */
package com.calvoza.carsuri.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.navigation.ui.setupWithNavController
import com.calvoza.carsuri.common.data.SimpleCar
import com.calvoza.carsuri.common.data.StandardViewDto
import com.calvoza.carsuri.common.data.ViewCarInfo
import com.calvoza.carsuri.common.data.ViewCarType
import com.calvoza.carsuri.common.extension.getAnotherViewModel
import com.calvoza.carsuri.common.extension.isCurrentGraphNavMain
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.showSnackBar
import com.calvoza.carsuri.common.service.CarReservationTrackingEvent
import com.calvoza.carsuri.common.service.CarZoomTrackingEvent
import com.calvoza.carsuri.common.service.MyGarageTrackingEvent
import com.calvoza.carsuri.common.service.TrackingService
import com.calvoza.carsuri.ui.base.BaseActivity
import com.calvoza.carsuri.ui.etc.MoreViewModel
import com.calvoza.carsuri.ui.notification.NoticeViewModel
import com.calvoza.carsuri.ui.platform.BaseViewModel
import com.calvoza.carsuri.ui.popup.ChangeCarPopupDialog
import com.calvoza.carsuri.ui.popup.LoadingDialog
import com.calvoza.carsuri.ui.popup.OneButtonPopupDialog
import com.calvoza.carsuri.ui.popup.TwoButtonPopupDialog
import com.calvoza.carsuri.ui.webview.CustomWebViewFragment
import com.calvoza.carsuri.utill.ReservationType
import com.calvoza.carsuri.utill.UserPref
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ActivityMainBinding
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Fragments reach shared behaviour through this activity's public members, such as
 * activityViewModel, moveMain, processScheme and the check*Reserve methods.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(R.layout.activity_main) {

    /** 딥링크 처리를 지연시켜야하는 Intent가 있는가 **/
    private var deferredIntent: Intent? = null

    private lateinit var navHostFragment: NavHostFragment

    /**
     * Other classes can read the controller, but only initNavigation assigns it.
     */
    lateinit var navController: NavController
        private set

    private val trackingService = TrackingService.INSTANCE

    /**
     * Scoped to this activity, so its LiveData outputs survive configuration changes and are
     * observed once in observer().
     */
    private val deepLinkViewModel: DeepLinkViewModel by viewModels()

    private val viewModelFactory = MainViewModelFactory()

    /**
     * Built on first access with MainViewModelFactory; fragments share this instance through the
     * activity.
     */
    val activityViewModel: MainActivityViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MainActivityViewModel::class.java]
    }

    private val crashlytics = FirebaseCrashlytics.getInstance()

    /**
     * Any local broadcast whose action equals the package name sets the stored badge flag on, and
     * the alarm button's selected state is then refreshed from that stored flag.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            UserPref.setOnBadge(true)
            binding.topLicense.btnAlarm.isSelected = UserPref.isOnBadge()
        }
    }

    /**
     * On restore, the graph goes to the loading fragment, so the app starts over rather than
     * resuming a screen in the middle of a flow.
     */
    override fun onRestoreInCreate(savedInstanceState: Bundle?) {
        initNavigation()

        if (savedInstanceState != null) {
            // 로딩화면으로 초기화
            navController.navigate(NavMainDirections.actionToLoadingFragment())
        }
    }

    override fun initialize() {
        // The launch intent is stored first, so the asynchronous dynamic-link lookup in
        // initFirebase can later replace it with an "appLink" intent.
        deferredIntent = intent

        initFirebase()
        setListener()

        // Paired with unregisterReceiver in onDestroy, so the receiver lives as long as the
        // activity.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(receiver, IntentFilter(applicationContext.packageName))

        pushNotificationClicked(intent)
    }

    /**
     * Reports a notification click only when the extras contain "id" and it reads back as a
     * non-null string. A fresh NoticeViewModel is made for each report.
     */
    private fun pushNotificationClicked(intent: Intent) {
        if (intent.extras?.containsKey("id") == true) {
            intent.getStringExtra("id")?.let {
                NoticeViewModel().reqPatchClicked(it)
            }
        }
    }

    /**
     * Intents with a data URI are link taps; intents without one are checked for a push "appLink"
     * extra.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Makes later reads of intent, such as in initFirebase, see this intent rather than the
        // launch one.
        setIntent(intent)

        intent?.let {
            val uri = it.data
            if (uri != null) {
                // While the user is outside the main graph (no parent, or intro, login, car
                // registration or car graphs), the link is only stored. For example, a link tapped
                // on the login screen waits until handleDeferredIntent is called.
                when (navController.currentDestination?.parent?.id) {
                    null,
                    R.id.nav_intro,
                    R.id.nav_login,
                    R.id.nav_register_cars,
                    R.id.nav_cars -> {
                        Timber.d("new intent treated Deferred -> intent: $it")
                        deferredIntent = it
                    }
                    else -> {
                        Timber.i(">>>> alarm talk, into scheme")
                        // The link is first resolved as a dynamic link. On success with data, only
                        // the inner link's parsingScheme result is used, and nothing happens if
                        // that is null.
                        FirebaseDynamicLinks.getInstance()
                            .getDynamicLink(it)
                            .addOnSuccessListener { pendingDynamicLinkData ->
                                Timber.i(">>>> FirebaseDynamicLinks success : $pendingDynamicLinkData")

                                if (pendingDynamicLinkData != null) {
                                    val deepLink = pendingDynamicLinkData.link

                                    if (deepLink != null) {
                                        val myAppLink = deepLink.parsingScheme()

                                        if (myAppLink != null) {
                                            moveMain()
                                            processScheme(Uri.parse(myAppLink))
                                        }
                                    }

                                } else {
                                    // With no dynamic-link data, the raw URI is processed as is
                                    // when parsingScheme returns null, otherwise the parsed form
                                    // is used. In both cases the back stack is first unwound to a
                                    // tab root.
                                    if (uri.parsingScheme() == null) {
                                        //기타
                                        moveMain()
                                        processScheme(uri)
                                    } else {
                                        moveMain()
                                        // parsingScheme is called again here; if it returns null,
                                        // the elvis exits the listener without processing.
                                        processScheme(Uri.parse(uri.parsingScheme() ?: return@addOnSuccessListener))
                                    }
                                }
                            }.addOnFailureListener { e ->
                                Timber.i(">>>> FirebaseDynamicLinks fail : $e")

                                // The failure path uses the same fallback as the no-data success
                                // path, so a failed lookup still handles the raw URI.
                                if (uri.parsingScheme() == null) {
                                    moveMain()
                                    processScheme(uri)
                                } else {
                                    moveMain()
                                    processScheme(Uri.parse(uri.parsingScheme() ?: return@addOnFailureListener))
                                }
                            }
                    }
                }
            } else {
                //푸시 알림
                val intentParam = it.extras?.getString("appLink")
                // Only push intents that carry an "appLink" extra are handled; others are ignored.
                if (intentParam != null) {
                    Timber.i(">>> push aceess ")

                    pushNotificationClicked(it)

                    // Logged-out users get the click reported but are not navigated.
                    if (Util.isLogin()) {
                        // On screens where isShowPopupPush is true, the user is asked first;
                        // otherwise the notice screen opens directly.
                        if (isShowPopupPush()) {
                            showPopupPush()
                        } else {
                            moveNotice()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-syncs the alarm button with the stored flag, which moveNotice and the receiver
        // change.
        binding.topLicense.btnAlarm.isSelected = UserPref.isOnBadge()
    }

    override fun onDestroy() {
        super.onDestroy()

        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(receiver)
    }

    /**
     * Initializes Firebase and tags crash reports with the stored user id, then looks up a dynamic
     * link in the launch intent.
     */
    private fun initFirebase() {
        FirebaseApp.initializeApp(this)
        crashlytics.setUserId(UserPref.userId)

        // Listeners registered with an activity are removed when the activity stops, so a result
        // that arrives later is dropped.
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                if (pendingDynamicLinkData != null) {
                    val deepLink = pendingDynamicLinkData.link

                    if (deepLink != null) {
                        Timber.e(">>>>getDynamicLink success :$deepLink")
                        val myAppLink = deepLink.parsingScheme()

                        if (myAppLink != null) {
                            // The built intent has no data URI, so handleDeferredIntent reads the
                            // link from its "appLink" extra.
                            val intent = Intent()
                            intent.putExtra("appLink", myAppLink)
                            deferredIntent = intent
                        }
                    }
                }
            }
            .addOnFailureListener(this) {
                Timber.e("getDynamicLink:onFailure")
            }
    }

    private fun initNavigation() {
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment
        navController = navHostFragment.navController

        // Navigation listeners run in the order they are added, so this one runs before the one
        // that setupWithNavController adds later in this method.
        navController.addOnDestinationChangedListener { _, dest, args ->
            Timber.d("navController.onDestinationChanged -> parent: %s, dest: %s", dest.parent, dest)

            // A tab screen is tracked only when the bottom navigation's selected item differs from
            // the new destination's id.
            if (binding.bottomNav.selectedItemId != dest.id) {
                when (dest.id) {
                    R.id.carZoomFragment -> trackingService.track(CarZoomTrackingEvent())
                    R.id.myGarageFragment -> trackingService.track(MyGarageTrackingEvent())
                    R.id.serviceFragment -> trackingService.track(CarReservationTrackingEvent())
                    else -> {}
                }
            }

            // Destination arguments drive the chrome. Top and bottom both true shows both bars,
            // with the title taken from the "title" string resource id. Top false and bottom true
            // shows only the bottom bar. Any other combination hides both. With no arguments,
            // visibility is left as it was.
            args?.let {
                if (it.getBoolean("showMainTop") && it.getBoolean("showMainBottom")) {
                    val title = getString(it.getInt("title"))
                    binding.bottomNav.visibility = View.VISIBLE
                    binding.topLicense.root.visibility = View.VISIBLE
                    binding.topLicense.title.text = title
                } else if (!it.getBoolean("showMainTop") && it.getBoolean("showMainBottom")) {
                    binding.topLicense.root.visibility = View.GONE
                    binding.bottomNav.visibility = View.VISIBLE
                } else {
                    binding.bottomNav.visibility = View.GONE
                    binding.topLicense.root.visibility = View.GONE
                }
            }
        }
        // Links bottom navigation taps to navController and keeps the selected tab in step with
        // the destination.
        binding.bottomNav.setupWithNavController(navController)
    }

    private fun setListener() {
        binding.topLicense.btnAlarm.setOnSingleClickListener {
            moveNotice()
        }
    }

    /**
     * The car zoom tab badge is visible only while isFinishBadge emits true.
     */
    override fun observer() {
        // 뱃지
        activityViewModel.isFinishBadge()
            .observe(this@MainActivity, { isFinish ->
                binding.bottomNav.getOrCreateBadge(R.id.carZoomFragment).let {
                    it.isVisible = isFinish
                    it.backgroundColor =
                        ContextCompat.getColor(this@MainActivity, R.color.secondary_red)
                }
            })

        observerPayment()
        observerMyGarage()
        observerService()
        observerCarZoom()
        observerMore()
        observerOther()
    }

    /**
     * Each observer below starts a new MainScope, which runs on the main dispatcher, so the
     * direction handlers may suspend without blocking the observer.
     */
    private fun observerPayment() {
        deepLinkViewModel.moveAboutPayment
            .observe(this@MainActivity, { direction ->
                MainScope().launch {
                    handlePaymentDirection(direction.first, direction.second)
                }
            })
        deepLinkViewModel.showSnackBar.observe(this@MainActivity) { binding.root.showSnackBar(it) }
    }

    private fun observerMyGarage() {
        deepLinkViewModel.moveAboutMyGarage
            .observe(this@MainActivity, { direction ->
                MainScope().launch {
                    observeMyGarageDirection(direction, this@MainActivity)
                }
            })
    }

    private fun observerService() {
        deepLinkViewModel.moveAboutReserve
            .observe(this@MainActivity, { direction ->
                MainScope().launch {
                    handleServiceDirection(direction)
                }
            })

        observerRunoil()
        observerTire()
    }

    /**
     * Each emitted address list opens the reservation graph. It passes the access route stored by
     * checkRunoilReserve, every address, and the first address as the default, or null when the
     * list is empty.
     */
    private fun observerRunoil() {
        activityViewModel.listDefaultAddressDto
            .observe(this@MainActivity, { addressList ->
                navController.navigate(
                    NavMainDirections.actionToNavReservation(
                        activityViewModel.runoilAccessRoute,
                        addressList.toTypedArray(),
                        if (addressList.isEmpty()) null else addressList[0]
                    )
                )
            })
    }

    /**
     * Reads MoreViewModel scoped to the nav_main graph. The observer is attached before the
     * request and detaches all of this activity's observers on that LiveData after the first
     * delivery. If the LiveData already holds a list, that stored list is delivered at once. The
     * list is then sent to the service-area check.
     */
    fun reqMyAddressList() {
        val moreViewModel: MoreViewModel =
            navController.getAnotherViewModel(R.id.nav_main, MoreViewModel::class.java)

        moreViewModel.listMemberAddressDto
            .observe(this@MainActivity, { listMemberAddressDto ->
                moreViewModel.listMemberAddressDto.removeObservers(this)

                activityViewModel.reqGetInquiryServicePossibleArea(listMemberAddressDto)
            })

        moreViewModel.reqGetMyAddressList()
    }

    /**
     * Builds the car list with only the entry whose number matches the selected car marked true.
     * Tapping another car selects it by id and, for a CustomWebViewFragment, passes that id back.
     * For example, with cars A (id 1) and B (id 2) and A selected, tapping B calls
     * setSelectMyCar(2) and the callback with 2. Tapping A only dismisses. The click handler
     * expects a selected car to exist.
     */
    fun showChangeCarDialog(fragment: Fragment) {
        MainScope().launch {
            val changeCar = ChangeCarPopupDialog(this@MainActivity)

            val carList = ArrayList<StandardViewDto>()
            val currentList = activityViewModel.myCarList_2

            currentList.forEach {
                if (it.carNumber == activityViewModel.selectMyCar_2?.carNumber) {
                    carList.add(StandardViewDto(it.carNumber, true))
                } else {
                    carList.add(StandardViewDto(it.carNumber, false))
                }
            }

            changeCar.initView(
                title = getString(R.string.select_my_car_title),
                carList = carList,
                onItemClickListener = { selectedCarNumber ->
                    val index = currentList.indices.firstOrNull { currentList[it].carNumber == selectedCarNumber }!!
                    val selectedCarId: Int = currentList[index].id
                    if (activityViewModel.selectMyCar_2!!.id != selectedCarId) {
                        activityViewModel.setSelectMyCar(selectedCarId)
                        if (fragment is CustomWebViewFragment) {
                            val selectCarObj = activityViewModel.myCarList_2.filter {
                                it.carNumber == selectedCarNumber
                            }

                            if (selectCarObj.isNotEmpty()) {
                                fragment.myCarSelectorCallback(selectCarObj[0].id)
                            }
                        }
                    }
                    changeCar.dismiss()
                }, onAddCarClickListener = {
                    changeCar.dismiss()
                    navController.navigate(NavMainDirections.actionToRegisterCar())
                }
            )

            changeCar.show()
        }
    }

    /**
     * Shows a single-button notice that only dismisses itself.
     */
    fun showServiceUnavailable() {
        val dialogShowInquiry = OneButtonPopupDialog(this)

        dialogShowInquiry.initView(
            iconResId = R.drawable.icon_mark_60,
            strMainDesc = getString(R.string.impossible_runoil_car_title),
            strSubDesc = getString(R.string.impossible_runoil_car_sub_info),
            strConfirm = getString(R.string.confirm),
            onConfirmListener = { dialogShowInquiry.dismiss() }
        )

        dialogShowInquiry.show()
    }

    /**
     * true opens the tire order web view; false shows the dialog that leads to tire selection.
     */
    private fun observerTire() {
        activityViewModel.isTireCar
            .observe(this, { isTireCar ->
                if (isTireCar) {
                    navController.navigate(
                        NavMainDirections.actionToWebviewFragment(
                            "https://webview.app.example/webview/tire/order"
                        )
                    )
                } else {
                    showEmptyTireInfo()
                }
            })
    }

    /**
     * Car zoom directions are dropped unless isCurrentGraphNavMain returns true.
     */
    private fun observerCarZoom() {
        deepLinkViewModel.moveAboutCarZoom
            .observe(this@MainActivity, { direction ->
                if (navController.isCurrentGraphNavMain().not()) {
                    return@observe
                }

                MainScope().launch {
                    observeCarZoomDirection(direction, this@MainActivity)
                }
            })
    }

    private fun observerMore() {
        deepLinkViewModel.moveAboutMore
            .observe(this@MainActivity, { direction ->
                MainScope().launch {
                    observeMoreDirection(direction, this@MainActivity)
                }
            })
    }

    private fun observerOther() {
        deepLinkViewModel.moveAboutOther
            .observe(this@MainActivity, { direction ->
                MainScope().launch {
                    handleOtherDirection(direction.first, direction.second)
                }
            })
    }


    /**
     * One dialog is shared by every view model passed to observerLoading, so the latest emission
     * from any of them decides whether it shows.
     */
    private val loadingView by lazy {
        LoadingDialog(this)
    }

    fun <VM : BaseViewModel> observerLoading(viewModel: VM) {
        // LiveData.observe must be called on the main thread, so registration is posted there and
        // callers may call this from any thread.
        runOnUiThread {
            viewModel.isRequestProcessing.observe(this@MainActivity) {
                if (it) {
                    showLoadingView()
                } else {
                    hideLoadingView()
                }
            }
        }
    }

    private fun showLoadingView() {
        loadingView.display()
    }

    fun hideLoadingView() {
        loadingView.dismissIfShowing()
    }

    /**
     * Decides, from the destination label, whether a push asks before moving. No label gives
     * false, which leads onNewIntent to open the notice directly. For example, on CarZoomFragment
     * the popup shows, while on NoticeFragment it moves at once.
     */
    private fun isShowPopupPush(): Boolean {
        val currentScreen = navController.currentDestination?.label

        return if (currentScreen == null) {
            false
        } else {
            return currentScreen != "MyGarageFragment" &&
                    currentScreen != "ServiceFragment" &&
                    currentScreen != "MoreFragment" &&
                    currentScreen != "NoticeFragment"
        }
    }

    /**
     * Same label rule as isShowPopupPush, except NoticeFragment also returns true.
     */
    private fun isShowPopupOneLink(): Boolean {
        val currentScreen = navController.currentDestination?.label

        return if (currentScreen == null) {
            false
        } else {
            return currentScreen != "MyGarageFragment" &&
                    currentScreen != "ServiceFragment" &&
                    currentScreen != "MoreFragment"
        }
    }

    /**
     * The left button only dismisses; the right one dismisses and calls moveNotice.
     */
    private fun showPopupPush() {
        val popupPushDialog = TwoButtonPopupDialog(this)

        popupPushDialog.initView(
            iconMainResId = R.drawable.icon_mark_60,
            strMainDesc = getString(R.string.main_desc_guide_notice),
            strSubDesc = getString(R.string.sub_desc_guide_notice), strLeft = getString(R.string.no), onLeftListener = {
                popupPushDialog.dismiss()
            }, strRight = getString(R.string.move_notice),
            onRightListener = {
                popupPushDialog.dismiss()
                moveNotice()
            }
        )

        popupPushDialog.show()
    }

    /**
     * Does nothing outside the main graph. Otherwise it unwinds to a tab root, clears the badge
     * before opening the notice screen, and updates the alarm button to match.
     */
    fun moveNotice() {
        if (navController.isCurrentGraphNavMain()) {
            moveMain()
            UserPref.setOnBadge(false)
            binding.topLicense.btnAlarm.isSelected = UserPref.isOnBadge()
            navController.navigate(NavMainDirections.actionToNoticeFragment())
        }
    }

    /**
     * Uses the "appLink" extra if present, else the intent data. The link runs and is cleared only
     * when isMoveDirectionByScheme gives the same answer as the argument; otherwise it stays for a
     * later call with the other value. With no URI, deferredIntent is left unchanged.
     */
    fun handleDeferredIntent(isPossibleDirectMove: Boolean) {
        deferredIntent?.let { intent ->
            (intent.getStringExtra("appLink")?.let { Uri.parse(it) } ?: intent.data)
                ?.let { uri ->
                    Timber.i("handleDeferredIntent -> uri: $uri, isPossibleDirectMove: $isPossibleDirectMove")

                    deepLinkViewModel.isMoveDirectionByScheme(uri.toString())
                        .takeIf { it == isPossibleDirectMove }
                        ?.let {
                            processScheme(uri)
                            deferredIntent = null
                        }
                }
        }
    }

    /**
     * Results come back through the deepLinkViewModel LiveData observed in observer().
     */
    fun processScheme(uri: Uri) {
        deepLinkViewModel.processScheme(uri)
    }

    /**
     * Pops entries until the top destination's label is one of the four tab fragments or the back
     * stack is empty. For example, CarZoom, then Notice, then a web view: the web view and Notice
     * are popped, and it stops at CarZoom.
     */
    fun moveMain() {
        if (navController.isCurrentGraphNavMain()) {
            while (true) {
                val currentBackStackEntry = navController.currentBackStackEntry?.destination
                if (currentBackStackEntry == null) break

                // fragment가 main영역의 fragment인 경우 pop 하지 않음.
                when (navController.currentBackStackEntry?.destination?.label) {
                    "MyGarageFragment", "ServiceFragment", "CarZoomFragment", "MoreFragment" -> break
                    else -> {
                        Timber.d("XYZ currentBackStackEntry : " + navController.currentBackStackEntry?.destination.toString())
                        navController.popBackStack()
                    }
                }
            }
        }
    }

    /**
     * The completion web view replaces the whole payment graph, since popUpTo nav_payment is
     * inclusive, so Back does not return into payment. launchSingleTop avoids stacking a second
     * copy.
     */
    fun resultPaymentTire(orderId: String) {
        val url = "https://webview.app.example/webview/tire/order/complete?orderId=" + orderId
        val directions = NavMainDirections.actionToWebviewFragment(url)
        navController.navigate(directions, navOptions {
            launchSingleTop = true
            popUpTo(R.id.nav_payment) {
                inclusive = true
            }
        })
    }

    fun resultPaymentVoucher(paymentNumber: String) {
        val url = "https://webview.app.example/webview/voucher/payment-complete?paymentNumber=" + paymentNumber
        val directions = NavMainDirections.actionToWebviewFragment(url)
        navController.navigate(directions, navOptions {
            launchSingleTop = true
            popUpTo(R.id.nav_payment) {
                inclusive = true
            }
        })
    }

    /**
     * Checks in order: login first, then a registered car. The action runs only when both pass,
     * and each failure shows its own guide dialog.
     */
    private fun checkReserve(type: ReservationType, action: () -> Unit) {
        if (!Util.isLogin()) {
            showLoginGuide()
            return
        }
        if (!activityViewModel.isMyCarList()) {
            showRegisterCarGuide()
            return
        }
        action()
    }

    fun checkRunoilReserve(runoilAccessRoute: String) {
        Timber.i("runoilAccessRoute : $runoilAccessRoute")
        // Stored before the checks because observerRunoil reads it when the address list arrives.
        activityViewModel.runoilAccessRoute = runoilAccessRoute
        checkReserve(ReservationType.RUNOIL) {
            reqMyAddressList()
        }
    }

    fun checkTireReserve() {
        checkReserve(ReservationType.TIRE) {
            navController.navigate(
                NavMainDirections.actionToWebviewFragment(
                    "https://webview.app.example/webview/tire/order"
                )
            )
        }
    }

    fun checkExteriorRepairReserve() {
        checkReserve(ReservationType.EXTERIOR_REPAIR) {
            navController.navigate(
                NavMainDirections.actionToWebviewFragment(
                    "https://webview.app.example/webview/exterior/service"
                )
            )
        }
    }

    /**
     * The confirm button replaces the graph with the login graph, which resets the current back
     * stack.
     */
    fun showLoginGuide() {
        val popupMoveSettingDialog = TwoButtonPopupDialog(this)

        popupMoveSettingDialog.initView(
            iconMainResId = R.drawable.icon_mark_60,
            strMainDesc = getString(R.string.plz_main_desc_member_join),
            strSubDesc = getString(R.string.plz_sub_desc_member_join), strLeft = getString(R.string.no_member_join), onLeftListener = {
                popupMoveSettingDialog.dismiss()
            }, strRight = getString(R.string.yes_member_join),
            onRightListener = {
                popupMoveSettingDialog.dismiss()

                navController.setGraph(R.navigation.nav_login)
            }
        )

        popupMoveSettingDialog.show()
    }

    private fun showRegisterCarGuide() {
        val popupMoveSettingDialog = TwoButtonPopupDialog(this)

        popupMoveSettingDialog.initView(
            iconMainResId = R.drawable.icon_mark_60,
            strMainDesc = getString(R.string.plz_main_desc_register_car),
            strSubDesc = getString(R.string.plz_sub_desc_register_car), strLeft = getString(R.string.no_register_car), onLeftListener = {
                popupMoveSettingDialog.dismiss()
            }, strRight = getString(R.string.yes_register_car),
            onRightListener = {
                popupMoveSettingDialog.dismiss()
                navController.navigate(NavMainDirections.actionToRegisterCar())
            }
        )

        popupMoveSettingDialog.show()
    }

    /**
     * On confirm, the selected car's incomplete cars (empty when null) become ViewCarInfo entries
     * of type NOTHING. These are passed with the reservation type name and the car id. With no
     * selected car, confirming only dismisses.
     */
    fun showChooseGradeGuide(type: ReservationType) {
        val popupMoveGradeDialog = TwoButtonPopupDialog(this)

        popupMoveGradeDialog.initView(
            iconMainResId = R.drawable.icon_mark_60,
            strMainDesc = getString(R.string.main_desc_choose_grade),
            strSubDesc = getString(R.string.sub_desc_choose_grade), strLeft = getString(R.string.no_register_car), onLeftListener = {
                popupMoveGradeDialog.dismiss()
            }, strRight = getString(R.string.yes_input),
            onRightListener = {
                popupMoveGradeDialog.dismiss()

                activityViewModel.selectMyCar_2?.let { car ->
                    val noGradeCarList: List<SimpleCar> =
                        mutableListOf<SimpleCar>().apply { addAll(car.searchIncompleteCars ?: ArrayList()) }

                    val noGradeCarListInfo: List<ViewCarInfo> = noGradeCarList.map {
                        ViewCarInfo(
                            id = it.id,
                            content = it.koreanName,
                            type = ViewCarType.NOTHING
                        )
                    }

                    navController.navigate(
                        NavMainDirections.actionToChooseGradeFragment(
                            type.name,
                            noGradeCarListInfo.toTypedArray(),
                            car.id
                        )
                    )
                }
            }
        )

        popupMoveGradeDialog.show()
    }

    private fun showNotMappingCar() {
        val popupNotMappingDialog = OneButtonPopupDialog(this)

        popupNotMappingDialog.initView(
            iconResId = R.drawable.icon_mark_60,
            strMainDesc = getString(R.string.impossible_runoil_car_title),
            strSubDesc = getString(R.string.impossible_runoil_car_sub_info),
            strConfirm = getString(R.string.confirm),
            onConfirmListener = { popupNotMappingDialog.dismiss() }
        )

        popupNotMappingDialog.show()
    }

    /**
     * Both text lines use the same string; confirming opens tire selection.
     */
    private fun showEmptyTireInfo() {
        val popupInfoDialog = TwoButtonPopupDialog(this)

        popupInfoDialog.initView(
            iconMainResId = R.drawable.icon_mark_60,
            strMainDesc = getString(R.string.empty_tire_info),
            strSubDesc = getString(R.string.empty_tire_info), strLeft = getString(R.string.no_register_car), onLeftListener = {
                popupInfoDialog.dismiss()
            }, strRight = getString(R.string.yes_input),
            onRightListener = {
                popupInfoDialog.dismiss()
                navController.navigate(NavMainDirections.actionToChooseTireFragment())
            }
        )

        popupInfoDialog.show()
    }

    /**
     * Expects "url" and a Boolean "webNavi". An empty url does nothing. true opens the plain web
     * view, and false opens the variant that passes a second argument.
     */
    fun judgeMoveWebViewFragment(hashMap: HashMap<String, Any?>) {
        val url = hashMap["url"]!!.toString()
        val isNaviIgnore = hashMap["webNavi"] as Boolean
        if (url.isEmpty()) return

        if (isNaviIgnore) moveWebViewFragment(url)
        else moveWebViewFragmentIncludeNativeNavi(url)
    }

    private fun moveWebViewFragmentIncludeNativeNavi(url: String) {
        // Passes a single space as the second argument, where moveWebViewFragment uses the
        // action's default.
        val directions = NavMainDirections.actionToWebviewFragment(url, " ")
        navController.navigate(directions)
    }

    fun moveWebViewFragment(url: String) {
        val directions = NavMainDirections.actionToWebviewFragment(url)
        navController.navigate(directions)
    }

    /**
     * Only the four tab ids are applied; any other id is ignored. Setting selectedItemId acts like
     * a tab tap, so the linked navController navigates to that tab.
     */
    fun setSelectBottomNav(selectTabItemId: Int) {
        when (selectTabItemId) {
            R.id.carZoomFragment -> binding.bottomNav.selectedItemId = R.id.carZoomFragment
            R.id.myGarageFragment -> binding.bottomNav.selectedItemId = R.id.myGarageFragment
            R.id.serviceFragment -> binding.bottomNav.selectedItemId = R.id.serviceFragment
            R.id.moreFragment -> binding.bottomNav.selectedItemId = R.id.moreFragment
        }
    }
}
