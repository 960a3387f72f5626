/*
 * Base for data-binding activities: onCreate inflates the layout into binding, pads the root by
 * the system bar insets on API 35 and above, then runs the subclass hooks onRestoreInCreate,
 * initialize and observer in that order. Every finger lift anywhere in the window hides the soft
 * keyboard, and the screen orientation is fixed by API level whatever callers request.
 */
package com.calvoza.carsuri.ui.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.calvoza.carsuri.common.LifecycleCallbacks

abstract class BaseActivity<BINDING : ViewDataBinding>(private val layoutResId: Int) : AppCompatActivity() {

    abstract fun onRestoreInCreate(savedInstanceState: Bundle?)
    abstract fun initialize()
    abstract fun observer()

    protected lateinit var binding: BINDING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before the inset listener and the hooks, since both read binding, and a
        // lateinit binding throws if it is read earlier.
        binding = DataBindingUtil.setContentView(this, layoutResId)

        // Android 35 Edge to Edge 대응
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // This assumes the root's parent supplies MarginLayoutParams; any other layout
                // params type throws ClassCastException here.
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = systemBars.left
                layoutParams.topMargin = systemBars.top
                layoutParams.rightMargin = systemBars.right
                layoutParams.bottomMargin = systemBars.bottom
                view.layoutParams = layoutParams
                // Consuming the insets stops them reaching child views, so these root margins are
                // the only inset handling.
                WindowInsetsCompat.CONSUMED
            }
        }

        // This lets LiveData bound in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        onRestoreInCreate(savedInstanceState)
        initialize()
        observer()
    }

    override fun onNewIntent(intent: Intent?) {
        LifecycleCallbacks.log(this, "onNewIntent -> intent: $intent")
        super.onNewIntent(intent)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // This runs on every finger lift before normal dispatch, so a tap outside a field closes
        // the keyboard.
        if (ev.action == MotionEvent.ACTION_UP) {
            hideKeyboard()
        }
        return super.dispatchTouchEvent(ev)
    }

    fun hideKeyboard() {
        val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // With nothing focused there is no window token to hide the keyboard from, so the method
        // returns early.
        val currentFocusView = currentFocus ?: return
        inputManager.hideSoftInputFromWindow(currentFocusView.windowToken, 0)
        currentFocusView.clearFocus()
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // The argument is ignored: API 26 always gets UNSPECIFIED, and every other level gets
        // PORTRAIT.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        } else {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
    }
}
