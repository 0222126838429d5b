/*
 * Extension functions that move a StudyTextView's input holders between states and report each
 * transition to its listener. They also adjust layout-dependent looks, such as new-word background
 * segments and text size. Hint, display and reveal functions store a total-count baseline in
 * savedInputsLength. checkInputsProgress does nothing until that baseline exists, and it clears
 * the baseline after acting once. Layout work runs at once when the flexbox is laid out with no
 * pending request; otherwise it waits for a one-shot layout listener.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyText

import android.os.Build
import android.view.MotionEvent
import android.view.View
import com.dalrivan.speakly.libraries.androidUtils.isAtLeast
import com.dalrivan.speakly.libraries.speaklyView.functions.increaseTextSize
import com.dalrivan.speakly.libraries.speaklyView.functions.isTextEmpty

/**
 * Picks the background segment from the neighbours on the same flex line, so a run of new-word
 * holders joins up. For example, a line [Text, New, New, New] gives Start, Middle, End, and a lone
 * one gets Full.
 */
private fun NewWordsViewHolder.refreshNewWordsBackground(
    viewHoldersInLine: List<StudyTextViewHolder>
) {
    val newIndex = viewHoldersInLine.indexOf(this)
    val prev = viewHoldersInLine.getOrNull(newIndex - 1)
    val next = viewHoldersInLine.getOrNull(newIndex + 1)
    val newBgState = if (prev == null) {
        if (next is NewWordsViewHolder) NewWordsViewHolder.BgState.Start
        else NewWordsViewHolder.BgState.Full
    } else if (prev is NewWordsViewHolder) {
        if (next is NewWordsViewHolder) NewWordsViewHolder.BgState.Middle
        else NewWordsViewHolder.BgState.End
    } else {
        if (next is NewWordsViewHolder) NewWordsViewHolder.BgState.Start
        else NewWordsViewHolder.BgState.Full
    }
    setBgState(newBgState)
}

/**
 * Only on API 21 and up: the keyboard no longer opens on focus. A tap release on an unlocked input
 * still focuses it and calls onInputRemoved. Returning false lets the EditText keep its own touch
 * handling.
 */
fun StudyTextView.disableShowingKeyboardOnFocus(input: InputViewHolder) {
    if (isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
        input.editText.showSoftInputOnFocus = false
        input.editText.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP && !input.isCurrentStateLocked) {
                input.editText.requestFocus()
                listener.onInputRemoved()
            }
            false
        }
    }
}

/**
 * Acts only when the cursor is collapsed at position 0 with no selection, then moves to the
 * previous enabled input if there is one.
 */
fun StudyTextView.focusPreviousInputAtStart(input: InputViewHolder) {
    if (input.editText.selectionStart == 0 && input.editText.selectionStart == input.editText.selectionEnd) {
        inputs.findPreviousEnabled(input)?.focusInput()
    }
}

fun StudyTextView.clearHintedInputs() {
    // The map is used for its side effect, and its list size tells whether anything was hinted, so
    // the listener fires only when at least one input changed.
    inputs.filter { it.state == InputViewHolder.State.Hinted }.map {
        it.setState(InputViewHolder.State.Default)
    }.also {
        if (it.isNotEmpty()) {
            listener.onAllInputsFilled()
        }
    }
}

fun StudyTextView.displayCheckedInputs() {
    inputs.forEach {
        it.setState(WriteCardTextViewHolder.State.DisplayChecked)
    }
    // Runs after every input is set to DisplayChecked; onCheck or onReset depends only on whether
    // all are filled.
    val isComplete = areAllInputsFilled()
    if (isComplete) {
        listener.onCheck()
    } else {
        listener.onReset()
    }
}

fun StudyTextView.hintUnfilledInputs() {
    // Nothing to hint once every input is already revealed and locked.
    if (inputs.allInState(InputViewHolder.State.RevealedLocked)) return

    inputs.filter { input -> !input.isComplete() }.map { input ->
        input.setState(InputViewHolder.State.Hinted)
    }.also {
        if (it.isNotEmpty()) {
            listener.onInputFocused()
            // Baseline for checkInputsProgress, taken only when some input was hinted.
            savedInputsLength = inputs.sumOfCounts()
        }
    }
}

