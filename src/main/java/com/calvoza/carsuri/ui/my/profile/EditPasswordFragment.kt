/*
 * Screen that asks for the current password before it can be changed. initialize sets up the
 * toolbar, disables the confirm button and wires the listeners; typing enables the button, and the
 * keyboard Done action triggers the same click. A click sends the entered text to the view model.
 * observer then either opens the new-password screen, passing that text as oldPw, or shows an
 * error snackbar.
 */
package com.calvoza.carsuri.ui.my.profile

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.fragment.findNavController
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.extension.showSnackBar
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.my.AccountViewModel
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentEditPasswordBinding
import java.util.concurrent.atomic.AtomicBoolean

class EditPasswordFragment : BaseFragment<AccountViewModel, FragmentEditPasswordBinding>(
    AccountViewModel::class.java,
    R.layout.fragment_edit_password,
    R.id.nav_account
) {
    override fun initialize() {
        binding.title.initToolbar(getString(R.string.title_pwd_modify),
            R.drawable.btn_back_28,
            leftClick = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            })
        // Stays disabled until the text-changed listener sees non-empty input.
        binding.btnConfirm.isEnabled = false
        binding.etPwd.etInput.imeOptions = EditorInfo.IME_ACTION_DONE

        setListener()
    }

    private fun setListener() {
        binding.btnConfirm.setOnClickListener(object: View.OnClickListener{
            val ab = AtomicBoolean(true)
            override fun onClick(view: View) {
                // The imported isClicked flag and ab together drop repeat taps; both are reset 300
                // ms later, so a second tap at 100 ms is ignored and one at 400 ms goes through.
                if(isClicked) return
                isClicked = true
                if (ab.getAndSet(false)) {
                    view.postDelayed({
                        ab.set(true)
                        isClicked = false
                    }, 300)

                    (view as AppCompatButton).run {
                        viewModel.reqPostMatchingPassword(binding.etPwd.text)
                    }
                }
            }
        })

        binding.etPwd.setDoOnTextChanged { text ->
            binding.btnConfirm.isEnabled = text.isNullOrEmpty().not()
        }

        binding.etPwd.setOnEditorActionListener(EditorInfo.IME_ACTION_DONE) {
            // Done reuses the button's click, so it goes through the same tap guard as a real tap.
            binding.btnConfirm.performClick()
        }
    }

    override fun observer() {
        viewModel.resultMatchingPassword.observe(this) {
            if (it) { //이상없음
                // 다음 페이지로 이동(새로운 비밀번호 페이지)
                val action = EditPasswordFragmentDirections.actionEditPasswordFragmentToNewPasswordFragment(binding.etPwd.text)
                findNavController().navigate(action)
            } else {
                // On a mismatch the user stays on this screen with the input kept.
                binding.root.showSnackBar("비밀번호가 틀렸습니다.")
            }
        }
    }

}
