/*
 * Drives a write-card study item through five states, and for each one picks a background color,
 * the text in the read-only display view, and which of the edit field and display view are
 * visible. The three update methods each take a wanted state; the background and visibility
 * methods return early when it equals the current state, but the text method does not. On each
 * switch to Display or DisplayChecked the typed input is copied into inputSnapshot, and the
 * per-letter coloring compares that copy with the card's word.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyText

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.view.doOnPreDraw
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.getAppContext
import com.dalrivan.speakly.libraries.speaklyView.functions.crossFadeBackgroundWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible
import com.dalrivan.speakly.libraries.speaklyView.functions.pick
import com.dalrivan.speakly.libraries.speaklyView.functions.requireView
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutSizeDefaulted
import com.dalrivan.speakly.libraries.speaklyView.functions.setSpannableText
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.functions.toColor
import com.dalrivan.speakly.libraries.speaklyView.utils.text.buildSpannedText
import com.dalrivan.speakly.libraries.speaklyView.utils.text.colored
import com.dalrivan.speakly.libraries.speaklyView.utils.text.coloredChar
import com.dalrivan.speakly.libraries.speaklyView.utils.text.toSpannableStringBuilder
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.WriteCardTextViewHolder.State.Display
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.WriteCardTextViewHolder.State.DisplayChecked
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.WriteCardTextViewHolder.State.Input
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.WriteCardTextViewHolder.State.InputChecked
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.WriteCardTextViewHolder.State.InputCheckedShadowed
import kotlin.math.min

class WriteCardTextViewHolder(
    override val studyText: StudyText.WriteCardText,
    view: View
) : InputViewHolder(studyText, view) {

    private val backgroundView: View = view.requireView(R.id.N3)
    /**
     * Stays empty until the first switch to a display state, so checked coloring before then
     * passes a null user character at every index.
     */
    private var inputSnapshot = ""

    override fun onInitCompleted() {
        // Waits until layout has measured the root view, so its width is known before the
        // background is sized to match it.
        backgroundView.doOnPreDraw {
            backgroundView.setLayoutSizeDefaulted(width = view.width)
        }
        state = State.Input
    }

    override fun updateBackground(wantedState: InputViewHolder.State) {
        if (wantedState == state) return
        // A state from outside this holder's sealed State throws; because State is sealed, the
        // when covers every case without an else branch.
        val newColor = when (val wanted = wantedState as? State ?: throw RuntimeException()) {
            State.Input -> R.color.c.toColor()
            State.Display,
            State.DisplayChecked -> R.color.q0.toColor()
            State.InputChecked,
            State.InputCheckedShadowed -> R.color.a.toColor()
        }
        backgroundView.crossFadeBackgroundWithDefaults(newColor, 200L)
    }

    override fun updateText(wantedState: InputViewHolder.State) {
        val wanted = wantedState as? State ?: throw RuntimeException()
        when (wanted) {
            // The snapshot is refreshed only here, so anything typed while in an input state is
            // ignored by the coloring until the next switch to a display state.
            Display, DisplayChecked -> inputSnapshot = inputText
            Input, InputChecked, InputCheckedShadowed -> {
            }
        }

        val text = when (wanted) {
            Display -> studyText.text.colored(
                color = R.color.e
            )
                .buildSpannedText()
            DisplayChecked -> coloredChars(
                correctColor = R.color.T,
                wrongColor = R.color.a
            )
                .toSpannableStringBuilder()
            Input -> SpannableStringBuilder(studyText.text)
            InputChecked -> SpannableStringBuilder(studyText.text)
            InputCheckedShadowed -> coloredChars(
                correctColor = R.color.a0,
                wrongColor = R.color.j0
            ).toSpannableStringBuilder()
        }.apply {
            // Only the shadowed state changes the built text; the other four keep it as built.
            if (wanted == Display || wanted == DisplayChecked || wanted == Input || wanted == InputChecked) {
            } else if (wanted == InputCheckedShadowed) {
                // blank out the already typed part of the word
                val start = 0
                // Example: word "house" with input "hou" gives end 3, so the text becomes three
                // spaces followed by "se"; input "houses" gives end 5, blanking the whole word.
                // The min keeps the replacement inside the builder.
                val end = min(inputText.length, studyText.text.length)
                val text = " ".repeat(end - start)
                replace(start, end, text)
            } else throw RuntimeException()
        }

        displayView.setSpannableText(text)
    }

    override fun updateVisibility(wantedState: InputViewHolder.State) {
        if (wantedState == state) return
        val wanted = wantedState

        // The two display states are also the only ones whose isLocked is true.
        if (wanted == Display || wanted == DisplayChecked) {
            pick(editText.makeInvisible(), displayView.show())
        } else if (wanted == Input || wanted == InputChecked) {
            pick(editText.show(), displayView.makeInvisible())
        } else if (wanted == InputCheckedShadowed) {
            // Both views are shown, so the blanked word sits behind the edit field.
            pick(editText.show(), displayView.show())
        }
    }

    /**
     * Builds one colored character for each index of the word, pairing it with the snapshot
     * character at that index, or null when the snapshot is shorter. Snapshot characters past the
     * word's length are never looked at. evaluateChar supplies both the character to show and
     * whether it counts as correct.
     */
    private fun coloredChars(
        @ColorRes correctColor: Int,
        @ColorRes wrongColor: Int
    ) = studyText.text.indices
        .map { i ->
            val evaluated = evaluateChar(userInputChar = inputSnapshot.getOrNull(i), charIndex = i)
            coloredChar(
                char = evaluated.character,
                color = if (evaluated.correct) correctColor else wrongColor
            )
        }

    sealed interface State : InputViewHolder.State {
        override val isLocked: Boolean
            get() = this == Display || this == DisplayChecked

        /**
         * The word is shown in a single color, the text input is hidden.
         */
        object Display : State

        /**
         * The word is shown with colored letters, the text input is hidden.
         */
        object DisplayChecked : State

        /**
         * The text input is shown, the word is hidden.
         */
        object Input : State

        /**
         * Like [Input], but with the checked background color.
         */
        object InputChecked : State

        /**
         * The text input and the word are both shown,
         * with the typed part of the word blanked out.
         */
        object InputCheckedShadowed : State

    }

    companion object {
        /**
         * Inflates the layout with no parent, then calls bind on the new holder before returning
         * it.
         */
        fun create(studyText: StudyText.WriteCardText): WriteCardTextViewHolder {
            return WriteCardTextViewHolder(
                studyText = studyText,
                view = LayoutInflater.from(getAppContext())
                    .inflate(R.layout.D0, null, false)
            ).apply { bind() }
        }
    }
}
