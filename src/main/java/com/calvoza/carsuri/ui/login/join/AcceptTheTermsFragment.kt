/*
 * Shows the sign-up terms screen. It sets up six agreement rows with their texts and links to
 * web-view pages. An all-terms toggle sets every row at once, and one shared check listener keeps
 * the toggle's selected state and the confirm button in step with the rows. The confirm button
 * starts disabled and is enabled once the five required rows are checked. Confirming stores
 * whether the optional info-receive row is checked in the shared view model, then moves on to
 * phone verification.
 */
package com.calvoza.carsuri.ui.login.join

import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.login.MemberViewModel
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentAcceptTheTermsBinding

class AcceptTheTermsFragment :
    BaseFragment<MemberViewModel, FragmentAcceptTheTermsBinding>
        (MemberViewModel::class.java, R.layout.fragment_accept_the_terms, R.id.nav_login) {

    /**
     * initButton disables the confirm button, and only the handlers attached in setListener turn
     * it back on, so the button stays off until a row or the all-terms toggle changes.
     */
    override fun initialize() {
        initTerms()
        initButton()
        initTitle()
        setListener()
    }

    override fun observer() {

    }

    /**
     * Each row's detail action opens the shared web view with its own page address; the age row
     * gets a null detail listener. The two personal-info rows also take a heading and a purpose,
     * item and retention-period bullet list.
     */
    private fun initTerms() {
        binding.termsCarsuriService.initView(
            true,
            getString(R.string.terms_member_join_carsuri_service),
            onDetailClickListener = {
                findNavController().navigate(
                    AcceptTheTermsFragmentDirections
                        .actionAcceptTheTermsFragmentToCustomWebviewFragment("https://webview.terms-site.example/webview/terms/1")
                )
            }
        )

        val personalInfoBulletList = arrayListOf<Pair<String, String>>()
        personalInfoBulletList.add(Pair(getString(R.string.purpose), getString(R.string.purpose_member_join_carsuri_personal_info)))
        personalInfoBulletList.add(Pair(getString(R.string.item), getString(R.string.item_member_join_carsuri_personal_info)))
        personalInfoBulletList.add(Pair(getString(R.string.retention_period), getString(R.string.retention_period_member_join_carsuri_personal_info)))
        binding.termsCarsuriPersonalInfo.initView(
            true,
            getString(R.string.terms_member_join_carsuri_personal_info),
            getString(R.string.personal_info_collection),
            personalInfoBulletList,
            getString(R.string.personal_info_description),
            onDetailClickListener = {
                findNavController().navigate(
                    AcceptTheTermsFragmentDirections
                        .actionAcceptTheTermsFragmentToCustomWebviewFragment("https://webview.terms-site.example/webview/terms/privacy-policy")
                )
            }
        )

        binding.termsCarsuriGps.initView(
            true,
            getString(R.string.terms_member_join_carsuri_gps),
            onDetailClickListener = {
                findNavController().navigate(
                    AcceptTheTermsFragmentDirections
                        .actionAcceptTheTermsFragmentToCustomWebviewFragment("https://webview.terms-site.example/webview/terms/3")
                )
            }
        )

        binding.termsCarsuriUsePersonalInfo.initView(
            true,
            getString(R.string.terms_member_join_carsuri_use_personal_info),
            onDetailClickListener = {
                findNavController().navigate(
                    AcceptTheTermsFragmentDirections
                        .actionAcceptTheTermsFragmentToCustomWebviewFragment("https://webview.terms-site.example/webview/terms/11")
                )
            }
        )

        binding.termsCarsuriAge14.initView(
            true,
            getString(R.string.terms_member_join_carsuri_age_14),
            onDetailClickListener = null
        )

        val optionalPersonalInfoBulletList = arrayListOf<Pair<String, String>>()
        optionalPersonalInfoBulletList.add(Pair(getString(R.string.purpose), getString(R.string.purpose_member_join_carsuri_info_receive)))
        optionalPersonalInfoBulletList.add(Pair(getString(R.string.item), getString(R.string.item_member_join_carsuri_info_receive)))
        optionalPersonalInfoBulletList.add(Pair(getString(R.string.retention_period), getString(R.string.retention_period_member_join_carsuri_info_receive)))
        // This is the only row given false as its first argument, and it is also the one row that
        // checkTerms leaves out.
        binding.termsCarsuriInfoReceive.initView(
            false,
            getString(R.string.terms_member_join_carsuri_info_receive),
            getString(R.string.optional_info_collection),
            optionalPersonalInfoBulletList,
            onDetailClickListener = {
                findNavController().navigate(
                    AcceptTheTermsFragmentDirections
                        .actionAcceptTheTermsFragmentToCustomWebviewFragment("https://webview.terms-site.example/webview/terms/10")
                )
            }
        )
    }

    private fun initButton() {
        // The optional row is read at click time, so the view model gets the choice as it stands
        // when the user confirms.
        binding.btnConfirm.setOnSingleClickListener {
            viewModel.setMarkingAgreement(binding.termsCarsuriInfoReceive.isCheck())
            findNavController().navigate(
                AcceptTheTermsFragmentDirections
                    .actionAcceptTheTermsFragmentToPhoneVerificationFragment()
            )
        }
        // This runs after the click handler is attached and sets the button's starting state; it
        // is enabled again only from the toggle or row listeners below.
        binding.btnConfirm.isEnabled = false
    }

    private fun initTitle() {
        initToolbar(
            binding.title,
            title = getString(R.string.terms_member_join_title_bar),
            leftIcon = R.drawable.btn_back_28,
            leftClick = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        )
    }

    private fun setListener() {
        // The new state is the inverse of the toggle's selected flag. For example, if the flag is
        // not selected, a tap checks all six rows and enables confirm. The flag itself is written
        // only by onCheckedChangeListener, never in this handler.
        binding.tvAllTerms.setOnSingleClickListener {
            val isAllChecked = !binding.tvAllTerms.isSelected
            binding.termsCarsuriService.setCheck(isAllChecked)
            binding.termsCarsuriPersonalInfo.setCheck(isAllChecked)
            binding.termsCarsuriGps.setCheck(isAllChecked)
            binding.termsCarsuriUsePersonalInfo.setCheck(isAllChecked)
            binding.termsCarsuriInfoReceive.setCheck(isAllChecked)
            binding.termsCarsuriAge14.setCheck(isAllChecked)

            binding.btnConfirm.isEnabled = isAllChecked
        }

        binding.termsCarsuriService.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.termsCarsuriPersonalInfo.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.termsCarsuriGps.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.termsCarsuriUsePersonalInfo.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.termsCarsuriInfoReceive.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.termsCarsuriAge14.setOnCheckedChangeListener(onCheckedChangeListener)

        // The callback is tied to this fragment's lifecycle, so it handles back only while the
        // fragment is started. The toolbar back icon dispatches through the same dispatcher and so
        // also ends up popping this screen.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })
    }

    /**
     * The property is initialized at construction, so it exists before setListener attaches it,
     * and binding is read only when a row changes. For example, with every row checked except
     * info-receive, the toggle becomes unselected but checkTerms returns true, so confirm is
     * enabled.
     */
    private val onCheckedChangeListener: CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        binding.tvAllTerms.isSelected = binding.termsCarsuriService.isCheck()
                && binding.termsCarsuriPersonalInfo.isCheck()
                && binding.termsCarsuriGps.isCheck()
                && binding.termsCarsuriUsePersonalInfo.isCheck()
                && binding.termsCarsuriInfoReceive.isCheck()
                && binding.termsCarsuriAge14.isCheck()

        binding.btnConfirm.isEnabled = checkTerms()
    }

    // The info-receive agreement is optional, so it is not required here.
    private fun checkTerms(): Boolean {
        if (!binding.termsCarsuriService.isCheck()) return false
        if (!binding.termsCarsuriPersonalInfo.isCheck()) return false
        if (!binding.termsCarsuriGps.isCheck()) return false
        if (!binding.termsCarsuriUsePersonalInfo.isCheck()) return false
        // Reaching here means all five required rows are checked, whatever state the info-receive
        // row holds.
        if (!binding.termsCarsuriAge14.isCheck()) return false
        return true
    }
}
