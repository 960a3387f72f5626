package com.calvoza.carsuri.ui.notification

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.showSnackBar
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.popup.OneButtonPopupDialog
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentSettingNoticeBinding

/**
 * Settings screen for the active-notification switch and the three marketing consent channels.
 */
class SettingNoticeFragment: BaseFragment<NoticeViewModel, FragmentSettingNoticeBinding>(
    NoticeViewModel::class.java,
    R.layout.fragment_setting_notice,
    R.id.nav_main
) {

    override fun initialize() {
        binding.title.initToolbar(
            getString(R.string.notification_setting),
            R.drawable.btn_back_28,
            backClicked = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        )
        initView()
        setListener()
        viewModel.reqGetInquiryActiveNoti()
    }

    private fun setListener() {
        // The 300 ms single-click window keeps a double tap from sending two opposite toggle
        // requests.
        binding.ivMyActiveNoti.setOnSingleClickListener(intervalMs = 300L) {
            it as AppCompatImageView
            // Sends the inverse of the shown state without changing the view; the icon flips only
            // when resultActiveNoti reports back, so a failed request leaves it unchanged.
            viewModel.reqPostSetUpActiveNoti(!binding.ivMyActiveNoti.isSelected)
        }

        binding.tvEmail.setOnSingleClickListener(intervalMs = 300L) {
            it as AppCompatTextView
            // Every channel click sends all three flags, flipping only the tapped one and taking
            // the other two from the current view state.
            viewModel.reqPostSetUpMarketingAgreement(
                !binding.tvEmail.isSelected,
                binding.tvAppPush.isSelected,
                binding.tvSMS.isSelected
            )
        }

        binding.tvSMS.setOnSingleClickListener(intervalMs = 300L) {
            it as AppCompatTextView
            viewModel.reqPostSetUpMarketingAgreement(
                binding.tvEmail.isSelected,
                binding.tvAppPush.isSelected,
                !binding.tvSMS.isSelected
            )
        }

        binding.tvAppPush.setOnSingleClickListener(intervalMs = 300L) {
            it as AppCompatTextView
            viewModel.reqPostSetUpMarketingAgreement(
                binding.tvEmail.isSelected,
                !binding.tvAppPush.isSelected,
                binding.tvSMS.isSelected
            )
        }
    }

    override fun observer() {
        viewModel.errorResponse.observe(this) {
            when (it) {
                is CarsuriResponseWrapper.StatusError -> {
                    // A missing meta field becomes an empty string, which never matches the check
                    // below, so such errors still show the popup.
                    val code = it.body.meta?.code ?: ""
                    val errorMessage = it.body.meta?.systemMessage ?: ""
                    val errorDesc = it.body.meta?.userMessage ?: ""
                    // A 404 "Not found" is not shown to the user
                    if (code != "404" || errorMessage != "Not found") {
                        showPopupStatusError(errorDesc)
                    }
                }
                is CarsuriResponseWrapper.NetworkError -> {
                    showPopupNetworkError()
                }
                is CarsuriResponseWrapper.ServerError -> {
                    showPopupServerError(it.toString())
                }
            }
        }

        viewModel.resultInquiryActiveNoti.observe(this) {
            binding.ivMyActiveNoti.isSelected = it
        }

        viewModel.resultInquiryMarketingAgreement.observe(this) {
            binding.tvEmail.isSelected = it.receiveMarketingsEmail
            binding.tvSMS.isSelected = it.receiveMarketingsSms
            binding.tvAppPush.isSelected = it.receiveMarketingsPush
        }

        // Turning notifications off shows an explanatory popup, while turning them on only shows a
        // snackbar.
        viewModel.resultActiveNoti.observe(this) {
            binding.ivMyActiveNoti.isSelected = it
            if (!it) {
                showPopupNoticeBlock()
            } else {
                binding.root.showSnackBar(getString(R.string.notice_on))
            }
        }

        // Channel views are set only from the server result, so the screen always shows the last
        // confirmed consent.
        viewModel.resultMarketingAgreement.observe(this) {
            binding.tvEmail.isSelected = it.receiveMarketingsEmail
            binding.tvSMS.isSelected = it.receiveMarketingsSms
            binding.tvAppPush.isSelected = it.receiveMarketingsPush
        }
    }

    private fun initView() {

    }

    private fun showPopupNoticeBlock() {
        val dialog = OneButtonPopupDialog(requireContext()).apply {
            initView(
                icon = R.drawable.icon_confirm_60,
                mainDesc = getString(R.string.main_desc_notice_block),
                subDesc = getString(R.string.sub_desc_notice_block),
                btnLabel = getString(R.string.confirm),
                listener = {
                    this.dismiss()
                }
            )
        }
        dialog.show()
    }
}
