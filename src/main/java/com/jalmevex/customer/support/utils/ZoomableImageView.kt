/*
 * An image view whose image is drawn through one shared Matrix, moved by one-finger drags,
 * pinch-zoomed between 1x and 5x, and toggled between 1x and 2x by double-tap. The touch listener
 * passes every event first to the scale detector, then to the gesture detector, then to
 * handleTouchEvent. The listener classes and handleTouchEvent share matrix and scale, and each
 * writes matrix back to imageMatrix after changing it. The mode field decides whether a move event
 * pans.
 */
package com.jalmevex.customer.support.utils

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import kotlin.math.max
import kotlin.math.min

class ZoomableImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    private val matrix = Matrix()
    private val scaleDetector: ScaleGestureDetector = ScaleGestureDetector(context, ScaleListener())
    private val gestureDetector: GestureDetector = GestureDetector(context, GestureListener())

    /**
     * The zoom factor pinch and double-tap have applied so far. onScale divides by it to turn an
     * absolute target into a relative step.
     */
    private var scale = 1f
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var isZooming = false
    private var isRotating = false
    private var mode = NONE
    private val lastEvent = FloatArray(4)

    companion object {
        private const val NONE = 0
        private const val DRAG = 1
        private const val ZOOM = 2
        private const val ROTATE = 3
    }

    init {
        imageMatrix = matrix
        scaleType = ImageView.ScaleType.MATRIX

        setOnTouchListener { _, event ->
            scaleDetector.onTouchEvent(event)
            gestureDetector.onTouchEvent(event)
            handleTouchEvent(event)
            true
        }
    }

    private fun handleTouchEvent(event: MotionEvent) {
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // Copies the view's current image matrix into matrix before a new gesture starts,
                // so the drag builds on what is on screen.
                matrix.set(imageMatrix)
                lastTouchX = event.x
                lastTouchY = event.y
                mode = DRAG
            }
            // A second finger switches mode to ZOOM, which stops ACTION_MOVE from panning. The
            // pinch itself is handled by scaleDetector.
            MotionEvent.ACTION_POINTER_DOWN -> {
                lastTouchX = event.x
                lastTouchY = event.y
                mode = ZOOM
            }
            MotionEvent.ACTION_MOVE -> {
                if (mode == DRAG) {
                    // The pan is the delta since the last event. For example, a finger moving from
                    // (100, 200) to (130, 190) translates by (30, -10), and updating lastTouchX/Y
                    // makes the next move relative to (130, 190).
                    val dx = event.x - lastTouchX
                    val dy = event.y - lastTouchY
                    matrix.postTranslate(dx, dy)
                    lastTouchX = event.x
                    lastTouchY = event.y
                }
            }
            // Lifting any finger ends panning. The remaining finger of a pinch does not drag until
            // a new ACTION_DOWN.
            MotionEvent.ACTION_POINTER_UP -> mode = NONE
            MotionEvent.ACTION_UP -> mode = NONE
        }

        // Reassigned after every event so the view redraws with whatever translation was just
        // applied.
        imageMatrix = matrix
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Example: scale 4 and scaleFactor 1.5 give 6, which is clamped to 5, so postScale
            // applies 5/4 = 1.25 and scale becomes 5.
            val newScale = max(1f, min(scale * detector.scaleFactor, 5.0f)) // Limit scale between 1x and 5x
            // Scales the current matrix, so a pan made before the pinch is kept.
            matrix.postScale(newScale / scale, newScale / scale, detector.focusX, detector.focusY)
            scale = newScale
            imageMatrix = matrix
            return true
        }
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Any zoom above 1, even 1.1 from a pinch, resets to 1x. Only exactly 1 goes to 2x.
            if (scale > 1f) {
                scale = 1f
            } else {
                scale = 2f
            }
            // setScale replaces the whole matrix, discarding any earlier pan, and scales about the
            // tapped point. For example, after a pinch to 3x, a double-tap leaves an unscaled
            // image with no pan.
            matrix.setScale(scale, scale, e.x, e.y)
            imageMatrix = matrix
            return true
        }
    }
}
