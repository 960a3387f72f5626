/*
 * Shows the grade list passed in through navigation arguments, lets the user pick exactly one
 * grade, and saves it for an existing car through the activity-scoped MyGarageViewModel. Selection
 * state lives in the adapter's items: taps swap in copies with isSelected toggled, and the
 * register button reads the selected position back from the adapter. After the grade request, a
 * one-shot observer on selectMyCar decides the exit. The screen either posts a fragment result and
 * goes back, or, for the "RUNOIL" type, asks for a car id list. That list arrives in observer(),
 * which either returns or opens the id-mapping screen.
 */
package com.calvoza.carsuri.ui.mygarage

import android.graphics.Rect
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.car.ModelListAdapter
import com.calvoza.carsuri.utill.Util
import com.calvoza.carsuri.common.data.ViewCarInfo
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentSelectModelBinding
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt

class ChooseGradeFragment : BaseFragment<MyGarageViewModel, FragmentSelectModelBinding>(
    viewModelClass = MyGarageViewModel::class.java,
    layoutId = R.layout.fragment_select_model,
    navId = R.id.nav_main
) {
    /**
     * Supplies gradeList, myCarId and type, all read in initialize() and observer().
     */
    val args : ChooseGradeFragmentArgs by navArgs()
    override fun initialize() {
        initToolbar(
            binding.title,
            leftIcon = R.drawable.btn_close_28,
            leftClick = { findNavController().popBackStack() }
        )

        // 뒤로가기 버튼 처리
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })
        // The model-selection layout is reused here, so the brand and model labels are hidden and
        // the register button stays disabled until a grade is tapped.
        binding.tvSubTitle.text = getString(R.string.sub_title_choose_grade)
        binding.rvModels.layoutManager = LinearLayoutManager(context)
        binding.tvBrand.setVisibility(false)
        binding.tvModel.setVisibility(false)
        binding.btnRegisterCar.setVisibility(true)
        binding.btnRegisterCar.isEnabled = false



        // Copied into a mutable list so the adapter can replace items in place when selection
        // changes.
        val models = ArrayList<ViewCarInfo>()
        models.addAll(args.gradeList)

        val listAdapter = ModelListAdapter(models, object : ModelListAdapter.OnModelClickListener{
            override fun onClickNothing(position: Int, viewCarInfo: ViewCarInfo) {
                // Keeps single selection. For example, with item 2 selected, tapping item 5 first
                // replaces item 2 with an unselected copy, then item 5 with a selected copy.
                // Tapping the selected item again clears it and re-selects it, so it stays
                // selected.
                val adapter = binding.rvModels.adapter as ModelListAdapter
                val oldPosition = adapter.selectedPosition()
                if(oldPosition != null){
                    adapter.replaceItem(oldPosition, adapter.getItem(oldPosition).copy(isSelected = false))
                }
                adapter.replaceItem(position, adapter.getItem(position).copy(isSelected = true))
                binding.btnRegisterCar.isEnabled = true
            }

            override fun onClickGrade(position: Int, viewCarInfo: ViewCarInfo) {

            }

            override fun onClickModel(position: Int, viewCarInfo: ViewCarInfo) {

            }

            override fun onClickSubModel(position: Int, viewCarInfo: ViewCarInfo) {

            }

            override fun onClickTrim(position: Int, viewCarInfo: ViewCarInfo) {

            }
        })

        // ignores repeated clicks until 300 ms have passed
        binding.btnRegisterCar.setOnClickListener(object : View.OnClickListener{
            // Works with the shared isClicked flag: a tap proceeds only when both allow it, and
            // both are released together 300 ms later on the view's queue.
            private val ab = AtomicBoolean(true)
            override fun onClick(view: View) {
                if(!isClicked){
                    isClicked = true
                    if(ab.getAndSet(false)){
                        view.postDelayed({ ab.set(true)
                            isClicked = false
                        }, 300)
                        val mainButton = view as AppCompatButton
                        val adapter = binding.rvModels.adapter as ModelListAdapter
                        val selectedPosition = adapter.selectedPosition()
                        // With no selected item nothing is sent, though the guards are still
                        // released by the delayed task.
                        selectedPosition?.let { position ->
                            val viewCar = adapter.getItem(position)
                            activityViewModel.reqPutMyCarGrade(args.myCarId, viewCar.id)
                            // Registered after the request so the reply drives navigation. The
                            // observer removes itself after its first call, so later changes to
                            // selectMyCar do not trigger navigation again.
                            activityViewModel.selectMyCar.observe(viewLifecycleOwner){
                                dto ->
                                if(args.type == "RUNOIL"){
                                    if(activityViewModel.getRoilCar()){
                                        // The result key is this class's simple name, and the
                                        // bundle carries chooseGrade=true and the original type.
                                        setFragmentResult(this@ChooseGradeFragment.javaClass.simpleName, bundleOf("chooseGrade" to true, "type" to args.type))
                                        activity?.onBackPressedDispatcher?.onBackPressed()
                                    }else{
                                        val modelID = dto?.carDetail?.model?.id
                                        if(modelID == null){
                                            setFragmentResult(this@ChooseGradeFragment.javaClass.simpleName, bundleOf("chooseGrade" to true, "type" to args.type))
                                            activity?.onBackPressedDispatcher?.onBackPressed()
                                        }else{
                                            activityViewModel.reqGetRoilCarIdList(activityViewModel.selectMyCar_2?.id!!)
                                        }
                                    }
                                }else{
                                    setFragmentResult(this@ChooseGradeFragment.javaClass.simpleName, bundleOf("chooseGrade" to true, "type" to args.type))
                                    activity?.onBackPressedDispatcher?.onBackPressed()
                                }
                                // Removal uses the same viewLifecycleOwner the observer was added
                                // with.
                                activityViewModel.selectMyCar.removeObservers(viewLifecycleOwner)
                            }
                        }
                    }
                }
            }
        })
        binding.rvModels.adapter = listAdapter

        val itemDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View,
                parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                // Splits a 12 dp gap between neighbours: the first item gets 6 dp below, the last
                // 6 dp above, and middle items 6 dp on both sides. Each adjacent pair is therefore
                // 12 dp apart. A single-item list matches position 0 and gets only the bottom
                // offset.
                val div = Util.convertDpToPixel(12f, view.context)

                when(parent.getChildAdapterPosition(view)){
                    0 -> {
                        outRect.bottom = (div / 2).roundToInt()
                    }
                    state.itemCount - 1 -> {
                        outRect.top = (div / 2).roundToInt()
                    }
                    else -> {
                        outRect.bottom = (div / 2).roundToInt()
                        outRect.top = (div / 2).roundToInt()
                    }
                }
            }
        }
        binding.rvModels.run{
            removeItemDecoration(itemDecoration)
            addItemDecoration(itemDecoration)
        }

        // The 20 dp top margin is written into the list's existing layout params and is skipped
        // when the fragment has no context.
        val param = binding.rvModels.layoutParams as LinearLayoutCompat.LayoutParams
        context?.let {
            param.topMargin = Util.convertDpToPixel(20f, it).roundToInt()
        }

    }

    override fun observer() {
        // A null list means there is nothing to map, so this handler sends the same result as the
        // other exits and goes back.
        activityViewModel.resRoilCarList.observe(this){
            if(it == null){
                setFragmentResult(this.javaClass.simpleName, bundleOf("chooseGrade" to true, "type" to args.type))
                activity?.onBackPressedDispatcher?.onBackPressed()
            }else{
                // The back press pops this screen through the callback registered in initialize(),
                // and only then is the global mapping action navigated.
                activity?.onBackPressedDispatcher?.onBackPressed()
                val carID = activityViewModel.selectMyCar_2?.id
                val myCar = activityViewModel.selectMyCar_2
                if(myCar != null && carID != null){
                    // Missing names fall back to empty strings, but the mapping screen opens only
                    // when both the car and its id are present.
                    val mkrNM = myCar.carDetail?.model?.classModel?.maker?.koreanName ?: ""
                    val clsNM = myCar.carDetail?.model?.classModel?.koreanName ?: ""
                    val mdlNM = myCar.carDetail?.model?.koreanName ?: ""
                    val action = NavMainDirections.actionGlobalMyCarIdMappingFragment(mkrNM,clsNM,mdlNM,it.toTypedArray(),carID)
                    findNavController().navigate(action)
                }
            }

        }
    }

}
