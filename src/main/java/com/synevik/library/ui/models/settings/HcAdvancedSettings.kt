/*
 * Holds extra chat settings; reading a chat on open defaults to off.
 */
package com.synevik.library.ui.models.settings

internal data class HcAdvancedSettings(
    val shouldReadChatOnOpen: Boolean = false
)
