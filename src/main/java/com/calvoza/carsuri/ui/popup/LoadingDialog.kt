/*
 * Shows a full-screen, title-less dialog with an endlessly looping Lottie animation. display
 * restarts the animation only when the dialog is hidden. dismiss posts the animation stop to the
 * main looper before closing the dialog.
 */
package com.calvoza.carsuri.ui.popup

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.DialogLoadingBinding
import timber.log.Timber

class LoadingDialog(context: Context) : Dialog(context, R.style.LoadingStyle) {
    private val binding = DialogLoadingBinding.inflate(LayoutInflater.from(context))

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        binding.lottieView.playAnimation()
        binding.lottieView.repeatCount = ValueAnimator.INFINITE
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun dismiss() {
        Timber.i("loading dialog dismiss")

        // The cancel runs later on the main thread, after this call has already started the
        // dismiss.
        Handler(Looper.getMainLooper()).post {
            binding.lottieView.cancelAnimation()
            binding.lottieView.clearAnimation()
        }

        super.dismiss()
    }

    fun display() {
        if (!isShowing) {
            binding.lottieView.playAnimation()
            this.show()
        }
    }

    fun dismissIfShowing() {
        if (isShowing) {
            this.dismiss()
            // After 300 ms a second dismiss runs, but only if the dialog is showing again by then.
            Handler(Looper.getMainLooper()).postDelayed({ if (isShowing) this.dismiss() }, 300)
        }
    }
}
