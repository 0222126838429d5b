package com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.adapters.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.core.options.theme.HCTheme
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.PreChatAdapterListener

/**
 * Holds only the theme for the button row; it caches no view binding, so nothing is looked up
 * here.
 */
class ButtonHolder(
    view: View,
    val theme: HCTheme
) : RecyclerView.ViewHolder(view) {

    // Called by the adapter: a tap has the form's validator check the form, which hands
    // it on once it is valid.
    internal fun bind(listener: PreChatAdapterListener) {
        itemView.setOnClickListener { listener.fragment.validatorHelper.validate() }
    }
}
