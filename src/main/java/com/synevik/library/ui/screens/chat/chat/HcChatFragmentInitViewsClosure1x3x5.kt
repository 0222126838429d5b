/*
 * Routes submissions from the rich input to the chat warden: plain text is sent as a message, and
 * a submitted URI goes to onRichTextChanged.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.utils.uri.SUri
import com.synevik.library.utils.views.edit_text.RichEditText

internal class HcChatFragmentInitViewsClosure1x3x5(
    private val fragment: HcChatFragment,
) : RichEditText.Listener {
    override fun onTextSubmitted(text: String) {
        fragment.chatWarden.sendMessage(text = text)
    }

    override fun onUriSubmitted(uri: SUri) {
        fragment.chatWarden.onRichTextChanged(uri)
    }
}
