/*
 * Shows the car models passed in through navigation arguments as a single-choice list and links
 * the chosen model to the user's car. Tapping a row moves the single `isSelected` flag held in the
 * adapter's items and enables the register button. Pressing register reads the selected item's id
 * back from the adapter and sends it in a patch request for `myCarId`. When `selectMyCar` emits,
 * the screen sets an empty fragment result and navigates up.
 */
package com.calvoza.carsuri.ui.mygarage

import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.MyCarUpdateForUser
import com.calvoza.carsuri.common.data.ViewCarInfo
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.car.ModelListAdapter
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentSelectModelBinding
import timber.log.Timber
import kotlin.math.roundToInt

class MyCarIdMappingFragment : BaseFragment<MyGarageViewModel, FragmentSelectModelBinding>(
    MyGarageViewModel::class.java, R.layout.fragment_select_model, R.id.nav_main
) {

    /**
     * Supplies `detailName`, `modelList` and `myCarId`; all three are read only inside
     * `initialize`.
     */
    private val args: MyCarIdMappingFragmentArgs by navArgs()

    override fun initialize() {
        Timber.e(" ======> MyCarIdMappingFragment created")

        initToolbar(binding.title, leftIcon = R.drawable.btn_close_28, leftClick = {
            findNavController().popBackStack()
        })

        binding.tvSubTitle.text = getString(R.string.sub_title_select_grade_mapping_runoil_car)

        // set layout manager
        binding.rvModels.layoutManager = LinearLayoutManager(context)

        binding.tvBrand.setVisibility(false)
        binding.tvModel.setVisibility(false)
        binding.btnRegisterCar.setVisibility(true)

        // Stays disabled until a row is tapped in `onClickNothing`, so a fresh screen cannot start
        // a request.
        binding.btnRegisterCar.isEnabled = false
        binding.tvModel.text = args.detailName

        // The argument list is copied into a mutable list before it is handed to the adapter.
        val modelList = arrayListOf<ViewCarInfo>()
        modelList.addAll(args.modelList)

        // Model Listener
        val modelListener = object : ModelListAdapter.OnModelClickListener {
            // Only `onClickNothing` acts on this screen; the model, sub-model, grade and trim
            // callbacks are left empty.
            override fun onClickModel(position: Int, viewCarInfo: ViewCarInfo) {

            }

            override fun onClickSubModel(position: Int, viewCarInfo: ViewCarInfo) {

            }

            override fun onClickGrade(position: Int, viewCarInfo: ViewCarInfo) {
            }

            override fun onClickTrim(position: Int, viewCarInfo: ViewCarInfo) {

            }

            override fun onClickNothing(position: Int, viewCarInfo: ViewCarInfo) {
                // The old selection is cleared before the tapped row is marked, so at most one
                // item is selected. For example, if row 2 is selected and row 5 is tapped, row 2
                // is replaced with a copy where `isSelected` is false, then row 5 with one where
                // it is true. Tapping the selected row clears it and sets it again.
                val adapter = binding.rvModels.adapter as ModelListAdapter
                adapter.run {
                    adapter.selectedPosition()?.let { selectPosition ->
                        replaceItem(
                            selectPosition, adapter.getItem(selectPosition).copy(
                                isSelected = false
                            )
                        )
                    }
                    replaceItem(
                        position, adapter.getItem(position).copy(
                            isSelected = true
                        )
                    )
                }
                binding.btnRegisterCar.isEnabled = true
            }
        }

        // 등록 버튼
        binding.btnRegisterCar.setOnSingleClickListener {
            val adapter = binding.rvModels.adapter as ModelListAdapter
            // Does nothing when no item is selected.
            adapter.selectedPosition()?.let { selectedPosition ->
                val selectedModel = adapter.getItem(selectedPosition)

                val myCarUpdateForUser = MyCarUpdateForUser(runoilCarId = selectedModel.id)

                // 업데이트 응답 처리
                activityViewModel.selectMyCar.observe(viewLifecycleOwner) {
                    // The result key is this class's simple name and the bundle is empty, so a
                    // listener on that key learns only that the update finished.
                    setFragmentResult(this@MyCarIdMappingFragment.javaClass.simpleName, bundleOf())
                    findNavController().navigateUp()
                    activityViewModel.selectMyCar.removeObservers(viewLifecycleOwner)
                }
                activityViewModel.reqPatchMyCarInfo(
                    myCarId = args.myCarId, updateMyCarDto = myCarUpdateForUser
                )
            }
        }

        val modelListAdapter = ModelListAdapter(modelList, modelListener)
        binding.rvModels.adapter = modelListAdapter


        // Recyclerview 간격 설정
        val modelItemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // The 12dp gap is split between neighbours. The first item gets only a bottom
                // half, the last only a top half, and the others get both, so adjacent items end
                // up 12dp apart with no extra space at the list ends. At a density of 2, 24px
                // gives 12px per side. A single item falls into the first branch.
                val interval = Util.convertDpToPixel(12f, view.context)
                when (parent.getChildAdapterPosition(view)) {
                    0 -> {
                        outRect.bottom = (interval / 2).roundToInt()
                    }

                    state.itemCount - 1 -> {
                        outRect.top = (interval / 2).roundToInt()
                    }

                    else -> {
                        outRect.bottom = (interval / 2).roundToInt()
                        outRect.top = (interval / 2).roundToInt()
                    }
                }
            }
        }

        // Decoration 초기화
        binding.rvModels.removeItemDecoration(modelItemDecoration)
        // Decoration 붙여주기
        binding.rvModels.addItemDecoration(modelItemDecoration)

        (binding.rvModels.layoutParams as LinearLayoutCompat.LayoutParams).apply {
            // The 20dp top margin is applied only when a context is attached. The cast requires
            // the list's parent to be a `LinearLayoutCompat`.
            context?.let { topMargin = Util.convertDpToPixel(20F, it).roundToInt() }
        }
    }

    /**
     * Left empty because the update response is observed inside the register click handler.
     */
    override fun observer() {

    }


}
