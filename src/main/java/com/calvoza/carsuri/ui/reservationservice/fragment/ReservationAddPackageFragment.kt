/*
 * Shows the product-selection step of a reservation flow, where the user picks add-on packages
 * before going on to payment. initialize asks RunoilProductViewModel for the package list,
 * filtered by the navigation argument typeIds or unfiltered when that array is empty. The observer
 * pushes each emitted list into SelectAddPackageAdapter and restyles the next button. Tapping a
 * row toggles it in the view model and redraws only that row. The next button commits the
 * selection and navigates to payment with viewModel.paymentDto and the same typeIds.
 */
package com.calvoza.carsuri.ui.reservationservice.fragment

import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.calvoza.carsuri.common.data.AddPackageDto
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setStyle
import com.calvoza.carsuri.common.extension.showSnackBar
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.reservationservice.RunoilProductViewModel
import com.calvoza.carsuri.ui.reservationservice.adapter.SelectAddPackageAdapter
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentReservationAddPackageBinding
import kotlin.math.roundToInt

class ReservationAddPackageFragment : BaseFragment<RunoilProductViewModel, FragmentReservationAddPackageBinding>(
    RunoilProductViewModel::class.java,
    R.layout.fragment_reservation_add_package,
    R.id.nav_reservation
) {

    private val args: ReservationAddPackageFragmentArgs by navArgs()

    /**
     * Assigned from the navigation arguments in initialize and passed on unchanged to the payment
     * step.
     */
    lateinit var typeIds: Array<String>

    override fun initialize() {
        binding.title.apply {
            initToolbar(
                this, "", R.drawable.btn_back_28, null,
                leftClick = { requireActivity().onBackPressedDispatcher.onBackPressed() }
            )
            // Fills the toolbar root with a gray background, and only while the fragment has a
            // context.
            context?.let { this.clRoot.setBackgroundColor(ContextCompat.getColor(it, R.color.gray_gray7)) }
        }

        initView()
        setListener()

        typeIds = args.typeIds
        // An empty array loads every package; otherwise only packages for the given type ids are
        // requested.
        if (typeIds.isNotEmpty()) viewModel.checkAddPackageListByType(typeIds) else viewModel.checkAddPackageList()
    }

    private fun initView() {
        // The second argument, 1, marks the middle of the three step labels as the current one.
        binding.reserveStepLayout.initLayout(
            arrayListOf(
                getString(R.string.title_basic_information_input),
                getString(R.string.products_select),
                getString(R.string.reservation_payment_title)
            ), 1
        )

        setUpAddPackage()
    }

    private fun setUpAddPackage() {
        binding.rvAddPackage.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Rows whose view is an AppCompatTextView get no spacing; every other row gets
                // 28dp of bottom spacing, converted to pixels and rounded.
                if (view is AppCompatTextView) return

                outRect.bottom = Util.convertDpToPixel(28f, requireContext()).roundToInt()
            }
        })
        binding.rvAddPackage.layoutManager = LinearLayoutManager(context)
        (binding.rvAddPackage.itemAnimator as? SimpleItemAnimator)?.apply {
            // With change animations off, notifyItemChanged rebinds the tapped row in place with
            // no cross-fade.
            this.supportsChangeAnimations = false
            this.changeDuration = 0L
        }
        binding.rvAddPackage.adapter =
            SelectAddPackageAdapter(object : SelectAddPackageAdapter.OnEventListener {
                override fun onItemClickListener(item: AddPackageDto) {
                    // Free-offer items cannot be deselected, so the tap only shows a snackbar and
                    // selection state is left alone.
                    if (item.isFreeOffer) {
                        binding.root.showSnackBar(getString(R.string.impossible_clear_free_offer))
                        return
                    }
                    // The row position is looked up from the adapter so only that row is refreshed
                    // after the view model updates the selection.
                    val index = (binding.rvAddPackage.adapter as SelectAddPackageAdapter).indexOf(item)
                    viewModel.selectedAddPackage(item)
                    binding.rvAddPackage.adapter?.notifyItemChanged(index)
                    updateConfirmButton()
                }

                override fun onProductDetailListener(item: AddPackageDto) {
                    // Items without an explainUrl do nothing when their detail link is tapped.
                    item.explainUrl?.let { findNavController().navigate(
                        NavMainDirections.actionToWebviewFragment(it, getString(R.string.title_product_detail))
                    ) }
                }
            }).apply {
                // Stable ids let RecyclerView match rows by id instead of position when setData
                // swaps in a new list.
                this.setHasStableIds(true)
            }
    }

    private fun updateConfirmButton() {
        // An empty purchased list gives the white, gray-outlined "without add product" button; one
        // or more packages give the blue "products select" button.
        val list = viewModel.getBuyAddPackageList()
        binding.btnNextStep.text = if (list.isEmpty()) {
            getString(R.string.reservation_without_add_product)
        } else getString(R.string.products_select)
        binding.btnNextStep.setStyle(
            if (list.isEmpty()) {
                R.style.StyleBgWhiteTextBlueLineGray
            } else R.style.StyleBgBlueTextWhite
        )
        binding.btnNextStep.setBackgroundResource(
            if (list.isEmpty()) R.drawable.selector_bg_white_text_blue_line_gray
            else R.drawable.selector_bg_blue_text_white
        )
    }

    override fun observer() {
        // The fragment is the lifecycle owner, so updates stop when it is destroyed.
        viewModel.addPackageList.observe(this) {
            refreshAddPackage(it)
            updateConfirmButton()
        }
    }

    /**
     * Relies on setUpAddPackage having installed a SelectAddPackageAdapter, because the cast
     * throws for any other adapter.
     */
    private fun refreshAddPackage(list: ArrayList<AddPackageDto>) {
        (binding.rvAddPackage.adapter as SelectAddPackageAdapter).setData(list)
    }

    private fun setListener() {
        binding.btnNextStep.setOnSingleClickListener {
            // Commits the selection before paymentDto is read for the navigation action.
            viewModel.setAddPackageList()
            val action = ReservationAddPackageFragmentDirections.
            actionReservationAddPackageFragmentToServicePaymentFragment(viewModel.paymentDto, typeIds)
            findNavController().navigate(action)
        }
    }
}
