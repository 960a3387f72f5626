/*
 * Card registration screen that shows a CameraX preview in a 16:9 viewfinder, photographs a card
 * inside a guide frame, and falls back to manual entry. initialize clears the scan count and calls
 * initView, which sizes the viewfinder after layout and starts setUpCamera. When the camera
 * provider is ready, the use cases are bound and the four button listeners are installed. A
 * capture goes through takePicture and TakePictureCallback to the view model. observer then reacts
 * to the processing flag, the recognition result and the payment DTO. The listener classes in this
 * package reach the fragment through its internal members.
 */
package com.calvoza.carsuri.ui.payment

import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.calvoza.carsuri.camera.CameraHelper
import com.calvoza.carsuri.camera.LuminosityAnalyzer
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.common.extension.showSnackBar
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.popup.CardScanDialog
import com.calvoza.carsuri.ui.popup.TwoButtonPopupDialog
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.NavPaymentDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentRegisterCardUseCloverBinding
import timber.log.Timber
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt

class RegisterCardUseCloverFragment : BaseFragment<BillingModel, FragmentRegisterCardUseCloverBinding>(BillingModel::class.java, R.layout.fragment_register_card_use_clover, R.id.nav_payment) {

    /**
     * Stays null until the first camera provider callback creates it; onDestroyView shuts down
     * whatever executor it holds at that moment.
     */
    private var cameraExecutor: ExecutorService? = null

    /**
     * Built on first access from the processing observer, and the same dialog instance is then
     * shown and dismissed for every scan.
     */
    private val cardScanDialog by lazy {
        CardScanDialog(requireContext())
    }

    // Exposes the view model to the click listeners and capture callback in this package
    internal val billingViewModel: BillingModel
        get() = viewModel

