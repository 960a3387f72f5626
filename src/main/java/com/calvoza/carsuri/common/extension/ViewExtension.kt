/*
 * Extension helpers for navigation, toolbars, WebViews, click throttling, Glide image loading,
 * text styles and fade animations. Each helper is independent and acts only on the receiver or
 * arguments it is given. The one shared state is the top-level isClicked flag: every listener made
 * by setOnSingleClickListener reads and writes it, so a click on one view can block clicks on any
 * other view for the throttle interval.
 */
package com.calvoza.carsuri.common.extension

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.calvoza.carsuri.common.AppApplication
import com.calvoza.carsuri.ui.platform.BaseViewModel
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.LayoutToolbarBinding
import com.google.android.material.snackbar.Snackbar
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Fetches the ViewModel from the store owned by the back stack entry of navigation graph
 * foundNavId, so the instance is shared by all destinations in that graph. The Navigation library
 * throws IllegalArgumentException when that graph is not on the back stack.
 */
inline fun <reified FoundViewModel : BaseViewModel> NavController.getAnotherViewModel(
    foundNavId: Int,
    foundViewModelClass: Class<FoundViewModel>
) = ViewModelProvider(this.getViewModelStoreOwner(foundNavId)).get(
    foundViewModelClass
)

/**
 * True only when the controller's current graph has the id nav_main.
 */
fun NavController.isCurrentGraphNavMain(): Boolean {
    return graph.id == R.id.nav_main
}


// Callers use both forms: initToolbar(binding.title, ...) and binding.title.initToolbar(...)
@JvmName("initToolbarOn")
fun LayoutToolbarBinding.initToolbar(
    title: String? = null,
    leftIcon: Int? = null,
    rightIcon: Int? = null,
    leftText: String? = null,
    rightText: String? = null,
    leftClick: (() -> Unit)? = null,
    @ColorRes rightColor: Int = R.color.primary_black,
    rightClick: (() -> Unit)? = null,
    @DrawableRes rightDrawableIcon: Int? = null,
) = initToolbar(this, title, leftIcon, rightIcon, leftText, rightText, leftClick, rightColor, rightClick, rightDrawableIcon)

/**
 * Fills the shared toolbar layout. Left and right each have an icon and a text view, and both
 * views on a side call the same callback. Passing null for a text calls setVisibility(false) on
 * that text view; passing null for leftIcon hides ivLeft.
 */
fun initToolbar(
    toolbar: LayoutToolbarBinding,
    title: String? = null,
    leftIcon: Int? = null,
    rightIcon: Int? = null,
    leftText: String? = null,
    rightText: String? = null,
    leftClick: (() -> Unit)? = null,
    @ColorRes rightColor: Int = R.color.primary_black,
    rightClick: (() -> Unit)? = null,
    @DrawableRes rightDrawableIcon: Int? = null,
) {
    // The title is always prefixed with the prefix string resource, so a null title shows just the
    // prefix.
    toolbar.tvTitle.text =
        AppApplication.applicationContext().getString(R.string.prefix) + (title ?: "")
    toolbar.ivLeft.setImageResource(leftIcon ?: 0)
    toolbar.ivLeft.isGone = leftIcon == null

    // ivRight keeps its visibility whatever rightIcon is; a null icon sets resource 0, which
    // clears the image.
    toolbar.ivRight.setImageResource(rightIcon ?: 0)

    toolbar.ivLeft.setOnSingleClickListener { leftClick?.invoke() }
    toolbar.ivRight.setOnSingleClickListener { rightClick?.invoke() }

    if (leftText != null)
        toolbar.tvLeft.text = leftText
    else
        toolbar.tvLeft.setVisibility(false)
    toolbar.tvLeft.setOnSingleClickListener { leftClick?.invoke() }

    if (rightText != null) {
        toolbar.tvRight.text = rightText
        // rightColor applies only when rightText is given.
        toolbar.tvRight.setTextColor(toolbar.root.context.getColor(rightColor))
    } else
        toolbar.tvRight.setVisibility(false)
    toolbar.tvRight.setOnSingleClickListener { rightClick?.invoke() }

    if (rightDrawableIcon != null)
        // Places the drawable at the start (left) of the right text.
        toolbar.tvRight.setCompoundDrawablesWithIntrinsicBounds(rightDrawableIcon, 0, 0, 0)
}

