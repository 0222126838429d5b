/*
 * Shows one kind of content at a time in a single child view: a static image, a looping Lottie
 * animation, an indeterminate progress bar or an error image. Defaults for each kind come from XML
 * attributes. The chainable animated, error, loading and staticImage methods fall back to these
 * defaults when called without an argument. Each of them goes through setState, which updates the
 * existing child when the kind is unchanged and replaces it otherwise.
 */
package com.dalrivan.speakly.libraries.speaklyView.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.setTintColor

class StateImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * None is only the starting value; setState rejects it.
     */
    sealed class State {
        object None: State()
        class Static(@DrawableRes val resId: Int): State()
        class Animated(@RawRes val resId: Int): State()
        /**
         * Despite the name, resId here is a color value that is passed to setTintColor.
         */
        class Loading(@ColorInt val resId: Int): State()
        class Error(@DrawableRes val resId: Int): State()
    }
    /**
     * setState compares against this to decide whether getChildAt(0) can be reused and cast to the
     * expected view type.
     */
    private var currentState: State = State.None
    private var staticState: State.Static? = null
    private var animatedState: State.Animated? = null
    private var loadingState: State.Loading? = null
    private var errorState: State.Error? = null
    init {
        // An attribute left unset reads as 0, which leaves that default null.
        with(context.theme.obtainStyledAttributes(attrs, R.styleable.StateImageView, 0, 0)) {
            val static = getResourceId(R.styleable.StateImageView_stateImageStatic, 0)
            val animated = getResourceId(R.styleable.StateImageView_stateImageAnimated, 0)
            val loading = getResourceId(R.styleable.StateImageView_stateImageLoading, 0)
            val error = getResourceId(R.styleable.StateImageView_stateImageError, 0)
            if (static != 0) staticState = State.Static(resId = static)
            if (animated != 0) animatedState = State.Animated(resId = animated)
            if (loading != 0) loadingState = State.Loading(resId = loading)
            if (error != 0) errorState = State.Error(resId = error)
        }
    }

    fun animated(@RawRes resId: Int? = null): StateImageView {
        // Without an argument this needs the XML default; if stateImageAnimated was not set, the
        // assertion throws. The other three methods behave the same way.
        val state = if (resId!=null) State.Animated(resId) else animatedState!!
        setState(state)
        return this
    }
    fun error(@DrawableRes resId: Int? = null): StateImageView {
        val state = if (resId!=null) State.Error(resId) else errorState!!
        setState(state)
        return this
    }
    fun loading(@ColorInt resId: Int? = null): StateImageView {
        val state = if (resId!=null) State.Loading(resId) else loadingState!!
        setState(state)
        return this
    }
    fun staticImage(@DrawableRes resId: Int? = null): StateImageView {
        val state = if (resId!=null) State.Static(resId) else staticState!!
        setState(state)
        return this
    }

    /**
     * Returns this so calls can be chained.
     */
    fun setState(state: State): StateImageView {
        when (state) {
            is State.Static -> {
                // Same kind: only the image is changed on the existing ImageView.
                if (currentState is State.Static) {
                    (getChildAt(0) as ImageView).setImageResource(state.resId)
                } else {
                    val imageView = ImageView(context).apply {
                        setImageResource(state.resId)
                    }
                    // Clearing first keeps exactly one child, which the reuse branches rely on as
                    // getChildAt(0).
                    removeAllViews()
                    addView(imageView)
                }
            }
            is State.Animated -> {
                if (currentState is State.Animated) {
                    (getChildAt(0) as LottieAnimationView).apply {
                        // The reused view keeps the INFINITE repeatCount it was given when it was
                        // created, so the new animation also loops.
                        setAnimation(state.resId)
                        playAnimation()
                    }
                } else {
                    val imageView = LottieAnimationView(context).apply {
                        setAnimation(state.resId)
                        repeatCount = LottieDrawable.INFINITE
                        playAnimation()
                    }
                    removeAllViews()
                    addView(imageView)
                }
            }
            is State.Loading -> {
                // Only the tint is changed; the existing bar stays indeterminate.
                if (currentState is State.Loading) {
                    (getChildAt(0) as ProgressBar).apply {
                        this.setTintColor(state.resId)
                    }
                } else {
                    val progressBar = ProgressBar(context).apply {
                        isIndeterminate = true
                        this.setTintColor(state.resId)
                    }
                    removeAllViews()
                    addView(progressBar)
                }
            }
            is State.Error -> {
                // Static and Error both use an ImageView, but switching between them still
                // rebuilds the child because the kind differs.
                if (currentState is State.Error) {
                    (getChildAt(0) as ImageView).setImageResource(state.resId)
                } else {
                    val imageView = ImageView(context).apply {
                        setImageResource(state.resId)
                    }
                    removeAllViews()
                    addView(imageView)
                }
            }
            State.None -> {
                // currentState is left unchanged because the exception exits before the
                // assignment.
                throw RuntimeException("update to a proper state")
            }
        }
        // Updated only after the child matches the new kind, so the next call's reuse check and
        // cast are valid.
        currentState = state
        return this
    }
}
