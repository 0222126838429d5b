/*
 * A card view that shows one discount banner chosen by a DiscountBarCase. setData picks a private
 * setter that fills the same text, icon and clickable layout. Each setter wires clicks to one of
 * the callbacks that the host assigns.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.discountSticky

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalrivan.speakly.libraries.miniFeatures.common.R
import com.dalrivan.speakly.libraries.speaklyView.R as SpeaklyViewR
import com.dalrivan.speakly.libraries.speaklyView.functions.findView
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction

class DiscountBar(context: android.content.Context, attrs: android.util.AttributeSet? = null) : CardView(context, attrs) {

    /**
     * These must be assigned before any click happens, because reading an unset lateinit throws
     * UninitializedPropertyAccessException. The click lambdas read the property when the click
     * fires, so reassigning it later still takes effect.
     */
    lateinit var onPromoClick: () -> Unit
    lateinit var onB2BClick: () -> Unit
    lateinit var onLiveCourseClick: () -> Unit
    lateinit var onRequestingToRefreshData: () -> Unit

    private fun setSession1FreeData() {
        findView<TextView>(R.id.r0).text = context.getString(SpeaklyViewR.string.m0)
        findView<ImageView>(R.id.E).setImageResource(R.drawable.f)
        findView<ConstraintLayout>(R.id.l).setOnClickAction { onPromoClick() }
    }

    /**
     * Differs from the free variant only in its text string; the icon and the promo action are the
     * same.
     */
    private fun setSession1NoTrialData() {
        findView<TextView>(R.id.r0).text = context.getString(SpeaklyViewR.string.o0)
        findView<ImageView>(R.id.E).setImageResource(R.drawable.f)
        findView<ConstraintLayout>(R.id.l).setOnClickAction { onPromoClick() }
    }

    /**
     * Sessions 2 and 3 change the icon and route clicks to the B2B and live course callbacks
     * instead of the promo one.
     */
    private fun setSession2() {
        findView<TextView>(R.id.r0).text = context.getString(SpeaklyViewR.string.l0)
        findView<ImageView>(R.id.E).setImageResource(R.drawable.d)
        findView<ConstraintLayout>(R.id.l).setOnClickAction { onB2BClick() }
    }

    private fun setSession3() {
        findView<TextView>(R.id.r0).text = context.getString(SpeaklyViewR.string.n0)
        findView<ImageView>(R.id.E).setImageResource(R.drawable.e)
        findView<ConstraintLayout>(R.id.l).setOnClickAction { onLiveCourseClick() }
    }

    /**
     * None has no banner, so callers must filter it out; passing it throws
     * IllegalArgumentException before anything is changed.
     */
    fun setData(data: DiscountBarCase) {
        when (data) {
            DiscountBarCase.Session1Free -> setSession1FreeData()
            DiscountBarCase.Session1NoTrial -> setSession1NoTrialData()
            DiscountBarCase.Session2 -> setSession2()
            DiscountBarCase.Session3 -> setSession3()
            DiscountBarCase.None -> throw IllegalArgumentException("Invalid case.")
        }
        // Requests a redraw after the text and image updates.
        invalidate()
    }

}
