/*
 * Shows a work-procedure image with a titled toolbar. initialize takes the title and image url
 * from the navigation arguments and wires the close icon to the activity's back dispatcher. It
 * then loads the image through nonCacheDisplayImage.
 */
package com.calvoza.carsuri.ui.service

import androidx.navigation.fragment.navArgs
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.nonCacheDisplayImage
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.webview.WebViewViewModel
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentWorkProcedureBinding

class WorkProcedureFragment  : BaseFragment<WebViewViewModel, FragmentWorkProcedureBinding>(
    WebViewViewModel::class.java,
    R.layout.fragment_work_procedure,
    R.id.nav_main
) {

    private val args : WorkProcedureFragmentArgs by navArgs()

    override fun initialize() {

        initToolbar(
            binding.title,
            title = args.title,
            leftIcon = R.drawable.btn_close_28,
            leftClick = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        )

        nonCacheDisplayImage(
            requireContext(),
            binding.ivWorkProcedure,
            args.url
        )
    }

    /**
     * Nothing is observed here; the screen depends only on its arguments.
     */
    override fun observer() {

    }
}
