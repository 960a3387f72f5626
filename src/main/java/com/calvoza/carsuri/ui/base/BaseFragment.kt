/*
 * A base screen class that gives each subclass a data-bound layout and a view model scoped either
 * to the fragment or to a navigation graph. It also wires up the shared loading, snackbar and
 * error-popup handling. On the first view creation it inflates the binding and keeps it, so later
 * view recreations reuse the same root. The view model and its observers are attached in
 * onViewCreated, and subclass initialize() runs once, in the first onStart. Subclasses provide
 * initialize() and observer() and may call setMainBack() for a double-press exit.
 */
package com.calvoza.carsuri.ui.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.calvoza.carsuri.common.extension.showSnackBar
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.MainActivity
import com.calvoza.carsuri.ui.MainActivityViewModel
import com.calvoza.carsuri.ui.platform.BaseViewModel
import com.calvoza.carsuri.ui.popup.OneButtonPopupDialog
import com.torlafen.carpro2.R

abstract class BaseFragment<VM : BaseViewModel, VDB : ViewDataBinding>
    (
    private val viewModelClass: Class<VM>,
    @LayoutRes val layoutId: Int,
    val navId: Int? = null
) : Fragment() {
    lateinit var binding: VDB
    lateinit var viewModel: VM
        protected set
    val activityViewModel: MainActivityViewModel by activityViewModels()
    private fun getViewM(): VM {
        // When navId is given, the view model is stored with that navigation graph's back-stack
        // entry, so fragments in the same graph get one shared instance; otherwise it lives only
        // as long as this fragment.
        return navId?.let { navId ->
            ViewModelProvider(findNavController().getViewModelStoreOwner(navId))[viewModelClass]
        } ?: ViewModelProvider(this)[viewModelClass]
    }

    /**
     * Stays true after the first view, so the binding and initialize() are set up once per
     * fragment instance rather than once per view.
     */
    private var isViewCreated = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!isViewCreated) {
            binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
            // The owner is the fragment rather than viewLifecycleOwner, matching a binding that
            // outlives any single view.
            binding.lifecycleOwner = this
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (!isViewCreated) {
            isViewCreated = true
            // Runs after onViewCreated has assigned viewModel and registered observers, so
            // subclasses can use both here.
            initialize()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel is only set from this point on. Reading it earlier throws, because it is
        // lateinit.
        viewModel = getViewM()
        (requireActivity() as MainActivity).hideLoadingView()
        observer()
        binding.executePendingBindings()
        (requireActivity() as MainActivity).observerLoading(viewModel)

        // These observers use viewLifecycleOwner, so each recreated view registers a fresh set and
        // the old set is dropped with the old view.
        viewModel.showSnackBar.observe(viewLifecycleOwner) {
            binding.root.showSnackBar(it)
        }

        viewModel.errorResponse.observe(viewLifecycleOwner) {
            when (it) {
                is CarsuriResponseWrapper.StatusError -> {
                    // The message is userMessage when it is non-empty. An empty userMessage falls
                    // back to systemMessage or "", and a null meta or userMessage yields "". For
                    // example, userMessage "" with systemMessage "E1" shows "E1".
                    showPopupStatusError(it.body.meta?.userMessage?.ifEmpty { it.body.meta?.systemMessage ?: "" }
                        ?: "")
                }

                is CarsuriResponseWrapper.NetworkError -> {
                    showPopupNetworkError()
                }

                is CarsuriResponseWrapper.ServerError -> {
                    showPopupServerError(it.toString())
                }

                else -> {}
            }
        }
    }

    override fun onDestroy() {
        // Frees Glide's in-memory image cache when the fragment is destroyed, skipped if no
        // context is attached.
        context?.let { context ->
            Glide.get(context).apply { clearMemory() }
        }
        super.onDestroy()
    }

    abstract fun initialize()
    abstract fun observer()
    /**
     * Counts back presses inside the current 700 ms window. The callback below increments it and a
     * delayed task resets it.
     */
    private var backCount = 0

    // Pressing back twice within 700ms closes the app.
    fun setMainBack() {
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backCount++

                    if (backCount == 1) {
                        Toast.makeText(
                            requireContext(),
                            "\"이전\" 버튼을 연속으로 2회 누르시면 종료 됩니다.",
                            Toast.LENGTH_LONG
                        ).show()
                    } else if (backCount == 2) {
                        requireActivity().finishAffinity()
                    }

                    // Each press schedules a reset 700 ms later. Presses at 0 ms and 500 ms reach
                    // 2 and close every activity in the task, while a second press at 800 ms
                    // starts again from 1.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        backCount = 0
                    }, 700)
                }
            }
        )
    }

    protected fun showPopupStatusError(strMainDesc: String, onDismiss: (() -> Unit)? = null) {
        val dialog = OneButtonPopupDialog(requireContext())
        // The dialog is dismissed before onDismiss runs, and the same order is used in the two
        // popups below.
        dialog.initView(R.drawable.icon_mark_60, strMainDesc, "", getString(R.string.confirm)) {
            dialog.dismiss()
            onDismiss?.invoke()
        }
        dialog.show()
    }

    protected fun showPopupNetworkError(onDismiss: (() -> Unit)? = null) {
        val dialog = OneButtonPopupDialog(requireContext())
        dialog.initView(
            R.drawable.icon_mark_60,
            "데이터 연결이 끊겼습니다.",
            "데이터 통신이나 와이파이 상태를 확인해주세요",
            getString(R.string.confirm)
        ) {
            dialog.dismiss()
            onDismiss?.invoke()
        }
        dialog.show()
    }

    protected fun showPopupServerError(strSubDesc: String, onDismiss: (() -> Unit)? = null) {
        val dialog = OneButtonPopupDialog(requireContext())
        dialog.initView(R.drawable.icon_mark_60, "서버에러", strSubDesc, getString(R.string.confirm)) {
            dialog.dismiss()
            onDismiss?.invoke()
        }
        dialog.show()
    }

    /**
     * Lets subclasses write directions.navigate() with this fragment's NavController.
     */
    fun NavDirections.navigate() {
        findNavController().navigate(this)
    }

}
