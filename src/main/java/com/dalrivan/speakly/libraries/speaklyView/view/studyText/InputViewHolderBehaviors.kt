/*
 * Small helpers over InputViewHolder and lists of them, used while a learner types answers into a
 * row of fill-in inputs. The list helpers check the whole row (every input non-empty, complete or
 * in one state) and find the next or previous input that is not locked, walking the list by
 * position. The single-holder helpers inspect or rewrite one input's text against its targetLength
 * and the pending change recorded by its text watcher. Each rewrite raises suppressChanges before
 * calling setText.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyText

import android.text.Editable
import java.util.Locale

/**
 * True when no input is empty; like allFinished and allInState, an empty list gives true.
 */
internal fun List<InputViewHolder>.allCompleted(): Boolean {
    return all { !it.isInputEmpty() }
}

/**
 * Check all inputs are complete
 * */
internal fun List<InputViewHolder>.allFinished(): Boolean {
    return all { it.isComplete() }
}

/**
 * Function to make sure all inputs are in the required state
 * */
internal fun List<InputViewHolder>.allInState(state: InputViewHolder.State): Boolean {
    return all { it.state == state }
}

/**
 * Capitalizes the input if the associated study word starts with uppercase
 * while the input starts with lowercase
 * */
internal fun InputViewHolder.lowercaseInput() {
    val input = inputText
    // Acts only when the study text starts uppercase and the typed text starts lowercase, so study
    // word "Paris" with input "pARIS" becomes "Paris".
    if (studyText.text.firstOrNull()?.isUpperCase() == true) {
        if (input.firstOrNull()?.isLowerCase() == true) {
            textWatcher.suppressChanges = true
            val updatedText = input.lowercase(Locale.getDefault()).capitalize()
            editText.setText(updatedText)
            // Puts the cursor back where the recorded change ended.
            editText.setSelection(textWatcher.pendingChange.selectionEnd)
        }
    }
}

/**
 * Picks the first unlocked input that is partly filled, else the last unlocked one, and gives null
 * when every input is locked.
 */
internal fun List<InputViewHolder>.findActiveHolder(): InputViewHolder? {
    return filterEnabled().find { it.isPartiallyFilled } ?:
            filterEnabled().lastOrNull()
}

internal fun List<InputViewHolder>.sumOfCounts(): Int {
    return this.sumOf { input ->
        input.inputLength
    }
}

private fun List<InputViewHolder>.filterEnabled(): List<InputViewHolder> {
    return filter { !it.isCurrentStateLocked }
}

internal fun List<InputViewHolder>.anyHinted(): Boolean {
    return any { it.state == InputViewHolder.State.Hinted }
}

internal fun InputViewHolder.isOverLimit(editable: Editable?) = editable != null && editable.length > targetLength

internal fun InputViewHolder.isAnswerComplete(): Boolean {
    // True when the input was already full, the cursor sat inside it and the edit did not shorten
    // it. With targetLength 4 and "abcd", a letter typed at position 2 counts, but a deletion does
    // not.
    return textWatcher.pendingChange.oldText.length == targetLength &&
            textWatcher.pendingChange.selectionStart < targetLength &&
            textWatcher.pendingChange.newText.length >= textWatcher.pendingChange.oldText.length
}

internal fun List<InputViewHolder>.findNextEnabled(view: InputViewHolder): InputViewHolder? {
    val currentViewIndex = indexOf(view)
    // If view is not in the list, indexOf gives -1 and the whole list is searched.
    return this.subList(currentViewIndex + 1, this.size).firstOrNull { !it.isCurrentStateLocked }
}

internal fun List<InputViewHolder>.findPreviousEnabled(view: InputViewHolder): InputViewHolder? {
    val currentViewIndex = indexOf(view)
    // view must be in the list, because take with -1 throws.
    return this.take(currentViewIndex).findLast { !it.isCurrentStateLocked }
}

internal fun InputViewHolder.removeLeadingSpace() {
    val isSpace = inputText.getOrNull(0) == ' '
    if (isSpace) {
        textWatcher.suppressChanges = true
        // Drops only the first character, so one leading space is removed per call.
        val updatedText = inputText.takeLast(inputLength - 1)
        editText.setText(updatedText)
    }
}

internal fun InputViewHolder.resetToOriginal() {
    textWatcher.suppressChanges = true
    editText.setText(textWatcher.pendingChange.oldText)
    // Restores the text from before the change and puts the cursor back at the change's start.
    editText.setSelection(textWatcher.pendingChange.selectionStart)
}

internal fun InputViewHolder.truncateToLimit() {
    textWatcher.suppressChanges = true
    val updatedText = inputText.take(targetLength)
    editText.setText(updatedText)
    // Moves the cursor to targetLength, the end of the kept text.
    editText.setSelection(targetLength)
}

// For InputViewHolder's text watcher, over the helpers above (which nothing else calls): a locked
// or full input takes no edit inside it, typing past the end goes on to the next input, and other
// edits are normalised.
internal fun InputViewHolder.isChangeBlocked(): Boolean = isCurrentStateLocked || isAnswerComplete()

internal fun InputViewHolder.revertToPreviousText() = resetToOriginal()

internal fun InputViewHolder.isAppendedInput(editable: Editable?): Boolean = isOverLimit(editable)

internal fun InputViewHolder.handleAppendedInput() = truncateToLimit()

internal fun InputViewHolder.markWrongInput() = lowercaseInput()

internal fun InputViewHolder.resetSelection() = removeLeadingSpace()
