package com.dalrivan.speakly.libraries.speaklyView.view.studyText

import android.os.LocaleList
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalrivan.speakly.libraries.androidUtils.logd
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.isImeWorkaroundNeeded
import com.dalrivan.speakly.libraries.androidUtils.text.charsEqualIgnoreCase
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.getAppContext
import com.dalrivan.speakly.libraries.speaklyView.functions.crossFadeBackgroundWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.disableTextSelection
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible
import com.dalrivan.speakly.libraries.speaklyView.functions.makeBold
import com.dalrivan.speakly.libraries.speaklyView.functions.pick
import com.dalrivan.speakly.libraries.speaklyView.functions.requireView
import com.dalrivan.speakly.libraries.speaklyView.functions.resolveDrawable
import com.dalrivan.speakly.libraries.speaklyView.functions.resolveFont
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnDoneClickListener
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.setSpannableText
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextInputType
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.utils.StudyCheatMode
import com.dalrivan.speakly.libraries.speaklyView.utils.text.buildSpannedText
import com.dalrivan.speakly.libraries.speaklyView.utils.text.colored
import com.dalrivan.speakly.libraries.speaklyView.utils.text.coloredChar
import com.dalrivan.speakly.libraries.speaklyView.utils.text.toSpannableStringBuilder
import io.sentry.Breadcrumb
import io.sentry.Sentry
import java.util.Locale
import kotlin.math.min

