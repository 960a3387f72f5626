/*
 * Reports the nested-scroll phases of a NestedScrollView to one optional listener as integer
 * codes. Starting a nested scroll as the child sends stateStart, accepting one from a descendant
 * sends stateDragging, and a stop sends stateEnd. The legacy and typed overloads of each callback
 * behave the same way. Each override notifies the listener before calling super, so the listener
 * sees the phase before the base class handles it.
 */
package com.calvoza.carsuri.ui.custom.common

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.widget.NestedScrollView

class NestedScrollingView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : NestedScrollView(context, attributeSet) {
    companion object {
        const val stateStart = 0
        const val stateDragging = 1
        const val stateEnd = 2
    }

    interface NestedScrollViewScrollStateListener {
        fun onNestedScrollViewStateChanged(state: Int)
    }

    /**
     * Null by default; while it is null, no phase is reported and state keeps its last value.
     */
    private var mScrollListener: NestedScrollViewScrollStateListener? = null
    private var state: Int = 0

    fun setScrollListener(scrollListener: NestedScrollViewScrollStateListener?) {
        mScrollListener = scrollListener
    }

    override fun startNestedScroll(axes: Int): Boolean {
        dispatchScrollState(stateStart)
        return super.startNestedScroll(axes)
    }

    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        dispatchScrollState(stateStart)
        return super.startNestedScroll(axes, type)
    }

    /**
     * Fires on every request from a nested child, even when super then returns false and declines
     * the scroll.
     */
    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        dispatchScrollState(stateDragging)
        return super.onStartNestedScroll(child, target, nestedScrollAxes)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        dispatchScrollState(stateDragging)
        return super.onStartNestedScroll(child, target, axes, type)
    }

    override fun onStopNestedScroll(target: View) {
        dispatchScrollState(stateEnd)
        super.onStopNestedScroll(target)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        dispatchScrollState(stateEnd)
        super.onStopNestedScroll(target, type)
    }

    /**
     * The listener is called first, and state is updated after it. With no listener neither step
     * happens, so state stays 0 from construction.
     */
    private fun dispatchScrollState(state: Int) {
        mScrollListener?.let {
            it.onNestedScrollViewStateChanged(state)

            this.state = state
        }
    }

}
