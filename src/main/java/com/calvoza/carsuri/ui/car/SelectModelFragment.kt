/*
 * Drives a step-by-step car picker in one RecyclerView: maker's models, then sub-models, grades
 * and trims, each level replacing the adapter's data. The toolbar title is the only record of the
 * current level, and backPress reads it to decide which level to restore. Clicks ask the view
 * model for the next list, and its LiveData observers load that list and set the title. With an
 * empty carNumber argument, picking a model returns it as a fragment result and leaves. Otherwise
 * the flow goes on to a model-year popup, registers the car and then opens the completion screen
 * or an error popup.
 */
package com.calvoza.carsuri.ui.car

import android.text.SpannableStringBuilder
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvoza.carsuri.common.AppApplication
import com.calvoza.carsuri.common.data.ManualCreateMyCarDto
import com.calvoza.carsuri.common.data.ViewCarInfo
import com.calvoza.carsuri.common.extension.setColorSpan
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.popup.InputPopupDialog
import com.calvoza.carsuri.ui.popup.OneButtonPopupDialog
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentSelectModelBinding
import java.util.regex.Pattern

class SelectModelFragment : BaseFragment<SelectCarViewModel, FragmentSelectModelBinding>(SelectCarViewModel::class.java, R.layout.fragment_select_model, R.id.nav_cars) {

    private val args: SelectModelFragmentArgs by navArgs()

