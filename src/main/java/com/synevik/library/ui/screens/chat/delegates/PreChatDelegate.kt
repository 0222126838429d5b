package com.synevik.library.ui.screens.chat.delegates

/**
 * Marker type with no members; PreChatDelegateImpl implements it.
 */
interface PreChatDelegate
