/*
 * Passes the pre-chat adapter's three callbacks, for value updates, item actions and link presses,
 * unchanged to the matching HcPreChatFragment methods.
 */
package com.synevik.library.ui.screens.chat.additional_views.pre_chat_form

import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.models.PreChatItem
import com.synevik.library.utils.uri.Link

internal class HcPreChatFragmentCreatePreChatAdapterClosure(
    override val fragment: HcPreChatFragment
) : PreChatAdapterListener {

    override fun onItemValueUpdated(index: Int, type: PreChatItem.FieldType, value: String?) {
        fragment.onItemValueUpdated(index, type, value)
    }

    /**
     * The fragment ignores action types other than BUTTON and DEPARTMENT_PICKER.
     */
    override fun onPreChatActionPerformed(index: Int, type: PreChatItem.Type) {
        fragment.onTypeAction(index, type)
    }

    override fun onLinkPressed(index: Int, link: Link) {
        fragment.onLinkPressed(index, link)
    }
}
