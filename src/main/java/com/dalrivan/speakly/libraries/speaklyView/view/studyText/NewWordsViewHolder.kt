/*
 * Wraps a NewWords study text in an inflated TextView and styles it as one piece of a row of
 * joined word chips. create inflates the layout from the app context and builds the holder, and
 * init writes the text straight away. Callers then pick the chip's place in its row with
 * setBgState. Calling it again with the same state does nothing, so background, padding and
 * margins are only reapplied when the state changes.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyText

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.dp
import com.dalrivan.speakly.libraries.speaklyView.functions.setMarginsDefaulted
import com.dalrivan.speakly.libraries.speaklyView.functions.setPaddingRelativeDefaulted
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.getAppContext

open class NewWordsViewHolder(override val studyText: StudyText.NewWords, final override val view: View) :
    StudyTextViewHolder() {
    enum class BgState {
        Start, Middle, End, Full
    }

    companion object {
        fun create(studyText: StudyText.NewWords): NewWordsViewHolder {
            val view = LayoutInflater.from(getAppContext()).inflate(R.layout.s0, null, false)
            return NewWordsViewHolder(studyText, view)
        }
    }

    /**
     * The layout root is cast directly, so the inflated layout's root must be a TextView or
     * construction throws.
     */
    val textView = view as TextView
    /**
     * Null until the first setBgState call, which therefore always applies the background, padding
     * and margins.
     */
    private var bgState: BgState? = null

    init {
        textView.setPlainText(studyText.text)
    }

    fun setBgState(state: BgState) {
        if (bgState == state) return
        bgState = state

        textView.setBackgroundResource(
            when (state) {
                BgState.Start -> R.drawable.w
                BgState.Middle -> R.drawable.v
                BgState.End -> R.drawable.t
                BgState.Full -> R.drawable.u
            }
        )

        // Outer edges of a row get 8dp padding and a 3dp margin, and inner edges get 3dp padding
        // and no margin, so the Start, Middle and End pieces sit flush against each other. Full
        // uses the outer values on both sides.
        when (state) {
            BgState.Start -> {
                textView.setPaddingRelativeDefaulted(start = 8.dp, end = 3.dp)
                    .setMarginsDefaulted(start = 3.dp, end = 0.dp)
            }
            BgState.Middle -> {
                textView.setPaddingRelativeDefaulted(start = 3.dp, end = 3.dp)
                    .setMarginsDefaulted(start = 0.dp, end = 0.dp)
            }
            BgState.End -> {
                textView.setPaddingRelativeDefaulted(start = 3.dp, end = 8.dp)
                    .setMarginsDefaulted(start = 0.dp, end = 3.dp)
            }
            BgState.Full -> {
                textView.setPaddingRelativeDefaulted(start = 8.dp, end = 8.dp)
                    .setMarginsDefaulted(start = 3.dp, end = 3.dp)
            }
        }
    }
}
