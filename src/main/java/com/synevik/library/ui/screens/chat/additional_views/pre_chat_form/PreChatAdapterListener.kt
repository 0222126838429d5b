package com.synevik.library.ui.screens.chat.additional_views.pre_chat_form

import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.adapters.PreChatFormAdapter

/**
 * The pre-chat form adapter's listener as its rows' handlers reach it: the adapter's callbacks and
 * the form that set it.
 */
internal interface PreChatAdapterListener : PreChatFormAdapter.Listener {
    val fragment: HcPreChatFragment
}
