/*
 * Rounds an image view's corners by clipping its drawing to a rounded path, with an optional
 * outline stroke. The constructor reads a shared radius, per-corner overrides, a stroke color and
 * a stroke width from styled attributes into fields. onDraw rebuilds the path from those fields on
 * every pass. On Lollipop and later it also hands the shared radius to an outline provider and
 * turns on outline clipping.
 */
package com.talverex.simsale.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.widget.ImageView
import com.talverex.simsale.R
import app.ui.common.RoundedOutlineProvider
import kotlin.jvm.internal.Ref

/**
 * Rounded image view.
 */
@SuppressLint("AppCompatCustomView")
class RoundedImageView(context: Context?, attrs: AttributeSet?) : ImageView(context, attrs) {

    val path = Path()
    val rect = Rect()
    val rectf = RectF()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Eight floats, one x and one y radius per corner, in the order Path.addRoundRect expects:
     * top-left, top-right, bottom-right, bottom-left.
     */
    val arrayRadius = FloatArray(8)
    var strokeWidth: Float = 0f

    // default radius.
    fun getDefaultRadius(): Float = 0f

    init {
        var ta: TypedArray? = context?.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, 0, 0)
        ta?.let {
            // radius shared by all corners, handed to the outline provider as well
            val radius = Ref.FloatRef()
            // Starts at 0 and is replaced by attribute 0 when present; each corner without its own
            // attribute falls back to this value.
            radius.element = getDefaultRadius()
            if (it.hasValue(0)) {
                radius.element = it.getDimension(0, getDefaultRadius())
            }
            // Example: a shared radius of 8 with only attribute 4 set to 12 gives [8, 8, 12, 12,
            // 8, 8, 8, 8].
            if (it.hasValue(3)) {
                val topLeftRadius = it.getDimension(3, getDefaultRadius())
                arrayRadius[0] = topLeftRadius
                arrayRadius[1] = topLeftRadius
            } else {
                arrayRadius[0] = radius.element
                arrayRadius[1] = radius.element
            }
            if (it.hasValue(4)) {
                val topRightRadius = it.getDimension(4, getDefaultRadius())
                arrayRadius[2] = topRightRadius
                arrayRadius[3] = topRightRadius
            } else {
                arrayRadius[2] = radius.element
                arrayRadius[3] = radius.element
            }
            if (it.hasValue(1)) {
                val bottomRightRadius = it.getDimension(1, getDefaultRadius())
                arrayRadius[4] = bottomRightRadius
                arrayRadius[5] = bottomRightRadius
            } else {
                arrayRadius[4] = radius.element
                arrayRadius[5] = radius.element
            }
            if (it.hasValue(2)) {
                val bottomLeftRadius = it.getDimension(2, getDefaultRadius())
                arrayRadius[6] = bottomLeftRadius
                arrayRadius[7] = bottomLeftRadius
            } else {
                arrayRadius[6] = radius.element
                arrayRadius[7] = radius.element
            }

            // stroke color attribute
            if (it.hasValue(5)) {
                // The stroke color is gray unless attribute 5 supplies one.
                paint.color = it.getColor(5, Color.GRAY)
            } else {
                paint.color = Color.GRAY
            }

            // stroke width attribute
            strokeWidth = if (it.hasValue(6)) {
                it.getDimension(6, 0f)
            } else {
                0f
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The outline provider receives only the shared radius holder, not the per-corner
                // values in arrayRadius.
                outlineProvider =
                    RoundedOutlineProvider(this, radius)
                clipToOutline = true
            }
        }

    }

    override fun onDraw(canvas: Canvas) {
        // The path is rebuilt from the current size and radii on each draw, so resizes and
        // setRadios take effect on the next draw.
        rectf.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rectf, arrayRadius, Path.Direction.CCW)
        // Clipping before super.onDraw keeps the image inside the rounded shape. The stroke is
        // centered on the same path and also clipped, so only its inner half shows.
        canvas?.clipPath(path)
        super.onDraw(canvas)
        if (strokeWidth > 0) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            canvas?.drawPath(path, paint)
        }
        path.close()
    }

    /**
     * Set rounded radios.
     */
    fun setRadios(radios: Float) {
        // Sets both the x and y radius of every corner to the same value.
        for (i in 0..7) {
            arrayRadius[i] = radios
        }
    }

}
