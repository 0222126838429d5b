package com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.adapters.holders

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.core.options.theme.HCTheme
import com.synevik.library.databinding.LayoutHcPreChatInputBinding
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.PreChatAdapterListener
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.models.PreChatItem

/**
 * Input row; binding is built once per holder from the inflated view.
 */
class InputHolder(
    view: View,
    val theme: HCTheme
) : RecyclerView.ViewHolder(view) {

    val binding = LayoutHcPreChatInputBinding.bind(view)

    private var watcher: InputHolderBindClosure1x1x1? = null

    // Called by the adapter: the field's label, hint and the text stored for it; what is typed goes
    // to the form's validator under the field's key (a reused row drops the watcher of its last field
    // before it takes this field's text).
    internal fun bind(item: PreChatItem, isLast: Boolean, listener: PreChatAdapterListener) {
        binding.textView.text = item.description
        binding.editText.hint = item.placeholder
        binding.editText.imeOptions = if (isLast) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
        watcher?.let { binding.editText.removeTextChangedListener(it) }
        binding.editText.setText(listener.fragment.validatorHelper.getValues()[item.value])
        watcher = InputHolderBindClosure1x1x1(listener, item).also { binding.editText.addTextChangedListener(it) }
    }
}
