/*
 * initialize wires the adapters and click handlers, registers fragment-result listeners and starts
 * the first requests; observer then drives the views from LiveData. The selected car comes from
 * the activity's view model through selectMyCar and reaches setCarView. setCarView stores it in
 * selectCar and asks this screen's view model for that car's book entries and in-progress
 * services. Those results, along with banners, the popup banner, marketing consent and insurance
 * deletion, flow back through observer. Guests never request a car, so setCarView(null) shows the
 * registration guide at once. Handlers that read selectCar do nothing while it is null.
 */
package com.calvoza.carsuri.ui.mygarage

import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvoza.carsuri.common.data.BannerV2Response
import com.calvoza.carsuri.common.data.BookNewDto
import com.calvoza.carsuri.common.data.MyCarNewInfoDto
import com.calvoza.carsuri.common.data.ProgressingReservationObject
import com.calvoza.carsuri.common.extension.calDateBetweenTodayAndSomeday
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setPriceComma
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.MainActivity
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.book.BookListAdapter
import com.calvoza.carsuri.ui.popup.EventPopupDialog
import com.calvoza.carsuri.ui.popup.NotiPromptingDialog
import com.calvoza.carsuri.ui.popup.TwoButtonPopupDialog
import com.calvoza.carsuri.ui.webview.WebViewConstants
import com.calvoza.carsuri.utill.UserPref
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentMyGarageBinding
import java.util.concurrent.TimeUnit

/**
 * 내 차고 (nav_main start destination): the selected car, its insurance, in-progress services,
 * recent car book entries, banners, the event popup and the marketing-consent prompt.
 */
