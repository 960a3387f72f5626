/*
 * Custom ConstraintLayout row that shows an icon, a main text and a sub text, which stay unset
 * until init is called after construction.
 */
package com.calvoza.carsuri.ui.custom.auth

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlafen.carpro2.databinding.ViewAppPermitBinding

class AppPermitView (context : Context, attrs : AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding = ViewAppPermitBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        // The binding is inflated with attachToParent false, so its root is attached here once;
        // without this step the row stays empty.
        addView(binding.root)
    }

    fun init(iconResId : Int, mainDesc : String, subDesc : String) {
        binding.ivIcon.setImageResource(iconResId)
        binding.tvMainDesc.text = mainDesc
        binding.tvSubDesc.text = subDesc

    }
}
