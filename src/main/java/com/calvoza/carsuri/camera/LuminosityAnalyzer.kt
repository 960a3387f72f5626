/*
 * Hands the listener the mean Y-plane byte of each frame, then closes the frame.
 */
package com.calvoza.carsuri.camera

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

/**
 * Image analyzer that reports the average luminosity (0-255) of each frame's Y plane to the
 * listener.
 */
class LuminosityAnalyzer(private val listener: (Double) -> Unit) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        val buffer = image.planes[0].buffer
        val data = ByteArray(buffer.remaining()).also { buffer.get(it) }
        // Masking with 0xFF reads bytes as 0-255, so a stored -1 counts as 255; an empty plane
        // reports 0.0.
        val luma = if (data.isEmpty()) 0.0 else data.map { it.toInt() and 0xFF }.average()
        listener(luma)
        image.close()
    }
}