fun WebView.initDefaultSettings(
    webviewClient: WebViewClient? = null,
    chromeClient: WebChromeClient? = null,
) {
    // textZoom 100 keeps page text at 100% regardless of the system font size setting.
    settings.apply {
        javaScriptEnabled = true
        displayZoomControls = false
        setSupportZoom(true)
        builtInZoomControls = true
        loadsImagesAutomatically = true
        useWideViewPort = true
        loadWithOverviewMode = true
        setSupportMultipleWindows(true) // 새창 띄우기 허용여부
        javaScriptCanOpenWindowsAutomatically = true // 자바스크립트 새창 띄우기(멀티뷰) 허용여부
        setNeedInitialFocus(true)
        setGeolocationEnabled(true)
        domStorageEnabled = true
        textZoom = 100
    }

    // This switch is static, so it applies to every WebView in the process, not only this one.
    WebView.setWebContentsDebuggingEnabled(false)

    // A null argument is replaced by a default client, so links load inside this WebView and there
    // is always a chrome client to receive window and geolocation requests.
    this.webViewClient = webviewClient ?: WebViewClient()
    this.webChromeClient = chromeClient ?: WebChromeClient()
}

//single click
var isClicked: Boolean = false
/**
 * Throttles clicks. The first click sets both the global isClicked flag and this listener's
 * canClick flag, runs block, and schedules a reset after intervalMs. Example with the 300 ms
 * default: a tap at t=0 runs block, and any tap on any throttled view before t=300 is dropped.
 */
inline fun <reified T : View> T.setOnSingleClickListener(intervalMs: Long = 300L, crossinline block: (T) -> Unit) {
    val canClick = AtomicBoolean(true)

    this.setOnClickListener { view ->
        if (!isClicked) {
            isClicked = true
            if (canClick.getAndSet(false)) {
                val postMills = intervalMs
                // Both flags are cleared together in one posted runnable, so they become clickable
                // again at the same moment.
                view.postDelayed({
                    canClick.set(true)
                    isClicked = false
                }, postMills)

                block(view as T)
            }
        }
    }
}

//single long click
inline fun <reified T : View> T.setOnSingleLongClickListener(crossinline block: (T) -> Unit) {

    this.setOnLongClickListener { view ->
        block(view as T)
        // Returning true consumes the long press, so no ordinary click follows it.
        true
    }
}

fun View.showSnackBar(msg: String) {
    Snackbar.make(this, msg, Snackbar.LENGTH_SHORT).show()
}

/**
 * Loads a bitmap with a placeholder. A value containing "http" anywhere is used as the URL; any
 * other value is treated as a file name and appended to a fixed media-files base path. For
 * example, "a1.png" becomes that base path followed by a1.png.
 */
fun View.displayImage(
    targetView: ImageView,
    resIdPlaceHolder: Int,
    downloadUrl: String
) {
    Glide
        .with(this)
        .asBitmap()
        .load(
            if (downloadUrl.contains("http") || downloadUrl.contains("https"))
                downloadUrl
                else
                "https://api.media-host.example/api/medias/v1/files/" + downloadUrl,
        )
        .placeholder(resIdPlaceHolder)
        .addListener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>?,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide go on to call the target's onLoadFailed.
                targetView.scaleType = ImageView.ScaleType.FIT_CENTER
                return false
            }

            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Returning true tells Glide this listener has handled the bitmap, so the listener
                // sets the scale type and image itself.
                targetView.scaleType = ImageView.ScaleType.FIT_XY
                targetView.setImageBitmap(resource)
                return true
            }
        })
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                targetView.setImageBitmap(resource)
            }

            // Without a placeholder (resIdPlaceHolder 0) the view keeps the picture it has.
            override fun onLoadStarted(placeholder: Drawable?) {
                placeholder?.let { targetView.setImageDrawable(it) }
            }

            // Shows whatever drawable Glide passes on failure, if any.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                errorDrawable?.let { targetView.setImageDrawable(it) }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
}

