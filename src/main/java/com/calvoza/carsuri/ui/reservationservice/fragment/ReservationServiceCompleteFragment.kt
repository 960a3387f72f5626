package com.calvoza.carsuri.ui.reservationservice.fragment

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvoza.carsuri.common.data.ReserveDto
import com.calvoza.carsuri.common.extension.getAnotherViewModel
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.service.PurchaseTrackingEvent
import com.calvoza.carsuri.common.service.TrackingService
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.etc.MoreViewModel
import com.calvoza.carsuri.ui.reservationservice.ServiceCompleteViewModel
import com.calvoza.carsuri.ui.reservationservice.adapter.PaymentAdapter
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentReservationServiceCompleteBinding
import java.util.concurrent.atomic.AtomicBoolean

class ReservationServiceCompleteFragment :
    BaseFragment<ServiceCompleteViewModel, FragmentReservationServiceCompleteBinding>(
        ServiceCompleteViewModel::class.java, R.layout.fragment_reservation_service_complete, R.id.nav_main
    ) {
    private val trackingService = TrackingService.INSTANCE
    private val args by navArgs<ReservationServiceCompleteFragmentArgs>()

    override fun initialize() {
        val reserveId = args.orderNumber
        initTitle()
        initView()
        // Registers a back handler right away, before the reservation loads, so back already leads
        // to the garage while data is pending.
        setListener(null)
        viewModel.reqGetReservation(reserveId)
    }

    override fun observer() {
        // Each emission adds another back callback; the dispatcher runs the most recently added
        // enabled one, so the handler holding the loaded data takes over.
        viewModel.runoilReserveDto.observe(this) {
            setListener(it)
            refreshUi(it)
            // Fires a purchase tracking event on every emission, so a repeated emission of the
            // same reservation is tracked again.
            trackingService.track(PurchaseTrackingEvent(it))
        }
    }

    private fun initTitle() {
        with (binding) {
            title.initToolbar(getString(R.string.reserve_complete_title), null)
        }
    }

    private fun initView() {
        binding.rvOrderList.adapter = PaymentAdapter(arrayListOf())
        binding.rvOrderList.layoutManager = LinearLayoutManager(requireContext())
    }

    // Back goes to the garage and, once the reservation is loaded, on to its history entry
    private fun setListener(data: ReserveDto?) {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(NavMainDirections.actionToMyGarage())
                // The history entry is pushed on top of the garage, so back from history returns
                // to the garage instead of to this screen.
                if (data != null) findNavController().navigate(NavMainDirections.actionToRunoilHistoryFragment("", data))
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun refreshUi(data: ReserveDto) {
        with (binding) {
            reservationDate.init(
                getString(R.string.reservation_date), viewModel.convertReservationDate(data)
            )
            reservationArea.init(
                getString(R.string.reservation_area), data.address + data.detailAddress
            )
            carModel.init(
                getString(R.string.car_model), data.car?.name.toString()
            )
            val moreViewModel = (findNavController()).getAnotherViewModel(R.id.nav_main, MoreViewModel::class.java)
            (rvOrderList.adapter as PaymentAdapter).setList(moreViewModel.getBuyList(data))

            // Ignores repeated taps until 300 ms after the accepted one
            val canClick = AtomicBoolean(true)
            btnReserveCompleteMyReserveHistory.setOnClickListener {
                if (isClicked) return@setOnClickListener
                isClicked = true

                if (!canClick.getAndSet(false)) return@setOnClickListener
                it.postDelayed({
                    canClick.set(true)
                    isClicked = false
                }, 300)
                // Sends the tap through the back dispatcher so it follows the same route to the
                // garage and history as the system back button.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
