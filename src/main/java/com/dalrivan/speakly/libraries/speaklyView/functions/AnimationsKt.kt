/*
 * Extension functions that animate Android views: fading, scaling, sliding, revealing, height and
 * size changes, progress, text colour and background cross-fades. Most presets delegate to the
 * generic View.animate, which drives the view's single shared ViewPropertyAnimator, so starting
 * any of them cancels whatever property animation is already running on that view. Animate runs
 * onPre, configures only the non-null properties, then fires onStart and onEnd from a listener.
 * The height, size and int helpers go through animateFloat, which builds and starts a
 * ValueAnimator. Measurement-dependent effects wait for a pre-draw or layout pass so width and
 * height are real.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.annotation.TargetApi
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.AnimRes
import androidx.core.view.OneShotPreDrawListener

import com.dalrivan.speakly.libraries.androidUtils.isAtLeast
import com.dalrivan.speakly.libraries.speaklyView.R

import kotlin.math.hypot

/**
 * Tag key for View.direction, read and written only through that property.
 */
private val ANIMATE_DIRECTION_TAG: Int get() = R.integer.a

/**
 * Grows a clip circle from the centre to the corners; on the else branch the view is only faded
 * in.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
fun View.circularReveal(duration: Long) = this.apply {
    this.show()

    // Deferred to the next pre-draw so width and height are measured; before layout both are 0 and
    // the radius would be 0.
    OneShotPreDrawListener.add(this) {
        if (isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
            // get the final radius for the clipping circle
            val finalRadius = hypot(this.width / 2.0, this.height / 2.0)

            // get the center for the clipping circle
            val cx = this.width / 2
            val cy = this.height / 2

            // Android native animator
            val anim = ViewAnimationUtils.createCircularReveal(
                this,
                cx,
                cy,
                0f,
                finalRadius.toFloat()
            )
            anim.interpolator = AccelerateDecelerateInterpolator()
            anim.duration = duration
            anim.start()
        } else {
            this.fadeIn()
        }
    }
}

/**
 * The first block shrinks viewToDip to sdr in 100 ms, and the second bloops it back to full scale
 * from sdr with overshoot tension 2 over 500 ms.
 */
fun View.dipOnPress(viewToDip: View = this, sdr: Float = 0.97f, onEnd: (View) -> Unit = AnimationsAnimateClosure) = this.apply {
    this.applyPress({
        viewToDip.animate(duration = 100, scaleX = sdr, scaleY = sdr)
    }, {
        viewToDip.bloop(500, 2f, sdr, onEnd)
    })
}

/**
 * Shrinks to half size while fading out, then hides the view.
 */
fun View.disappear(
    duration: Long = 500,
    disableView: View? = this,
    onEnd: (View) -> Unit = AnimationsAnimateClosure
) = this.apply {
    this.animate(
        duration = duration,
        interpolator = AccelerateDecelerateInterpolator(),
        disableView = disableView,
        alpha = 0f,
        scaleX = 0.5f,
        scaleY = 0.5f,
        onPre = AnimationsDisappearClosure2,
        onEnd = {
            it.apply {
                // Scale and alpha are restored after hiding so the next show() displays the view
                // at full size and opacity instead of invisible.
                this.scaleX = 1f
                this.scaleY = 1f
                this.alpha = 1f
                this.hide()
            }.also(onEnd)
        })
}

/**
 * Shows the view, then plays the view-animation resource R.anim.k on it.
 */
fun View.startPresetAnimation() = this.show().startAnimationResource(R.anim.k)

fun View.fadeIn(
    duration: Long = 500,
    disableView: View? = this,
    skipIfVisible: Boolean = false,
    onEnd: () -> Unit = AnimationsFadeInClosure
) = this.takeUnless {
    // an already visible view is not animated again when skipIfVisible is set
    skipIfVisible && this.visibility == View.VISIBLE
}?.animate(
    duration = duration,
    disableView = disableView,
    alpha = 1f,
    onPre = AnimationsFadeInClosure2,
    onEnd = { onEnd() }
) ?: this.also {
    // Skipped path: onEnd still runs, synchronously, so callers get their callback either way.
    onEnd()
}

/**
 * Fades alpha to 0, then hides the view, or makes it invisible when useInvisible is set, so layout
 * space is kept.
 */
