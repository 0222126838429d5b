/*
 * Draws a three-step progress indicator by switching the backgrounds of three child views
 * according to the value passed to setProgress.
 */
package com.dalrivan.speakly.libraries.speaklyView.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.getColor
import com.dalrivan.speakly.libraries.speaklyView.functions.requireViewById

class LinearExerciseProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val contentView: View = LayoutInflater.from(context).inflate(R.layout.g0, this, true)

    /**
     * Each step turns on once progress passes its index: 0 or less leaves all three off, 2 turns
     * on the first two, and any value of 3 or more turns on all three.
     */
    fun setProgress(progress: Int) {
        when {
            progress > 0 -> requireViewById<View>(R.id.f2).setBackgroundResource(R.drawable.I)
            else -> requireViewById<View>(R.id.f2).setBackgroundResource(R.drawable.n)
        }
        when {
            // The middle step switches colors, while the outer steps switch drawables.
            progress > 1 -> requireViewById<View>(R.id.g2).setBackgroundColor(getColor(R.color.r0))
            else -> requireViewById<View>(R.id.g2).setBackgroundColor(getColor(R.color.N))
        }

        when {
            progress > 2 -> requireViewById<View>(R.id.h2).setBackgroundResource(R.drawable.J)
            progress <= 2 -> requireViewById<View>(R.id.h2).setBackgroundResource(R.drawable.o)
        }
    }
}
