/*
 * Shows the user's cars, with the selected car first, and lets them select, delete, add or open
 * management for a car. The list and the selection live in the shared activityViewModel; the
 * fragment's own viewModel only runs deletion. The selectMyCar observer redraws the list after
 * every selection change, then uses the moveToManageForUpdate and isUpdateCarComplete flags to
 * choose between opening car management, staying put, or closing the screen. Deletion goes from
 * the confirm dialog through deleteMyCarId and reqDeleteMyCar to the resDeleteMyCar observer.
 * Every exit through onBack posts a refresh result before navigating up.
 */
package com.calvoza.carsuri.ui.mygarage.mycar

import android.graphics.Rect
import android.os.Build
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.MyCarNewInfoDto
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.showSnackBar
import com.calvoza.carsuri.ui.MainActivity
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.mygarage.MyCarListAdapter
import com.calvoza.carsuri.ui.mygarage.MyGarageViewModel
import com.calvoza.carsuri.ui.popup.TwoButtonPopupDialog
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentMyCarManagerBinding
import timber.log.Timber

class MyCarManageFragment : BaseFragment<MyGarageViewModel, FragmentMyCarManagerBinding>(
    MyGarageViewModel::class.java, R.layout.fragment_my_car_manager, R.id.nav_main
) {
    /**
     * -1 means no deletion is in progress; the dialog's confirm button sets a real id, and the
     * next selection emission with an id above 0 resets it.
     */
    private var deleteMyCarId: Int = -1
    private var isEdit: Boolean = false
    private lateinit var adapter: MyCarListAdapter
    private var activity: MainActivity? = null
    /**
     * Set by onMoveCarManage so that the next selection emission opens car management instead of
     * closing this screen.
     */
    private var moveToManageForUpdate: Boolean = false
    /**
     * Set when a registration result arrives, so that the selection emission after the refresh
     * skips onBack once.
     */
    private var isUpdateCarComplete: Boolean = false
    override fun initialize() {
        initToolbar(
            binding.title,
            title = getString(R.string.go_my_car),
            leftIcon = R.drawable.btn_back_28,
            leftClick = { onBack() }
        )

        // 시스템 백버튼 처리
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBack()
                }
            }
        )
        /* 차량 등록 완료 후 결과 받기
        * */
        setFragmentResultListener("CarManageFragment") { requestKey, bundle ->
            val isUpdateComplete = if (Build.VERSION.SDK_INT >= 33) {
                // API 33 and later use the typed overload; below it the value is cast, and a
                // missing or non-Boolean value becomes null and is ignored.
                bundle.getSerializable("isUpdateCarComplete", Boolean::class.javaObjectType)
            } else {
                bundle.getSerializable("isUpdateCarComplete") as? Boolean
            }

            isUpdateComplete?.let { isUpdate ->
                if (isUpdate) {
                    /*차량 등록 완료 후 내차 리스트 업데이트*/
                    isUpdateCarComplete = true
                    // Reloads the selected car by id. If nothing is selected, no reload is made,
                    // but the flag stays set.
                    activityViewModel.selectMyCar_2?.also { selectCar ->
                        // 차량 정보 리프레쉬 후에 내차 For each 최신화
                        activityViewModel.reqGetMyCar(selectCar.id)
                    }
                }
            }
        }

        activity = (requireActivity() as MainActivity)
        // The adapter starts from the sorted shared list and the current selection; later changes
        // arrive through setList in observer().
        adapter = MyCarListAdapter(
            sortList(activityViewModel.myCarList_2),
            object : MyCarListAdapter.MyCarListener {
                override fun onDeleteCar(carId: Int) {
                    // 차량삭제
                    showDeleteDialog(carId)
                }

                override fun onAddCar() {
                    /*
                    * 추가 등록후 결과 값은 CarManageFragment 에서 받아서 처리
                    * */
                    //차량 추가 요청
                    findNavController().navigate(NavMainDirections.actionToRegisterCar())
                }

                // A null id is ignored, so the selection stays as it was.
                override fun onSelectedCar(selectCarId: Int?) {
                    selectCarId?.let {
                        activityViewModel.setSelectMyCar(it)
                    }
                }

                override fun onMoveCarManage(dataDto: MyCarNewInfoDto) {
                    // 선택 차량 변경 후 옵저버에서 차량 관리 화면으로 이동
                    activityViewModel.setSelectMyCar(dataDto.id)
                    // The navigation itself happens in the selectMyCar observer when it finds this
                    // flag set.
                    moveToManageForUpdate = true
                }

                override fun onPhoto(dataDto: MyCarNewInfoDto) {

                }
            },
            activityViewModel.selectMyCar_2
        )
        binding.rvCar.adapter = this.adapter
        // Guards against adding a second 16dp spacing if initialize runs again on the same
        // RecyclerView.
        if (binding.rvCar.itemDecorationCount == 0) {
            binding.rvCar.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Each item gets a 16dp bottom gap; if the fragment has no context, the
                    // offsets from super are kept.
                    outRect.bottom = Util.convertDpToPixel(16f, context ?: return).toInt()
                }
            })
        }
    }

    /* 차량리스트 정렬
    * 기본적으로 selectCar를 0번째로 정렬함
    * */
    private fun sortList(item: ArrayList<MyCarNewInfoDto>): ArrayList<MyCarNewInfoDto> {
        val selectCar = activityViewModel.selectMyCar_2
        // Index of the selected car in the list, or null if it is absent or nothing is selected.
        val selectCarIndex = item.indices.firstOrNull { item[it].id == selectCar?.id }
        // Changes the given list in place. For [A,B,C] with B selected at index 1, adding B gives
        // [B,A,B,C], and removing index 2 gives [B,A,C]. A selected car not in the list is only
        // inserted at the front.
        selectCar?.let { select ->
            item.add(0, select)
            if (selectCarIndex != null) {
                item.removeAt(selectCarIndex + 1)
            }
        }
        return item
    }

    override fun observer() {
        activityViewModel.selectMyCar.observe(this) { selectedCar ->
            isEdit = true
            // 차량이 없거나 삭제 처리 중이면 리스트만 갱신
            if (activityViewModel.myCarList_2.size == 0 || deleteMyCarId > 0) {
                deleteMyCarId = -1
                adapter.setList(
                    sortList(activityViewModel.myCarList_2)
                )
                Timber.e("deleteMyCarId = -1 $deleteMyCarId")
            } else {
                adapter.setList(
                    sortList(activityViewModel.myCarList_2)
                )
                adapter.setSelectedMyCar(activityViewModel.selectMyCar_2)

                // Three outcomes after the list redraw: open management when asked for, stay once
                // after a registration update, and otherwise (a plain tap on a car) close the
                // screen.
                if (moveToManageForUpdate) {
                    Timber.e("moveToManageForUpdate")
                    moveToManageForUpdate = false
                    // 차량 관리 이동
                    findNavController().navigate(
                        NavMainDirections.actionToCarManageFragment(
                            selectedCar
                        )
                    )
                } else {
                    if (isUpdateCarComplete) {
                        isUpdateCarComplete = false
                        Timber.e("isUpdateCarComplete")
                    } else {
                        onBack()
                    }
                }
                Timber.e("else ___")
            }
            // Clears the processing flag on every selection emission, whichever branch ran.
            viewModel.isRequestProcessing.postValue(false)
        }
        viewModel.resDeleteMyCar.observe(this) {
            if (it) {
                Timber.e("resDeleteMyCar true")
                // On success the item is removed locally by deleteMyCarId and the shared list is
                // fetched again.
                binding.root.showSnackBar(
                    getString(R.string.my_car_delete_complete)
                )
                activityViewModel.reqGetMyCar()
                adapter.deleteCar(deleteMyCarId)
            } else {
                Timber.e("resDeleteMyCar false")
                binding.root.showSnackBar("차량 삭제 실패  ")
                // On failure the list is fetched again anyway, so the screen matches the server.
                activityViewModel.reqGetMyCar()
            }
        }
        activityViewModel.myCarList.observe(this) {
            // An empty list clears the selection with -1 and skips sortList, which would otherwise
            // put the old selected car back in.
            if (it.size == 0) {
                //차량이 모두 삭제 된경우 선택 차량 해제
                activityViewModel.setSelectMyCar(-1)
                adapter.setList(it)
            } else {
                adapter.setList(sortList(it))
            }
        }
    }

    /* back button Action
    * - press back button
    * - set refresh result
    * - findNavController().navigateUp()
    * */

    private fun onBack() {
        // The screen that listens on this key receives isRefreshMain = true on both the toolbar
        // back and the system back.
        setFragmentResult(
            "REFRESH_MY_CAR_LIST",
            bundleOf("isRefreshMain" to true)
        )
        findNavController().navigateUp()
    }

    /**
     * The left button only closes the dialog. The right button records the id before sending the
     * request, so both the delete-result observer and the selection observer can see that a
     * deletion is under way.
     */
    private fun showDeleteDialog(myCarId: Int) {
        val deleteDialog = TwoButtonPopupDialog(requireContext())
        deleteDialog.initView(
            R.drawable.icon_mark_60,
            getString(R.string.my_car_delete_dialog_title),
            R.style.BodyB1Bold,
            "",
            getString(R.string.no),
            onLeftListener = {
                deleteDialog.dismiss()
            },
            strRight = getString(R.string.delete_yes),
            onRightListener = {
                deleteDialog.dismiss()
                deleteMyCarId = myCarId
                viewModel.reqDeleteMyCar(myCarId)
            }
        )
        deleteDialog.show()
    }
}
