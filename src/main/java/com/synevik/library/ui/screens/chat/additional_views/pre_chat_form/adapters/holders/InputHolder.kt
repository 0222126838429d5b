package com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.adapters.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.core.options.theme.HCTheme
import com.synevik.library.databinding.LayoutHcPreChatInputBinding

/**
 * Input row; binding is built once per holder from the inflated view.
 */
class InputHolder(
    view: View,
    val theme: HCTheme
) : RecyclerView.ViewHolder(view) {

    val binding = LayoutHcPreChatInputBinding.bind(view)
}
