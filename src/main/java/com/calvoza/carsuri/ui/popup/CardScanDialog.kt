/*
 * Shows a full-screen, untitled dialog that loops a Lottie animation while a card is scanned.
 * display() restarts the animation and shows the dialog only when it is hidden. dismiss() queues
 * the animation stop on the main looper and then closes the dialog. dismissIfShowing() closes it
 * and checks once more 300 ms later.
 */
package com.calvoza.carsuri.ui.popup

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import com.airbnb.lottie.LottieDrawable
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.DialogCardScanBinding
import timber.log.Timber

class CardScanDialog(context: Context) : Dialog(context, R.style.LoadingStyle) {
    private val binding = DialogCardScanBinding.inflate(LayoutInflater.from(context))

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(binding.root)
        binding.lottieView.playAnimation()
        // The animation then loops until dismiss cancels it.
        binding.lottieView.repeatCount = LottieDrawable.INFINITE
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    // region Override
    override fun dismiss() {
        Timber.i("loading dialog dismiss")
        // The stop runs on a later main-looper turn, after super.dismiss() has returned.
        Handler(Looper.getMainLooper()).post {
            // 애니메이션 완전히 종료: Lottie 애니메이션의 재생을 취소하고 현재 애니메이션을 멈춥니다.
            binding.lottieView.cancelAnimation()
            binding.lottieView.clearAnimation()
        }
        super.dismiss()
    }
    // endregion

    // region View
    fun display() {
        if (!this.isShowing) {
            // The animation is restarted because an earlier dismiss cancelled it.
            binding.lottieView.playAnimation()
            show()
        }
    }

    fun dismissIfShowing() {
        if (this.isShowing) {
            dismiss()
            // If the dialog still reports showing after 300 ms, dismiss is called once more.
            Handler(Looper.getMainLooper()).postDelayed({
                if (this.isShowing) dismiss()
            }, 300)
        }
    }
    // endregion
}
