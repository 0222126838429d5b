/*
 * A word on a memorize level-test card, where each holder shows either a word's text or an
 * underscore in its place. Only study words ever switch between the two. create inflates the
 * layout and calls bind, which must run before setState because text and underscore are lateinit.
 * setState then toggles the two views, and revealAll applies REVELED to a whole list.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyText

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.getAppContext
import com.dalrivan.speakly.libraries.speaklyView.functions.findView
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible
import com.dalrivan.speakly.libraries.speaklyView.functions.pick
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.show

internal open class LevelTestMemorizeCardTextViewHolder(
    override val studyText: StudyText.LevelTestMemorizeCardText,
    final override val view: View
) : StudyTextViewHolder() {

    lateinit var text: TextView
    lateinit var underscore: View

    /**
     * Starts null, so the first setState call always applies.
     */
    private var state: State? = null

    enum class State {
        HIDDEN,
        REVELED
    }

    private fun showWordView(): View {
        return text.makeInvisible().pick(underscore.show())
    }

    private fun showUnderscoreView(): View {
        return text.show().pick(underscore.makeInvisible())
    }

    private fun applyState(state: State) {
        // Repeating the current state does nothing; setState updates the field after this returns.
        if (this.state == state) return
        if (studyText.word.isStudyWord) {
            when(state) {
                // HIDDEN makes the text invisible and shows the underscore; REVELED does the
                // reverse.
                State.HIDDEN -> showWordView()
                State.REVELED -> showUnderscoreView()
            }
        }
    }

    fun bind() {
        text = view.findView(R.id.q3)
        underscore = view.findView(R.id.O3)
        text.setPlainText(studyText.text)
        // Study words start with the text hidden behind the underscore; other words show their
        // text.
        if (studyText.word.isStudyWord) {
            showWordView()
        } else {
            showUnderscoreView()
        }
    }

    fun setState(state: State) {
        applyState(state)
        this.state = state
    }


    companion object {
        fun create(studyText: StudyText.LevelTestMemorizeCardText): LevelTestMemorizeCardTextViewHolder {
            val layout = LayoutInflater.from(getAppContext())
                .inflate(R.layout.q0, null, false)
            val viewHolder =
                LevelTestMemorizeCardTextViewHolder(
                    studyText = studyText,
                    view = layout
                )
            viewHolder.bind()
            return viewHolder
        }
    }

}

/**
 * Reveals all words
 * */
internal fun List<LevelTestMemorizeCardTextViewHolder>.revealAll() = map {
    // Holders that are already revealed are left as they are.
    it.setState(LevelTestMemorizeCardTextViewHolder.State.REVELED)
}
