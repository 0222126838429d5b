/*
 * Clickable span for the consent text: a click wraps the item's URL as a web link and passes it to
 * the form fragment, and with no URL the click does nothing.
 */
package com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.adapters.holders

import android.text.style.ClickableSpan
import android.view.View
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.PreChatAdapterListener
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.models.PreChatItem
import com.synevik.library.utils.uri.Link

internal class GdprCheckBoxHolderBindClosure1x2(
    val fragment: PreChatAdapterListener,
    val item: PreChatItem
) : ClickableSpan() {

    override fun onClick(view: View) {
        item.url?.let {
            val link = Link.Web(
                it
            )
            fragment.fragment.handleLink(link)
        }
    }
}
