/*
 * Shows the completion screen after a car is registered, filling two text views from navigation
 * arguments. The close icon, the confirm button and system back all end in moveToMain. On start it
 * asks the activity-scoped view model for the car list, and each time that list emits it requests
 * the details for args.id.
 */
package com.calvoza.carsuri.ui.car

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.extension.isCurrentGraphNavMain
import com.calvoza.carsuri.common.service.MyCarSearchTrackingEvent
import com.calvoza.carsuri.common.service.TrackingService
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.mygarage.mycar.MyCarViewModel
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentRegistCarComplateBinding
import java.util.concurrent.atomic.AtomicBoolean

class RegistCarCompleteFragment :
    BaseFragment<MyCarViewModel, FragmentRegistCarComplateBinding>(MyCarViewModel::class.java, R.layout.fragment_regist_car_complate, R.id.nav_cars) {

    private val trackingService = TrackingService.INSTANCE
    /**
     * Read lazily through RegistCarCompleteFragmentArgs.fromBundle on the fragment's arguments; a
     * missing id throws on first access, and the two strings default to empty.
     */
    private val args: RegistCarCompleteFragmentArgs by navArgs()

    override fun initialize() {
        // The title text is empty, and the left icon leaves the screen the same way confirm and
        // back do, so every exit shares one destination.
        initToolbar(
            binding.title,
            "",
            R.drawable.btn_close_28,
            null,
            leftClick = {
                moveToMain()
            }
        )

        binding.tvBirth.text = args.carBirth
        binding.tvCarInfo.text = args.carInfo

        // Single-click guard: ignores further taps for 300 ms
        binding.tvConfirm.setOnClickListener(object : View.OnClickListener {
            // A tap acts only if isClicked is clear and ab can be flipped from true to false
            // atomically, so a second tap inside the window is dropped.
            val ab = AtomicBoolean(true)
            override fun onClick(view: View) {
                if (!isClicked) {
                    isClicked = true
                    if (ab.getAndSet(false)) {
                        // The reset is scheduled before tracking and navigation, so the 300 ms
                        // window is counted from the accepted tap, and both flags are restored
                        // together.
                        view.postDelayed({
                            ab.set(true)
                            isClicked = false
                        }, 300)
                        val button = view as AppCompatButton
                        // One tracking event is sent per accepted tap, before the screen is left.
                        trackingService.track(MyCarSearchTrackingEvent())
                        moveToMain()
                    }
                }
            }
        })
        setBack()

        // reqGetMyCar is issued first, and the observer below then requests details for args.id on
        // every emission of myCarList, including a value already held when observing starts.
        activityViewModel.reqGetMyCar()
        activityViewModel.myCarList.observe(this) {
            activityViewModel.reqGetMyCarDetail(args.id)
        }
    }

    /**
     * If nav_main is the current graph, go to my garage through its global action; otherwise
     * replace the whole graph with nav_main, which clears the back stack and opens that graph's
     * start destination.
     */
    fun moveToMain() {
        if (findNavController().isCurrentGraphNavMain()) {
            val action = NavMainDirections.actionToMyGarage()
            findNavController().navigate(action)
        } else {
            findNavController().setGraph(R.navigation.nav_main)
        }
    }

    private fun setBack() {
        // Enabled from creation, so system back never simply pops this screen but goes through
        // moveToMain instead.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                moveToMain()
            }
        }
        // With the fragment as lifecycle owner, the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )
    }

    override fun observer() {

    }
}
