package com.synevik.library.ui.screens.chat.additional_views.pre_chat_form

import com.synevik.library.ui.models.departments.DepartmentItem
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.adapters.PreChatFormAdapter
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.models.PreChatItem
import com.synevik.library.utils.bottom_menu.BottomMenuController
import com.synevik.library.utils.bottom_menu.BottomMenuDataItem

/**
 * Handles a department chosen from the bottom menu (the menu hands its item id as the action's
 * position), storing its id and showing its name in the picker row.
 */
internal class DepartmentPickListener(
    private val fragment: HcPreChatFragment,
    private val departments: List<DepartmentItem>
) : BottomMenuController.Listener() {

    override fun onAction(
        id: Int,
        action: BottomMenuDataItem.Action
    ) {
        // Stored before the lookup, so an id missing from the list is still recorded, though the
        // row text is left unchanged.
        fragment.validatorHelper.setDepartmentId(id.toString())
        val name = departments.find { it.id == id }?.title ?: return
        val adapter = fragment.preChatAdapter
        val index = adapter.items.indexOfFirst { it.type == PreChatItem.Type.DEPARTMENT_PICKER }
        if (index >= 0) {
            // A partial refresh with the name as payload updates just the picker row instead of
            // rebinding it.
            adapter.notifyItemChanged(index, PreChatFormAdapter.Payload(name, null))
        }
    }
}