    /**
     * Sets up the toolbar, whose close icon navigates up. It then resets the stored scan count, so
     * the limit of 3 checked in observer counts from zero, and starts the camera through initView.
     */
    override fun initialize() {
        initToolbar(binding.title, getString(R.string.title_register_card), leftIcon = R.drawable.btn_close_w_28, leftClick = {
            findNavController().navigateUp()
        })

        binding.title.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_white))

        // 카드 스캔 횟수 제거
        viewModel.clearCountCardScan()

        initView()
    }

    override fun observer() {
        // True shows the scanning dialog and false calls dismissIfShowing on it, once for each
        // value the view model posts.
        viewModel.isCardScanProcessing.observe(this) {
            if(it) {
                cardScanDialog.display()
            } else {
                cardScanDialog.dismissIfShowing()
            }
        }

        // 카드 스캔 성공 여부
        viewModel.isSuccessRecoCard.observe(this) {
            // The first element is the success flag; the second is the count compared against 3
            // below.
            val isSuccess = it.first
            val countCardScan = it.second

            // Success, or a failure whose count is exactly 3, goes to manual entry. Any other
            // failure, such as count 1 or 2, restarts the camera and shows the retry popup.
            if (isSuccess) {
                // 인식 성공
                moveCardDirectInput()

            } else {
                // 인식 실패
                if (countCardScan == 3) {
                    // 인식 제한
                    moveCardDirectInput()

                } else {
                    // Rebinding is needed because TakePictureCallback unbinds all use cases to
                    // freeze the preview. This also reinstalls the button listeners with fresh
                    // canClick flags.
                    initView()

                    showPopupFailCardScan()
                }
            }
        }

        // Navigates only for the types runoil, tire and voucher when paid by "CARD". It passes the
        // payment URL and two empty strings to the payment progress screen; other types are
        // ignored.
        viewModel.purchasePaymentDto.observe(this) {
            when(it.type) {
                "runoil", "tire", "voucher" -> {
                    if (it.paymentMethod != "CARD") return@observe
                    val action = NavPaymentDirections.actionToPaymentProgressFragment(it.paymentUrl, "", "")
                    findNavController().navigate(action)
                }
            }
        }
    }

    /**
     * shutdown lets an analysis that is already running finish, but the executor accepts no new
     * frames after that.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cameraExecutor?.shutdown()
    }

    /**
     * Each listener gets its own canClick flag and a 300 ms window. This runs on every setUpCamera
     * callback, so the capture button always holds the latest ImageCapture and provider.
     */
    private fun setListener(imageCapture: ImageCapture, cameraProvider: ProcessCameraProvider) {
        binding.btnTakePicture.setOnClickListener(TakePictureClickListener(AtomicBoolean(true), 300L, this, imageCapture, cameraProvider))

        binding.btnEnterCardInfoManually.setOnClickListener(ManualEntryClickListener(AtomicBoolean(true), 300L, this))

        binding.btnPaymentApp.setOnClickListener(PaymentAppClickListener(AtomicBoolean(true), 300L, this))

        binding.tvModeChange.setOnClickListener(ModeChangeClickListener(AtomicBoolean(true), 300L, this))
    }

    // Runs after the viewFinder has been laid out
    private fun initView() {
        binding.viewFinder.post {
            // setUpCamera only registers a callback on the main executor, so that callback runs
            // after this block has set the new height.
            setUpCamera()

            // set viewFinder height ( 16 : 9 )
            val param = binding.viewFinder.layoutParams as ConstraintLayout.LayoutParams
            // Integer pixels, truncated: a 1080 px width gives 1920 px, and a 1000 px width gives
            // 16000 / 9 = 1777.
            param.height = (binding.viewFinder.width * 16) / 9
            binding.viewFinder.layoutParams = param
            // The logged height can still be the old value, because new layout params take effect
            // only on the next layout pass.
            Timber.e("viewFinder width : ${binding.viewFinder.width}")
            Timber.e("viewFinder height : ${binding.viewFinder.height}")

            refreshCameraMode()
            binding.btnTakePicture.setVisibility(true)
            binding.tvModeChange.setVisibility(true)
        }
    }

    /**
     * Sets the top margin to 20 dp plus heightGuideView plus 24 dp, rounded to the nearest pixel.
     * For example, 60 px + 600 px + 72 px gives 732 px. Called after initial sizing and, through
     * ModeChangeRefresh, after each mode switch.
     */
    internal fun refreshCameraMode() {
        // set btnTakePicture topMargin
        val param = binding.btnTakePicture.layoutParams as ConstraintLayout.LayoutParams
        param.topMargin = (Util.convertDpToPixel(20f, requireContext()) + binding.guideView.heightGuideView + Util.convertDpToPixel(24f, requireContext())).roundToInt()

        binding.btnTakePicture.layoutParams = param
    }

    /**
     * Gets the camera provider asynchronously and does all setup in its main-thread callback. It
     * builds preview, capture and analysis use cases with the same aspect ratio and display
     * rotation, installs listeners, then binds the back camera or falls back to manual entry.
     */
    private fun setUpCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            // Must exist before createImageAnalyzer below, which attaches the luminosity analyzer
            // only when this executor is non-null.
            cameraExecutor = Executors.newSingleThreadExecutor()

            // get does not block here, because the listener runs only after the future has
            // completed.
            val cameraProvider = cameraProviderFuture.get()

            val screenAspectRatio = CameraHelper.aspectRatio(binding.viewFinder.width, binding.viewFinder.height)

            val rotation = binding.viewFinder.display.rotation

            val preview = createPreview(screenAspectRatio, rotation)

            val imageCapture = createImageCapture(screenAspectRatio, rotation)

            val imageAnalyzer = createImageAnalyzer(cameraExecutor, screenAspectRatio, rotation)

            // -1 stands for no back camera; the capture button is disabled in that case.
            val cameraSelectorOption = when {
                CameraHelper.hasBackCamera(cameraProvider) -> CameraSelector.LENS_FACING_BACK
                else -> -1
            }

            binding.btnTakePicture.isEnabled = cameraSelectorOption != -1

            // Listeners are installed before the back-camera check, so the other buttons work even
            // on the fallback path.
            setListener(imageCapture, cameraProvider)

            // Without a back camera the user sees a snackbar and goes straight to manual entry,
            // and no use case is bound.
            if (-1 == cameraSelectorOption) {
                binding.root.showSnackBar(getString(R.string.not_support_back_camera))
                moveCardDirectInput()
                return@addListener
            }

            bindCameraUseCases(cameraProvider, cameraSelectorOption, imageAnalyzer, preview, imageCapture)

        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * unbindAll first drops any earlier binding, such as one left by an earlier initView pass.
     * Then preview, capture and analysis are bound together to the fragment's lifecycle with the
     * chosen lens.
     */
    private fun bindCameraUseCases(
        cameraProvider: ProcessCameraProvider,
        lensFacing: Int,
        imageAnalyzer: ImageAnalysis,
        preview: Preview,
        imageCapture: ImageCapture,
    ) {
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        cameraProvider.unbindAll()

        val camera = cameraProvider.bindToLifecycle(
            this as LifecycleOwner,
            cameraSelector,
            preview,
            imageCapture,
            imageAnalyzer
        )

        preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)

        // Camera state is logged for as long as the view lifecycle lasts.
        camera.cameraInfo.observeCameraState()
    }

    //Check camera state
    private fun CameraInfo.observeCameraState() {
        // Only logs: each state type and each listed error code write one Timber error-level line,
        // and nothing in the UI reacts. A state without an error skips the second block.
        cameraState.observe(viewLifecycleOwner) { cameraState ->
            run {
                when (cameraState.type) {
                    CameraState.Type.PENDING_OPEN -> {
                        Timber.e("CameraState: Pending Open")
                    }
                    CameraState.Type.OPENING -> {
                        Timber.e("CameraState: Opening")
                    }
                    CameraState.Type.OPEN -> {
                        Timber.e("CameraState: Open")
                    }
                    CameraState.Type.CLOSING -> {
                        Timber.e("CameraState: Closing")
                    }
                    CameraState.Type.CLOSED -> {
                        Timber.e("CameraState: Closed")
                    }
                }
            }

            cameraState.error?.let { error ->
                when (error.code) {
                    CameraState.ERROR_STREAM_CONFIG -> {
                        Timber.e("Stream config error")
                    }
                    CameraState.ERROR_CAMERA_IN_USE -> {
                        Timber.e("Camera in use")
                    }
                    CameraState.ERROR_MAX_CAMERAS_IN_USE -> {
                        Timber.e("Max cameras in use")
                    }
                    CameraState.ERROR_OTHER_RECOVERABLE_ERROR -> {
                        Timber.e("Other recoverable error")
                    }
                    CameraState.ERROR_CAMERA_DISABLED -> {
                        Timber.e("Camera disabled")
                    }
                    CameraState.ERROR_CAMERA_FATAL_ERROR -> {
                        Timber.e("Fatal error")
                    }
                    CameraState.ERROR_DO_NOT_DISTURB_MODE_ENABLED -> {
                        Timber.e("Do not disturb mode enabled")
                    }
                }
            }
        }
    }

    /**
     * The preview, capture and analysis builders all take the same target aspect ratio and display
     * rotation from setUpCamera.
     */
    private fun createPreview(screenAspectRatio: Int, rotation: Int): Preview
            = Preview.Builder().setTargetAspectRatio(screenAspectRatio).setTargetRotation(rotation).build()


    /**
     * MINIMIZE_LATENCY favors capture speed over image quality.
     */
    private fun createImageCapture(screenAspectRatio: Int, rotation: Int): ImageCapture
            = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).setTargetAspectRatio(screenAspectRatio).setTargetRotation(rotation).build()

    /**
     * With a null executor the use case is still built and bound, but has no analyzer.
     * LuminosityAnalyzer gets an empty callback, so its results are not used.
     */
    private fun createImageAnalyzer(cameraExecutor: ExecutorService?, screenAspectRatio: Int, rotation: Int): ImageAnalysis
            = ImageAnalysis.Builder().setTargetAspectRatio(screenAspectRatio).setTargetRotation(rotation).build().apply {
                // 밝기 분석기
                cameraExecutor?.let { setAnalyzer(it, LuminosityAnalyzer {}) }
            }

    /**
     * Does nothing once the fragment has lost its context. Otherwise it posts true to the
     * processing flag, which shows the scan dialog, and captures into memory. TakePictureCallback
     * handles the result on the main thread.
     */
    internal fun takePicture(imageCapture: ImageCapture, cameraProvider: ProcessCameraProvider) {
        context?.apply {
            viewModel.isCardScanProcessing.postValue(true)

            imageCapture.takePicture(ContextCompat.getMainExecutor(this), TakePictureCallback(cameraProvider, this@RegisterCardUseCloverFragment))
        }
    }

    /**
     * Reached from the manual-entry button, a successful scan or one with count 3, the popup's
     * left button, and the no-back-camera path.
     */
    internal fun moveCardDirectInput() {
        val action = RegisterCardUseCloverFragmentDirections.actionRegisterCardUseCloverFragmentToEnterCardInfoManuallyFragment()
        findNavController().navigate(action)
    }

    /**
     * Both buttons dismiss the popup. Left also goes to manual entry; right leaves the camera that
     * initView has just restarted ready for another try.
     */
    private fun showPopupFailCardScan() {
        TwoButtonPopupDialog(requireContext()).apply {
            initView(
                iconMainResId = R.drawable.icon_mark_60,
                strMainDesc = getString(R.string.main_msg_fail_card_scan),
                strSubDesc = getString(R.string.sub_msg_fail_card_scan),
                strLeft = getString(R.string.enter_card_info_manually),
                onLeftListener = {
                    dismiss()

                    moveCardDirectInput()
                },
                strRight = getString(R.string.retry),
                onRightListener = {
                    dismiss()
                }
            )

            show()
        }
    }
}
