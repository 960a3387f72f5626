/*
 * Shows a product's detail screen from navigation arguments. initialize sets up a toolbar with a
 * back button, then initView fills the tab bar, image, prices, name and description. Two optional
 * argument objects feed the same views, and each one that is present writes them in turn. When
 * both are given, the reserved-product branch runs second and its values are the ones shown.
 */
package com.calvoza.carsuri.ui.reservationservice.fragment

import android.view.View
import androidx.navigation.fragment.navArgs
import com.calvoza.carsuri.common.extension.displayImage
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setPrice
import com.calvoza.carsuri.common.extension.showSnackBar
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.custom.common.CustomTabHostView
import com.calvoza.carsuri.ui.service.ServiceViewModel
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentProductDetailBinding
import kotlin.math.roundToInt

class ProductDetailFragment :
    BaseFragment<ServiceViewModel, FragmentProductDetailBinding>(
        ServiceViewModel::class.java,
        R.layout.fragment_product_detail,
        R.id.nav_main,
    ) {
    /**
     * Read lazily from the fragment's argument bundle through
     * ProductDetailFragmentArgs.fromBundle, which throws if any of its three keys is absent.
     */
    private val args: ProductDetailFragmentArgs by navArgs()

    override fun initialize() {
        // The back icon routes through the activity's back dispatcher, so it gets the same
        // handling as the system back button.
        initToolbar(binding.title, getString(R.string.title_product_detail), leftIcon = R.drawable.btn_back_28, leftClick = {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        })
        initView()
        setListener()
    }

    private fun initView() {
        // Two tab labels in MODE_EQUALITY; selecting a tab only shows its zero-based position in a
        // snackbar.
        binding.customTabHostView.setTab(
            arrayListOf("상품정보", "이용안내"),
            CustomTabHostView.MODE.MODE_EQUALITY,
            object : CustomTabHostView.CustomTabHostViewListener {
                override fun selectPosition(position: Int) {
                    binding.root.showSnackBar(position.toString())
                }
            }
        )

        args.addPackageDto?.let {
            binding.root.displayImage(binding.ivImg, R.drawable.icon_img_error_36, downloadUrl = it.explainThumbnail)

            //할인이 적용된 상품이라면 할인가능 표시
            if (it.discount > 0) {
                binding.tvOrigin.visibility = View.VISIBLE
                // The original price is price plus wage, the same sum used as the base of the
                // percentage below.
                binding.tvOrigin.text = (it.price + it.wage).setPrice()
                binding.tvPercent.visibility = View.VISIBLE

                // Percentage is 100 minus the rounded share of amount in price plus wage. For
                // example, price 10000, wage 2000 and amount 9000 give 9000 / 12000 * 100 = 75,
                // shown as "25%". Converting price to Float makes the division fractional before
                // rounding.
                binding.tvPercent.text = "${(100 - (it.amount / (it.price.toFloat() + it.wage) * 100).roundToInt())}%"
            } else {
                // With no discount, only the amount is shown.
                binding.tvOrigin.visibility = View.GONE
                binding.tvPercent.visibility = View.GONE
            }

            //할인금액을 설정한다.
            binding.tvDiscount.text = it.amount.setPrice()
            binding.tvProductInfo.text = it.explain
            binding.tvProductName.text = it.name
        }

        // Runs after the add-package block and rewrites image, price, name and description, always
        // hiding the original-price and percent views.
        args.reserveProductDto?.let {
            // The thumbnail is passed as its string form.
            binding.root.displayImage(binding.ivImg, R.drawable.icon_img_error_36, downloadUrl = it.product.thumbnailImage.toString())
            binding.tvOrigin.visibility = View.GONE
            binding.tvPercent.visibility = View.GONE
            binding.tvDiscount.text = it.price.setPrice()
            binding.tvProductName.text = it.product.name
            binding.tvProductInfo.text = it.product.shortExplain
        }
    }

    private fun setListener() {}

    override fun observer() {}

}