fun StudyTextView.displayAndShadowInputs() {
    inputs.filter { input -> input.areAllCharsCorrect() }.forEach {
        it.setState(WriteCardTextViewHolder.State.Display)
    }
    // Wrong inputs are shadowed and cleared, and focus goes to the first one in list order.
    inputs.filter { input -> !input.areAllCharsCorrect() }.map {
        it.setState(WriteCardTextViewHolder.State.InputCheckedShadowed)
        it.clearInput()
        it
    }.firstOrNull()?.focusInput()
    // Taken after clearing, so the cleared inputs count as empty in the baseline.
    savedInputsLength = inputs.sumOfCounts()
}

fun StudyTextView.revealAndLockInputs() {
    // Checked before the loop below, since afterwards no Hinted state is left to detect.
    if (inputs.any { it.state == InputViewHolder.State.Hinted }) {
        listener.onAllInputsFilled()
    }
    inputs.forEach {
        it.setState(InputViewHolder.State.RevealedLocked)
    }
    val isComplete = areAllInputsFilled()
    if (isComplete) {
        listener.onCheck()
    } else {
        listener.onReset()
    }
}

/**
 * Both checks run in turn; an input matching both ends in RevealedLockedOneIncorrect because it is
 * set last, and one matching neither keeps its state.
 */
fun StudyTextView.lockRevealedInputs() = inputs.forEach {
        if (it.areAllCharsCorrect()) {
            it.setState(InputViewHolder.State.RevealedLocked)
        }
        if (it.countIncorrectChars() == 1) {
            it.setState(InputViewHolder.State.RevealedLockedOneIncorrect)
        }
    }

fun StudyTextView.revealSkippedInputs() {
    inputs.forEach {
        it.setState(InputViewHolder.State.RevealedSkipped)
    }
}

/**
 * Same flow as displayAndShadowInputs but with revealed states: correct inputs are locked, the
 * rest are unlocked, cleared and the first one is focused.
 */
fun StudyTextView.revealUnlockedInputs() {
    inputs.filter { input -> input.areAllCharsCorrect() }.forEach {
        it.setState(InputViewHolder.State.RevealedLocked)
    }
    inputs.filter { input -> !input.areAllCharsCorrect() }.map {
        it.setState(InputViewHolder.State.RevealedUnlocked)
        it.clearInput()
        it
    }.firstOrNull()?.let {
        it.focusInput()
    }
    savedInputsLength = inputs.sumOfCounts()
}

fun StudyTextView.notifyInputsLengthChanged() {
    val newInputLength = inputs.sumOfCounts()
    // onHide fires when the total goes from zero to above zero, and onReveal when it drops from
    // non-zero to zero; this function does not update latestInputsLength.
    if (latestInputsLength == 0) {
        if (newInputLength > 0) {
            listener.onHide()
        }
    } else {
        if (newInputLength == 0) {
            listener.onReveal()
        }
    }
}

fun StudyTextView.checkAllInputsFilled() {
    if (inputs.allFinished()) {
        listener.onNext()
        // The type of the last input picks the cleanup: restoring shadowed write-card inputs, or
        // resetting unlocked ones.
        if (inputs.last() is WriteCardTextViewHolder) {
            restoreShadowedInputs(this)
        } else {
            resetUnfilledInputs(this)
        }
    }
}

fun StudyTextView.checkInputsProgress() {
    // With no baseline nothing happens.
    val savedInputLength = savedInputsLength ?: return
    val newInputLength = inputs.sumOfCounts()
    val diff = newInputLength - savedInputLength
    // Only growth counts. With a baseline of 10 and a total of 14, diff is 4, so cleanup runs and
    // the baseline is cleared so it fires once; deleting text never triggers it.
    if (diff >= 4) {
        if (inputs.last() is WriteCardTextViewHolder) {
            restoreShadowedInputs(this)
        } else {
            resetUnfilledInputs(this)
        }
        savedInputsLength = null
    }
}

fun StudyTextView.refocusInputAfterEdit(input: InputViewHolder) {
    // Advances only when the input is complete and the cursor is at its end, so editing in the
    // middle keeps focus.
    if (input.isComplete() && input.isCursorAtEnd()) {
        inputs.findNextEnabled(input)?.focusInput()
    }
}

