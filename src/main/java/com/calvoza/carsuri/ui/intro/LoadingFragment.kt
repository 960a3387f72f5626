/*
 * Plays a splash video and then pops this fragment off the back stack once loading is done. It
 * picks one of two bundled videos at random and, for users with a stored access token, starts the
 * data requests at the same time. The pop can only happen after the video has finished or failed,
 * and, when a token exists, after the selected car has been observed. Two flags record which of
 * these has happened, so whichever event comes last triggers the pop.
 */
package com.calvoza.carsuri.ui.intro

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.utill.UserPref
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentLoadingBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

class LoadingFragment :
    BaseFragment<IntroViewModel, FragmentLoadingBinding>(
        IntroViewModel::class.java,
        R.layout.fragment_loading,
        R.id.nav_main
    ) {
    /**
     * Set by the completion or error listener so the observer knows the video has already ended.
     */
    private var completeVideoPlay = false
    /**
     * Set by the selectMyCar observer so the video listeners know the car data has already
     * arrived.
     */
    private var completeLoadedData = false

    override fun initialize() {
        // Runs on the main thread; context?.let skips all setup if the fragment has no context.
        MainScope().launch {
            context?.let { context ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    binding.videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
                } else {
                    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    audioManager.requestAudioFocus(
                        null,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN
                    )
                }
                binding.videoView.setOnCompletionListener {
                    Timber.i("listen complete play video")
                    completeVideoPlay = true
                    // Without a token no data load was started, so the video ending is enough;
                    // otherwise the pop waits until the observer has set completeLoadedData.
                    if (UserPref.access_token.isEmpty() || completeLoadedData) {
                        Timber.d("nav.popBackStack in complete play video")
                        findNavController().popBackStack()
                    }
                }
                // A playback error is treated like completion, so a broken video still lets the
                // user through.
                binding.videoView.setOnErrorListener { _, _, _ ->
                    Timber.i("occur error complete play video")
                    completeVideoPlay = true
                    if (UserPref.access_token.isEmpty() || completeLoadedData) {
                        Timber.d("nav.popBackStack in error play video")
                        findNavController().popBackStack()
                    }
                    // Returning true marks the error as handled, so VideoView does not show its
                    // own error dialog.
                    true
                }
                binding.videoView.setOnPreparedListener { player ->
                    player.start()
                }
                // shuffled().last() yields 0 or 1 with equal odds: 0 gives a white background with
                // splash_1, and 1 gives a dark background with box_opening.
                if ((0..1).shuffled().last() == 0) {
                    binding.clRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.primary_white))
                    binding.videoView.setVideoURI(Uri.parse("android.resource://${context.packageName}/${R.raw.splash_1}"))
                } else {
                    binding.clRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_010101))
                    binding.videoView.setVideoURI(Uri.parse("android.resource://${context.packageName}/${R.raw.box_opening}"))
                }

                // These requests run only for a logged-in user, and reqGetMyCar loads the car
                // saved as last_my_car_id.
                if (UserPref.access_token.isNotEmpty()) {
                    viewModel.reqGetProperties()
                    activityViewModel.reqGetCarZoomBadge()
                    activityViewModel.getTireSize()
                    activityViewModel.reqGetMyCar(UserPref.last_my_car_id)
                }
            }
        }
    }

    override fun observer() {
        activityViewModel.selectMyCar.observe(viewLifecycleOwner) {
            Timber.d("observed select-my-car")
            completeLoadedData = true
            // If the video is still playing, the completion or error listener does the pop later;
            // removing the observers stops a later emission from popping a second time.
            if (completeVideoPlay) {
                Timber.d("nav.popBackStack in observe")
                findNavController().popBackStack()
                activityViewModel.selectMyCar.removeObservers(viewLifecycleOwner)
            }
        }
    }
}