    /**
     * Every call registers another back callback on this fragment's lifecycle, so both the toolbar
     * arrow and system back end in backPress.
     */
    private fun setToolbar(title: String) {
        initToolbar(binding.title, title, R.drawable.btn_back_28, leftClick = { backPress() })
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPress()
                }
            }
        )
    }

    private fun backPress() {
        // The shown title is matched against prefix plus each level title, so a title not set
        // through setToolbar matches no branch and back does nothing.
        when(binding.title.tvTitle.text) {
            AppApplication.applicationContext().getString(R.string.prefix) + getString(R.string.title_select_model) -> {
                findNavController().popBackStack()
            }
            AppApplication.applicationContext().getString(R.string.prefix) + getString(R.string.title_select_sub_model) -> {
                setToolbar(getString(R.string.title_select_model))
                binding.tvSubTitle.text = getString(R.string.sub_title_select_model)
                // Sub-model data is cleared and the model list invalidated so the adapter goes
                // back to the models, where the modelsList observer also resets tvBrand.
                viewModel.clearSubModel()
                viewModel.invalidateModel()
            }
            AppApplication.applicationContext().getString(R.string.prefix) + getString(R.string.title_select_grade_model) -> {
                binding.tvModel.visibility = View.GONE
                setToolbar(getString(R.string.title_select_sub_model))
                binding.tvSubTitle.text = getString(R.string.sub_title_select_sub_model)
                viewModel.clearGradeSubModel()
                viewModel.invalidateSubModel()
            }
            AppApplication.applicationContext().getString(R.string.prefix) + getString(R.string.title_select_trim_model) -> {
                // tvModel holds "sub-model / grade" at trim level, so keeping the part before "/"
                // restores the sub-model name, e.g. "A / B" becomes "A " with its trailing space.
                binding.tvModel.text = binding.tvModel.text.split("/")[0]
                setToolbar(getString(R.string.title_select_grade_model))
                binding.tvSubTitle.text = getString(R.string.sub_title_select_grade)
                viewModel.invalidateGradeSubModel()
            }
        }
    }

    override fun initialize() {
        setToolbar(getString(R.string.title_select_model))
        // The models arrive later through the modelsList observer, which fills the adapter.
        viewModel.reqGetModelList(args.makerId)
        binding.tvBrand.text = args.makerName

        binding.rvModels.layoutManager = LinearLayoutManager(context)
        binding.rvModels.adapter = ModelListAdapter(arrayListOf(), object : ModelListAdapter.OnModelClickListener {
                override fun onClickModel(position: Int, viewCarInfo: ViewCarInfo) {
                    // An empty carNumber means the screen only picks a model for the caller and
                    // registers nothing.
                    if (args.carNumber.isEmpty()) {
                        // The result key is this class's simple name and the model is under
                        // "selectModel", so the receiver must listen with the same keys.
                        setFragmentResult(
                            this@SelectModelFragment.javaClass.simpleName,
                            bundleOf("selectModel" to viewCarInfo)
                        )
                        findNavController().navigate(NavMainDirections.actionToCarZoomFragment())
                    } else {
                        // Only the part before any "/" is kept, so choosing again replaces the
                        // model rather than appending to it.
                        val brand = binding.tvBrand.text.split("/")[0].trim()
                        val s = SpannableStringBuilder(brand + " / " + viewCarInfo.content)
                        // The 3 covers " / ", so for brand "AB" the gray span runs from 0 to 5 and
                        // the model name after it gets the main color.
                        val length = brand.length + 3
                        context?.let {
                            s.setColorSpan(it, R.color.primary_gray2, 0, length)
                            s.setColorSpan(it, R.color.primary_main, length, s.length)
                        }

                        binding.tvBrand.text = s
                        // The sub-models arrive through the subModelList observer, which also
                        // switches the title to the sub-model level.
                        viewModel.reqGetSubModelList(viewCarInfo.id.toString())
                    }
                }

                override fun onClickSubModel(position: Int, viewCarInfo: ViewCarInfo) {
                    binding.tvModel.text = viewCarInfo.content
                    binding.tvModel.visibility = View.VISIBLE
                    // The grades arrive through the gradeSubModelList observer.
                    viewModel.reqGetGradeSubModelList(viewCarInfo.id.toString())
                }

                override fun onClickGrade(position: Int, viewCarInfo: ViewCarInfo) {
                    // The grade is marked selected in the view model before either branch runs.
                    viewModel.itemSelectedByGradeSubModel(position, true)
                    // A grade without its own id (-1) opens its trim list instead of registering
                    if (viewCarInfo.id == -1) {
                        // The grade is appended with " / " so that going back from the trim level
                        // can split it off again.
                        binding.tvModel.text = "${binding.tvModel.text} / ${viewCarInfo.content}"
                        setToolbar(getString(R.string.title_select_trim_model))
                        binding.tvSubTitle.text = getString(R.string.sub_title_select_trim)
                        val rvAdapter: ModelListAdapter = binding.rvModels.adapter as ModelListAdapter
                        // The trim list is set on the adapter directly, looked up by the grade's
                        // content and not through LiveData, so no observer changes the title here.
                        rvAdapter.setData(viewModel.getTrimList(viewCarInfo.content))
                    } else {
                        showInputPopup(viewCarInfo.id)
                    }
                }

                override fun onClickTrim(position: Int, viewCarInfo: ViewCarInfo) {
                    val rvAdapter: ModelListAdapter = binding.rvModels.adapter as ModelListAdapter
                    // Single selection: any previously selected trim is unselected before the
                    // clicked one is marked; a null position means nothing was selected.
                    val pos = rvAdapter.selectedPosition()
                    if (pos != null) {
                        val item = rvAdapter.getItem(pos)
                        rvAdapter.replaceItem(pos, item.copy(isSelected = false))
                    }
                    val item = rvAdapter.getItem(position)
                    rvAdapter.replaceItem(position, item.copy(isSelected = true))

                    showInputPopup(viewCarInfo.id)
                }

                override fun onClickNothing(position: Int, viewCarInfo: ViewCarInfo) {}
            }
        )
    }

    /**
     * The input is numeric and at most 4 characters, and confirming runs the checks in
     * showInputPopupConfirm.
     */
    private fun showInputPopup(trimId: Int) {
        val dialog = InputPopupDialog(requireContext(), false)
        dialog.setInputTypeNumber()
        dialog.initView("","", getString(R.string.confirm_regist_car)) {
            showInputPopupConfirm(dialog, trimId)
        }
        dialog.setInputTextMaxLength(4)
        dialog.show()
    }

    private fun showInputPopupConfirm(dialog: InputPopupDialog, trimId: Int) {
        // The anchored pattern accepts only one or more digits, so an empty input fails here and
        // toInt below only sees digits.
        val pattern = Pattern.compile("^[0-9]+\$")
        val num = dialog.getInputText()
        if (
            pattern.matcher(num).find()
        ) {
            val currentYear = Util.getDate("yyyy")
            // A year is accepted from 1980 through the current year plus 2, so with a current year
            // of Y, Y+2 passes and Y+3 shows the same error as non-digit input.
            if (dialog.getInputText().toInt() <1980 || dialog.getInputText().toInt() > currentYear.toInt() + 2) {
                dialog.showInputError("차량연식 정보가 잘못되었습니다. 확인 후 다시 입력해주세요.")
            } else {
                dialog.dismiss()
                // The DTO takes the model year, the trim or grade id and the car number with its
                // whitespace trimmed.
                val dto = ManualCreateMyCarDto(
                    num.toInt(),
                    trimId,
                    args.carNumber.trim()
                )
                // The outcome arrives through resRegistCar or resRegistCarFail.
                viewModel.reqPostRegisterMyCar(dto)
            }
        } else {
            dialog.showInputError("차량연식 정보가 잘못되었습니다. 확인 후 다시 입력해주세요.")
        }

    }

    override fun observer() {
        viewModel.modelsList.observe(this@SelectModelFragment, Observer {
            // Removing everything from "/" on and its color spans makes tvBrand plain again
            // whenever the model list is shown again.
            val brand = binding.tvBrand.text.split("/")[0].trim()
            val ss = SpannableStringBuilder(brand)
            binding.tvBrand.text = ss

            val rvAdapter: ModelListAdapter = binding.rvModels.adapter as ModelListAdapter
            rvAdapter.setData(it)
        })

        viewModel.subModelList.observe(this@SelectModelFragment, Observer {
            // Setting the title here is what tells backPress it is now at the sub-model level.
            setToolbar(getString(R.string.title_select_sub_model))
            binding.tvSubTitle.text = getString(R.string.sub_title_select_sub_model)
            val rvAdapter: ModelListAdapter = binding.rvModels.adapter as ModelListAdapter
            rvAdapter.setData(it)
        })

        viewModel.gradeSubModelList.observe(this@SelectModelFragment, Observer {
            setToolbar(getString(R.string.title_select_grade_model))
            binding.tvSubTitle.text = getString(R.string.sub_title_select_grade)
            val rvAdapter: ModelListAdapter = binding.rvModels.adapter as ModelListAdapter
            rvAdapter.setData(it)
        })

        viewModel.resRegistCar.observe(this@SelectModelFragment, Observer {
            // The car name is empty when there is no car detail or no name on its model.
            val carModel = it.carDetail?.model?.koreanName
            val carName = if (it.carDetail == null || carModel == null) "" else carModel

            moveToComplete(
                it.id,
                carName,
                it.carBirth ?: ""
            )
        })

        // The failure message from the view model is shown in a one-button popup that only closes
        // itself.
        viewModel.resRegistCarFail.observe(this@SelectModelFragment, Observer {
            val dialog = OneButtonPopupDialog(requireContext())
            dialog.initView(R.drawable.icon_mark_60, it, "", getString(R.string.confirm)) { dialog.dismiss() }
            dialog.show()
        })
    }

    /**
     * Passes the new car's id, name and model year to the registration-complete screen.
     */
    private fun moveToComplete(carId: Int, carName: String, carBirth: String) {
        val action = SelectModelFragmentDirections.actionSelectModelFragmentToRegisterCarCompleteFragment(carId, carName, carBirth)
        findNavController().navigate(action)
    }

}
