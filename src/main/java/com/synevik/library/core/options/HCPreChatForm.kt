package com.synevik.library.core.options

import androidx.annotation.Keep
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.models.PreChatItem

/**
 * The host app's own pre-chat form: the fields asked before a chat starts. Empty, so the form set
 * up for the application on the server is used.
 */
@Keep
class HCPreChatForm private constructor(val data: List<PreChatItem>) {

    @Keep
    class Builder {
        fun build() = HCPreChatForm(emptyList())
    }
}
