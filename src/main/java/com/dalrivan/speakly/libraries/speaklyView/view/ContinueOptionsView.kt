/*
 * A FrameLayout that inflates the layout named by the continueOptionsLayout attribute and binds a
 * title and one of two option lists into it. Assigning a list rebuilds the rows at once; both
 * lists fill the same container, so whichever was assigned last is the one shown there. The view
 * works either as an overlay, where useAsOverlay parks it below its own height and show/hide slide
 * it and fade an optional dim view, or as a footer, where useAsFooter adds a swipe-up button and
 * reacts to scrolling. Running show/hide animations are kept in one list and cancelled before new
 * ones start.
 */
package com.dalrivan.speakly.libraries.speaklyView.view

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.Lifecycle

import com.dalrivan.speakly.libraries.androidUtils.hideKeyboard
import com.dalrivan.speakly.libraries.androidUtils.isAtLeast
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.addScrollObserver
import com.dalrivan.speakly.libraries.speaklyView.functions.animateFloat
import com.dalrivan.speakly.libraries.speaklyView.functions.animateInt
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeOutWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.getContentHeight
import com.dalrivan.speakly.libraries.speaklyView.functions.scrollToBottom
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.dpToPx
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.isPartiallyVisible
import com.dalrivan.speakly.libraries.speaklyView.functions.requireViewById
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.show

/**
 * Elevation of 16dp is applied only on API levels where View.elevation exists, and the view is
 * made clickable and focusable so touches on it do not reach views beneath.
 */
class ContinueOptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    companion object

    // a field only (internal, so no private getter is made): a getter would clash with View.getRootView()
    @JvmField
    internal val rootView: View
    /**
     * Null means no overlay container was given, and every dimView access in show/hide is skipped.
     */
    private var overlayContainer: ViewGroup? = null
    /**
     * Assigned only by createDimView when overlayContainer is non-null, which is the same
     * condition that guards each later use.
     */
    private lateinit var dimView: View
    /**
     * Assigned in useAsFooter; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var swipeUpView: View
        private set
    private var footerContainer: FrameLayout? = null
    private var scrollView: ScrollView? = null
    /**
     * Holds the current show/hide animators so a new call can cancel them and two animations never
     * drive translationY or dim alpha at once.
     */
    private val animators = mutableListOf<ValueAnimator>()

    /**
     * Makes repeated show or hide calls return early instead of restarting the animation.
     */
    private var shown = false
    /**
     * Stops the footer auto-scroll from re-running on every scroll event while the view stays
     * partially visible.
     */
    private var footerShown = false

    var onOptionClickListener: (ContinueOption) -> Unit = {}
    var onOptionClickListener2: (ContinueOption2) -> Unit = {}

    /**
     * Each setter rebinds immediately, so values must be set after init has inflated rootView.
     */
    var title = ""
        set(value) {
            field = value
            updateTitle()
        }

    var continueOptions = listOf<ContinueOption>()
        set(value) {
            field = value
            bindContinueOptions()
        }

    var continueOptions2 = listOf<ContinueOption2>()
        set(value) {
            field = value
            bindContinueOptions2()
        }

    init {
        // Styled attributes are read from the theme with no default style attribute or resource.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ContinueOptionsView, 0, 0)

        // A missing attribute yields 0, which is not an inflatable layout id, so the attribute is
        // required.
        val rootViewId = typedArray.getResourceId(R.styleable.ContinueOptionsView_continueOptionsLayout, 0)
        // Inflating with this as parent but without attaching gives rootView FrameLayout layout
        // params before addView attaches it.
        rootView = LayoutInflater.from(context).inflate(rootViewId, this, false)
        addView(rootView)
        setBackgroundColor(ContextCompat.getColor(context, R.color.v))

        if (isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
            elevation = dpToPx(16f)
        }

        isClickable = true
        isFocusable = true
    }

    /**
     * Cancels every animator, then empties the list; map is used only for its side effect and the
     * list is returned.
     */
    private fun cancelAnimations(animators: MutableList<ValueAnimator>) = animators.apply {
        map { it.cancel() }
        clear()
    }

    private fun createDimView(isOverlayInteractive: Boolean) {
        val container = overlayContainer ?: return

        dimView = LayoutInflater.from(container.context).inflate(R.layout.view_continue_options_background_dim, container, false)

        // Only an interactive overlay lets a tap on the dim area dismiss the view.
        if (isOverlayInteractive) {
            dimView.isClickable = true
            dimView.isFocusable = true
            dimView.setOnClickAction { hide() }
        }

        container.addView(dimView)
        // Starts hidden at alpha 0 so the first show fades it in from fully transparent.
        dimView.hide().apply {
            alpha = 0f
        }
    }

    private fun bindContinueOptions() {
        val actionView = requireViewById<View>(R.id.d2)
        val primaryActionIconView = requireViewById<ImageView>(R.id.b2)
        val primaryActionTextView = requireViewById<TextView>(R.id.c2)
        val optionsLayout = requireViewById<LinearLayout>(R.id.a0)

        // Only the first Primary option is bound; with none, the action view is hidden.
        continueOptions.firstOrNull { it is ContinueOption.Primary }
            ?.let { option ->
                actionView.show()
                primaryActionIconView.bindIcon(option.drawable)
                primaryActionTextView.setPlainText(option.text)
                actionView.setOnClickAction { onOptionClickListener(option) }
            } ?: actionView.hide()

        // Clearing first keeps repeated assignments from stacking rows.
        optionsLayout.removeAllViews()
        continueOptions.filterIsInstance<ContinueOption.Secondary>()
            .forEachIndexed { index, option ->
                if (index > 0) {
                    val separatorView =
                        LayoutInflater.from(optionsLayout.context).inflate(R.layout.view_continue_options_divider, optionsLayout, false)
                    optionsLayout.addView(separatorView)
                }

                val option2View =
                    LayoutInflater.from(optionsLayout.context).inflate(R.layout.view_continue_options_option, optionsLayout, false)

                option2View.run {
                    requireViewById<ImageView>(R.id.Y0)
                        .bindIcon(option.drawable)
                    requireViewById<TextView>(R.id.q3).setPlainText(option.text)
                    setOnClickAction { onOptionClickListener(option) }
                }

                optionsLayout.addView(option2View)
            }
    }

    /**
     * A null drawable hides the icon instead of leaving an empty ImageView.
     */
    private fun ImageView.bindIcon(drawable: Drawable?) {
        drawable?.let {
            show().also {
                setImageDrawable(drawable)
            }
        } ?: hide()
    }

    private fun bindContinueOptions2() {
        val optionsLayout = requireViewById<LinearLayout>(R.id.a0)
        optionsLayout.removeAllViews()
        continueOptions2.filterIsInstance<ContinueOption2.Secondary>()
            .forEachIndexed { index, option ->
                if (index > 0) {
                    val separatorView =
                        LayoutInflater.from(optionsLayout.context).inflate(R.layout.view_continue_options_divider2, optionsLayout, false)
                    optionsLayout.addView(separatorView)
                }

                val option2View =
                    LayoutInflater.from(optionsLayout.context).inflate(R.layout.view_continue_options_option2, optionsLayout, false)

                option2View.run {
                    val notActiveTextView = requireViewById<TextView>(R.id.q0)
                    val activeTextView = requireViewById<TextView>(R.id.q3)
                    // The second text view is shown only when getSecondText returns a value.
                    option.getSecondText()?.let { secondText ->
                        notActiveTextView
                            .show()
                            .setPlainText(secondText)
                    } ?: notActiveTextView.hide()
                    // A null first text is shown as an empty string.
                    activeTextView.setPlainText(option.getFirstText().orEmpty())
                    setOnClickAction { onOptionClickListener2(option) }
                }

                optionsLayout.addView(option2View)
            }
    }

    private fun addSwipeUpView() {
        // Needs footerContainer and scrollView already assigned, which useAsFooter does before
        // calling this.
        val container = footerContainer!!
        swipeUpView = LayoutInflater.from(container.context).inflate(R.layout.view_continue_options_swipe_up, container, false)
            .setOnClickAction { scrollView!!.scrollToBottom() }
        container.addView(swipeUpView)
        // Bottom gravity is applied only if the params are FrameLayout params; reassigning them
        // makes the change take effect.
        swipeUpView.layoutParams.let { it as? LayoutParams }?.run {
            gravity = Gravity.BOTTOM
            swipeUpView.layoutParams = this
        }

    }

    private fun updateTitle() {
        requireViewById<TextView>(R.id.b0).setPlainText(title)
    }

    /**
     * Slides down from the current translationY to the view's full height over 300 ms; the dim
     * fades to 0 and is hidden when its animation ends.
     */
    fun hide() {
        if (!shown) return
        shown = false
        animators.run {
            cancelAnimations(this)
            add(animateFloat(300, from = translationY, to = height.toFloat(), onProgress = { v, f ->
                v.translationY = f
            }))
            if (overlayContainer != null) {
                add(animateFloat(300, from = dimView.alpha, to = 0f,
                    onProgress = { _, f -> dimView.alpha = f },
                    onEnd = { dimView.hide() }
                ))
            }
        }
    }

    /**
     * The keyboard is dismissed before the slide starts.
     */
    fun show(activity: Activity?) {
        if (shown) return
        shown = true
        activity.hideKeyboard()
        animators.run {
            cancelAnimations(this)

            if (overlayContainer != null) {
                dimView.show()
            }

            // The slide and dim fade start only once the view has been measured; with height 0 no
            // animator is added even though shown is already true.
            if (height > 0) {
                add(
                    animateFloat(
                        300,
                        interpolator = OvershootInterpolator(1f),
                        from = translationY,
                        to = dpToPx(50f),
                        onProgress = { v, f -> v.translationY = f }
                    )
                )
                if (overlayContainer != null) {
                    add(animateFloat(300, from = dimView.alpha, to = 1f, onProgress = { _, f -> dimView.alpha = f }))
                }
            }
        }
    }

    fun useAsFooter(
        lifecycle: Lifecycle,
        scrollView: ScrollView,
        scrollViewContainer: FrameLayout,
        onShown: () -> Unit = {},
        onHidden: () -> Unit = {}
    ) {
        // Both fields must be set before addSwipeUpView, which dereferences them with !!.
        this@ContinueOptionsView.scrollView = scrollView
        footerContainer = scrollViewContainer
        addSwipeUpView()

        // The observer is tied to the lifecycle; when the view first becomes partially visible it
        // hides the swipe-up button and scrolls to the maximum offset, e.g. content 2000 and
        // viewport 800 scroll to 1200 over 500 ms.
        scrollView.addScrollObserver(lifecycle) { _, _, _ ->
           if (isPartiallyVisible(scrollView)) {
               if (!footerShown) {
                   footerShown = true
                   swipeUpView.fadeOutWithDefaults()
                   animateInt(
                       500,
                       from = scrollView.scrollY,
                       to = scrollView.getContentHeight() - scrollView.height,
                       onProgress = { _, value -> scrollView.scrollY = value }
                   )
                   onShown()
               }
           } else {
               // Leaving view re-arms the auto-scroll; the button fades in and onHidden runs only
               // when it is not already visible.
               footerShown = false
               if (swipeUpView.visibility != View.VISIBLE) {
                   swipeUpView.fadeInWithDefaults()
                   onHidden()
               }
           }
       }
    }

    /**
     * With the default null container no dim view is created and the view just slides.
     */
    fun useAsOverlay(
        overlayContainer: ViewGroup? = null,
        isOverlayInteractive: Boolean = true
    ) {
        this.overlayContainer = overlayContainer
        createDimView(isOverlayInteractive)

        // Starts off-screen below its own height until shown
        doOnPreDraw { translationY = height.toFloat() }

        // The margin is added only if a0 sits in a ConstraintLayout; reassigning the params
        // applies it, and each call adds another 50dp.
        requireViewById<View>(R.id.a0).layoutParams
            .let { it as? ConstraintLayout.LayoutParams }
            ?.run {
                bottomMargin += dpToPx(50f).toInt()
                requireViewById<View>(R.id.a0).layoutParams = this
            }
    }
}
