/*
 * Shows a brand-picking screen with two four-column grids, one for domestic makers and one for
 * foreign makers, and fills them from the view model's domesticList and foreignList. When a brand
 * in either grid is tapped, it navigates to the model-selection screen, passing the maker's id and
 * Korean name plus the car number this screen received as a navigation argument. initialize sets
 * up the toolbar and grids and then asks the view model for the maker list, and observer pushes
 * each delivered list into the matching adapter.
 */
package com.calvoza.carsuri.ui.car

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.calvoza.carsuri.common.data.V2CarMakerModel
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.base.GridSpacingItemDecoration
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentSelectBrandBinding
import kotlin.math.roundToInt

class SelectBrandFragment :
    BaseFragment<SelectCarViewModel, FragmentSelectBrandBinding>(
        SelectCarViewModel::class.java,
        R.layout.fragment_select_brand,
        R.id.nav_cars
    ) {

    private val args: SelectBrandFragmentArgs by navArgs()

    override fun initialize() {
        initToolbar(
            binding.title,
            getString(R.string.title_select_brand),
            R.drawable.btn_back_28,
            leftClick = {
                findNavController().popBackStack()
            }
        )

        setUpView()

        // This runs after setUpView so that the adapters observer casts to BrandListAdapter are
        // already installed.
        viewModel.reqGetMakerList()
    }

    private fun setUpView() {

        // Grid setup happens only when the fragment has a context, and both adapters share the
        // single brandListener.
        context?.let {
            binding.rvDomestic.layoutManager = GridLayoutManager(it, 4)
            binding.rvForeign.layoutManager = GridLayoutManager(it, 4)

            binding.rvDomestic.adapter = BrandListAdapter(arrayListOf(), brandListener)
            binding.rvForeign.adapter = BrandListAdapter(arrayListOf(), brandListener)

            val spanCount = 4 // 4 columns
            // 16dp is converted to pixels and rounded, so 16dp at a density of 2 gives 32px, and
            // the third argument converts 24dp the same way.
            val spacing = Util.convertDpToPixel(16F, it).roundToInt()
            val itemDecoration = GridSpacingItemDecoration(
                spanCount,
                spacing,
                Util.convertDpToPixel(24F, it).roundToInt()
            )
            // One decoration instance is added to both lists, so the two grids get identical
            // spacing.
            binding.rvDomestic.addItemDecoration(itemDecoration)
            binding.rvForeign.addItemDecoration(itemDecoration)
        }
    }

    override fun observer() {

        viewModel.domesticList.observe(this) {
            (binding.rvDomestic.adapter as BrandListAdapter).setData(it)
        }

        viewModel.foreignList.observe(this) {
            (binding.rvForeign.adapter as BrandListAdapter).setData(it)
        }

    }

    /**
     * Taps from either grid arrive here and forward the maker's id and koreanName.
     */
    private val brandListener = object : BrandListAdapter.BrandListener {
        override fun selectBrand(brand: V2CarMakerModel) {
            //선택한 브랜드의 모델 선택 화면으로 이동
            moveModelFragment(brand.id, brand.koreanName)
        }
    }


    private fun moveModelFragment(makerId: Int, makerName: String) {
        // makerId is passed as text, so id 12 becomes "12", and carNumber is passed on unchanged
        // from this screen's own arguments.
        val action = SelectBrandFragmentDirections.actionToSelectMode(
            makerId = makerId.toString()
            , makerName = makerName
            , carNumber = args.carNumber
        )

        findNavController().navigate(action)
    }

}
