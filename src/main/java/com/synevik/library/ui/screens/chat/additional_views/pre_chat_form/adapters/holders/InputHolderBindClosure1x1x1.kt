/*
 * Text watcher for one form field: after each edit it stores the field's current text in the
 * form's validator under the item's value key, so the validator always holds what was typed; the
 * other two callbacks do nothing.
 */
package com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.adapters.holders

import android.text.Editable
import android.text.TextWatcher
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.PreChatAdapterListener
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.models.PreChatItem

internal class InputHolderBindClosure1x1x1(
    val fragment: PreChatAdapterListener,
    val item: PreChatItem
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.fragment.validatorHelper.putValue(item.value, s?.toString())
    }
}
