/*
 * Searches addresses from the keyboard's search action and shows the paged results in a list. A
 * confirm button then sends a fragment result and goes back. initialize sets up the toolbar, then
 * initView installs the adapter and its load-state listener before setListener wires the input.
 * observer reacts to each new paging flow from the view model: it cancels the previous collection
 * and submits the new pages.
 */
package com.calvoza.carsuri.ui.my.coupon

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.MainActivity
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.reservationservice.SearchAddressViewModel
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentInquirySearchServiceAreaBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class InquirySearchServiceAreaFragment : BaseFragment<SearchAddressViewModel, FragmentInquirySearchServiceAreaBinding>(
    SearchAddressViewModel::class.java, R.layout.fragment_inquiry_search_service_area, R.id.nav_main
) {

    /**
     * Holds the current paging collection so the next search can cancel it; it stays null until
     * the first search emits.
     */
    private var searchJob: Job? = null

    override fun initialize() = binding.run {
        title.initToolbar("", R.drawable.btn_back_28, leftClick = { activity?.onBackPressedDispatcher?.onBackPressed() })

        tvDesc.text = getString(R.string.search_address_desc)

        initView()
        setListener()
    }

    override fun observer() {
        viewModel.apply {
            // Shows the list and hides the dividers and confirm button for each new flow; the
            // load-state listener then decides the final visibility.
            flowSearchAddress.observe(this@InquirySearchServiceAreaFragment) {
                binding.apply {
                    view1dp.visibility = View.GONE
                    view.visibility = View.GONE
                    btnConfirm.visibility = View.GONE
                    rvSearchAddress.visibility = View.VISIBLE
                }
                // The previous collector is cancelled when a new search emits, so only the newest
                // result set is submitted to the adapter.
                searchJob?.cancel()
                searchJob = lifecycleScope.launch {
                    it.collectLatest {
                        (binding.rvSearchAddress.adapter as InquirySearchServiceAreaAdapter).submitData(it)
                    }
                }
            }
        }
    }

    private fun initView() = binding.run {
        rvSearchAddress.layoutManager = LinearLayoutManager(requireContext())
        val adapter = InquirySearchServiceAreaAdapter()
        rvSearchAddress.adapter = adapter

        // Only the item count decides visibility; loadState is ignored. A search with zero rows
        // hides the list but keeps its space (INVISIBLE), and shows the empty text.
        adapter.addLoadStateListener { loadState ->
            if (adapter.itemCount == 0) {
                rvSearchAddress.visibility = View.INVISIBLE
                tvEmpty.setVisibility(true)
                btnConfirm.setVisibility(false)
            } else {
                rvSearchAddress.setVisibility(true)
                tvEmpty.setVisibility(false)
                btnConfirm.setVisibility(true)
            }
        }
    }

    private fun setListener() = binding.run {
        etSearch.setOnEditorActionListener(EditorInfo.IME_ACTION_SEARCH) {
            tvGuideDesc.setVisibility(false)
            viewModel.searchAddress(etSearch.text)
            (requireActivity() as MainActivity).hideKeyboard()
        }

        // Clicks are throttled to 300 ms so the result is not sent twice.
        btnConfirm.setOnSingleClickListener(300L) {
            val bundle = bundleOf("isAddCoupon" to true)
            // The listener must use this class's simple name as its key to receive isAddCoupon =
            // true.
            setFragmentResult(InquirySearchServiceAreaFragment::class.java.simpleName, bundle)
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

}
