/*
 * Receives the in-memory capture started by the fragment's takePicture. On success it freezes the
 * preview by unbinding the camera. It then passes the image and the guide view's mode, size, side
 * margins and top coordinate to the view model's saveBitmap. If there is no image, or on error, it
 * shows a snackbar and posts false to the processing flag so the scan dialog closes.
 */
package com.calvoza.carsuri.ui.payment

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import com.calvoza.carsuri.common.extension.showSnackBar
import com.torlafen.carpro2.R

internal class TakePictureCallback(
    val cameraProvider: ProcessCameraProvider,
    val fragment: RegisterCardUseCloverFragment
): ImageCapture.OnImageCapturedCallback() {

    override fun onCaptureSuccess(imageProxy: ImageProxy) {
        super.onCaptureSuccess(imageProxy)

        // 카메라 해제하여 화면 멈춤 처리
        cameraProvider.unbindAll()

        if (imageProxy.image != null) {
            fragment.billingViewModel.saveBitmap(
                imageProxy = imageProxy,
                mode = fragment.binding.guideView.mode,
                widthGuideView = fragment.binding.guideView.width,
                heightGuideView = fragment.binding.guideView.height,
                marginLeftGuideView = fragment.binding.guideView.marginLeft,
                marginRightGuideView = fragment.binding.guideView.marginRight,
                topGuideView = fragment.binding.guideView.coordinateTop
            )
        } else {
            fragment.binding.root.showSnackBar(fragment.getString(R.string.retry_take_picture))

            fragment.billingViewModel.isCardScanProcessing.postValue(false)
        }
    }

    /**
     * Unlike the success path, the camera is not unbound here, so the preview keeps running.
     */
    override fun onError(exception: ImageCaptureException) {
        fragment.binding.root.showSnackBar(exception.message.orEmpty())

        fragment.billingViewModel.isCardScanProcessing.postValue(false)
    }
}
