/*
 * Card with only loading and error layouts that forwards retry taps only when its listener is an
 * InitialCard.Listener. Its attach first runs the base attach, which inflates and hides both
 * layouts, and then looks up the retry view among them.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.findRequiredView
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction

class InitialCard : LifecycleStudyCard {

    /**
     * Adds no members; it only narrows which listeners getListener accepts.
     */
    open class Listener : LifecycleStudyCard.Listener()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override val layoutLoading: Int = R.layout.M
    override val layoutError: Int = R.layout.J

    /**
     * Returns null if the listener set on the card is not this Listener, including
     * the shared default from the base class.
     */
    private fun getListener() = super.lifecycleCardListener as? Listener

    private fun initStaticViews() {
        findRequiredView<TextView>(R.id.b).setOnClickAction {
            getListener()?.onRetry()
        }
    }

    override fun attach(containerView: ViewGroup, activity: Activity, lifecycleOwner: LifecycleOwner) {
        super.attach(containerView, activity, lifecycleOwner)
        // Called after super.attach so that R.id.b already exists among the inflated children.
        // With the shared base default as listener, the cast fails and the tap calls nothing.
        initStaticViews()
    }
}
