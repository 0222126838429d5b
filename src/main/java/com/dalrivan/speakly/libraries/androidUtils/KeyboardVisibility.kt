package com.dalrivan.speakly.libraries.androidUtils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

// Keyboard helpers of the old write card.

/** Reports each change of the keyboard's visibility over [root] until [stop]. */
class KeyboardListener(private val root: View, private val onChange: (Boolean) -> Unit) :
    ViewTreeObserver.OnGlobalLayoutListener {
    private var shown = root.isKeyboardShown()

    override fun onGlobalLayout() {
        val now = root.isKeyboardShown()
        if (now != shown) {
            shown = now
            onChange(now)
        }
    }

    fun stop() {
        root.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}

fun Activity.observeKeyboardVisibility(onChange: (Boolean) -> Unit): KeyboardListener {
    val root = window.decorView
    return KeyboardListener(root, onChange).also { root.viewTreeObserver.addOnGlobalLayoutListener(it) }
}

/** Focuses [view] and opens the keyboard for it; nothing without a view. */
fun showKeyboardFor(view: View?) {
    view ?: return
    view.requestFocus()
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
