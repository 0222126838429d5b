/*
 * Welcome-message row: it binds the item's description into a link-aware text view whose link
 * clicks and link menus go through a listener tied to the form fragment.
 */
package com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.adapters.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.core.options.theme.HCTheme
import com.synevik.library.databinding.LayoutHcPreChatWelcomeMessageBinding
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.PreChatAdapterListener
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.models.PreChatItem

class TitleHolder(
    view: View,
    val theme: HCTheme
) : RecyclerView.ViewHolder(view) {
    val binding = LayoutHcPreChatWelcomeMessageBinding.bind(view)

    // Called by the adapter: the welcome text, whose links go to the form.
    internal fun bind(item: PreChatItem, listener: PreChatAdapterListener) {
        // A new listener is made on every bind, so a reused row always reports to the current
        // adapter listener.
        binding.textView.setListener(TitleHolderBindClosure1x1x1(listener))
        binding.textView.text = item.description
    }
}
