/*
 * Wraps an AndroidClipboard so that each getClipEntry read finding content also fires onPaste,
 * while every other call goes to the delegate.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.ui.platform.AndroidClipboard
import androidx.compose.ui.platform.ClipEntry

private class PasteTrackingClipboard(
    private val delegate: AndroidClipboard,
    private val onPaste: () -> Unit,
) : AndroidClipboard by delegate {
    override suspend fun getClipEntry(): ClipEntry? {
        val entry = delegate.getClipEntry()
        // An empty clipboard returns null and is not counted as a paste.
        if (entry != null) onPaste.invoke()
        return entry
    }
}
