/*
 * Shows a card with a title and a description taken from resource ids, and reports taps on one
 * text view to a listener. attach empties the card, inflates its layout and hides it. setData
 * binds the texts and the click inside that layout, and animateIn reveals it. The required order
 * is attach, then setData, then animateIn, with listener assigned before the first tap.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.fallThroughAdd
import com.dalrivan.speakly.libraries.speaklyView.functions.findRequiredView
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes

class KeyboardCard : StudyCard {

    private lateinit var data: Data
    private lateinit var view: View

    interface Listener {
        fun onClick()
    }

    /**
     * lateinit with no default, so a tap before any listener is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: Listener

    data class Data(
        @StringRes val title: Int,
        @StringRes val desc: Int
    )

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    /**
     * The layout stays hidden after attach until this runs; calling it before attach fails because
     * view is unset.
     */
    fun animateIn() {
        view.fallThroughAdd(400)
    }

    fun setData(data: Data) {
        this.data = data
        this.initStaticViews()
    }

    private fun initStaticViews() {
        data.let {
            findRequiredView<TextView>(R.id.r3).setTextRes(it.title)
            findRequiredView<TextView>(R.id.s3).setTextRes(it.desc)
            // The listener is read when the tap happens, not when the view is bound.
            findRequiredView<TextView>(R.id.K1).setOnClickAction {
                listener.onClick()
            }
        }
    }

    override fun attach(containerView: ViewGroup, activity: Activity, lifecycleOwner: LifecycleOwner) {
        super.attach(containerView, activity, lifecycleOwner)
        // Removing earlier children lets attach run again without stacking layouts, but the old
        // bindings go with them and setData must be repeated.
        this.removeAllViews()
        this.view = LayoutInflater.from(context).inflate(R.layout.L, this, false)
        addView(this.view)
        this.view.hide()

    }
}
