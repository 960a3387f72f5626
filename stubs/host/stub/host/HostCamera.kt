// Stand-in for the device's back camera and the display surface of its preview, which the
// Robolectric host does not have. install() adds a back camera (4:3 sensor, mounted at 90 degrees,
// LIMITED level) to the host's camera service, so CameraX finds and binds it; showPreview() gives
// the preview's SurfaceView its surface, as the window system would. CaptureSession answers as a
// camera does: a still capture exposes a frame into each ImageReader the request targets (a grey
// JPEG of the reader's size, turned to the request's JPEG_ORIENTATION) and reports the capture
// with the frame's timestamp; a repeating request reports its first frame, and no preview or
// analysis frames are streamed. CameraImage gives a frame's bytes as the image's plane. Both
// shadows are registered by the tests that take pictures.
package stub.host

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PixelFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.params.StreamConfiguration
import android.hardware.camera2.params.StreamConfigurationDuration
import android.hardware.camera2.params.StreamConfigurationMap
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.util.Size
import android.view.Surface
import android.view.SurfaceView
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.TotalCaptureResultBuilder
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong

object HostCamera {
    private val sizes = listOf(Size(4032, 3024), Size(1920, 1080), Size(1280, 720), Size(640, 480))
    private val frames = mutableMapOf<Pair<ImageReader, Long>, ByteArray>()
    private val frameNumber = AtomicLong()

