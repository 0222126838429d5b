/*
 * Hides or checks the soft keyboard; the activity and fragment forms pick a view and delegate to
 * View.hideKeyboard, which asks the input method manager to hide by that view's window token.
 */
package com.dalrivan.speakly.libraries.androidUtils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

// Keyboard helpers of the old screens (settings, onboarding, debug, study area).

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Without a focused view the decor view is used; a null activity does nothing.
 */
fun Activity?.hideKeyboard() {
    (this?.currentFocus ?: this?.window?.decorView)?.hideKeyboard()
}

fun Fragment.hideKeyboard(view: View? = null) {
    (view ?: this.view)?.hideKeyboard()
}

fun View.isKeyboardShown(): Boolean =
    ViewCompat.getRootWindowInsets(this)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false

fun View.clearFocusAndHideKeyboard() {
    clearFocus()
    hideKeyboard()
}