/**
 * When isFitXy is false, the view keeps its current scale type.
 */
fun View.displayImage(
    targetView: ImageView,
    url: String,
    isFitXy: Boolean = true
) {
    if (isFitXy){
        targetView.scaleType = ImageView.ScaleType.FIT_XY
        targetView.adjustViewBounds = true
    }
    Glide.with(this).load(url).into(targetView)
}

/**
 * Local resources always stretch to fill the view while adjusting its bounds.
 */
fun View.displayImage(
    targetView: ImageView,
    resId: Int,
) {
    targetView.scaleType = ImageView.ScaleType.FIT_XY
    targetView.adjustViewBounds = true
    Glide.with(this).load(resId).into(targetView)
}

/**
 * Skips both the disk and memory caches, so each call fetches the image again. This suits content
 * that changes at the same URL.
 */
fun nonCacheDisplayImage(
    context: Context,
    targetView: ImageView,
    url: String
) {
    Glide.with(context)
        .asBitmap()
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .addListener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>?,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            // Returning true tells Glide the listener has handled the bitmap and shown it fitted
            // and centred.
            override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                targetView.scaleType = ImageView.ScaleType.FIT_CENTER
                targetView.adjustViewBounds = true
                targetView.setImageBitmap(resource)
                return true
            }
        })
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                targetView.scaleType = ImageView.ScaleType.FIT_CENTER
                targetView.adjustViewBounds = true
                targetView.setImageBitmap(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
}

/**
 * On API 23 and above it uses the single-argument setTextAppearance; older versions use the
 * context overload.
 */
fun TextView.setStyle(resIdStyle : Int){
    if (Build.VERSION.SDK_INT >= 23)
        this.setTextAppearance(resIdStyle)
    else
        this.setTextAppearance(this.context, resIdStyle)
}

fun AppCompatTextView.setStyle(resIdStyle : Int){
    if (android.os.Build.VERSION.SDK_INT >= 23)
        this.setTextAppearance(resIdStyle)
    else
        this.setTextAppearance(this.context, resIdStyle)
}

fun RadioButton.setStyle(resIdStyle : Int){
    if (Build.VERSION.SDK_INT >= 23)
        this.setTextAppearance(resIdStyle)
    else
        this.setTextAppearance(this.context, resIdStyle)
}

/**
 * Calls setVisibility(true), then animates alpha from 0 to 1 over 800 ms. endAnimation runs only
 * when the animation ends, because the cancel callback does nothing.
 */
fun View.fadeIn(startAnimation : (() -> Unit)? = null, endAnimation :(() -> Unit)? = null) {
    this.setVisibility(true)
    val animator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
    animator.duration = 800
    animator.addListener(object : Animator.AnimatorListener{
        override fun onAnimationStart(animation: Animator) {
            startAnimation?.invoke()
        }

        override fun onAnimationEnd(animation: Animator) {
            // Removes the listener from the animator once it has finished.
            animator.removeListener(this)
            endAnimation?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

    })
    animator.start()
}
fun View.fadeOut(startAnimation : (() -> Unit)? = null, endAnimation :(() -> Unit)? = null) {
    // Calls setVisibility(true) first so the fade is visible. setVisibility(false) is called once
    // alpha reaches 0, before endAnimation runs.
    this.setVisibility(true)
    val animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
    animator.duration = 800
    animator.addListener(object : Animator.AnimatorListener{
        override fun onAnimationStart(animation: Animator) {
            startAnimation?.invoke()
        }

        override fun onAnimationEnd(animation: Animator) {
            this@fadeOut.setVisibility(false)
            animator.removeListener(this)
            endAnimation?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

    })
    animator.start()

}