    fun install(context: Context) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 4032, 3024))
            set(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, Size(4032, 3024))
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streamMap())
        }
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    }

    // HAL formats: 0x21 BLOB (JPEG), 0x22 implementation-defined (PRIVATE), 0x23 YUV_420_888
    private fun streamMap(): StreamConfigurationMap {
        val formats = intArrayOf(0x21, 0x22, 0x23)
        val configs = formats.flatMap { f -> sizes.map { StreamConfiguration(f, it.width, it.height, false) } }.toTypedArray()
        val durations = formats.flatMap { f -> sizes.map { StreamConfigurationDuration(f, it.width, it.height, 33_333_333L) } }.toTypedArray()
        val stalls = formats.flatMap { f -> sizes.map { StreamConfigurationDuration(f, it.width, it.height, if (f == 0x21) 33_333_333L else 0L) } }.toTypedArray()
        return StreamConfigurationMap(configs, durations, stalls, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false)
    }

    /** The picture a still capture takes: a plain frame of the reader's size as JPEG, turned by
     *  the camera to the request's JPEG_ORIENTATION (the pixels turned, no EXIF orientation). */
    private fun picture(width: Int, height: Int, orientation: Int): ByteArray {
        val turned = orientation % 180 != 0
        val out = ByteArrayOutputStream()
        // The pixels are always turned here, whereas a real camera may leave them as they are and
        // write the orientation into the JPEG's EXIF instead.
        Bitmap.createBitmap(if (turned) height else width, if (turned) width else height, Bitmap.Config.ARGB_8888)
            .apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.JPEG, 90, out)
        return out.toByteArray()
    }

    /** One still capture: each targeted JPEG reader gets a frame, then the callback hears of it. */
    internal fun shoot(session: CameraCaptureSession, request: CaptureRequest, deliver: (Runnable) -> Unit, callback: CameraCaptureSession.CaptureCallback?) {
        var timestamp = 0L
        for (surface in request.targets) {
            val reader = readerOf(surface) ?: continue
            val count = ReflectionHelpers.getField<AtomicLong>(Shadow.extract<ShadowImageReader>(reader), "imageCount")
            // This timestamp is the reader's image count, not nanoseconds of sensor time as in a
            // real camera's SENSOR_TIMESTAMP.
            timestamp = count.get() + 1 // the reader stamps its next image with its count
            if (reader.imageFormat == ImageFormat.JPEG) synchronized(frames) {
                frames[reader to timestamp] = picture(reader.width, reader.height, request.get(CaptureRequest.JPEG_ORIENTATION) ?: 0)
            }
            surface.unlockCanvasAndPost(surface.lockCanvas(null))
        }
        report(session, request, timestamp, deliver, callback)
    }

    /** The capture's result, as the camera reports each frame it took for a request. */
    internal fun report(session: CameraCaptureSession, request: CaptureRequest, timestamp: Long, deliver: (Runnable) -> Unit, callback: CameraCaptureSession.CaptureCallback?) {
        val number = frameNumber.incrementAndGet()
        val result = TotalCaptureResultBuilder.newBuilder().set(CaptureResult.SENSOR_TIMESTAMP, timestamp).build()
        ReflectionHelpers.setField(CaptureResult::class.java, result, "mRequest", request)
        deliver(Runnable {
            callback?.onCaptureStarted(session, request, timestamp, number)
            callback?.onCaptureCompleted(session, request, result)
            // Each request in a burst completes its own sequence here, whereas a real session
            // completes the burst's sequence once, after its last frame.
            callback?.onCaptureSequenceCompleted(session, number.toInt(), number)
        })
    }

    private fun readerOf(surface: Surface): ImageReader? =
        if (surface.javaClass.enclosingClass == ShadowImageReader::class.java)
            ReflectionHelpers.getField<ImageReader>(ReflectionHelpers.getField<Any>(surface, "this$0"), "imageReader")
        else null

    /** The window system's part: the preview's SurfaceView gets its surface, of its laid-out size. */
    fun showPreview(activity: Activity) {
        val view = Host.views(activity.window.decorView).filterIsInstance<SurfaceView>().first()
        val shadow = Shadow.extract<ShadowSurfaceView>(view)
        if (shadow.fakeSurfaceHolder.surface != null) return // it has its surface
        val holder = object : ShadowSurfaceView.FakeSurfaceHolder() {
            private val surface = Surface()
            override fun getSurface() = surface
        }
        shadow.fakeSurfaceHolder.callbacks.forEach(holder::addCallback)
        ReflectionHelpers.setField(shadow, "fakeSurfaceHolder", holder)
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        holder.emitSurfaceChanged(PixelFormat.RGBA_8888, view.layoutParams.width, view.layoutParams.height)
    }

    internal fun frame(reader: ImageReader, timestamp: Long): ByteArray? = synchronized(frames) { frames.remove(reader to timestamp) }

    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
    class CaptureSession : ShadowCameraCaptureSessionImpl() {
        @RealObject
        private lateinit var session: CameraCaptureSession

        @Implementation
        fun captureBurstRequests(requests: List<CaptureRequest>, executor: Executor, callback: CameraCaptureSession.CaptureCallback?): Int {
            requests.forEach { shoot(session, it, { r -> executor.execute(r) }, callback) }
            return frameNumber.toInt()
        }

        /** A repeating request (preview, analysis) reports its first frame; no buffers are streamed. */
        @Implementation
        override fun setSingleRepeatingRequest(request: CaptureRequest, executor: Executor, callback: CameraCaptureSession.CaptureCallback?): Int {
            // A real repeating request keeps reporting frames until it is stopped or replaced, but
            // here the callbacks come only once.
            report(session, request, System.nanoTime(), { r -> executor.execute(r) }, callback)
            return frameNumber.toInt()
        }

        @Implementation
        override fun setRepeatingRequest(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int {
            // With no handler the callbacks run at once on the calling thread, where Android would
            // post them to the calling thread's looper.
            report(session, request, System.nanoTime(), { r -> handler?.post(r) ?: r.run() }, callback)
            return frameNumber.toInt()
        }

        @Implementation
        fun captureBurst(requests: List<CaptureRequest>, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int {
            requests.forEach { shoot(session, it, { r -> handler?.post(r) ?: r.run() }, callback) }
            return frameNumber.toInt()
        }

        @Implementation
        override fun captureSingleRequest(request: CaptureRequest, executor: Executor, callback: CameraCaptureSession.CaptureCallback?): Int =
            captureBurstRequests(listOf(request), executor, callback)

        @Implementation
        override fun capture(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int =
            captureBurst(listOf(request), callback, handler)
    }

    @Implements(className = "android.media.ImageReader\$SurfaceImage", isInAndroidSdk = false)
    class CameraImage : ShadowImageReader.ShadowSurfaceImage() {
        @RealObject
        private lateinit var image: Image
        private var planes: Array<Image.Plane>? = null

        @Implementation
        fun getPlanes(): Array<Image.Plane> = planes ?: run {
            val reader = ReflectionHelpers.getField<ImageReader>(image, "this$0")
            val bytes = frame(reader, image.timestamp) ?: ByteArray(0)
            val buffer = ByteBuffer.wrap(bytes)
            // Every image gets a single plane with zero strides, even from YUV_420_888 readers,
            // whose real images have three planes.
            arrayOf<Image.Plane>(object : Image.Plane() {
                override fun getRowStride() = 0
                override fun getPixelStride() = 0
                override fun getBuffer(): ByteBuffer = buffer
            }).also { planes = it }
        }
    }
}
