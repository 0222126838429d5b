/*
 * Runnable for a pre-draw pass that sets the given view's layout height to the current height of
 * the CardView child found under R.id.J in the WriteCardOld, so the two heights match before
 * drawing.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import android.view.View
import androidx.cardview.widget.CardView
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.findChild
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutSizeDefaulted

class WriteCardOldUpdateCardFullTranslationInlinedDoOnPreDrawClosure(
    private val view: View,
    private val card: WriteCardOld
): Runnable{
    override fun run() {
        view.setLayoutSizeDefaulted(
            height = card.findChild<CardView>(R.id.J).height
        )
    }
}
