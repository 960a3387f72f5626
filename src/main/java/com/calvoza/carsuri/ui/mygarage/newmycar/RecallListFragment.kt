/*
 * Shows the recall list for the car currently selected in the shared activity view model. The list
 * is requested on each resume and again from the toolbar's right button. Each response replaces
 * the RecyclerView adapter, and tapping an entry navigates to its detail screen by sequence.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import androidx.navigation.fragment.findNavController
import com.calvoza.carsuri.common.data.MyCarNewInfoDto
import com.calvoza.carsuri.common.data.Recall
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.mygarage.MyGarageViewModel
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentRecallListBinding

class RecallListFragment : BaseFragment<MyGarageViewModel, FragmentRecallListBinding>(MyGarageViewModel::class.java,
		R.layout.fragment_recall_list, R.id.nav_main
) {
	var selectCar: MyCarNewInfoDto? = null

	override fun initialize() {
		initToolbar(binding.title, getString(R.string.recall_notice_title),
				R.drawable.btn_back_28,
				R.drawable.icon_refresh_28,
				leftClick = {
					findNavController().navigateUp()
				},
				rightClick = {
					selectCar?.let {
						activityViewModel.reqRecallList(it.id)
					}
				}
		)
	}

	override fun onResume() {
		super.onResume()
		// Re-read on every resume so the list follows a car selection changed elsewhere while this
		// screen was hidden.
		this.selectCar = activityViewModel.selectMyCar_2
		this.selectCar?.let {
			activityViewModel.reqRecallList(it.id)
		}
	}

	private fun moveToRecallDetail(model: Recall) {
		// Only the entry's sequence is passed; the detail screen receives nothing else about the
		// recall.
		findNavController().navigate(NavMainDirections.actionToRecallDetailFragment(model.sequence))
	}

	override fun observer() {
		activityViewModel.resRecallList.observe(this) { recallList ->
			binding.rvRecall.adapter = recallList?.let { list ->
				RecallListAdapter(list) { model ->
					moveToRecallDetail(model)
				}
			}
		}
	}

}
