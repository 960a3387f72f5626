/*
 * Shares each touch gesture between this layout's first child and the nearest ViewPager2 above it.
 * onInterceptTouchEvent only inspects each event and then passes it on. The decision is made
 * through requestDisallowInterceptTouchEvent on the parent chain. ACTION_DOWN records the start
 * point and blocks every ancestor from intercepting. Each ACTION_MOVE beyond touch slop then
 * either releases the ancestors or keeps them blocked, depending on the drag direction and on
 * whether the child can still scroll that way. initialX and initialY are the only state kept from
 * one event to the next.
 */
package com.calvoza.carsuri.ui.custom.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue

/**
 * Wraps a horizontally scrolling child placed inside a ViewPager2 page, so a swipe scrolls the
 * child first and turns the page only when the child can scroll no further that way.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The distance in pixels a finger must move before the gesture's direction is judged.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Walks up through the parent views and returns the first ViewPager2, or null when no ancestor
     * is one. It is recomputed on every read.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    /**
     * Only the first child counts; any later children are ignored.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        // Returns the FrameLayout result unchanged, so the handling above never decides
        // interception directly.
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        // Without a ViewPager2 ancestor, the event is left alone.
        val orientation = parentViewPager?.orientation ?: return
        val horizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
        // Nothing to share when the child cannot scroll along the pager's axis at all
        if (!canChildScroll(horizontal, -1f) && !canChildScroll(horizontal, 1f)) return

        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            // Until the direction is known, no ancestor may take the gesture.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            val along = if (horizontal) dx else dy
            val across = if (horizontal) dy else dx
            // While both axes stay within touch slop nothing changes, so the ancestors stay
            // blocked.
            if (along.absoluteValue > touchSlop || across.absoluteValue > touchSlop) {
                if (across.absoluteValue > along.absoluteValue) {
                    // A gesture across the pager's axis belongs to the parents
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // The child keeps the gesture while it can still scroll that way
                    parent.requestDisallowInterceptTouchEvent(canChildScroll(horizontal, along))
                }
            }
        }
    }

    private fun canChildScroll(horizontal: Boolean, delta: Float): Boolean {
        // The direction is the negated sign of the drag. Dragging right by 30 px asks whether the
        // child can scroll left (-1), because content follows the finger. A delta of 0 gives 0.
        val direction = -delta.sign()
        return when (horizontal) {
            // With no child, neither direction can scroll.
            true -> child?.canScrollHorizontally(direction) ?: false
            false -> child?.canScrollVertically(direction) ?: false
        }
    }

    /**
     * Returns 1 for a positive value, -1 for a negative one, and 0 for zero or NaN.
     */
    private fun Float.sign(): Int = if (this > 0) 1 else if (this < 0) -1 else 0
}
