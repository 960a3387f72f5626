/*
 * Shows a swipeable pager of one gallery item's image URLs, starting at the tapped index, and lets
 * the user save the current image or all of them. initialize puts the passed GalleryDto into the
 * view model, fills the adapter, sets the "n/total" label, registers listeners and then moves the
 * pager to the start page. The download button opens a photo popup. Its save choices go through
 * checkPermission to imageDownload, which reads the URL list back from the view model, so
 * initialize must run before any download. Both click handlers also check the shared isClicked
 * flag.
 */
package com.calvoza.carsuri.ui.gallery

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.popup.PermissionDialog
import com.calvoza.carsuri.ui.popup.PhotoPopupDialog
import com.calvoza.carsuri.utill.PermissionUtil
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentGalleryDetailBinding
import java.util.concurrent.atomic.AtomicBoolean

class GalleryDetailFragment: BaseFragment<GalleryViewModel, FragmentGalleryDetailBinding>(GalleryViewModel::class.java, R.layout.fragment_gallery_detail) {
    private val args: GalleryDetailFragmentArgs by navArgs()

    /**
     * Request codes carried from the popup through checkPermission into imageDownload; only 300
     * means every picture, and any other value saves the current page.
     */
    internal val FLAG_REQ_STORAGE_SAVE_ALL_PICTURE = 300
    internal val FLAG_REQ_STORAGE_SAVE_PICTURE = 301

    override fun initialize() {

        val galleryDto = args.galleryDto

        // Kept in the view model so the page callback and imageDownload can read the same URL list
        // later.
        viewModel.galleryDto = galleryDto
        val dataList = galleryDto.url
        val dummyAdapter = GalleryDetailAdapter()
        binding.viewPager.adapter = dummyAdapter
        dummyAdapter.setData(dataList.toMutableList())

        // The label is 1-based: index 0 with 5 URLs shows "1/5", before the pager has moved.
        binding.tvIndex.text = "${galleryDto.index + 1}/${dataList.size}"

        setListener()

        // The jump to the start page runs 300 ms later on the main looper. Until then the pager
        // sits on page 0 while the label already names the target page.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.viewPager.setCurrentItem(galleryDto.index)
        }, 300L)

    }

    private fun setListener() {

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Rebuilds the label on every page change, e.g. position 2 of 4 URLs gives "3/4".
                binding.tvIndex.text = "${position + 1}/${viewModel.galleryDto.url.size}"
            }
        })

        binding.tvClose.setOnClickListener(object : View.OnClickListener {
            // Each listener has its own gate in addition to the shared isClicked flag, so a second
            // tap before the 300 ms reset is dropped.
            private var ab: AtomicBoolean = AtomicBoolean(true)
            override fun onClick(view: View) {
                if(isClicked) return
                isClicked = true
                if (ab.getAndSet(false)) {
                    // Both flags are re-armed 300 ms later on the view's message queue, which
                    // makes the button usable again.
                    view.postDelayed({ ab.set(true); isClicked = false}, 300L)
                    view as AppCompatTextView
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        })

        binding.ivDownload.setOnClickListener(object : View.OnClickListener {
            private var ab: AtomicBoolean = AtomicBoolean(true)
            override fun onClick(view: View) {
                if(isClicked) return
                isClicked = true
                if (ab.getAndSet(false)) {
                    view.postDelayed({ ab.set(true); isClicked = false}, 300L)
                    view as AppCompatImageView
                    val dialog = PhotoPopupDialog(requireContext())
                    dialog.initView(object : PhotoPopupDialog.PhotoDialogListener {
                        // Each save choice passes its own request code into the permission check;
                        // imageDownload later branches on it.
                        override fun onSaveAllPicture() {
                            checkPermission(FLAG_REQ_STORAGE_SAVE_ALL_PICTURE)
                        }
                        override fun onSavePicture() {
                            checkPermission(FLAG_REQ_STORAGE_SAVE_PICTURE)
                        }
                        override fun onSelect() {

                        }
                        override fun onShot() {

                        }
                        override fun onDelete() {

                        }

                    })
                    dialog.show()
                }
            }
        })

    }

    /**
     * From Android 10 (Q) up, no storage permission is requested. Below Q,
     * PermissionUtil.checkPermission returns the permissions still missing, and an empty list
     * means the download starts at once.
     */
    fun checkPermission(requestCode: Int) {

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imageDownload(requestCode)
        } else {
            val permissions = PermissionUtil.checkPermission(requireContext(), WRITE_EXTERNAL_STORAGE)
            if(permissions.size == 0) {
                imageDownload(requestCode)
            } else {
                val permissionDialog = PermissionDialog(permissions, object : PermissionDialog.OnPermissionListener{
                    override fun callBackPermissions(entries: Set<Map.Entry<String, Boolean>>, permissionDialog: PermissionDialog) {
                        permissionDialog.dismiss()
                        // The download starts only when the number of granted entries equals the
                        // number of missing permissions. Otherwise a rationale dialog names the
                        // first missing permission, and its button does nothing more.
                        val bl = entries.filter { it.value }
                        if(bl.size == permissions.size) {
                            imageDownload(requestCode)
                        } else {
                            PermissionUtil.showRationalDialog(requireActivity(), PermissionUtil.getPermissionMsg(requireContext(), permissions[0]) + "권한을 허용해야 합니다. ") { _, _ -> }
                        }
                    }

                    override fun onCancelListener() {

                    }
                })
                permissionDialog.show(childFragmentManager, null)
            }
        }
    }

    fun imageDownload(requestCode: Int) {
        if(requestCode == FLAG_REQ_STORAGE_SAVE_ALL_PICTURE) {
            viewModel.reqGetAllImageDownload(viewModel.galleryDto.url)
        } else {
            // The pager's current page indexes straight into the same list the adapter was given,
            // so page 2 saves url[2].
            val url = viewModel.galleryDto.url[binding.viewPager.currentItem]
            viewModel.reqGetImageDownload(url)
        }
    }

    override fun observer() {

    }
}
