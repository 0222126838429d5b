/*
 * Binds each FreemiumFeature to a row, striping rows by position and showing a marker image in the
 * free and premium columns where the feature is available. When the feature has a description, its
 * name gets a dotted underline and a tap opens a description tooltip that highlights the name
 * while it is shown. The most recently opened tooltip is kept in popupWindow so dismissPopup can
 * close it from outside the list.
 */
package com.dalrivan.speakly.libraries.speaklyView.view

import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.dalrivan.speakly.libraries.speaklyDomain.FreemiumFeature
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.BaseDataRecyclerAdapter2
import com.dalrivan.speakly.libraries.speaklyView.functions.clearListeners
import com.dalrivan.speakly.libraries.speaklyView.functions.dpToPx
import com.dalrivan.speakly.libraries.speaklyView.functions.getColor
import androidx.core.content.ContextCompat
import com.dalrivan.speakly.libraries.speaklyView.functions.requireView
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.utils.text.DottedUnderlineSpan
import com.dalrivan.speakly.libraries.speaklyView.utils.text.setDottedUnderlineText
import com.dalrivan.speakly.libraries.speaklyView.view.showTextDescriptionTooltip

class FeaturesListAdapter : BaseDataRecyclerAdapter2<FreemiumFeature>() {

    override fun getLayoutResId(): Int = R.layout.pp_freemium_feature_item

    /**
     * Holds only the latest tooltip; each new tap overwrites it, so earlier tooltips are no longer
     * reachable from here.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Does nothing if no tooltip has been opened yet.
     */
    fun dismissPopup() {
        popupWindow?.dismiss()
    }

    override fun View.bindItemView(item: FreemiumFeature, position: Int) {
        // Even positions (0, 2, 4…) get one color and odd positions the other. It is set on every
        // bind, so a reused row never keeps the wrong stripe.
        setBackgroundResource(
                if (position % 2 == 0)
                    R.color.x
                else
                    R.color.q0
        )
        // Resource 0 clears the image, so a reused row drops the marker left by an earlier item.
        requireView<ImageView>(R.id.featureInFree).setImageResource(
                if (item.availableInFree)
                    R.drawable.pp_shape
                else
                    0
        )
        requireView<ImageView>(R.id.featureInPremium).setImageResource(
                if (item.availableInPremium)
                    R.drawable.pp_shape
                else
                    0
        )
        if (item.description != null) {
            val textView = requireView<TextView>(R.id.featureName)
            // Span sizes are given in dp and converted to pixels, so the underline scales with
            // screen density.
            textView.requireView<TextView>(R.id.featureName).setDottedUnderlineText(item.name) {
                DottedUnderlineSpan(
                        color = getColor(R.color.pp_line),
                        strokeWidth = dpToPx(.5f),
                        dashLength = dpToPx(4f),
                        gapLength = dpToPx(2f),
                        underlineOffset = dpToPx(3f)
                )
            }
            // onShow gives the name a highlight background and onDismiss resets it to transparent,
            // so the highlight lasts only while the tooltip is open.
            textView.setOnClickAction {
                val popup = textView
                        .showTextDescriptionTooltip(
                                description = item.description!!,
                                onShow = {
                                    textView.background = ContextCompat.getDrawable(textView.context, R.drawable.pp_shape)
                                },
                                onDismiss = {
                                    textView.setBackgroundColor(getColor(android.R.color.transparent))
                                })

                popupWindow = popup
            }
        } else {
            // Clearing listeners stops a reused row that once showed a described feature from
            // keeping its tooltip tap.
            requireView<TextView>(R.id.featureName).setPlainText(item.name).clearListeners()
        }
    }
}