fun StudyTextView.applyOverflowText(input: InputViewHolder, overflow: String) {
    inputs.findNextEnabled(input)?.apply {
        // Overflow is written only into an empty next input, otherwise it is dropped; focus moves
        // either way.
        if (editText.isTextEmpty()) {
            editText.setText(overflow)
        }
        focusInput()
    }
}

/**
 * With runOnceMore the whole pass runs a second time before onEnd. That second pass may itself
 * wait for layout, and onEnd is invoked only after it finishes.
 */
fun StudyTextView.prepareNewWordsViewHolders(runOnceMore: Boolean = true, onEnd: () -> Unit = {}) {
    if (flexbox.isLaidOut && !flexbox.isLayoutRequested) {
        flexbox.flexLines.forEach {
            // Assumes viewHolders are in the same order as the flexbox children, so each flex line
            // maps to a contiguous slice.
            val viewHoldersInLine = viewHolders.subList(it.firstIndex, it.firstIndex + it.itemCount)
            viewHoldersInLine.forEach {
                if (it is NewWordsViewHolder) {
                    it.refreshNewWordsBackground(viewHoldersInLine)
                }
            }
        }
        if (runOnceMore) {
            prepareNewWordsViewHolders(runOnceMore = false, onEnd = onEnd)
        } else {
            onEnd.invoke()
        }
    } else {
        flexbox.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed first so this listener runs for one layout only.
                v?.removeOnLayoutChangeListener(this)
                flexbox.flexLines.forEach {
                    val viewHoldersInLine = viewHolders.subList(it.firstIndex, it.firstIndex + it.itemCount)
                    viewHoldersInLine.forEach {
                        if (it is NewWordsViewHolder) {
                            it.refreshNewWordsBackground(viewHoldersInLine)
                        }
                    }
                }
                if (runOnceMore) {
                    prepareNewWordsViewHolders(runOnceMore = false, onEnd = onEnd)
                } else {
                    onEnd.invoke()
                }
            }
        })
    }
}

private fun restoreShadowedInputs(view: StudyTextView) {
    // Uses an is-check on the state, and only shadowed write-card inputs return to InputChecked.
    view.inputs.filter { it.state is WriteCardTextViewHolder.State.InputCheckedShadowed }.forEach {
        it.setState(WriteCardTextViewHolder.State.InputChecked)
    }
}

private fun resetUnfilledInputs(view: StudyTextView) {
    // Hinted inputs are about to become Default, so the listener is told first.
    if (view.inputs.any { it.state == InputViewHolder.State.Hinted }) {
        view.listener.onAllInputsFilled()
    }
    view.inputs
        .filter { !it.isCurrentStateLocked }
        .forEach { input ->
            input.setState(InputViewHolder.State.Default)
        }
}

// Shrinks all texts by one step when a wrapped line starts with a holder that has content
fun StudyTextView.collapseTrailingLines(relayout: Boolean = false) {
    if (flexbox.isLaidOut && !flexbox.isLayoutRequested) {
        if (flexbox.flexLines.size > 1) {
            flexbox.flexLines.drop(flexbox.flexLines.size - 1).forEach {
                if (viewHolders[it.firstIndex].hasContent()) {
                    texts.forEach { it.textView.increaseTextSize(-1) }
                    inputs.forEach {
                        it.editText.increaseTextSize(-1)
                        it.displayView.increaseTextSize(-1)
                        it.targetTextView.increaseTextSize(-1)
                    }
                    newWords.forEach { it.textView.increaseTextSize(-1) }
                }
            }
        }
    } else {
        // Same check deferred to the next layout, one-shot as above.
        flexbox.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v?.removeOnLayoutChangeListener(this)
                if (flexbox.flexLines.size > 1) {
                    flexbox.flexLines.drop(flexbox.flexLines.size - 1).forEach {
                        if (viewHolders[it.firstIndex].hasContent()) {
                            texts.forEach { it.textView.increaseTextSize(-1) }
                            inputs.forEach {
                                it.editText.increaseTextSize(-1)
                                it.displayView.increaseTextSize(-1)
                                it.targetTextView.increaseTextSize(-1)
                            }
                            newWords.forEach { it.textView.increaseTextSize(-1) }
                        }
                    }
                }
            }
        })
    }
    // The layout request is made after any listener above has been attached.
    if (relayout) {
        flexbox.requestLayout()
    }
}
