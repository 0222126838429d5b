/*
 * Runnable for a pre-draw pass that sizes parts of a WriteCard from measured child heights. run
 * delegates to observeSizes, which derives two offsets from the V1 child's height plus its top
 * margin. It applies them as the start and end margins of Z2, then registers a one-shot pre-draw
 * listener that copies J's height onto D.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.OneShotPreDrawListener
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.dpToPx
import com.dalrivan.speakly.libraries.speaklyView.functions.requireChild
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutSizeDefaulted
import com.dalrivan.speakly.libraries.speaklyView.functions.setMarginsDefaulted

class WriteCardUpdateCardSizeInlinedDoOnPreDrawClosure(
    private val view: View,
    private val card: WriteCard
): Runnable{
    private fun observeSizes() {
        val h1 = card.requireChild<TextView>(R.id.V1).height +
                ((card.requireChild<View>(R.id.V1).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                72.dpToPx()
        // Both offsets share the base of V1 height plus top margin, which is 0 without margin
        // params. For a height of 100 and a margin of 16, if 72.dpToPx() is 144 and 120.dpToPx()
        // is 240, then h1 is 260 and h2 is 356.
        val h2 = card.requireChild<TextView>(R.id.V1).height +
                ((card.requireChild<View>(R.id.V1).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                120.dpToPx()
        card.requireChild<View>(R.id.Z2).setMarginsDefaulted(
            start = h1,
            end = h2
        )

        // Give this view the card's height before the next draw
        val view = card.requireChild<View>(R.id.D)
        // J's height is read on D's next pre-draw, after layout has run, not now.
        OneShotPreDrawListener.add(view, object: Runnable {
            override fun run() {
                view.setLayoutSizeDefaulted(
                    height  = card.requireChild<CardView>(R.id.J).height
                )
            }
        })

    }

    override fun run() {
        observeSizes()
    }
}
