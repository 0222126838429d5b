package com.synevik.library.utils.extensions

import android.view.View

/** Makes the view visible; written from its caller (the chats list's allowed-state closure). */
internal fun View.show() {
    visibility = View.VISIBLE
}
