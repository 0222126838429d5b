/*
 * Base card that switches among three optional layouts: loading, main content and error.
 * Subclasses choose the layouts by overriding the three layout ids. attach inflates each one that
 * is set and hides it, then showLoading, showMainContent and showError make one layout visible and
 * hide the other two. The switch is animated or instant depending on animateStateChange, and then
 * the matching on* hook runs. Retry taps in the error layout go to a listener that defaults to one
 * shared instance.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.fallThroughAdd
import com.dalrivan.speakly.libraries.speaklyView.functions.fallThroughRemove
import com.dalrivan.speakly.libraries.speaklyView.functions.findRequiredView
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.show

abstract class LifecycleStudyCard : StudyCard {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    companion object {}

    enum class CardLifecycleState {
        CardLoading,
        CardMainContent,
        CardError
    }

    open class Listener {
        companion object {
            /**
             * One shared instance that clear restores. Because it is a plain Listener, subclasses
             * that cast to their own Listener type get null for it.
             */
            private val defaultListener = Listener()
            fun getDefault() = defaultListener
        }

        open fun onRetry() {}
    }

    open var lifecycleCardListener: Listener = Listener.getDefault()

    /**
     * -1 means there is no layout for that state: attach skips it, the view stays null, and add
     * and remove do nothing. These are read only in attach, after construction, so subclass
     * overrides already hold their values.
     */
    open val layoutMainContent: Int = -1
    open val layoutLoading: Int = -1
    open val layoutError: Int = -1

    var animateStateChange: Boolean = true

    private var mainContentView: View? = null
    private var loadingView: View? = null
    private var errorView: View? = null

    /**
     * Starts as CardLoading, but nothing is visible until a show method runs after attach.
     */
    private var lifecycleState: CardLifecycleState = CardLifecycleState.CardLoading

    protected fun isInState(state: CardLifecycleState) = this.lifecycleState == state
    protected fun isNotInState(state: CardLifecycleState) = !this.isInState(state)

    // Brings the view in, animated only when animateStateChange is set
    private fun add(view: View?, duration: Long = 240L) = view?.apply {
        if (animateStateChange)
            view.fallThroughAdd(duration = duration)
        else
            view.show()
    }

    // Takes the view out, animated only when animateStateChange is set
    private fun remove(view: View?, duration: Long = 240L) = view?.apply {
        if (animateStateChange)
            view.fallThroughRemove(duration = duration)
        else
            view.hide()
    }

    open fun onMainContent() {}
    open fun onLoading() {}
    open fun onError() {}

    /**
     * Each branch shows one layout, hides the other two and then calls the subclass hook. For
     * example, showError with animation on runs fallThroughRemove on the loading and main views
     * and fallThroughAdd on the error view, each with 240; only main content uses 400.
     */
    private fun applyState(state: CardLifecycleState) {
        lifecycleState = state

        when (lifecycleState) {
            CardLifecycleState.CardMainContent -> {
                remove(loadingView)
                add(mainContentView, 400)
                remove(errorView)
                onMainContent()
            }
            CardLifecycleState.CardLoading -> {
                add(loadingView)
                remove(mainContentView)
                remove(errorView)
                onLoading()
            }
            CardLifecycleState.CardError -> {
                remove(loadingView)
                remove(mainContentView)
                add(errorView)
                onError()
            }
        }
    }

    fun setListener(listener: Listener) {
        this.lifecycleCardListener = listener
    }

    /**
     * Resets the listener before delegating, so a reused card no longer sends retries to the old
     * listener.
     */
    override fun clear() {
        this.lifecycleCardListener = Listener.getDefault()
        super.clear()
    }

    override fun attach(containerView: ViewGroup, activity: Activity, lifecycleOwner: LifecycleOwner) {
        super.attach(containerView, activity, lifecycleOwner)

        // Removing earlier children lets attach run again without stacking layouts; each attach
        // replaces the three views.
        this.removeAllViews()

        if (layoutMainContent != -1) {
            // With attachToRoot false, inflate returns the layout root and uses this card only for
            // its layout params; addView then adds the root explicitly.
            mainContentView =
                LayoutInflater.from(context).inflate(layoutMainContent, this, false).apply {
                    addView(this)
                    hide()
                }
        }

        if (layoutLoading != -1) {
            loadingView = LayoutInflater.from(context).inflate(layoutLoading, this, false).apply {
                addView(this)
                hide()
            }
        }

        if (layoutError != -1) {
            errorView = LayoutInflater.from(context).inflate(layoutError, this, false).apply {
                addView(this)
                hide()
                val retryButton = findRequiredView<TextView>(R.id.b)
                retryButton.setOnClickAction {
                    // The listener is read at tap time, so setListener after attach still takes
                    // effect.
                    lifecycleCardListener.onRetry()
                }
            }
        }
    }

    fun showLoading() {
        applyState(CardLifecycleState.CardLoading)
    }

    fun showError() {
        applyState(CardLifecycleState.CardError)
    }

    fun showMainContent() {
        applyState(CardLifecycleState.CardMainContent)
    }
}
