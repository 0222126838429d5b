/*
 * An end-of-session study card that gives the lifecycle base class its main, loading and error
 * layouts. After the base attach, it wires two text views as buttons, one for continue and one for
 * retry, to the card's listener.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.requireViewById
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction

class EndCard : LifecycleStudyCard {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    open class Listener : LifecycleStudyCard.Listener() {
        open fun onContinueClicked() {}
    }

    override val layoutMainContent: Int = R.layout.I
    override val layoutLoading: Int = R.layout.M
    override val layoutError: Int = R.layout.J

    /**
     * This cast assumes `lifecycleCardListener` is an `EndCard.Listener`. Any other listener type
     * fails with `ClassCastException` when a button is clicked.
     */
    private val listener: Listener
        get() = lifecycleCardListener as Listener

    private fun initStaticViews() {
        requireViewById<TextView>(R.id.a).setOnClickAction {
            listener.onContinueClicked()
        }

        requireViewById<TextView>(R.id.b).setOnClickAction {
            listener.onRetry()
        }
    }

    /**
     * The base attach runs first, and only then are the click actions set on the views that
     * `requireViewById` finds.
     */
    override fun attach(containerView: ViewGroup, activity: Activity, lifecycleOwner: LifecycleOwner) {
        super.attach(containerView, activity, lifecycleOwner)
        initStaticViews()
    }
}
