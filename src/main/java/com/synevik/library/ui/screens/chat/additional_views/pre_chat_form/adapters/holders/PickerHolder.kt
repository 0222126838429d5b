/*
 * Picker row of the pre-chat form: it shows the item's placeholder when one is set and reports
 * taps to the adapter listener with the row's position and the item's type, leaving the choice
 * itself to that listener.
 */
package com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.adapters.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.core.options.theme.HCTheme
import com.synevik.library.databinding.LayoutHcPreChatPickerBinding
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.PreChatAdapterListener
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.models.PreChatItem

class PickerHolder(
    view: View,
    val theme: HCTheme
) : RecyclerView.ViewHolder(view) {

    val binding = LayoutHcPreChatPickerBinding.bind(view)

    // Called by the adapter: a tap asks the form for its department picker.
    internal fun bind(item: PreChatItem, listener: PreChatAdapterListener) {
        // A null placeholder leaves the text from the layout or from the last bind in place.
        item.placeholder?.let { binding.textView.text = it }
        binding.root.setOnClickListener { listener.onPreChatActionPerformed(bindingAdapterPosition, item.type) }
    }
}