fun View.fadeOut(
    duration: Long = 500,
    disableView: View? = this,
    useInvisible: Boolean = false,
    skipIfHidden: Boolean = false,
    onEnd: () -> Unit = AnimationsFadeInClosure
) =
    this.takeIf {
        // With skipIfHidden, a view that is not VISIBLE is not animated and onEnd runs
        // immediately.
        !skipIfHidden || this.visibility == View.VISIBLE
    }?.animate(
        duration = duration,
        disableView = disableView,
        alpha = 0f,
        onPre = AnimationsFadeOutClosure2,
        onEnd = {
            it.apply {
                // Alpha is reset to 1 so the view is opaque when shown again; visibility alone now
                // keeps it hidden.
                this.alpha = 1f
                if (useInvisible) {
                    this.makeInvisible()
                } else {
                    this.hide()
                }
            }.also { onEnd() }
        }) ?: this.apply { onEnd() }

/**
 * Shows the view first, then animates alpha and scale up to 1.
 */
fun View.fallThroughAdd(duration: Long = 240) =
    this.show().animate(
        duration = duration,
        alpha = 1f,
        scaleX = 1f,
        scaleY = 1f,
        onPre = AnimationsFallThroughAddClosure
    )

/**
 * Views that are not VISIBLE are returned unchanged, without running either closure.
 */
fun View.fallThroughRemove(duration: Long = 240) =
    if (this.visibility != View.VISIBLE) {
        this
    } else {
        this.animate(duration = duration,
            alpha = 0f,
            scaleX = .9f,
            scaleY = .9f,
            onPre = AnimationsFallThroughRemoveClosure,
            onEnd = AnimationsFallThroughRemoveClosure2
        )
    }

// The last applied direction is kept in the view's tag
internal var View.direction: AnimateDirection?
    get() = (this.getTag(ANIMATE_DIRECTION_TAG) as? AnimateDirection)
    set(value) {
        // Storing null clears the tag; the getter's safe cast also yields null for a tag of
        // another type.
        this.setTag(ANIMATE_DIRECTION_TAG, value)
    }

fun View.isDirection(direction: AnimateDirection) = this.direction == direction

/**
 * Pulses between 0.9 and 1.1 scale, 500 ms each way, repeating by restarting the set.
 */
fun View.startLoopingScale(controller: LoopingScaleController) {
    val scaleUp = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 0.9f, 1.1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.9f, 1.1f)
    ).apply {
        duration = 500
        interpolator = LinearInterpolator()
    }
    val scaleDown = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1.1f, 0.9f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.1f, 0.9f)
    ).apply {
        duration = 500
        interpolator = LinearInterpolator()
    }
    val set = AnimatorSet()
    set.playSequentially(scaleUp, scaleDown)
    set.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // The loop continues only while controller.continueAnimation is true when a pass ends;
            // setting it false ends it after the current pass.
            if (controller.continueAnimation) {
                set.start()
            }
        }
    })
    // Handing the set to the controller lets callers reach the running animator from outside.
    controller.animatorSet = set
    set.start()
}

/**
 * Scale and alpha pairs are (start, target); onPre jumps to the start values and shows the view
 * before animating to the targets.
 */
fun View.scaleFade(
    duration: Long = 500L,
    disableView: View? = this,
    scale: Pair<Float, Float>,
    alpha: Pair<Float, Float>
) = this.animate(
    duration = duration,
    disableView = disableView,
    alpha = alpha.second,
    scaleX = scale.second,
    scaleY = scale.second,
    onPre = {
        it.apply {
            this.scaleX = scale.first
            this.scaleY = scale.first
            this.alpha = alpha.first
            this.show()
        }
    },
    onEnd = {
        it.apply {
            // Scale and alpha always return to 1 afterwards, whatever the targets were; only a
            // target alpha of exactly 0 hides the view.
            this.scaleX = 1f
            this.scaleY = 1f
            this.alpha = 1f
            if (alpha.second == 0f) {
                this.hide()
            }
        }
    }
)

/**
 * Animates translationY down by the view's own height; run on pre-draw so height is measured.
 */
fun View.slideDown(
    duration: Long = 500,
    interpolator: TimeInterpolator = OvershootInterpolator(),
    onEnd: () -> Unit = AnimationsFadeInClosure
): OneShotPreDrawListener {
    return OneShotPreDrawListener.add(this) {
        this.animate(
            duration = duration,
            interpolator = interpolator,
            translationY = this.height.toFloat(),
            onPre = AnimationsSlideDownClosure2x1,
            onEnd = AnimationsSlideDownClosure2x2(onEnd)
        )
    }
}

/**
 * The view is shown before registering so it gets laid out and drawn, which triggers the listener;
 * it then slides to translationX 0.
 */
