package com.synevik.library.ui.screens.chat.chat

import com.galrovan.library.ui.bottom_menu.BottomVideoController

/**
 * Video controller listener holding the chat fragment; it overrides nothing itself.
 */
class HcChatFragmentVideoPreviewListener(
    private val fragment: HcChatFragment
) : BottomVideoController.Listener()
