package com.synevik.library.utils.extensions

import android.view.View

/** Makes the view visible (the chats list's allowed-state closure calls it). */
internal fun View.show() {
    visibility = View.VISIBLE
}
