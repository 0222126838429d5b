package com.dalrivan.speakly.libraries.speaklyView.view

import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.dalrivan.speakly.libraries.speaklyDomain.FreemiumFeature
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.BaseDataRecyclerAdapter2
import com.dalrivan.speakly.libraries.speaklyView.functions.clearListeners
import com.dalrivan.speakly.libraries.speaklyView.functions.dp
import com.dalrivan.speakly.libraries.speaklyView.functions.getColor
import com.dalrivan.speakly.libraries.speaklyView.functions.getDrawable
import com.dalrivan.speakly.libraries.speaklyView.functions.requireViewById
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.utils.text.DottedUnderlineSpan
import com.dalrivan.speakly.libraries.speaklyView.utils.text.setDottedUnderlineText
import com.dalrivan.speakly.libraries.speaklyView.view.showTextDescriptionTooltip

class FeaturesListAdapter : BaseDataRecyclerAdapter2<FreemiumFeature>() {

    override val layoutResId: Int = R.layout.z

    /**
     * Only the tooltip opened last is kept here, so dismissPopup reaches that one alone.
     */
    private var popupWindow: PopupWindow? = null

    fun dismissPopup() {
        popupWindow?.dismiss()
    }

    override fun View.bindItemView(item: FreemiumFeature, position: Int) {
        // Rows alternate backgrounds by position: even positions get x, odd positions get q0.
        setBackgroundResource(
                if (position % 2 == 0)
                    R.color.x
                else
                    R.color.q0
        )
        requireViewById<ImageView>(R.id.u).setImageResource(
                if (item.availableInFree)
                    R.drawable.t0
                else
                    R.drawable.Q1
        )
        requireViewById<ImageView>(R.id.v).setImageResource(
                if (item.availableInPremium)
                    R.drawable.t0
                else
                    R.drawable.Q1
        )
        // Row views are recycled, so both branches reset the title fully. The plain branch
        // replaces the underlined text and clears a click listener left over from a described
        // item.
        if (item.description != null) {
            val textView = requireViewById<TextView>(R.id.E1)
            textView.requireViewById<TextView>(R.id.E1).setDottedUnderlineText(item.name) {
                DottedUnderlineSpan(
                        lineColor = getColor(R.color.m0),
                        lineWidth = dp(.5f),
                        dashLength = dp(4f),
                        dashGap = dp(2f),
                        leftOffset = dp(3f)
                )
            }
            // The tooltip highlights the title while open and resets it to transparent on
            // dismissal.
            textView.setOnClickAction {
                val popup = textView
                        .showTextDescriptionTooltip(
                                text = item.description!!,
                                onOpening = {
                                    textView.background = getDrawable(R.drawable.q)
                                },
                                onDismiss = {
                                    textView.setBackgroundColor(getColor(android.R.color.transparent))
                                })

                // Stored so that dismissPopup can close it from outside, such as on lifecycle
                // destruction.
                popupWindow = popup
            }
        } else {
            requireViewById<TextView>(R.id.E1).setPlainText(item.name).clearListeners()
        }
    }
}
