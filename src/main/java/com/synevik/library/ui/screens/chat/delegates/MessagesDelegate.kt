package com.synevik.library.ui.screens.chat.delegates

/**
 * Marker type with no members; it declares nothing callers can rely on.
 */
internal interface MessagesDelegate