fun View.slideFromLeft(
    duration: Long = 500,
    interpolator: TimeInterpolator = OvershootInterpolator(),
    onEnd: () -> Unit = AnimationsFadeInClosure
): OneShotPreDrawListener {
    return OneShotPreDrawListener.add(this.show()) {
        this.animate(
            duration = duration,
            interpolator = interpolator,
            translationX = 0f,
            onPre = AnimationsSlideFromLeftClosure2x1,
            onEnd = AnimationsSlideFromLeftClosure2x2(onEnd)
        )
    }
}

/**
 * Same as slideFromLeft but on the Y axis, ending at translationY 0.
 */
fun View.slideUp(
    duration: Long = 500,
    interpolator: TimeInterpolator = OvershootInterpolator(),
    onEnd: () -> Unit = AnimationsFadeInClosure
): OneShotPreDrawListener {
    return OneShotPreDrawListener.add(this.show()) {
        this.animate(
            duration = duration,
            interpolator = interpolator,
            translationY = 0f,
            onPre = AnimationsSlideUpClosure2x1,
            onEnd = AnimationsSlideUpClosure2x2(onEnd)
        )
    }
}

/**
 * Uses the older view-animation system, which is not stopped by cancelAnimations.
 */
fun View.startAnimationResource(@AnimRes animRes: Int) = this.also { view ->
    view.startAnimation(AnimationUtils.loadAnimation(view.context, animRes))
}

/**
 * Generic driver for every ViewPropertyAnimator preset here: each null parameter leaves that
 * property untouched, and disableView is disabled for the animation's duration.
 */
fun View.animate(
    duration: Long = 200,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    disableView: View? = null,
    startDelay: Long? = null,
    direction: AnimateDirection? = null,
    alpha: Float? = null,
    scaleXBy: Float? = null,
    scaleYBy: Float? = null,
    scaleX: Float? = null,
    scaleY: Float? = null,
    translationX: Float? = null,
    translationY: Float? = null,
    translationZ: Float? = null,
    translationXBy: Float? = null,
    translationYBy: Float? = null,
    translationZBy: Float? = null,
    rotationX: Float? = null,
    rotationY: Float? = null,
    rotationBy: Float? = null,
    rotation: Float? = null,
    onPre: (View) -> Unit = AnimationsAnimateClosure,
    onStart: (View) -> Unit = AnimationsAnimateClosure,
    onEnd: (View) -> Unit = AnimationsAnimateClosure
) = apply {
    val view = this
    val animator = this.animate()
    // The per-view animator is shared, so cancelling first stops any earlier animation. Its
    // listener then sees a cancel, skips its onEnd and re-enables its disableView.
    animator.cancel()
    // onPre runs synchronously before configuration, so start values it sets become the
    // animation's starting point.
    onPre(this)
    val animation = animator.setDuration(duration)
        .setInterpolator(interpolator)
        .apply { if (startDelay != null) this.startDelay = startDelay }
        .apply { if (alpha != null) this.alpha(alpha) }
        .apply { if (scaleXBy != null) this.scaleXBy(scaleXBy) }
        .apply { if (scaleYBy != null) this.scaleYBy(scaleYBy) }
        .apply { if (scaleX != null) this.scaleX(scaleX) }
        .apply { if (scaleY != null) this.scaleY(scaleY) }
        .apply { if (translationX != null) this.translationX(translationX) }
        .apply { if (translationY != null) this.translationY(translationY) }
        .apply { if (isAtLeast(Build.VERSION_CODES.LOLLIPOP) && translationZ != null) this.translationZ(translationZ) }
        .apply { if (translationXBy != null) this.translationXBy(translationXBy) }
        .apply { if (translationYBy != null) this.translationYBy(translationYBy) }
        .apply {
            if (isAtLeast(Build.VERSION_CODES.LOLLIPOP) && translationZBy != null) this.translationZBy(
                translationZBy
            )
        }
        .apply { if (rotationX != null) this.rotationX(rotationX) }
        .apply { if (rotationY != null) this.rotationY(rotationY) }
        .apply { if (rotationBy != null) this.rotationBy(rotationBy) }
        .apply { if (rotation != null) this.rotation(rotation) }

    // Replaces any previous listener on the shared animator.
    animation.setListener(object : AnimatorListenerAdapter() {
        // Set by a cancel so the end event that follows it does not call onEnd.
        private var isEndCancelled = false
        override fun onAnimationCancel(animation: Animator) {
            isEndCancelled = true
        }

        override fun onAnimationEnd(animation: Animator) {
            // The shared animator keeps its listener and start delay across uses; clearing them
            // here stops this listener and delay leaking into the next animation.
            animator.setListener(null)
                .setStartDelay(0)
            // Re-enabled on both normal end and cancel, so a cancelled animation never leaves the
            // view disabled.
            disableView?.isEnabled = true
            if (!isEndCancelled) {
                onEnd(view)
            }
        }

        override fun onAnimationStart(animation: Animator) {
            // Reset at start so a cancel recorded earlier does not suppress this run's onEnd.
            isEndCancelled = false

            disableView?.isEnabled = false
            // Direction is recorded only once the animation actually starts, not when it is
            // requested.
            direction?.let { view.direction = it }
            onStart(view)
        }
    })

    animation.start()
}

