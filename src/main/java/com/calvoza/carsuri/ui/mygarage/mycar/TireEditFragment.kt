/*
 * Lets the user pick a tire size for the selected car, either from a list loaded through the view
 * model or by building one in a three-column picker dialog, then hands the choice back to the
 * previous screen. initialize wires the clicks and requests the list using the car's class model
 * id. When the response arrives, observer builds the rows, putting the car's own front and rear
 * sizes first and marking the size that is currently chosen. Confirm sends a fragment result and
 * navigates up. selectTireSize is shared state, written by the nav argument, by list taps and by
 * the dialog.
 */
package com.calvoza.carsuri.ui.mygarage.mycar

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvoza.carsuri.common.data.MyCarNewInfoDto
import com.calvoza.carsuri.common.data.StandardViewDto
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.mygarage.MyGarageViewModel
import com.calvoza.carsuri.ui.popup.PickerDialog
import com.calvoza.carsuri.ui.popup.adpater.RadioTextListAdapter
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentTireEditBinding

class TireEditFragment :
    BaseFragment<MyGarageViewModel, FragmentTireEditBinding>(MyGarageViewModel::class.java, R.layout.fragment_tire_edit, R.id.nav_main) {
    private val args: TireEditFragmentArgs by navArgs()

    private val tireSizeList: ArrayList<StandardViewDto> = arrayListOf()

    private val adapter = RadioTextListAdapter()
    var selectTireSize: String = ""
    /**
     * Lazy and non-null asserted, so the first read throws if the activity view model holds no
     * selected car.
     */
    private val selectMyCar: MyCarNewInfoDto by lazy { activityViewModel.selectMyCar_2!! }

    override fun initialize() {
        setOnBackEvent()
        // The close icon goes through the back dispatcher, so it reaches the callback added in
        // setOnBackEvent and navigates up without setting a result.
        initToolbar(binding.title, null, R.drawable.btn_close_28, null, null, null, { requireActivity().onBackPressedDispatcher.onBackPressed() })
        // A null or empty argument leaves selectTireSize at its empty default.
        if (!args.selectTireSize.isNullOrEmpty()) {
            selectTireSize = args.selectTireSize!!
        }

        binding.tvConfirm.setOnSingleClickListener {
            // The result key is this class's simple name, so the receiver must listen under that
            // same key; type is passed back unchanged from the arguments.
            setFragmentResult(this::class.java.simpleName, bundleOf("tireSize" to selectTireSize, "isSameTire" to binding.tvSameTire.isSelected, "type" to args.type))
            findNavController().navigateUp()
        }
        binding.tvSameTire.setOnSingleClickListener {
            it.isSelected = !it.isSelected
        }

        adapter.setData(tireSizeList)
        // A list tap replaces any size entered in the dialog and deselects the manual-entry row.
        adapter.doItemClick = {
            selectTireSize = it
            binding.llSelf.isSelected = false
            binding.tvConfirm.isEnabled = true
        }
        binding.rvTireSize.adapter = adapter
        binding.rvTireSize.layoutManager = LinearLayoutManager(context)

        selectMyCar.carDetail?.model?.classModel?.id?.let {
            viewModel.reqGetTireList(it)
        }

        // The row is marked and confirm enabled right away, but selectTireSize changes only inside
        // the dialog's confirm callback.
        binding.llSelf.setOnSingleClickListener {
            showInputTireSizeDlg()

            clearSelected()
            binding.llSelf.isSelected = true
            binding.tvConfirm.isEnabled = true
        }
    }

    fun clearSelected() {
        adapter.clearSelectedAll()
    }

    override fun observer() {
        // The car's front and rear sizes are added only if absent, but response entries are
        // appended without that check. Example: front 225/45R17, rear 245/40R17 and response
        // [225/45R17, 205/55R16] give four rows, with 225/45R17 twice.
        viewModel.resTireList.observe(this) {
            val frontTireSize = selectMyCar.specifications?.frontTireSize
            val rearTireSize = selectMyCar.specifications?.rearTireSize

            if (!frontTireSize.isNullOrEmpty()) {
                if (tireSizeList.filter { it.contents == frontTireSize }.isEmpty()) {
                    tireSizeList.add(StandardViewDto(frontTireSize, false))
                }
            }
            if (!rearTireSize.isNullOrEmpty()) {
                if (tireSizeList.filter { it.contents == rearTireSize }.isEmpty()) {
                    tireSizeList.add(StandardViewDto(rearTireSize, false))
                }
            }

            it.forEach {
                tireSizeList.add(StandardViewDto(it, false))
            }
            // Only the first row whose text equals selectTireSize is marked as selected.
            tireSizeList.indices.firstOrNull { tireSizeList[it].contents == selectTireSize }?.let { index ->
                tireSizeList[index].isSelected = true
            }
            adapter.setData(tireSizeList)
            adapter.notifyDataSetChanged()
        }
    }

    private fun setOnBackEvent() {
        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        })
    }


    fun showInputTireSizeDlg() {
        val dialog = PickerDialog(requireActivity())
        dialog.initView(null, getString(R.string.choose_tire_size), getString(R.string.confirm)) {
            // The three picker columns fill the three text fields and, joined below, form
            // selectTireSize.
            binding.etTire1.setText(dialog.getFirstSelectedItem())
            binding.etTire2.setText(dialog.getSecondSelectedItem())
            binding.etTire3.setText(dialog.getThirdSelectedItem())

            // Tire size in the form width/ratioRrim, e.g. 225/45R17
            selectTireSize = "${dialog.getFirstSelectedItem()}/${dialog.getSecondSelectedItem()}R${dialog.getThirdSelectedItem()}"
            dialog.dismiss()
        }
        dialog.setDataList(
            activityViewModel.tireWidth,
            activityViewModel.tireRadius,
            activityViewModel.tireInch
        )
        dialog.show()
    }
}
