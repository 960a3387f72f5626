/*
 * Opens the system photo picker as soon as the fragment initializes, then passes the chosen image
 * URIs to the view model for upload. The navigation arguments decide whether one or several images
 * can be picked and which upload call runs. An empty pick just pops the back stack. Upload success
 * or failure shows a one-button popup, and its confirm button pops the back stack; on success it
 * first publishes the view model's file response as a fragment result.
 */
package com.calvoza.carsuri.ui.gallery

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calvoza.carsuri.ui.base.BaseDialogFragment
import com.calvoza.carsuri.ui.popup.OneButtonPopupDialog
import com.torlafen.carpro2.R

class GalleryDialogFragment :
    BaseDialogFragment<GalleryViewModel>(GalleryViewModel::class.java) {
    /**
     * With showsDialog off, the DialogFragment creates no dialog window of its own, so the only
     * visible UI is the picker and the popups.
     */
    init { showsDialog = false }

    override fun observer() { }

    private val args: GalleryDialogFragmentArgs by navArgs()
    private lateinit var pickImage: ActivityResultLauncher<PickVisualMediaRequest>


    override fun initialize() {
        // When selectType is true, several images can be picked, up to 6 for original images and
        // 10 otherwise; when it is false, only one can be picked.
        pickImage = if (args.selectType) {
            registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(
                maxItems = if (args.originalImage) 6 else 10)
            ) { uris -> onImageSelected(uris) }
        } else {
            // A null URI (cancelled pick) becomes an empty list, so both picker modes reach
            // onImageSelected with the same cancel handling.
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                onImageSelected(if (uri == null) emptyList() else listOf(uri))
            }
        }

        // Launches right away, limited to images only.
        pickImage.launch(PickVisualMediaRequest(mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly))
    }


    private fun onImageSelected(uris: List<Uri>) {
        if (uris.isEmpty()) findNavController().popBackStack()
        else {
            // A false value shows nothing.
            viewModel.fileUploadSuccess.observe(this) {
                if (it) {
                    showCloseDialog(getString(R.string.car_image_update_complete)) {
                        // Callers listening on "GALLERY_FRAGMENT" read the uploaded files under
                        // "uploadFiles".
                        setFragmentResult(
                            "GALLERY_FRAGMENT",
                            bundleOf("uploadFiles" to viewModel.fileResponse)
                        )
                    }
                }
            }

            viewModel.resFileUploadFail.observe(this) { showCloseDialog(it) }

            if (args.originalImage) viewModel.originalImagesUpload(uris)
            else viewModel.imagesUpload(uris)
        }
    }


    /**
     * The optional clickListener runs after the popup is dismissed and before popBackStack, so a
     * fragment result is set before this fragment leaves.
     */
    private fun showCloseDialog(text: String, clickListener: (() -> Unit)? = null) {
        val dialog = OneButtonPopupDialog(requireContext())
        with(dialog) {
            initView(R.drawable.icon_mark_60, text, "", getString(R.string.confirm), "", false) {
                dialog.dismiss()
                clickListener?.invoke()
                findNavController().popBackStack()
            }
            show()
        }
    }

}