/**
 * Converts the ratio to a 0–100 value, clamped at 100. E.g. newProgress 30 of max 60 gives 0.5,
 * which becomes 50.
 */
fun ProgressBar.animateProgress(newProgress: Int, maxProgress: Int) {
    val from = newProgress.toFloat()
        .div(maxProgress)
        .let { if (it > 1f) 1f else it }
        .times(100)
        .toInt()
    // A single value makes ObjectAnimator animate from the bar's current progress to it.
    val animation = ObjectAnimator.ofInt(this, "progress", from)
    // Duration grows with newProgress: 30 gives 30 / 100 × 2000 + 1000 = 1600 ms.
    val duration = newProgress.toFloat().div(100).times(2000).plus(1000).toLong()
    animation.duration = duration
    animation.interpolator = DecelerateInterpolator()
    animation.start()
}

fun View.crossFadeBackground(
    newBg: Drawable,
    duration: Long = 500,
    crossFadeEnabled: Boolean = true
) {
    if (isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
        // If an earlier call left a TransitionDrawable, its layer 1 (that call's target) becomes
        // the start, so repeated calls chain without nesting transitions. A null background starts
        // from transparent.
        val from =
            (this.background as? TransitionDrawable)?.getDrawable(1) ?: this.background
                ?: ColorDrawable(Color.TRANSPARENT)
        val td = TransitionDrawable(arrayOf(from, newBg))
        // Stack mode draws layers over each other instead of insetting each by the previous
        // layer's padding.
        td.setPaddingMode(LayerDrawable.PADDING_MODE_STACK)
        td.isCrossFadeEnabled = crossFadeEnabled
        this.background = td
        td.startTransition(duration.toInt())
    } else {
        this.background = newBg
    }
}

/**
 * Stops only the ViewPropertyAnimator, not ValueAnimators from animateFloat or resource
 * animations.
 */
fun View.cancelAnimations() = this.apply {
    this.animate().cancel()
}

/**
 * Animates height from the measured height down to 0.
 */
fun View.animateCollapseWithMeasure(
    duration: Long,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    onEnd: (View) -> Unit = AnimationsAnimateClosure
) {
    // Forces a fresh layout so measurement reflects current content.
    this.requestLayout()
    // If a layout is still pending, measurement is deferred to the next layout callback; otherwise
    // it runs at once.
    if (!this.isLaidOut || this.isLayoutRequested) {
        this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed on first call so the collapse starts only once.
                v.removeOnLayoutChangeListener(this)
                this@animateCollapseWithMeasure.apply {
                    this.show().measureWidthExact()
                        .animateHeight(duration, interpolator, this.measuredHeight, 0, onEnd)
                }
            }
        })
        return
    }
    this.apply {
        this.show().measureWidthExact()
            .animateHeight(duration, interpolator, this.measuredHeight, 0, onEnd)
    }
}

/**
 * Mirror of animateExpand's counterpart: shows the view, then animates height from 0 up to its
 * measured height.
 */
fun View.animateExpandWithMeasure(
    duration: Long,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    onEnd: (View) -> Unit = AnimationsAnimateClosure
) {
    this.show()
    this.requestLayout()
    if (!this.isLaidOut || this.isLayoutRequested) {
        this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                this@animateExpandWithMeasure.apply {
                    this.show().measureWidthExact()
                        .animateHeight(duration, interpolator, 0, this.measuredHeight, onEnd)
                }
            }
        })
        return
    }
    this.apply {
        this.show().measureWidthExact()
            .animateHeight(duration, interpolator, 0, this.measuredHeight, onEnd)
    }
}

/**
 * onStart runs synchronously before start(). ValueAnimator also delivers onAnimationEnd after a
 * cancel, so onEnd fires whether the run finishes or is cancelled.
 */
