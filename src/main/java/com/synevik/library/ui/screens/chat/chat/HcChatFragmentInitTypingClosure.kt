/*
 * Passes the typing status text produced by TypingHandler to the fragment's typing view unchanged.
 */
package com.synevik.library.ui.screens.chat.chat

import android.text.SpannableString
import com.synevik.library.utils.text.TypingHandler

internal class HcChatFragmentInitTypingClosure(
    private val fragment: HcChatFragment,
) : TypingHandler.Listener {
    override fun showTypingStatus(typingText: SpannableString) {
        fragment.binding.typingView.setStatus(typingText)
    }
}
