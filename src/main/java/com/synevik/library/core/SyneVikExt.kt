@file:JvmName("SyneVikExt")

package com.synevik.library.core

import com.google.firebase.messaging.RemoteMessage
import com.synevik.library.core.options.HCOptions
import kotlin.jvm.JvmOverloads

/**
 * Shows the chat screen
 * @param options configuration for chat screen
 */
@JvmOverloads
fun showChatScreen(options: HCOptions? = null) {
    SyneVik.showChatScreen(
        options = options
    )
}

/**
 * The tag for logs
 */
const val HELP_CRUNCH_LOG = "HCLog"

/**
 * The tag for debug logs
 */
const val HELP_CRUNCH_D = "HCLog"

/**
 * True only when the type, app, sender and organization keys are all present; other payloads are
 * left to the host app.
 */
fun RemoteMessage.isSyneVikMessage() = data["type"] != null &&
        data["app"] != null &&
        data["type"] != null &&
        data["sender"] != null &&
        data["organization"] != null
