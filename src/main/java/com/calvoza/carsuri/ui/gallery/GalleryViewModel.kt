/*
 * Runs two coroutine jobs on uiScope. upload copies each image into a cache temp file, builds a
 * request part from it and sends all parts in one request. reqGetAllImageDownload fetches each URL
 * in turn and writes it into a new MediaStore image entry. Both jobs raise isRequestProcessing for
 * the whole run and report through single-shot events or the snackbar. fileResponse is replaced,
 * not appended to, on every successful upload.
 */
package com.calvoza.carsuri.ui.gallery

import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import com.calvoza.carsuri.common.AppApplication
import com.calvoza.carsuri.common.data.FileUploadResponse
import com.calvoza.carsuri.common.data.GalleryDto
import com.calvoza.carsuri.common.data.SingleLiveEvent
import com.calvoza.carsuri.common.repository.MediaRepository
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.platform.BaseViewModel
import com.calvoza.carsuri.utill.FileUtil
import com.torlafen.carpro2.R
import java.io.File
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Picked images are uploaded for the web page (GalleryDialogFragment); viewed images are saved to
 * the device's pictures (GalleryDetailFragment).
 */
class GalleryViewModel(private val mediaRepository: MediaRepository = MediaRepository()) : BaseViewModel() {

    /**
     * Must be assigned before it is first read, since reading an unassigned lateinit property
     * throws.
     */
    lateinit var galleryDto: GalleryDto

    // The uploaded files, in the order they were picked.
    var fileResponse = arrayListOf<FileUploadResponse>()
    /**
     * Posts true once the server has returned the uploaded file list.
     */
    val fileUploadSuccess = SingleLiveEvent<Boolean>()
    /**
     * Carries the text to show on failure: the server's userMessage when present, otherwise the
     * app's generic upload failure string.
     */
    val resFileUploadFail = SingleLiveEvent<String>()

    // Large images are scaled down before they are sent.
    fun imagesUpload(uris: List<Uri>) = upload(uris.map { FileUtil.getImageFileResizing(it) })

    /**
     * Sends the picked images as they are, without resizing.
     */
    fun originalImagesUpload(uris: List<Uri>) = upload(uris)

    private fun upload(uris: List<Uri>) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            val parts = uris.map { uri ->
                val file = File.createTempFile("upload", ".jpg", AppApplication.applicationContext().cacheDir)
                // Each image, resized or not, is copied into its own temp file, because the
                // request part is built from a File.
                AppApplication.applicationContext().contentResolver.openInputStream(uri)!!.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
                FileUtil.getImageBody(file)
            }
            // A StatusError prefers the server's meta.userMessage. Any other wrapper case falls
            // back to the generic failure text.
            when (val response = mediaRepository.reqPostUploadImages(parts)) {
                is CarsuriResponseWrapper.Success -> {
                    // Copies the response data into a new list, dropping any earlier upload
                    // result.
                    fileResponse = ArrayList(response.body.data)
                    fileUploadSuccess.postValue(true)
                }
                is CarsuriResponseWrapper.StatusError -> resFileUploadFail.postValue(
                    response.body.meta?.userMessage ?: AppApplication.applicationContext().getString(R.string.gallery_upload_fail)
                )
                else -> resFileUploadFail.postValue(AppApplication.applicationContext().getString(R.string.gallery_upload_fail))
            }
            // Lowered only after one of the results has been posted.
            isRequestProcessing.postValue(false)
        }
    }

    /**
     * A single image goes through the same path as a list of one, so it also ends with one
     * snackbar.
     */
    fun reqGetImageDownload(url: String) = reqGetAllImageDownload(listOf(url))

    fun reqGetAllImageDownload(urls: List<String>) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            val resolver = AppApplication.applicationContext().contentResolver
            // count runs the downloads one after another and tallies those written without an
            // exception. A failure is logged and the loop moves on to the next URL.
            val saved = urls.count { url ->
                try {
                    val body = mediaRepository.reqGetImageDownload(url)
                    val values = ContentValues().apply {
                        // The file name is built from the current milliseconds. The MIME type is
                        // always JPEG, whatever the server sends.
                        put(MediaStore.Images.Media.DISPLAY_NAME, "carsuri_${System.currentTimeMillis()}.jpg")
                        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    }
                    val item = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
                    // Both the response body and the output stream are closed once the copy ends
                    // or fails.
                    resolver.openOutputStream(item)!!.use { out -> body.use { it.byteStream().copyTo(out) } }
                    true
                } catch (e: Exception) {
                    Timber.e(e)
                    false
                }
            }
            isRequestProcessing.postValue(false)
            // Completion is reported only when every URL was saved; with 3 URLs and 2 saved, the
            // failure text is shown. An empty list saves 0 of 0 and reports completion.
            showSnackBar.postValue(AppApplication.applicationContext().getString(
                if (saved == urls.size) R.string.gallery_save_complete else R.string.gallery_save_fail))
        }
    }
}
