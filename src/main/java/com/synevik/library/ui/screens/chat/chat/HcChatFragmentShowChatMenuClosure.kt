/*
 * Handles taps in the chat-level bottom menu of a HcChatFragment. The controller calls
 * onMenuAction with the chosen Action, and the enum ordinal picks the branch. One branch shows a
 * yes/no ChoiceDialog whose answer goes to a FragmentChoiceListener bound to the same fragment.
 * Another branch hands off to the fragment's chatWarden, and any other ordinal is ignored.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.R
import com.synevik.library.utils.bottom_menu.BottomMenuController
import com.synevik.library.utils.bottom_menu.BottomMenuDataItem
import com.synevik.library.utils.dialog.ChoiceDialog

class HcChatFragmentShowChatMenuClosure(
    val fragment: HcChatFragment
) : BottomMenuController.Listener() {
    override fun onMenuAction(position: Int, type: BottomMenuDataItem.Action) {
        // Menu actions are matched by their position in the Action enum
        when (type.ordinal) {
            // Ask for confirmation before finishing the chat
            16 -> {
                fragment.context.let { context ->
                    val  listener = FragmentChoiceListener(fragment)

                    // The outer let runs even when context is null, so this null-safe let is what
                    // skips the dialog when the fragment has no context.
                    context?.let {
                        ChoiceDialog(
                            context = it,
                            title = it.getString(R.string.hc_dialog_end_chat_title),
                            body = it.getString(R.string.hc_dialog_end_chat_body),
                            theme = fragment.themeController,
                            action1Title = it.getString(R.string.hc_yes),
                            action2Title = it.getString(R.string.hc_no),
                            listener = listener
                        ).show()
                    }
                }
            }
            // Debug menu
            19 -> {
                fragment.chatWarden.showDebugMenu()
            }
            else -> {}
        }
    }
}
