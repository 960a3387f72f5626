/*
 * Runs the member-edit screen. It seeds this screen's AccountViewModel from the MoreViewModel held
 * by the nav_main graph, then shows the member's nickname, login source, phone, password row and
 * saved addresses, and sends each edit action to another destination. Address changes go through
 * two paths. A deletion goes through MoreViewModel, and its LiveData result is copied back into
 * this screen's list. An address returned from the search screen is appended to a copy of
 * listMemberAddressDto_2 and written to both view models. refresh reads viewModel.memberInfo,
 * which initialize copies from MoreViewModel.
 */
package com.calvoza.carsuri.ui.my.profile

import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvoza.carsuri.common.data.DefaultAddressDto
import com.calvoza.carsuri.common.data.MemberAddressDto
import com.calvoza.carsuri.common.data.MemberDto
import com.calvoza.carsuri.common.extension.getAnotherViewModel
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.isCurrentGraphNavMain
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.common.extension.showSnackBar
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.etc.MoreViewModel
import com.calvoza.carsuri.ui.my.AccountViewModel
import com.calvoza.carsuri.ui.popup.InputOneButtonPopup
import com.calvoza.carsuri.ui.reservationservice.adapter.ExistAddressAdapter
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentEditProfileBinding

class EditProfileFragment : BaseFragment<AccountViewModel, FragmentEditProfileBinding>(
    AccountViewModel::class.java,
    R.layout.fragment_edit_profile,
    R.id.nav_account
) {

    override fun initialize() {
        binding.title.initToolbar(
            title = getString(R.string.member_modify),
            leftIcon = R.drawable.btn_back_28,
            leftClick = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        )

        // MoreViewModel is looked up by the nav_main graph id, so this screen reads the same
        // instance that graph holds. Its member info and address list are taken from the
        // resMemberInfo_2 and listMemberAddressDto_2 fields, not from LiveData.
        val moreViewModel = findNavController()
            .getAnotherViewModel(R.id.nav_main, MoreViewModel::class.java)
        viewModel.memberInfo = moreViewModel.resMemberInfo_2
        viewModel.setAddressList(moreViewModel.listMemberAddressDto_2)

        initView()
        setListener()
    }

    private fun initView() {
        // The adapter takes two listeners, but only the remove event from the first and the add
        // event from the second do anything. The item-click and remove callbacks of
        // ExistAddressAdapter.OnAddressEvent have empty bodies.
        val adapter = MyAddressAdapter(object : MyAddressViewHolder.OnAddressEvent {
            override fun OnRemoveListener(memberAddressDto: MemberAddressDto) {
                val moreViewModel = findNavController()
                    .getAnotherViewModel(R.id.nav_main, MoreViewModel::class.java)
                // After asking MoreViewModel to delete, the fragment observes its
                // listMemberAddressDto with itself as owner and copies each emitted list into this
                // screen's view model. onDestroy removes those observers.
                moreViewModel.reqDeleteAddress(memberAddressDto)
                moreViewModel.listMemberAddressDto.observe(
                    this@EditProfileFragment,
                    { list -> viewModel.setAddressList(ArrayList(list)) })
            }

        }, object : ExistAddressAdapter.OnAddressEvent {
            override fun OnAddClickListener() {
                val directions = NavMainDirections.actionToSearchAddressFragment()
                findNavController().navigate(directions)
            }

            override fun OnItemClickListener(defaultAddressDto: DefaultAddressDto) {

            }

            override fun OnRemoveListener(defaultAddressDto: DefaultAddressDto) {

            }
        }, arrayListOf())
        adapter.setHasStableIds(true)
        binding.rvMyAddressList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMyAddressList.adapter = adapter
    }

    private fun setListener() {
        binding.tvEditNickName.setOnSingleClickListener(300) {
            showPopupNickNameModify()
        }

        binding.tvWithdraw.setOnSingleClickListener(300) {
            val directions = EditProfileFragmentDirections.actionEditProfileFragmentToWithdrawFragment()
            findNavController().navigate(directions)
        }

        binding.tvPhoneNumberChange.setOnSingleClickListener(300) {
            val directions =
                EditProfileFragmentDirections.actionEditProfileFragmentToEditPhoneNumberFragment()
            findNavController().navigate(directions)
        }

        binding.tvChangePassword.setOnSingleClickListener(300) {
            val directions =
                EditProfileFragmentDirections.actionEditProfileFragmentToEditPasswordFragment()
            findNavController().navigate(directions)
        }

        // This opens the same search destination as the adapter's add callback. The chosen address
        // comes back through the "SearchAddressFragment" fragment result handled in observer().
        binding.btnRegisterAddress.setOnSingleClickListener(300) {
            val directions = NavMainDirections.actionToSearchAddressFragment()
            findNavController().navigate(directions)
        }

        binding.tvServicePossibleArea.setOnSingleClickListener(300) {
            val directions = NavMainDirections.actionToRunoilServiceAreaFragment()
            findNavController().navigate(directions)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinding on every resume means the text views show whatever viewModel.memberInfo holds
        // when the user returns from a pushed screen.
        refresh()
    }

    private fun refresh() {
        val memberInfo = viewModel.memberInfo

        binding.tvNickName.text = memberInfo.nickname
        // The two social auth locations show a fixed label. Any other value, such as "EMAIL",
        // shows the email, or the id when email is null.
        binding.tvLocation.text = when (memberInfo.authLocation) {
            "KAKAO" -> getString(R.string.kakao)
            "NAVER" -> getString(R.string.naver)
            else -> memberInfo.email ?: memberInfo.id
        }
        // getIcon returns null for non-social logins, so the left drawable is cleared instead of
        // keeping an icon from an earlier bind.
        binding.tvLocation.setCompoundDrawablesWithIntrinsicBounds(
            getIcon(memberInfo),
            null,
            null,
            null
        )
        binding.tvPhoneNumber.text = memberInfo.handphone
        // Only authLocation "EMAIL" shows the password title, the masked value and the change
        // link. Every other login kind hides all three.
        binding.tvPasswordTitle.setVisibility(memberInfo.authLocation == "EMAIL")
        binding.tvPassword.setVisibility(memberInfo.authLocation == "EMAIL")
        binding.tvChangePassword.setVisibility(memberInfo.authLocation == "EMAIL")
        // The real password is never shown; the same fixed placeholder is displayed whatever its
        // length.
        binding.tvPassword.text = "\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf"
    }

    private fun getIcon(resMemberInfo: MemberDto) = when (resMemberInfo.authLocation) {
        "KAKAO" -> ContextCompat.getDrawable(requireContext(), R.drawable.icon_kakao_ellipse_20)
        "NAVER" -> ContextCompat.getDrawable(requireContext(), R.drawable.icon_naver_ellipse_20)
        else -> null
    }

    override fun observer() {
        // An empty list hides the RecyclerView and shows the empty text and the register button. A
        // non-empty list reverses that and hands the adapter a fresh ArrayList copy.
        viewModel.listMemberAddressDto.observe(this) {
            if (it.isEmpty()) {
                binding.apply {
                    rvMyAddressList.visibility = View.GONE
                    tvEmptyAddress.visibility = View.VISIBLE
                    btnRegisterAddress.visibility = View.VISIBLE
                }
            } else {
                binding.apply {
                    rvMyAddressList.visibility = View.VISIBLE
                    tvEmptyAddress.visibility = View.GONE
                    btnRegisterAddress.visibility = View.GONE
                }
                (binding.rvMyAddressList.adapter as MyAddressAdapter).setList(ArrayList(it))
            }
        }

        // After a nickname update succeeds, the new member info is pushed to the nav_main
        // MoreViewModel so both graphs agree, then refresh rebinds the views.
        viewModel.modifyMemberInfo.observe(this) {
            binding.root.showSnackBar(getString(R.string.success_modify_nickname))
            findNavController().getAnotherViewModel(R.id.nav_main, MoreViewModel::class.java).setMemberInfo(it)
            refresh()
        }

        // The address picked on the search screen is appended to the shared list
        setFragmentResultListener("SearchAddressFragment") { _, bundle ->
            val moreViewModel = findNavController().getAnotherViewModel(R.id.nav_main, MoreViewModel::class.java)
            // A new list is built from listMemberAddressDto_2 instead of appending to it in place,
            // and the same list is then given to both view models.
            val list: ArrayList<MemberAddressDto> = arrayListOf()
            list.addAll(moreViewModel.listMemberAddressDto_2)
            // From API 33 the typed getParcelable is used. Older versions use the untyped call
            // with a safe cast, so a missing key or a wrong type yields null and nothing is
            // appended.
            val address = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("address", MemberAddressDto::class.java)
            } else {
                bundle.getParcelable<Parcelable>("address") as? MemberAddressDto
            }
            if (address != null) {
                list.add(address)
            }

            // A null address still re-sets the unchanged list on both view models.
            moreViewModel.setAddressList(list)
            viewModel.setAddressList(list)
        }
    }

    internal fun showPopupNickNameModify() {
        val popup =
            InputOneButtonPopup(requireContext(), 2, 10).apply {
                setKoreanKeypad()
            }
        // The confirm callback closes the popup and sends the entered text to
        // reqPutNickNameModify. The success path is handled by the modifyMemberInfo observer.
        popup.initView(getString(R.string.edit_nick_name), getString(R.string.confirm)) {
            popup.dismiss()
            viewModel.reqPutNickNameModify(it)
        }
        popup.show()
    }

    /**
     * Only observers owned by this fragment are removed, matching the ones added in
     * OnRemoveListener. After a password change the login graph has replaced nav_main (and its
     * view models) already.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!findNavController().isCurrentGraphNavMain()) return
        val moreViewModel = findNavController().getAnotherViewModel(R.id.nav_main, MoreViewModel::class.java)
        moreViewModel.listMemberAddressDto.removeObservers(this)
    }
}
