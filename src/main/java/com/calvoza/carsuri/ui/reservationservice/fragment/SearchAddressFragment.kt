/*
 * Lets the user search addresses, pick one from a paged list and add a detail line in a popup,
 * then either register the address or hand a plain text address back to the caller. initialize
 * reads the navigation flag and wires the adapter and listeners. observer binds the paged search
 * results and the registration result. The flag decides whether confirming the popup calls the
 * view model, whose registration result nextStep then routes by the previous screen's label, or
 * returns a text result and pops at once.
 */
package com.calvoza.carsuri.ui.reservationservice.fragment

import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvoza.carsuri.common.data.CMemberAddressDto
import com.calvoza.carsuri.common.data.DefaultAddressDto
import com.calvoza.carsuri.common.data.ServiceAreaDto
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.ui.MainActivity
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.popup.InputPopupDialog
import com.calvoza.carsuri.ui.reservationservice.SearchAddressViewModel
import com.calvoza.carsuri.ui.reservationservice.adapter.SearchAddressAdapter
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentSearchAddressBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class SearchAddressFragment : BaseFragment<SearchAddressViewModel, FragmentSearchAddressBinding>(
    SearchAddressViewModel::class.java,
    R.layout.fragment_search_address,
    R.id.nav_main
) {

    private val args by navArgs<SearchAddressFragmentArgs>()
    /**
     * Defaults to true but is overwritten from the navigation args. It picks the toolbar icon and
     * description, is passed to the adapter, and is read again when the popup is confirmed.
     */
    private var isEnterIntoRunoil = true

    override fun initialize() {
        // Must be assigned before initView, because the adapter is built with this flag.
        isEnterIntoRunoil = args.isEnterIntoRunoil
        initView(isEnterIntoRunoil)
        setListener()
        if (isEnterIntoRunoil) {
            initToolbar(binding.title, "", leftIcon = R.drawable.btn_back_28, leftClick = { actionBack() })
            binding.tvDesc.text = getString(R.string.search_address_desc)
        } else {
            initToolbar(binding.title, "", leftIcon = R.drawable.btn_close_28, leftClick = { actionBack() })
            binding.tvDesc.text = getString(R.string.pick_up_address_desc)
        }
    }

    override fun observer() {
        // Each emission is a new paged flow. The dividers are hidden and the list is shown before
        // any page arrives, and collectLatest submits the flow's paging data to the adapter.
        viewModel.flowSearchAddress.observe(this) {
            binding.view1dp.visibility = View.GONE
            binding.view.visibility = View.GONE
            binding.rvSearchAddress.visibility = View.VISIBLE
            lifecycleScope.launch {
                it.collectLatest { i ->
                    (binding.rvSearchAddress.adapter as SearchAddressAdapter).submitData(i)
                }
            }
        }

        // Runs after the search observer is registered, so the screen opens with an empty input
        // and a hidden list until the first search.
        showEmptyListAddress()

        // Fires once reqPostRegisterAddress produces a result, and routes it through nextStep.
        viewModel.registerDefaultAddressDto.observe(this) {
            nextStep(it)
        }
    }

    private fun showEmptyListAddress() {
        binding.etSearch.setText("")
        binding.rvSearchAddress.visibility = View.GONE
        binding.view1dp.visibility = View.GONE
        binding.view.visibility = View.GONE
    }

    private fun initView(isEnterIntoRunoil: Boolean) {
        binding.rvSearchAddress.layoutManager = LinearLayoutManager(requireContext())
        val searchAddressAdapter = SearchAddressAdapter(isEnterIntoRunoil, {
            var roadAddress: String? = null
            // Falls back to the jibun address when the road name is missing or empty. A null
            // addressData leaves roadAddress null, and the popup then shows the text
            // "null".
            if (it.addressData?.roadName.isNullOrEmpty()) {
                roadAddress = it.addressData?.jibunName
            } else {
                //도로명주소
                roadAddress = it.addressData?.roadName
            }

            binding.etSearch.etInput.clearFocus()
            showPopupDetailAddress(roadAddress, it)
        })
        binding.rvSearchAddress.adapter = searchAddressAdapter
        // Runs on every load state change. An item count of zero, such as a query with no matches,
        // swaps the list for the empty button.
        searchAddressAdapter.addLoadStateListener {
            if (searchAddressAdapter.itemCount == 0) {
                binding.rvSearchAddress.visibility = View.GONE
                binding.btnEmpty.visibility = View.VISIBLE
            } else {
                binding.rvSearchAddress.visibility = View.VISIBLE
                binding.btnEmpty.visibility = View.GONE
            }
        }
    }

    private fun setListener() {
        // Only the IME search action triggers a query; typing alone does not search.
        binding.etSearch.setOnEditorActionListener(EditorInfo.IME_ACTION_SEARCH) {
            viewModel.searchAddress(binding.etSearch.text)
            (requireActivity() as MainActivity).hideKeyboard()
        }
        // Bound to this fragment's lifecycle, so system back goes through the same actionBack as
        // the toolbar button.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    actionBack()
                }
            })
    }

    private fun showPopupDetailAddress(address: String?, it: ServiceAreaDto) {
        val dialog = InputPopupDialog(requireContext(),false)
        dialog.initView(
            title = address.toString(),
            hint = getString(R.string.input_plz_detail_address_hint),
            btnPositive = getString(R.string.confirm),
            sInputStyle = Triple(
                first = R.style.BodyB1Medium,
                second = R.color.primary_black,
                third = Gravity.START
            ), action = {
                dialog.dismiss()
                if (isEnterIntoRunoil) {
                    // The address is sent with the typed detail and the region keys of the
                    // selected item. The registered result returns through
                    // registerDefaultAddressDto.
                    viewModel.reqPostRegisterAddress(
                        CMemberAddressDto(
                            address = address.toString(),
                            detailAddress = dialog.getInputText(),
                            dong = it.serviceAreaKey.dong,
                            isDefault = null,
                            sido = it.serviceAreaKey.sido,
                            sigugun = it.serviceAreaKey.sigugun
                        ),
                        it
                    )
                } else {
                    // No server call here. The result is the address and detail joined by one
                    // space, e.g. "Main Road 12" and "Apt 3" give "Main Road 12 Apt 3".
                    setFragmentResult(
                        "ADDRESS_CALL_BACK",
                        bundleOf("address" to address.toString() + " " + dialog.getInputText())
                    )
                    findNavController().popBackStack()
                }
            })
        dialog.show()
    }

    private fun nextStep(data: DefaultAddressDto) {
        // Routing depends on the exact label text of the previous destination. A label that
        // matches neither string falls through to forward navigation.
        val previousFragment = findNavController().previousBackStackEntry?.destination?.label
        when (previousFragment) {
            "BasicInformationFragment" -> {
                // 결과 전달
                setFragmentResult("SEARCH_ADDRESS_FRAGMENT", bundleOf("address" to data))
                // 이전 화면으로 돌아가기
                findNavController().popBackStack()
            }

            "EditProfileFragment" -> {
                // This caller gets only memberAddressDto under the key "SearchAddressFragment".
                // BasicInformationFragment instead gets the whole DefaultAddressDto under
                // "SEARCH_ADDRESS_FRAGMENT".
                setFragmentResult(
                    "SearchAddressFragment",
                    bundleOf("address" to data.memberAddressDto)
                )
                findNavController().popBackStack()
            }

            else -> {
                // This screen is not popped; the whole DTO is carried forward into the reservation
                // graph.
                findNavController().navigate(
                    R.id.action_to_nav_reservation,
                    bundleOf("defaultAddressDto" to data)
                )
            }
        }
    }

    private fun actionBack() {
        // Only BasicInformationFragment is sent an explicit null address, so it can tell that the
        // user cancelled. Other callers get no result.
        when (findNavController().previousBackStackEntry?.destination?.label) {
            "BasicInformationFragment" -> {
                setFragmentResult("SEARCH_ADDRESS_FRAGMENT", bundleOf("address" to null))
            }
        }
        // Pops in every case, whether or not a result was set.
        findNavController().popBackStack()
    }
}
