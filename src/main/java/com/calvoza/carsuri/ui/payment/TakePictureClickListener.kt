/*
 * Debounces taps on the capture button with the shared isClicked flag and its own canClick, then
 * has the fragment take a picture. It uses the ImageCapture and provider from the most recent
 * setUpCamera. Taps within intervalMs, 300 ms from setListener, are dropped.
 */
package com.calvoza.carsuri.ui.payment

import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import com.calvoza.carsuri.common.extension.isClicked
import java.util.concurrent.atomic.AtomicBoolean

internal class TakePictureClickListener (
    val canClick: AtomicBoolean,
    val intervalMs: Long,
    val fragment: RegisterCardUseCloverFragment,
    val imageCapture: ImageCapture,
    val cameraProvider: ProcessCameraProvider
): View.OnClickListener {

    override fun onClick(view: View) {
        if (isClicked) return
        isClicked = true

        if (canClick.getAndSet(false))
            view.postDelayed(TakePictureClickReset(canClick), intervalMs)
        else
            return

        fragment.takePicture(imageCapture, cameraProvider)
    }
}
