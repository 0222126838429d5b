package com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.adapters.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.core.options.theme.HCTheme
import com.synevik.library.databinding.LayoutHcPreChatCheckboxBinding

/**
 * Row for the consent checkbox; checked is the holder's own state and starts false for each new
 * holder.
 */
class GdprCheckBoxHolder(
    view: View,
    val theme: HCTheme,
) : RecyclerView.ViewHolder(view) {

    val binding = LayoutHcPreChatCheckboxBinding.bind(view)

    var checked = false
}
