/*
 * Base for dialog fragments that own a BaseViewModel. onCreate obtains the view model, runs the
 * subclass hooks initialize and observer, and connects loading and error LiveData to the host,
 * which must be MainActivity. Error responses are shown as one-button popups. setMainBack adds a
 * back handler that exits on a double press, and onDestroy clears Glide's memory cache.
 */
package com.calvoza.carsuri.ui.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.MainActivity
import com.calvoza.carsuri.ui.MainActivityViewModel
import com.calvoza.carsuri.ui.platform.BaseViewModel
import com.calvoza.carsuri.ui.popup.OneButtonPopupDialog
import com.torlafen.carpro2.R
import timber.log.Timber

abstract class BaseDialogFragment<VM : BaseViewModel>(
    private val viewModelClass: Class<VM>,
    val navId: Int? = null
) : DialogFragment(), ViewModelStoreOwner {

    abstract fun initialize()
    abstract fun observer()

    protected lateinit var viewModel: VM

    val activityViewModel: MainActivityViewModel by activityViewModels()

    /**
     * With no navId, the view model lives in this fragment's own store. With a navId, it comes
     * from that navigation graph's back stack entry, so fragments in the same graph share one
     * instance.
     */
    private fun getViewM(): VM = when(navId){
        null -> ViewModelProvider(this).get(viewModelClass)
        else -> ViewModelProvider(findNavController().getViewModelStoreOwner(navId)).get(viewModelClass)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is assigned first because initialize, observer and observerLoading all read the
        // lateinit viewModel.
        viewModel = getViewM()
        initialize()
        (requireActivity() as MainActivity).hideLoadingView()
        observer()
        (requireActivity() as MainActivity).observerLoading(viewModel)

        // Snack bar requests are only logged as a warning, and nothing is shown.
        viewModel.showSnackBar.observe(this) {
            Timber.w("showSnackBar is not supported")
        }

        viewModel.errorResponse.observe(this) {
            when(it) {
                is CarsuriResponseWrapper.StatusError -> {
                    // A non-empty userMessage is used as is, and an empty one falls back to
                    // systemMessage, or to "" when that is null. A null userMessage or a missing
                    // meta gives "" even if systemMessage is set.
                    showPopupStatusError(it.body.meta?.userMessage?.ifEmpty {
                        it.body.meta?.systemMessage ?: ""
                    } ?: "")
                }
                is CarsuriResponseWrapper.NetworkError -> {
                    showPopupNetworkError()
                }
                is CarsuriResponseWrapper.ServerError -> {
                    // The whole wrapper is interpolated, so the sub text is its toString().
                    showPopupServerError("$it")
                }
                else -> {}
            }
        }
    }

    override fun onDestroy() {
        context?.let {
            // Context may already be null at this point, in which case the cache clear is skipped.
            Glide.get(it).clearMemory()
        }

        super.onDestroy()
    }

    /**
     * This counts back presses within the reset window and is read and written only by the
     * callback below.
     */
    private var backCount = 0
    fun setMainBack() {
        // The callback is registered with this fragment as lifecycle owner, so the dispatcher
        // drops it once the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backCount += 1
                // Trace: the first press sets 1 and shows the toast. A second press before any
                // posted reset runs sets 2 and finishes every activity in the task's affinity.
                // After a reset, the next press starts again at 1.
                if(backCount == 1){
                    Toast.makeText(
                        requireContext(),
                        """"이전" 버튼을 연속으로 2회 누르시면 종료 됩니다.""",
                        Toast.LENGTH_LONG
                    ).show()
                } else if (backCount == 2)
                    requireActivity().finishAffinity()

                // 클릭이 끝난 후 0.7초가 지나면 카운트가 자동으로 초기화 됩니다.
                Handler(Looper.getMainLooper()).postDelayed({ backCount=0}, 700)
            }
        })
    }

    /**
     * All three popup helpers build a OneButtonPopupDialog whose confirm button dismisses it first
     * and then calls onDismiss if one was given.
     */
    protected fun showPopupStatusError(strMainDesc: String, onDismiss: (() -> Unit)? = null) {
        OneButtonPopupDialog(requireContext()).apply {
            initView(
                iconResId = R.drawable.icon_mark_60,
                strMainDesc = strMainDesc,
                strSubDesc = "",
                strConfirm = getString(R.string.confirm)
            ) {
                dismiss()
                onDismiss?.invoke()
            }
            show()
        }
    }

    protected fun showPopupNetworkError(onDismiss: (() -> Unit)? = null) {
        OneButtonPopupDialog(requireContext()).apply {
            initView(
                iconResId = R.drawable.icon_mark_60,
                strMainDesc = "데이터 연결이 끊겼습니다.",
                strSubDesc = "데이터 통신이나 와이파이 상태를 확인해주세요",
                strConfirm = getString(R.string.confirm)
            ) {
                dismiss()
                onDismiss?.invoke()
            }
            show()
        }
    }

    protected fun showPopupServerError(strSubDesc: String, onDismiss: (() -> Unit)? = null) {
        OneButtonPopupDialog(requireContext()).apply {
            initView(
                iconResId = R.drawable.icon_mark_60,
                strMainDesc = "서버에러",
                strSubDesc = strSubDesc,
                strConfirm = getString(R.string.confirm)
            ) {
                dismiss()
                onDismiss?.invoke()
            }
            show()
        }
    }
}