class MyGarageFragment : BaseFragment<MyGarageViewModel, FragmentMyGarageBinding>(
    MyGarageViewModel::class.java,
    R.layout.fragment_my_garage,
    R.id.nav_main
) {
    /**
     * lastSelectId picks the car to load on start, and moveToRegisterCar opens registration right
     * away.
     */
    private val args: MyGarageFragmentArgs by navArgs()
    /**
     * Casts on every read, so it holds only while the host activity is a MainActivity.
     */
    private val mainActivity: MainActivity get() = requireActivity() as MainActivity
    /**
     * The car last passed to setCarView. It is null for guests, for users with no car, and before
     * the first load.
     */
    private var selectCar: MyCarNewInfoDto? = null

    private val progressingAdapter = ProgressingAdapter(arrayListOf(), object : ProgressingAdapter.OnProgressingListener {
        override fun onRunoilClick(item: ProgressingReservationObject) {
            // Run-oil items open the history screen with both arguments null, whichever item was
            // tapped.
            NavMainDirections.actionToRunoilHistoryFragment(null, null).navigate()
        }

        override fun onTireClick(item: ProgressingReservationObject) {
            // Tire items append their order number to the tire history URL after a slash.
            mainActivity.moveWebViewFragment(WebViewConstants.URL_TIRE_HISTORY + "/" + item.orderNumber)
        }
    })

    private val bookAdapter = BookListAdapter(object : BookListAdapter.BookListener {
        override fun onClickItem(dataDto: BookNewDto) {
            // Any entry opens the car book list, not the tapped entry.
            NavMainDirections.actionToCarBookFragment().navigate()
        }
    })

    override fun initialize() {
        setMainBack()
        binding.rvProgressing.layoutManager = LinearLayoutManager(requireContext())
        binding.rvProgressing.adapter = progressingAdapter
        binding.rvBook.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBook.adapter = bookAdapter
        setEvent()

        // Screens that change a car (register, edit, delete, recall) ask for a reload under these keys.
        for (key in listOf("REFRESH_MY_CAR_LIST", "REFRESH_MAIN_CAR")) setFragmentResultListener(key) { _, bundle ->
            if (bundle.getBoolean("isRefreshMain")) activityViewModel.reqGetMyCar(UserPref.last_my_car_id)
        }
        // The insurance screens hand back under their own key when a contract was registered, changed or deleted.
        setFragmentResultListener("INSURANCE_COMPLETE_FRAGMENT") { _, bundle ->
            if (bundle.getBoolean("completeResult")) activityViewModel.reqGetMyCar(UserPref.last_my_car_id)
        }
        // The car book hands back when its entries were written, edited or deleted.
        setFragmentResultListener("RESULT_BOOK_FRAGMENT") { _, bundle ->
            if (bundle.getBoolean("refreshBook")) selectCar?.let { viewModel.reqGetbook(it.id) }
        }

        // Banners are requested for guests as well.
        viewModel.reqGetBanner()
        if (Util.isLogin()) {
            // The car named by the start argument is requested, and the result arrives through
            // selectMyCar.
            activityViewModel.reqGetMyCar(args.lastSelectId)
            viewModel.reqGetPopupBanner()
            viewModel.reqGetInquiryMarketingAgreement()
        } else {
            // Guests see the registration guide without any request.
            setCarView(null)
        }

        // Runs after setup, so this screen sits under registration on the back stack.
        if (args.moveToRegisterCar) NavMainDirections.actionToRegisterCar().navigate()
        // The home tab can act on a deep link that arrived during intro or login.
        mainActivity.handleDeferredIntent(true)
    }

    private fun setEvent() {
        binding.btnGuide.setOnSingleClickListener {
            // Guests get the log-in guide instead of registration.
            if (Util.isLogin()) NavMainDirections.actionToRegisterCar().navigate()
            else mainActivity.showLoginGuide()
        }
        binding.llCarNumber.setOnSingleClickListener { mainActivity.showChangeCarDialog(this) }
        binding.incCarImg.btnSettingMyCar.setOnSingleClickListener {
            MyGarageFragmentDirections.actionToMyCarManageFragment().navigate()
        }
        binding.incMyCarInfo.tvEditInfo.setOnSingleClickListener {
            NavMainDirections.actionToCarManageFragment().navigate()
        }
        binding.tvMoreRecall.setOnSingleClickListener {
            NavMainDirections.actionToRecallListFragment().navigate()
        }
        binding.incInsurance.btnRegisterInsurance.setOnSingleClickListener {
            MyGarageFragmentDirections.actionToSelectInsuranceFragment().navigate()
        }
        binding.tvEdit.setOnSingleClickListener {
            // Does nothing while no car is selected or the car has no contract.
            selectCar?.insurance?.let { MyGarageFragmentDirections.actionToInsuranceInfoFragment(it).navigate() }
        }
        binding.tvDelete.setOnSingleClickListener { showDeleteInsuranceDialog() }
        binding.tvAllBook.setOnSingleClickListener { NavMainDirections.actionToCarBookFragment().navigate() }
        // Opens the car book with true, as the button below does; tvAllBook passes no argument.
        binding.btnWriteCarBook.setOnSingleClickListener { NavMainDirections.actionToCarBookFragment(true).navigate() }
        binding.btnWritBook.setOnSingleClickListener { NavMainDirections.actionToCarBookFragment(true).navigate() }
    }

    /**
     * A null car (guest or no registered car) shows the registration guide instead of the car.
     */
    private fun setCarView(car: MyCarNewInfoDto?) {
        // Stored first, so handlers see the new car even when the method returns early below.
        selectCar = car
        binding.rlElseView.setVisibility(car == null)
        binding.clCarArea.setVisibility(car != null)
        binding.llCarInfo.setVisibility(car != null)
        // The insurance edit row needs both a car and a contract.
        binding.llInsuranceEdit.setVisibility(car?.insurance != null)
        if (car == null) {
            binding.tvWhatCarHave.text = getString(R.string.main_desc_non_register_car)
            binding.tvDescVisitCarusri.text = getString(R.string.sub_desc_non_register_car)
            // Clearing both lists keeps a previous car's services and entries off the screen.
            progressingAdapter.setData(arrayListOf())
            bookAdapter.setData(arrayListOf())
            return
        }

        binding.tvCarNumber.text = car.carNumber
        // Uses the model's Korean name first, then the nickname, then an empty string.
        binding.incMyCarInfo.tvCarName.text = car.carDetail?.model?.koreanName ?: car.nickname ?: ""
        binding.incMyCarInfo.tvCarGrade.text = car.carDetail?.koreanName ?: ""
        // The mileage is formatted by setPriceComma and followed by km; a null mileage leaves the
        // field empty.
        binding.incMyCarInfo.tvTotalMileage.text = car.mileage?.let { "${it.setPriceComma()}km" } ?: ""
        binding.tvMoreRecall.setVisibility(!car.recalls.isNullOrEmpty())

        binding.incInsurance.llEmptyInsurance.setVisibility(car.insurance == null)
        binding.incInsurance.llInsurance.setVisibility(car.insurance != null)
        car.insurance?.let {
            binding.incInsurance.tvInsuranceName.text = it.insuranceCompany?.name ?: ""
            // The label and date are joined with a space, and a null endDate leaves only the
            // label.
            binding.incInsurance.tvInsuranceExpiration.text =
                getString(R.string.my_car_insurance_expired_date) + " " + (it.endDate ?: "")
        }

        // Book entries are fetched by car id, but services are fetched by car number.
        viewModel.reqGetbook(car.id)
        viewModel.reqGetProgressing(car.carNumber)
    }

    private fun showDeleteInsuranceDialog() {
        // Captured when the dialog opens, so the delete targets that car even if the selection
        // changes afterwards.
        val car = selectCar ?: return
        val dialog = TwoButtonPopupDialog(requireContext())
        dialog.initView(
            R.drawable.icon_mark_60,
            getString(R.string.delete_insurance_dialog_title),
            strLeft = getString(R.string.no),
            onLeftListener = { dialog.dismiss() },
            strRight = getString(R.string.delete_yes),
            onRightListener = {
                dialog.dismiss()
                viewModel.reqDeleteInsurance(car.id)
            }
        )
        dialog.show()
    }

    private fun showEventPopup(list: List<BannerV2Response>) {
        // An empty popup banner list opens no dialog.
        if (list.isEmpty()) return
        val dialog = EventPopupDialog(requireContext())
        dialog.initView(
            list,
            onEventListener = {
                dialog.dismiss()
                mainActivity.moveWebViewFragment(WebViewConstants.URL_EVENT + it.id)
            },
            strRight = getString(R.string.event_popup_close),
            onRightListener = { dialog.dismiss() }
        )
        dialog.show()
    }

    /**
     * Shown while consent is missing, unless "later" was chosen less than a week ago.
     */
    private fun showNotiPrompting() {
        // A negative result from calDateBetweenTodayAndSomeday against the stored deadline skips
        // the prompt. Only the later button sets that deadline.
        if (System.currentTimeMillis().calDateBetweenTodayAndSomeday(UserPref.timeInMillisAboutReceiveMarketingsLater) < 0) return
        val dialog = NotiPromptingDialog(requireContext())
        dialog.initView(
            getString(R.string.next_time), {
                // For example, tapping later at time T stores T + 604,800,000 ms, which is seven
                // days ahead.
                UserPref.timeInMillisAboutReceiveMarketingsLater = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7)
                dialog.dismiss()
            },
            getString(R.string.move_notice), {
                // Accepting sends the consent request straight away, then closes the dialog.
                viewModel.reqPostSetUpMarketingAgreement()
                dialog.dismiss()
            }
        )
        dialog.show()
    }

    override fun observer() {
        // Every emitted value, including null, redraws the whole car area.
        activityViewModel.selectMyCar.observe(viewLifecycleOwner) { setCarView(it) }
        viewModel.resBanner.observe(viewLifecycleOwner) { binding.bannerView.setList(it) }
        viewModel.resPopupBanner.observe(viewLifecycleOwner) { showEventPopup(it) }
        viewModel.listProgressing.observe(viewLifecycleOwner) {
            progressingAdapter.setData(it)
            // The guide text shows only when no service is in progress.
            binding.tvGuideProgressing.setVisibility(it.isEmpty())
        }
        viewModel.resBookList.observe(viewLifecycleOwner) {
            bookAdapter.setData(it)
            binding.llBookEmpty.setVisibility(it.isEmpty())
            binding.llAllBook.setVisibility(it.isNotEmpty())
        }
        // Only a false consent value can open the prompt.
        viewModel.receiveMarketings.observe(viewLifecycleOwner) { if (!it) showNotiPrompting() }
        viewModel.isDeleteInsurance.observe(viewLifecycleOwner) {
            // Reloads the last used car after a delete, so the insurance block updates.
            if (it) activityViewModel.reqGetMyCar(UserPref.last_my_car_id)
        }
    }
}
