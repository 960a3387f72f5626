/*
 * Chooses the CameraX preview ratio for a view and turns captured frames into bitmaps.
 * imageProxyToBitmap gathers the frame's plane bytes into one array and lets BitmapFactory decode
 * it. The caller gets null for any format other than JPEG or YUV_420_888, or when decoding fails.
 */
package com.calvoza.carsuri.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import java.io.ByteArrayOutputStream
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Camera helpers for the card scan screen: the preview aspect ratio, the back-camera check and the
 * conversion of a captured frame to a bitmap.
 */
object CameraHelper {
    private const val RATIO_4_3_VALUE = 4.0 / 3.0
    private const val RATIO_16_9_VALUE = 16.0 / 9.0

    /** The CameraX ratio (4:3 or 16:9) nearest to the given view size. */
    fun aspectRatio(width: Int, height: Int): Int {
        // Dividing the long side by the short side gives the same ratio in portrait and landscape:
        // 1080x1920 and 1920x1080 both give 1.777.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        // Ties go to 4:3. For 1080x1920 the distance is 0.444 from 4:3 and 0 from 16:9, so 16:9
        // wins, while 1080x1440 is exactly 4:3. A zero side gives Infinity, which is equally far
        // from both ratios and so picks 4:3.
        if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    fun hasBackCamera(cameraProvider: ProcessCameraProvider): Boolean =
        cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)

    /** JPEG captures are decoded as they are; YUV frames go through a JPEG encode first. */
    fun imageProxyToBitmap(imageProxy: ImageProxy): Bitmap? {
        val bytes = when (imageProxy.format) {
            ImageFormat.JPEG -> {
                val buffer = imageProxy.planes[0].buffer
                ByteArray(buffer.remaining()).also { buffer.get(it) }
            }
            ImageFormat.YUV_420_888 -> {
                val y = imageProxy.planes[0].buffer
                val u = imageProxy.planes[1].buffer
                val v = imageProxy.planes[2].buffer
                val ySize = y.remaining()
                val uSize = u.remaining()
                val vSize = v.remaining()
                val nv21 = ByteArray(ySize + uSize + vSize)
                y.get(nv21, 0, ySize)
                // NV21 stores the V samples before U after the luma block, so the whole V buffer
                // is copied ahead of the U buffer.
                v.get(nv21, ySize, vSize)
                u.get(nv21, ySize + vSize, uSize)
                val yuvImage = YuvImage(nv21, ImageFormat.NV21, imageProxy.width, imageProxy.height, null)
                val out = ByteArrayOutputStream()
                yuvImage.compressToJpeg(Rect(0, 0, imageProxy.width, imageProxy.height), 100, out)
                out.toByteArray()
            }
            else -> return null
        }
        // decodeByteArray returns null for bytes it cannot decode, and that null passes straight
        // to the caller.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