fun View.animateFloat(
    duration: Long,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    from: Float,
    to: Float,
    onStart: (View) -> Unit = AnimationsAnimateClosure,
    onProgress: (View, Float) -> Unit = AnimationsAnimateFloatClosure2,
    onEnd: (View) -> Unit = AnimationsAnimateClosure
) = ValueAnimator.ofFloat(from, to).apply {
    this.interpolator = interpolator
    this.duration = duration
    // Each frame passes the interpolated float, between from and to, to onProgress along with this
    // view.
    this.addUpdateListener { anim ->
        (anim.animatedValue as Float).let { value ->
            onProgress(this@animateFloat, value)
        }
    }
    this.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {
        }

        override fun onAnimationEnd(animation: Animator?) {
            onEnd(this@animateFloat)
        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        override fun onAnimationStart(animation: Animator?) {
        }

    })

    // Called inside apply, before also() calls start(), so it precedes the first progress update.
    onStart(this@animateFloat)
}.also { it.start() }

/**
 * Int animation from `from` to `to` applied through AnimationsAnimateHeightClosure2.
 */
fun View.animateHeight(
    duration: Long,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    from: Int,
    to: Int,
    onEnd: (View) -> Unit = AnimationsAnimateClosure
) = animateInt(duration, interpolator, from, to, onProgress = AnimationsAnimateHeightClosure2, onEnd = onEnd)

/**
 * Delegates to animateFloat and converts each frame with toInt(), which truncates, e.g. 49.7
 * becomes 49.
 */
fun View.animateInt(
    duration: Long,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    from: Int,
    to: Int,
    onStart: (View) -> Unit = AnimationsAnimateClosure,
    onProgress: (View, Int) -> Unit = AnimationsAnimateIntClosure2,
    onEnd: (View) -> Unit = AnimationsAnimateClosure
): ValueAnimator {
    return animateFloat(
        duration,
        interpolator,
        from.toFloat(),
        to.toFloat(),
        onStart = onStart,
        onProgress = { view, value -> onProgress(view, value.toInt()) },
        onEnd = onEnd
    )
}

/**
 * Same as animateHeight but applies values through AnimationsAnimateSizeClosure2.
 */
fun View.animateSize(
    duration: Long,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    from: Int,
    to: Int,
    onEnd: (View) -> Unit = AnimationsAnimateClosure
) = animateInt(duration, interpolator, from, to, onProgress = AnimationsAnimateSizeClosure2, onEnd = onEnd)

fun TextView.animateTextColor(
    duration: Long,
    fromColor: Int,
    toColor: Int,
    interpolator: Interpolator = AccelerateDecelerateInterpolator()
) {
    // Animates through the TextView textColor setter by name.
    val textColorAnim = ObjectAnimator.ofInt(this, "textColor", fromColor, toColor)
    // ArgbEvaluator blends each channel; plain int interpolation of packed colours would flash
    // unrelated hues.
    textColorAnim.setEvaluator(ArgbEvaluator())
    textColorAnim.duration = duration
    textColorAnim.interpolator = interpolator
    textColorAnim.start()
}

/**
 * OvershootInterpolator makes alpha and scale pass 1 briefly before settling; higher tension
 * overshoots more.
 */
fun View.appear(
    duration: Long = 500,
    disableView: View? = this,
    tension: Float = 1.1f,
    onEnd: (View) -> Unit = AnimationsAnimateClosure
) = this.animate(
    duration = duration,
    interpolator = OvershootInterpolator(tension),
    disableView = disableView,
    alpha = 1f,
    scaleX = 1f,
    scaleY = 1f,
    onPre = AnimationsAppearClosure2,
    onEnd = onEnd
)

/**
 * Two chained passes: first to fromAlpha, then back to 1 in the first pass's onEnd, each taking
 * duration, so a blink lasts twice duration.
 */
fun View.blink(duration: Long = 500, fromAlpha: Float = 0f, onEnd: (View) -> Unit = AnimationsAnimateClosure) =
    this.animate(duration = duration, alpha = fromAlpha,
        onPre = AnimationsBlinkClosure2,
        onEnd = {
            it.animate(duration = duration, alpha = 1f,
                onPre = AnimationsBlinkClosure3x1(fromAlpha),
                onEnd = onEnd
            )
        })

/**
 * onPre snaps scale to fromScale and shows the view; the tension-4 overshoot then bounces it past
 * 1 back to full size.
 */
fun View.bloop(
    duration: Long = 500,
    tension: Float = 4f,
    fromScale: Float = 0f,
    onEnd: (View) -> Unit = AnimationsAnimateClosure
) = this.animate(
    duration = duration,
    interpolator = OvershootInterpolator(tension),
    scaleX = 1f,
    scaleY = 1f,
    onPre = {
        it.apply {
            this.scaleX = fromScale
            this.scaleY = fromScale
            this.show()
        }
    },
    onEnd = onEnd
)
