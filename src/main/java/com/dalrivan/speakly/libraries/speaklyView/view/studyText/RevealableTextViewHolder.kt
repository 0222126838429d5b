/*
 * Shows a RevealableText either as its text or as an underscore placeholder. create inflates the
 * layout, builds the holder and calls bindViews. bindViews must run before any setState call,
 * because the text and underscore views are lateinit and are only looked up there. It writes the
 * text and starts in HIDDEN. Each state makes one of the two views invisible and shows the other,
 * so exactly one of them is visible at a time.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyText

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible
import com.dalrivan.speakly.libraries.speaklyView.functions.pick
import com.dalrivan.speakly.libraries.speaklyView.functions.requireViewById
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.getAppContext

open class RevealableTextViewHolder(override val studyText: StudyText.RevealableText, final override val view: View) :
    StudyTextViewHolder() {
    enum class State {
        HIDDEN, REVELED
    }

    companion object {
        fun create(studyText: StudyText.RevealableText): RevealableTextViewHolder {
            val view = LayoutInflater.from(getAppContext()).inflate(R.layout.t0, null, false)
            val holder = RevealableTextViewHolder(studyText, view)
            holder.bindViews()
            return holder
        }
    }

    lateinit var text: TextView
    lateinit var underscore: View
    private var state: State? = null

    private fun applyState(state: State) {
        updateVisibility(state)

        // The state is stored only after updateVisibility has compared against the old value;
        // storing it first would make that guard return every time.
        this.state = state
    }

    private fun updateVisibility(state: State) {
        // Repeating the current state is a no-op. The first call, from bindViews, always applies
        // because state starts null.
        if (this.state == state) return

        when (state) {
            State.HIDDEN -> {
                text.makeInvisible()
                    .pick(underscore.show())
            }
            State.REVELED -> {
                text.show()
                    .pick(underscore.makeInvisible())
            }
        }
    }

    fun bindViews() {
        text = view.requireViewById(R.id.q3)
        underscore = view.requireViewById(R.id.O3)

        text.setPlainText(studyText.text)
        setState(State.HIDDEN)
    }

    fun setState(newState: State) {
        applyState(newState)
    }
}
