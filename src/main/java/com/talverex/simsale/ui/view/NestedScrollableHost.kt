package com.talverex.simsale.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * A view that sits in between a ViewPager2 and its page content, linking both their scroll
 * gestures. While the child can scroll in the direction of the gesture, the parent pager is
 * blocked from intercepting it; otherwise the gesture propagates to the parent pager, so it can
 * change page.
 */
class NestedScrollableHost(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f

    init {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
    }

    private fun getChild(): View? = if (childCount > 0) getChildAt(0) else null

    /**
     * Finds the nearest ViewPager2 ancestor at any depth. It returns null when there is none, and
     * events then go straight to super.
     */
    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    /**
     * Checks if the child view can scroll in a given direction to know whether to allow its parent
     * ViewPager to intercept the touch or not.
     */
    fun canScroll(orientation: Int, delta: Float): Boolean {
        // Scroll direction is opposite to finger movement. A positive delta (finger toward the
        // end) checks direction -1.
        val direction = -Math.signum(delta).toInt()
        // ViewPager2 orientation is only horizontal or vertical. Any other value throws.
        return when (orientation) {
            LinearLayout.HORIZONTAL -> getChild()?.canScrollHorizontally(direction) ?: false
            LinearLayout.VERTICAL -> getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val parentVP = getParentViewPager()
        parentVP?.let {
            val childView = it
            val orientation = childView.orientation
            // Early return if child can't scroll in same direction as parent
            if (!canScroll(orientation, -1f) && !canScroll(orientation, 1f)) {
                // This leaves only the let block, so the event still reaches super below.
                return@let
            }
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = e.x
                    initialY = e.y
                    // Claims the gesture on down until its direction is known.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - initialX
                    val dy = e.y - initialY
                    val isVpHorizontal = orientation == LinearLayout.HORIZONTAL

                    // halve the movement along the pager's orientation
                    val scaledDx = abs(dx) * (if (isVpHorizontal) .5f else 1f)
                    val scaledDy = abs(dy) * (if (isVpHorizontal) 1f else .5f)

                    if (scaledDx > touchSlop || scaledDy > touchSlop) {
                        // Movement along the pager axis is halved before comparing, so it needs a
                        // clear lead. On a horizontal pager, dx 40 and dy 25 give 20 vs 25, which
                        // counts as perpendicular. At least one scaled value must exceed
                        // touchSlop.
                        if (isVpHorizontal == (scaledDy > scaledDx)) {
                            // Gesture is perpendicular, allow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            val child = getChild() as? ViewPager2
                            // An inner ViewPager2 whose adapter reports exactly Int.MAX_VALUE
                            // items keeps a parallel horizontal gesture, whatever canScroll says.
                            val isAdapterRTL = child?.adapter?.itemCount == Int.MAX_VALUE
                            val shouldHandleRtl = child != null && isAdapterRTL && isVpHorizontal
                            // Gesture is parallel, query child if movement in that direction is possible
                            if (canScroll(orientation, if (isVpHorizontal) dx else dy) || shouldHandleRtl) {
                                // Child can scroll, disallow all parents to intercept
                                parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                // Child cannot scroll, allow all parents to intercept
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }

        // This view never intercepts; only the parent's permission to intercept changes.
        return super.onInterceptTouchEvent(e)
    }

}
