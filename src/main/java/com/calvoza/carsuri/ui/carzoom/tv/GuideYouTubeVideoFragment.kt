/*
 * Shows a guide screen with a close toolbar and three text links, each of which opens an external
 * web page in whatever app handles an ACTION_VIEW intent. Every link's listener uses the same
 * two-stage tap guard. The shared imported isClicked flag blocks taps on all three links, and a
 * per-listener AtomicBoolean blocks repeats on that one link. Both are cleared together 300 ms
 * after an accepted tap.
 */
package com.calvoza.carsuri.ui.carzoom.tv

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.carzoom.CarZoomViewModel
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentGuideYoutubeVideoBinding
import java.util.concurrent.atomic.AtomicBoolean

class GuideYouTubeVideoFragment : BaseFragment<CarZoomViewModel, FragmentGuideYoutubeVideoBinding>(
    CarZoomViewModel::class.java,
    R.layout.fragment_guide_youtube_video,
    R.id.nav_main
) {
    override fun initialize() {
        // The title is empty and the left button goes through the activity's back dispatcher, so
        // any back callbacks registered there run first; while the fragment has no activity the
        // tap does nothing.
        binding.title.initToolbar(
            "",
            R.drawable.btn_close_28,
            leftClick = {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        )

        // YouTube 이용약관
        binding.tvYouTubeTerms.setOnClickListener(object : View.OnClickListener{
            // Starts true so the first tap passes; getAndSet(false) lets exactly one tap through
            // until the delayed runnable sets it back to true.
            var ab = AtomicBoolean(true)
            override fun onClick(v: View) {
                // Example: a tap at 0 ms opens the page and sets both flags; a second tap at 100
                // ms on any of the three links fails this check; after the reset at 300 ms a new
                // tap goes through again.
                if (!isClicked) {
                    isClicked = true
                    if (ab.getAndSet(false)) {
                        // The reset is posted on the tapped view, so it runs on the main thread
                        // about 300 ms later and clears this listener's flag and the shared one in
                        // the same step.
                        v.postDelayed({
                            ab.set(true)
                            isClicked = false
                        }, 300L)

                        (v as AppCompatTextView).apply {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data =
                                Uri.parse("https://www.youtube.com/static?gl=KR&template=terms&noapp=1")
                            startActivity(intent)
                        }
                    }
                }
            }
        })

        // 설정에서 내 동영상 포함여부 설정
        binding.tvSetEmbeddingRestrictions.setOnClickListener(object : View.OnClickListener{
            // Same guard as the terms link but with its own AtomicBoolean, so this link's repeat
            // lock is separate while the shared isClicked still blocks the other two links.
            var ab = AtomicBoolean(true)
            override fun onClick(v: View) {
                if (!isClicked) {
                    isClicked = true
                    if (ab.getAndSet(false)) {
                        v.postDelayed({
                            ab.set(true)
                            isClicked = false
                        }, 300L)

                        (v as AppCompatTextView).apply {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data =
                                Uri.parse("https://support.google.com/youtube/answer/6301625?hl=ko")
                            startActivity(intent)
                        }
                    }
                }
            }
        })

        // 동영상 임베드 옵션 사용
        binding.tvManageVideoEmbedOptions.setOnClickListener(object : View.OnClickListener{
            var ab = AtomicBoolean(true)
            override fun onClick(v: View) {
                if (!isClicked) {
                    isClicked = true
                    if (ab.getAndSet(false)) {
                        v.postDelayed({
                            ab.set(true)
                            isClicked = false
                        }, 300L)

                        (v as AppCompatTextView).apply {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data =
                                Uri.parse("https://support.google.com/youtube/answer/171780?hl=ko")
                            startActivity(intent)
                        }
                    }
                }
            }
        })
    }

    /**
     * Left empty: the screen reacts to no view-model data and only starts outside activities from
     * its click listeners.
     */
    override fun observer() {

    }
}
