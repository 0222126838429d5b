/*
 * Shows a static card with one image and two texts taken from resource ids, and reports taps on
 * one of its views to a replaceable listener. attach empties the card, inflates its layout into it
 * and hides that layout. setData then binds the Data fields to views found inside the layout, and
 * animateIn brings the hidden layout into sight. attach must run before setData and animateIn,
 * because both rely on the inflated layout and the lateinit view.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.fallThroughAdd
import com.dalrivan.speakly.libraries.speaklyView.functions.findRequiredView
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes

class InfoCard : StudyCard {

    /**
     * The default does nothing, so taps have no effect until a subclass instance is assigned to
     * listener.
     */
    open class Listener {
        open fun onClick() {}
    }

    var listener: Listener = Listener()
    private lateinit var data: Data
    private lateinit var view: View

    data class Data(
        @DrawableRes val label: Int,
        @StringRes val text1: Int,
        @StringRes val text2: Int
    )

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    fun animateIn() {
        view.fallThroughAdd(400)
    }

    fun setData(data: Data) {
        this.data = data
        initStaticViews()
    }

    private fun initStaticViews() {
        this.data.let {
            findRequiredView<ImageView>(R.id.o1).setImageResource(it.label)
            findRequiredView<TextView>(R.id.r3).setTextRes(it.text1)
            findRequiredView<TextView>(R.id.s3).setTextRes(it.text2)
            // The lambda reads listener at tap time, so a listener assigned after setData is still
            // the one called.
            findRequiredView<View>(R.id.W).setOnClickAction {
                listener.onClick()
            }
        }
    }

    override fun attach(containerView: ViewGroup, activity: Activity, lifecycleOwner: LifecycleOwner) {
        super.attach(containerView, activity, lifecycleOwner)
        // Clearing first keeps a second attach from stacking layouts. Views bound by an earlier
        // setData are dropped with it, so setData has to be called again after each attach.
        this.removeAllViews()
        this.view = LayoutInflater.from(context).inflate(R.layout.K, this, false)
        addView(this.view)
        this.view.hide()
    }
}
