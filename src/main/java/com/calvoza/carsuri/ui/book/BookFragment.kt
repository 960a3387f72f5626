/*
 * Shows the expense book for the car chosen in the activity view model, filtered by one of four
 * tabs and by the year and month held in the cost view. Tab changes, month changes and refresh
 * results all go through getBookList, which sends the view model a request and records the tab in
 * selectedTabPosition. The two observers read that field to fill the list, the empty-state prompt
 * and the cost summary. Write buttons and list items open the write screen. A refresh result from
 * that screen sets isModify, so leaving this screen passes a refresh result back.
 */
package com.calvoza.carsuri.ui.book

import android.annotation.SuppressLint
import android.os.Build
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calvoza.carsuri.common.data.BookNewDto
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setPriceComma
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.common.extension.showSnackBar
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.custom.car.CarBookCostView
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentBookBinding
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class BookFragment : BaseFragment<BookViewModel, FragmentBookBinding>(BookViewModel::class.java,
    R.layout.fragment_book, R.id.nav_book) {
    lateinit var adapter: BookListAdapter
    private var isModify = false
    /**
     * Stays null until initialize finds a selected car; while it is null, getBookList sends
     * nothing.
     */
    private var myCarId: Int? = null

    /**
     * These values match the order the tabs are added in initialize, so tab.position maps straight
     * to a constant: position 2 is TAB_REPAIR.
     */
    val TAB_TOTAL = 0
    val TAB_GAS = 1
    val TAB_REPAIR = 2
    val TAB_MAINTENANCE = 3
    /**
     * Only getBookList changes this, right after sending its request; the observers use it to pick
     * labels and which price to show.
     */
    var selectedTabPosition = 0

    private val args by navArgs<BookFragmentArgs>()

    override fun initialize() {
        initToolbar(
            binding.title,
            title = getString(R.string.carsuri_carbook),
            leftIcon = R.drawable.btn_back_28,
            leftClick = {
                back()
            },
            rightClick = {
                binding.root.showSnackBar("차계부 작성")
            },
            rightDrawableIcon = R.drawable.btn_write_16
        )

        // No tab has been added yet at this point, so TabLayout reports no selected position (-1)
        // and getDefaultType returns an empty type.
        if (args.isWrite) {
            findNavController().navigate(BookFragmentDirections.actionToWriteCarBookFragment(
                null,
                getDefaultType()
            ))
        }

        // API 33 and later use the typed getSerializable; older versions cast the deprecated
        // result. A missing key gives null, which counts as no refresh.
        setFragmentResultListener("RESULT_BOOK_WRITE_FRAGMENT") { _, bundle ->
            val refresh = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("refreshBook", Boolean::class.javaObjectType)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("refreshBook") as? Boolean
            }

            if (refresh == true) {
                // Once set, this stays true for the rest of the fragment's life, so back() will
                // always report a refresh.
                isModify = true
                // Reloads the tab the user is on rather than the total tab.
                getBookList(selectedTabPosition)
            }
        }
        setEvent()
        initBookList()

        arrayListOf<String>(
            "전체",
            "주유",
            "정비",
            "유지비용"
        ).forEachIndexed { index, str ->
           if (index == 0) {
               // The listener is attached only after this, so selecting the first tab here
               // triggers no request; the initial load is made explicitly below.
               binding.tabLayout.addTab(binding.tabLayout.newTab().setText(str), true)
           } else {
               binding.tabLayout.addTab(binding.tabLayout.newTab().setText(str))
           }
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    getBookList(tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // If no car is selected, the licence text and myCarId stay unset and nothing is loaded.
        activityViewModel.selectMyCar_2?.let { car ->
            binding.tvLicense.text = car.carNumber
            myCarId = car.id
        }

        // Loads every entry type for the cost view's current month, like getBookList(TAB_TOTAL),
        // but leaves selectedTabPosition and the cost view mode untouched.
        myCarId?.let {
            viewModel.reqGetBook(
                it, binding.costView.getYearStr(), binding.costView.getMonthStr()
            )
        }

        setBackKeyEvent()
    }

    /**
     * Shared by the toolbar back icon and the system back key. The result is sent only if an entry
     * was written or edited.
     */
    private fun back() {
        if (isModify) {
            setFragmentResult("RESULT_BOOK_FRAGMENT", bundleOf("refreshBook" to true))
        }
        findNavController().popBackStack()
    }

    private fun setBackKeyEvent() {
        // Tied to this fragment's lifecycle and enabled, so the system back key goes through
        // back() while this fragment is shown.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                back()
            }
        })
    }

    /**
     * Every tab requests the same car, year and month. Non-total tabs also pass a type filter. The
     * total tab passes false to setTotalMode and the others pass true. A position outside 0..3
     * sends nothing and leaves the state as it was.
     */
    private fun getBookList(position: Int) {
        if (myCarId == null) return
        if (position == TAB_TOTAL) {
            viewModel.reqGetBook(
                myCarId!!, binding.costView.getYearStr(), binding.costView.getMonthStr()
            )
            selectedTabPosition = TAB_TOTAL
            binding.costView.setTotalMode(false)
        } else if (position == TAB_GAS) {
            viewModel.reqGetBook(
                myCarId!!,
                binding.costView.getYearStr(),
                binding.costView.getMonthStr(),
                "GAS"
            )
            selectedTabPosition = position
            binding.costView.setTotalMode(true)
        } else if (position == TAB_REPAIR) {
            viewModel.reqGetBook(
                myCarId!!,
                binding.costView.getYearStr(),
                binding.costView.getMonthStr(), "REPAIR"
            )

            selectedTabPosition = position
            binding.costView.setTotalMode(true)
        } else if (position == TAB_MAINTENANCE) {
            viewModel.reqGetBook(
                myCarId!!, binding.costView.getYearStr(),
                binding.costView.getMonthStr(),
                "MAINTENANCE"
            )
            selectedTabPosition = position

            binding.costView.setTotalMode(true)
        }
    }

    /**
     * Gives the type to preselect on the write screen. The total tab, or no selection at all,
     * gives an empty string.
     */
    fun getDefaultType(): String {
        return if (binding.tabLayout.selectedTabPosition == TAB_GAS) {
            "GAS"
        } else if (binding.tabLayout.selectedTabPosition == TAB_REPAIR) {
            "REPAIR"
        } else if (binding.tabLayout.selectedTabPosition == TAB_MAINTENANCE) {
            "MAINTENANCE"
        } else {
            ""
        }
    }

    private fun setEvent() {
        // Both write buttons open the write screen with no existing entry and the current tab's
        // type.
        binding.tvWriteCarBook.setOnSingleClickListener {
            findNavController().navigate(BookFragmentDirections.actionToWriteCarBookFragment(
                null,
                getDefaultType()
            ))
        }

        binding.tvWritBook2.setOnSingleClickListener {
            findNavController().navigate(BookFragmentDirections.actionToWriteCarBookFragment(
                null,
                getDefaultType()
            ))
        }

        binding.costView.setListener(object : CarBookCostView.CostViewListener {
            // The month and year parameters are ignored, because getBookList reads them back from
            // the cost view itself.
            override fun onClickChangeMonth(month: String, year: String) {
                getBookList(selectedTabPosition)
            }
        })
    }

    private fun initBookList() {
        adapter = BookListAdapter(object : BookListAdapter.BookListener {
            override fun onClickItem(dataDto: BookNewDto) {
                // Items with no maintenance group type are ignored. Otherwise the write screen
                // opens with the existing entry and its type.
                val type = dataDto.maintains?.maintainGroup?.type ?: return
                findNavController().navigate(
                    BookFragmentDirections.actionToWriteCarBookFragment(dataDto, type)
                )
            }

        })

        binding.rvAll.adapter = adapter
    }

    @SuppressLint("SetTextI18n")
    override fun observer() {
        // Shows the list and the write button first, then hides both if the list is empty,
        // replacing them with a prompt for the current tab.
        viewModel.resBookList.observe(this) { list ->
            MainScope().launch {
                adapter.setData(list)
                binding.rvAll.setVisibility(true)
                binding.tvWriteCarBook.setVisibility(true)
                if (list.size == 0) {
                    binding.tvWriteCarBook.setVisibility(false)
                    binding.rvAll.setVisibility(false)

                    if (selectedTabPosition == TAB_TOTAL) {
                        binding.tvWritBook2.text = getString(R.string.write_book)
                        binding.tvWriteComment.text = getString(R.string.write_book_comment)
                    } else {
                        // Uses the same label as the tab. For example, an empty gas tab formats
                        // write_book_any with the gas label.
                        val tab = if (selectedTabPosition == TAB_GAS) { "주유" }
                        else if (selectedTabPosition == TAB_MAINTENANCE) { "유지비용"}
                        else if (selectedTabPosition == TAB_REPAIR) { "정비" }
                        else ""

                        binding.tvWritBook2.text = String.format(getString(R.string.write_book_any), tab)
                        binding.tvWriteComment.text = String.format(getString(R.string.write_book_any_comment), tab)
                    }
                }
            }
        }

        viewModel.resBookSummary.observe(this) { dto ->
            requireActivity().runOnUiThread {
                val gasPrice: String
                val repairPrice: String
                val maintenancePrice: String
                val totalPrice: String
                // A null summary shows zero in every price field instead of leaving old values.
                if (dto == null) {
                    gasPrice = "0"
                    maintenancePrice = "0"
                    repairPrice = "0"
                    totalPrice = "0"
                } else {
                    gasPrice = dto.gasPrice.setPriceComma()
                    repairPrice = dto.repairPrice.setPriceComma()
                    maintenancePrice = dto.maintenancePrice.setPriceComma()
                    totalPrice = dto.totalPrice.setPriceComma()
                }

                // Only the total tab fills the three section rows. The other tabs overwrite just
                // the total line with their own category price; on the repair tab, for example, it
                // shows repairPrice followed by the currency suffix.
                when(selectedTabPosition) {
                    TAB_TOTAL -> {
                        binding.costView.setTotalMode(false)
                        binding.costView.setSection1("주유")
                        binding.costView.setValue1(gasPrice)

                        binding.costView.setSection2("정비")
                        binding.costView.setValue2(repairPrice)

                        binding.costView.setSection3("유지비용")
                        binding.costView.setValue3(maintenancePrice)

                        binding.costView.setToTalCost("$totalPrice 원")
                    }

                    TAB_MAINTENANCE -> {
                        binding.costView.setToTalCost("$maintenancePrice 원")
                    }

                    TAB_REPAIR -> {
                        binding.costView.setToTalCost("$repairPrice 원")
                    }

                    TAB_GAS -> {
                        binding.costView.setToTalCost("$gasPrice 원")
                    }
                    else -> {
                        binding.costView.setToTalCost("$totalPrice 원")
                    }
                }
            }
        }

    }
}
