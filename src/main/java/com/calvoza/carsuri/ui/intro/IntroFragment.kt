/*
 * Decides where the app goes after launch while a splash video plays. showUi picks one of two
 * bundled videos and sets isFinishVideo once playback ends or fails. Meanwhile initialize fetches
 * the push token and either routes to onboarding or permit, or asks the view model for a
 * device-token inquiry. The observers react to the view model's refresh-token and update-check
 * results. nextStep does the actual navigation, and it does nothing until isFinishVideo is true,
 * so navigation always waits for the video however the triggers are ordered.
 */
package com.calvoza.carsuri.ui.intro

import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.calvoza.carsuri.common.AppApplication
import com.calvoza.carsuri.common.extension.showSnackBar
import com.calvoza.carsuri.db.CarsuriDatabase
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.popup.OneButtonPopupDialog
import com.calvoza.carsuri.ui.popup.TwoButtonPopupDialog
import com.calvoza.carsuri.utill.DeviceUtil
import com.calvoza.carsuri.utill.SettingPref
import com.calvoza.carsuri.utill.UserPref
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentIntroBinding
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

class IntroFragment :
    BaseFragment<IntroViewModel, FragmentIntroBinding>(
        IntroViewModel::class.java,
        R.layout.fragment_intro,
        R.id.nav_intro
    ) {
    /**
     * Set only by the video completion and error listeners. Every navigation path checks it, so
     * the screen stays on the video until playback has ended or failed.
     */
    private var isFinishVideo = false
    override fun initialize() {
        showUi()

        if (!SettingPref.isMigration17to18) {
            context?.let { ctx ->
                // result is not used yet
                CarsuriDatabase
                    .getInstance(ctx)
                    .getCalvozaPushDAO()
                    .getNotice(UserPref.userId)
                    .any { it.isRead }
            }
        }

        activity?.let {
            viewModel.isRequestProcessing.removeObservers(it)
        }

        // The token request runs in parallel with the video. If it fails, token stays empty and
        // the stored UserPref.push_token is left unchanged.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            var token = ""
            if (it.isSuccessful) {
                token = it.result
                UserPref.push_token = token
            }
            Timber.e("push token : $token")
            // Posting to the root view defers the navigation decision to the view's message queue,
            // after the listener returns.
            binding.root.post {
                CoroutineScope(Dispatchers.Main).launch {
                    when {
                        SettingPref.isDisplayOnBoarding -> {
                            // The onboarding and permit branches only proceed if the video has
                            // already ended. If it has not, the completion listener's nextStep
                            // call takes over. With no access token, nextStep reaches these same
                            // two branches.
                            if (!isFinishVideo) return@launch
                            Timber.i("navigate to onBoarding on fcm add listener")
                            findNavController().navigate(
                                IntroFragmentDirections.actionIntroFragmentToOnboardingFragment()
                            )
                        }

                        SettingPref.isDisplayAppPermit -> {
                            if (!isFinishVideo) return@launch
                            Timber.i("navigate to Permit on fcm add listener")
                            findNavController().navigate(
                                IntroFragmentDirections.actionIntroFragmentToAppPermitFragment()
                            )
                        }

                        else -> {
                            Timber.i("navigate to device-token register on fcm add listener")

                            // Only the branch that is not gated on the video, because the server
                            // round trip can overlap playback. Any navigation that follows still
                            // goes through nextStep's isFinishVideo check.
                            viewModel.reqGetDeviceTokenInquiry(
                                DeviceUtil.getEncodeDeviceId(AppApplication.applicationContext()),
                                token
                            )
                        }
                    }
                }
            }
        }
    }

    override fun observer() {
        // Only a true result triggers the properties request; false is ignored here.
        viewModel.refreshTokenResult.observe(viewLifecycleOwner) {
            if (it) {
                Timber.i("observed refresh token")
                binding.root.showSnackBar("로그인에 성공하였습니다.")
                viewModel.reqGetProperties()
            }
        }

        // Fires on every emission, whatever its value. The dialog it shows has a single button,
        // and that button closes the app.
        viewModel.isForceUpdate.observe(viewLifecycleOwner) {
            val message = getString(R.string.app_forse_update_message)
            showUpdatePopup(message)
        }

        // An update prompt replaces navigation entirely. Only a false value moves on to nextStep.
        viewModel.isUpdate.observe(viewLifecycleOwner) {
            when (it) {
                true -> {
                    val message = getString(R.string.app_update_message)
                    showUpdateEncouragePopup(message)
                }
                false -> {
                    Timber.i("observed isUpdate")
                    nextStep()
                }
            }
        }
    }

    /**
     * Can be called by the isUpdate observer, the completion listener and the error listener, so
     * it may run more than once. The isFinishVideo gate makes every call before the video ends a
     * no-op.
     */
    private fun nextStep() {
        Timber.i("nextStep")
        CoroutineScope(Dispatchers.Main).launch {
            if (!isFinishVideo) return@launch
            // A stored access token is treated as a logged-in user, who goes straight to the main
            // graph after the car and badge requests start.
            if (UserPref.access_token.isNotEmpty()) {
                activityViewModel.reqGetCarZoomBadge()

                activityViewModel.getTireSize()
                activityViewModel.reqGetMyCar(UserPref.last_my_car_id)

                // The observer removes itself after its first emission, so the graph is replaced
                // only once. A later selectMyCar update cannot reset navigation.
                activityViewModel.selectMyCar.observe(viewLifecycleOwner) {
                    Timber.i("observed select-my-car")
                    findNavController().apply {
                        // Replacing the whole graph, rather than navigating to a destination,
                        // makes myGarageFragment the root of a new graph. The intro screen is then
                        // no longer part of the navigation.
                        val navGraph = navInflater.inflate(R.navigation.nav_main).apply {
                            setStartDestination(R.id.myGarageFragment)
                        }
                        // With no selected car the graph starts without arguments. Otherwise the
                        // start destination receives lastSelectId from UserPref.last_my_car_id,
                        // not from the emitted value.
                        if (it == null) {
                            Timber.i("navigate to main on observe select-my-car")
                            graph = navGraph
                        } else {
                            Timber.i("navigate to main (add bundle) on observe select-my-car")
                            setGraph(
                                navGraph,
                                bundleOf("lastSelectId" to UserPref.last_my_car_id)
                            )
                        }
                    }
                    activityViewModel.selectMyCar.removeObservers(viewLifecycleOwner)
                }
            } else {
                // Logged-out order: onboarding first, then the permit screen, then login or main.
                // The main graph is used only when UserPref.isViewUser is true.
                when {
                    SettingPref.isDisplayOnBoarding -> {
                        Timber.i("navigate to onBoarding in nextStep function")
                        findNavController().navigate(
                            IntroFragmentDirections.actionIntroFragmentToOnboardingFragment()
                        )
                    }

                    SettingPref.isDisplayAppPermit -> {
                        Timber.i("navigate to permit in nextStep function")
                        findNavController().navigate(
                            IntroFragmentDirections.actionIntroFragmentToAppPermitFragment()
                        )
                    }

                    else -> {
                        activityViewModel.reqGetCarZoomBadge()
                        if (!UserPref.isViewUser) {
                            findNavController().apply {
                                val navGraph =
                                    navInflater.inflate(R.navigation.nav_login).apply {
                                        setStartDestination(R.id.snsLoginFragment)
                                    }
                                Timber.i("navigate to login in nextStep function")
                                graph = navGraph
                            }
                        } else {
                            findNavController().apply {
                                val navGraph =
                                    navInflater.inflate(R.navigation.nav_main).apply {
                                        setStartDestination(R.id.myGarageFragment)
                                    }
                                Timber.i("navigate to main in nextStep function")
                                graph = navGraph
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Used for forced updates. Its only button dismisses the dialog, opens the store URL with
     * ACTION_VIEW and finishes the activity, so the user cannot continue in the app.
     */
    private fun showUpdatePopup(message: String) {
        val dialog = OneButtonPopupDialog(requireContext())
        val activity = requireActivity()
        val uri = Uri.parse(getString(R.string.play_store_url))
        val title = getString(R.string.app_update)
        val okText = getString(R.string.ok)
        dialog.initView(
            iconResId = R.drawable.icon_mark_60,
            strMainDesc = title,
            strSubDesc = message,
            strConfirm = okText,
            onConfirmListener = {
                Timber.d("go store")
                dialog.dismiss()
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = uri
                }
                activity.startActivity(intent)
                activity.finish()
            }
        )
        // Guards against calling show on a dialog that is already visible.
        if (dialog.isShowing.not()) {
            dialog.show()
        }
    }

    /**
     * Used for optional updates. The left button only dismisses the dialog, while the right button
     * opens the store and finishes the activity, the same as the forced popup.
     */
    private fun showUpdateEncouragePopup(message: String) {
        val dialog = TwoButtonPopupDialog(requireContext())
        val activity = requireActivity()
        val uri = Uri.parse(getString(R.string.play_store_url))
        val title = getString(R.string.app_update)
        val noText = getString(R.string.no)
        val okText = getString(R.string.ok)

        dialog.initView(
            iconMainResId = R.drawable.icon_mark_60,
            strMainDesc = title,
            strSubDesc = message,
            strLeft = noText,
            onLeftListener = { dialog.dismiss() },
            strRight = okText,
            onRightListener = {
                Timber.d("go store")
                dialog.dismiss()
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = uri
                }
                activity.startActivity(intent)
                activity.finish()
            },
            isBackKey = false
        )
        if (dialog.isShowing.not()) {
            dialog.show()
        }
    }

    /**
     * Launched on the main dispatcher because it touches views. It does nothing if the fragment
     * has no context at that moment.
     */
    private fun showUi() {
        MainScope().launch {
            context?.let { ctx ->
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // On API 26 and later, AUDIOFOCUS_NONE keeps VideoView from requesting audio
                    // focus. Older versions have no such setter, so the else branch requests
                    // STREAM_MUSIC focus directly.
                    binding.videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
                } else {
                    ctx.getSystemService(android.content.Context.AUDIO_SERVICE)
                        .let { it as android.media.AudioManager }
                        .requestAudioFocus(
                            null,
                            android.media.AudioManager.STREAM_MUSIC,
                            android.media.AudioManager.AUDIOFOCUS_GAIN
                        )
                }

                // Normal end of playback, which opens the nextStep gate.
                binding.videoView.setOnCompletionListener {
                    Timber.i("listen complete play video")
                    isFinishVideo = true
                    nextStep()
                }

                binding.videoView.setOnErrorListener { mediaPlayer, i, i2 ->
                    Timber.i("occur error complete play video")

                    // The guard keeps an error from calling nextStep again if the video already
                    // finished.
                    if (!isFinishVideo) {
                        isFinishVideo = true
                        nextStep()
                    }
                    // Returning true marks the error as handled, so MediaPlayer does not also
                    // invoke the completion listener.
                    return@setOnErrorListener true
                }

                // Playback starts as soon as the media is prepared, with no extra user action.
                binding.videoView.setOnPreparedListener {
                    it.start()
                }

                // Shuffling the two-element range and taking the last item gives 0 or 1 at random.
                // Each branch therefore runs about half the time, and each pairs its own video
                // with a matching background colour.
                if ((0..1).shuffled().last() == 0) {
                    binding.clRoot.setBackgroundColor(
                        ContextCompat.getColor(ctx, R.color.primary_white)
                    )

                    // android.resource URIs address a raw resource by package name and resource
                    // id.
                    binding.videoView.setVideoURI(
                        Uri.parse(
                            "android.resource://" +
                                ctx.packageName +
                                "/" +
                                R.raw.splash_video02
                        )
                    )
                } else {
                    binding.clRoot.setBackgroundColor(
                        ContextCompat.getColor(ctx, R.color.color_010101)
                    )

                    binding.videoView.setVideoURI(
                        Uri.parse(
                            "android.resource://" +
                                context?.packageName +
                                "/" +
                                R.raw.splash_video01
                        )
                    )
                }
            }
        }
    }
}