open class InputViewHolder (
    override val studyText: StudyText.Input,
    final override val view: View,
) : StudyTextViewHolder() {

    var state: State? = null
        @JvmName("assignState") protected set
    protected var lockedText: String = ""

    lateinit var listener: Listener

    sealed interface State {
        object Default : State
        object Hinted: State
        object RevealedLocked : State
        object RevealedLockedOneIncorrect : State
        object RevealedUnlocked : State
        object RevealedSkipped : State

        val isLocked : Boolean get() {
            return this == RevealedLocked
        }
    }

    interface Listener {
        fun onInputChanged(userTyped: String)
        fun onMismatch()
        fun onInputClicked()
        fun onBackspace()
    }

    companion object {
        fun create(studyText: StudyText.Input): InputViewHolder {
            return LayoutInflater.from(getAppContext())
                .inflate(R.layout.p0, null, false).let {
                    InputViewHolder(
                        studyText = studyText,
                        view = it
                    ).also {
                        // bind must run before use, since it sets the initial state and attaches
                        // the watcher. The caller still has to assign listener.
                        it.bind()
                    }
                }
        }
    }

    private fun refreshState() {
        // State is set by bind through resetToDefault, so this must not be called before bind.
        applyState(state!!)
    }

    /**
     * The update steps run before state is assigned, so they can compare the new state with the
     * previous one.
     */
    private fun applyState(new: State) {
        updateText(new)
        updateBackground(new)
        updateVisibility(new)
        // The state is assigned last, which is why updateBackground and updateVisibility can
        // detect a repeated state.
        state = new
    }

    /**
     * Colours each target character by comparing it with the frozen lockedText. Positions past its
     * end count as a null char.
     */
    private fun colorizeChars(correctColor: Int, wrongColor: Int) =
        studyText.text.indices.map { index ->
            evaluateChar(lockedText.getOrNull(index), index).let {
                val color = if (it.correct) correctColor else wrongColor
                coloredChar(it.character, color)
            }
        }

    val editText: EditText = view.requireView(R.id.g1)
    val displayView: TextView = view.requireView(R.id.h1)
    val targetTextView: TextView = view.requireView(R.id.K2)

    /**
     * Evaluates against the live input. Missing positions are passed as null, and with any
     * alternative list they compare as unequal.
     */
    private fun evaluateAllChars() = studyText.text.indices.map { charIndex ->
        evaluateChar(inputText.getOrNull(charIndex), charIndex)
    }

    fun isInputEmpty(): Boolean = inputText.isEmpty()

    fun isComplete(): Boolean = inputLength == targetLength

    open fun areAllCharsCorrect(): Boolean {
        return evaluateAllChars().all { it.correct }
    }

    /**
     * Only RevealedLocked reports locked. RevealedLockedOneIncorrect does not.
     */
    val isCurrentStateLocked get() : Boolean = state!!.isLocked
    val isPartiallyFilled get() : Boolean = !isInputEmpty() && !isComplete()

    val textWatcher = object: MyTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            //if set internally
            if (suppressChanges) {
                suppressChanges = false
                return
            }
            //if change shouldn't be allowed
            if (isChangeBlocked()) {
                revertToPreviousText()
                return
            }

            // Appended input is passed on as only the trailing part beyond the target length, e.g.
            // target "cat" (3) with "catz" typed gives "z".
            if (isAppendedInput(editable)) {
                val current = inputText.takeLast(editable!!.length - targetLength)
                listener.onInputChanged(current)
                handleAppendedInput()
            } else {
                markWrongInput()
                resetSelection()
                listener.onMismatch()
                refreshState()
            }
        }

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            if (suppressChanges) {
                //if set internally
                return
            }

            // The text and cursor are recorded before the edit so that a blocked change can be
            // reverted to them.
            pendingChange = TextChange().also {
                it.oldText = sequence.toString()
                it.selectionStart = editText.selectionStart
            }
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            if (suppressChanges) {
                //if set internally
                return
            }

            // The cursor after the edit is stored as selectionEnd, beside the selectionStart taken
            // before the edit.
            pendingChange.newText = sequence.toString()
            pendingChange.selectionEnd = editText.selectionStart
        }
    }

    open fun applyImeWorkaround() {
        if (isImeWorkaroundNeeded) {
            editText.setTextInputType()
        }
    }

    open fun resetToDefault() {
        setState(State.Default)
    }

    open fun countIncorrectChars() : Int {
        return evaluateAllChars().count { !it.correct }
    }

    /**
     * Each evaluation is logged and added as a Sentry breadcrumb, so this runs once per target
     * character on every state refresh.
     */
    protected fun evaluateChar(userInputChar: Char?, charIndex: Int): EvaluatedChar {
        val debugInfo = "evaluate char: correct char = ${studyText.charsAt(charIndex)}, char to evaluate = $userInputChar"
        logd {
            "${describeSource()}: $debugInfo"
        }

        Sentry.addBreadcrumb(Breadcrumb().apply {
            message = "${describeSource()} -- $debugInfo"
        })

        // typographic apostrophes are treated as a plain apostrophe
        val convertedInputChar = userInputChar?.let {
            when(it) {
                '’',
                '´' -> '\''
                else -> it
            }
        }

        // The character counts as correct when it matches any allowed alternative for that
        // position, ignoring case. The displayed character is always the target one, not the typed
        // one.
        val correct = studyText.charsAt(charIndex).any { it.charsEqualIgnoreCase(convertedInputChar) }
        return EvaluatedChar(
            character = studyText.text[charIndex],
            correct = correct
        )
    }

    protected open fun updateBackground(new: State) {
        // Background and visibility are skipped when the state is unchanged, while updateText
        // always re-runs so the overlay follows the typing.
        if (state == new)
            return

        val backgroundId = when (new) {
            State.Default -> R.drawable.B
            State.Hinted -> R.drawable.C
            // Locked with mistakes gets a distinct background, while unlocked with mistakes falls
            // back to the default one.
            State.RevealedLocked -> if (areAllCharsCorrect()) R.drawable.A else R.drawable.D
            State.RevealedLockedOneIncorrect -> R.drawable.A
            State.RevealedUnlocked -> if (areAllCharsCorrect()) R.drawable.A else R.drawable.B
            State.RevealedSkipped -> R.drawable.E
            else -> throw RuntimeException()
        }
        view.crossFadeBackgroundWithDefaults(
            background = backgroundId.resolveDrawable(),
            duration = 200
        )
    }

    protected open fun updateText(new: State) {
        // The input is frozen into lockedText on entering a locked state, so later colouring
        // compares against what was typed at that moment rather than the live field.
        if (new == State.RevealedLocked || new == State.RevealedLockedOneIncorrect) {
            lockedText = inputText
        }

        // The hint keeps only the first character and replaces the rest with dots, e.g. "house"
        // becomes "h....".
        val textToPrint = if (new == State.Hinted) {
            studyText.text.mapIndexed { index, char ->
                if (index == 0) char else '.'
            }.joinToString("")
        } else {
            studyText.text
        }

        val colored = when(new) {
            State.Default, State.Hinted -> textToPrint.colored(R.color.U)
                .buildSpannedText()
            State.RevealedUnlocked -> colorizeChars(R.color.s, R.color.u0)
                .toSpannableStringBuilder()
            State.RevealedLocked, State.RevealedLockedOneIncorrect -> colorizeChars(R.color.A, R.color.u0)
                .toSpannableStringBuilder()
            State.RevealedSkipped -> textToPrint.colored(R.color.e)
                .buildSpannedText()
            else -> throw RuntimeException()
        }.let { it ->
            when (new) {
                // In states where the field stays editable, the typed part of the overlay is
                // blanked with spaces so only the untyped tail shows beside the input. For
                // example, with 2 of 5 chars typed the first 2 positions become spaces. The min
                // keeps the range inside the target when the input runs longer.
                State.Default, State.Hinted, State.RevealedUnlocked -> {
                    val charCount = min(inputText.length, studyText.text.length)
                    val spaces = " ".repeat(charCount)
                    it.replace(0, charCount, spaces)
                }
                State.RevealedLocked, State.RevealedLockedOneIncorrect, State.RevealedSkipped -> it
                else -> throw RuntimeException()
            }
        }
        displayView.setSpannableText(colored)
        displayView.alpha = when (new) {
            State.Default -> 0.5f
            State.Hinted -> 0.5f
            State.RevealedLocked -> 1f
            State.RevealedLockedOneIncorrect -> 1f
            State.RevealedUnlocked -> 0.5f
            State.RevealedSkipped -> 1f
            else -> throw RuntimeException()
        }
    }

    fun setState(state: State) {
        applyState(state)
    }

    protected open fun updateVisibility(new: State) {
        if (state == new)
            return

        when (new) {
            State.Default -> {
                pick(
                    editText.show(),
                    displayView.makeInvisible()
                )
            }
            State.Hinted -> {
                pick(
                    editText.show(),
                    displayView.show()
                )
            }
            State.RevealedLocked, State.RevealedLockedOneIncorrect, State.RevealedSkipped -> {
                pick(
                    editText.makeInvisible(),
                    displayView.show()
                )
            }
            // When unlocked, the input stays visible only while some character is still wrong.
            State.RevealedUnlocked -> {
                if (areAllCharsCorrect()) {
                    pick(
                        editText.makeInvisible(),
                        displayView.show()
                    )
                } else {
                    pick(
                        editText.show(),
                        displayView.show()
                    )
                }
            }
            else -> throw RuntimeException()
        }
    }

    fun clearInput() {
        editText.text.clear()
    }

    fun focusInput() {
        editText.requestFocus()
        editText.setSelection(inputLength)
    }

    val targetLength : Int get() {
        return studyText.text.length
    }

    val inputLength : Int get() {
        return inputText.length
    }

    val inputText: String get() = editText.text.toString()

    open fun bind() {
        targetTextView.text = studyText.text

        // Cheat mode pre-fills the answer before the watcher is attached, so this fill triggers no
        // listener callbacks.
        if (StudyCheatMode.isCheatModeEnabled) {
            editText.setPlainText(studyText.text)
        }

        // The study language is hinted to the keyboard from the text's locale tag.
        editText.setImeHintLocales(
            LocaleList(
                Locale.forLanguageTag(studyText.flangCode)
            )
        )
        editText.addTextChangedListener(textWatcher)
        editText.setOnDoneClickListener {
            listener.onInputClicked()
        }
        // Backspace is reported on key down only, and returning false lets the field still perform
        // the deletion.
        editText.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN){
                listener.onBackspace()
            }
            false
        }
        applyImeWorkaround()

        val typeface = R.font.a.resolveFont()
        editText.typeface = typeface
        editText.makeBold()
        editText.disableTextSelection()
        // This sets the initial state, so it must stay the last step of bind.
        onInitCompleted()
    }

    // The initial state once bind is done (the write card's input overrides it).
    protected open fun onInitCompleted() {
        resetToDefault()
    }

    fun isCursorAtEnd() : Boolean {
        // This compares the cursor with the target length, not the input length.
        return editText.selectionStart == targetLength
    }

    class EvaluatedChar(
        val character: Char,
        val correct: Boolean
    )

    abstract class MyTextWatcher : TextWatcher {
        var suppressChanges = false
        var pendingChange = TextChange()

        class TextChange {
            var selectionStart = 0
            var selectionEnd = 0
            var oldText: String = ""
            var newText: String = ""
        }
    }
}
