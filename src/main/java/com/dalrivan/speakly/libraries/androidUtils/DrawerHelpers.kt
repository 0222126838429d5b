package com.dalrivan.speakly.libraries.androidUtils

import android.app.Activity
import android.widget.EditText
import org.koin.core.scope.Scope

// Helpers of the old drawer (DrawerActivity).

/** The running platform's version, as the drawer asks for it. */
object AndroidVersion {
    fun isAtLeast(version: Int): Boolean = getSdkVersion() >= version
}

/**
 * Keeps a Koin scope open between [register] and [unregister] (the drawer's onCreate and onDestroy),
 * then closes it.
 */
object ScopeLifecycle {
    private val registered = mutableSetOf<String>()

    fun register(scope: Scope) {
        registered += scope.id
    }

    fun unregister(scope: Scope) {
        if (registered.remove(scope.id)) scope.close()
    }
}

/** Whether the soft keyboard shows over this activity's window. */
val Activity.isKeyboardVisible: Boolean
    get() = window?.decorView?.isKeyboardShown() ?: false

/** Hides the soft keyboard that edits this field. */
fun EditText.closeKeyboard() = hideKeyboard()
