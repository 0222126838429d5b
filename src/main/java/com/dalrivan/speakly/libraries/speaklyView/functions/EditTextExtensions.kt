/*
 * EditText helpers that set the input type, react to the keyboard's Done action, turn off text
 * selection and read the text; the setters return the same EditText so calls can be chained.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.widget.EditText

fun EditText.setRawInputTypeOption(raw: Boolean): EditText {
    return applyInputType(raw, 655505)
}

fun EditText.setTextInputType(raw: Boolean = false): EditText {
    return applyInputType(raw, 1)
}

/**
 * raw uses setRawInputType, which changes only the content type; otherwise setInputType also
 * updates the key listener and transformation to match.
 */
private fun EditText.applyInputType(raw: Boolean, inputType: Int): EditText {
    when (raw) {
        true -> setRawInputType(inputType)
        else -> setInputType(inputType)
    }
    return this
}

fun EditText.setOnDoneClickListener(onDoneClick: () -> Unit) =
    apply { setOnEditorActionListener { _, actionId, event -> onEditorDone(onDoneClick, actionId, event) }}

/**
 * Returning false for other actions leaves them to the default handling.
 */
private fun onEditorDone(onDoneClick: () -> Unit, actionId: Int, event: KeyEvent?): Boolean =
    if (actionId == EditorInfo.IME_ACTION_DONE) {
        onDoneClick()
        true
    } else false

fun EditText.disableTextSelection() = apply {
    isLongClickable = false
    setTextIsSelectable(false)
    // onCreateActionMode returning false stops the selection action mode from starting.
    customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
        override fun onDestroyActionMode(mode: ActionMode?) = Unit
    }
}

fun EditText.getTextString(): String{
    return text.toString()
}
