/*
 * Login choice button that shows a title and an icon, both set by callers through the bound views.
 */
package com.calvoza.carsuri.ui.custom.login

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ViewSelectLoginButtonBinding

class SelectLoginButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayoutCompat(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout is added to this view at once and needs no
     * addView. It is public so callers can reach tv and iv directly.
     */
    val binding: ViewSelectLoginButtonBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_select_login_button, this, true
    )

    fun setBtnTitle(title: String) {
        binding.run {
            tv.text = title
        }
    }

    fun setBtnDrawble(img: Drawable) {
        binding.run {
            iv.setImageDrawable(img)
        }
    }
}
