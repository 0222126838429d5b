/*
 * Handles actions picked from a bottom menu by position; only COPY has its own branch, and every
 * other action is ignored.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.utils.bottom_menu.BottomMenuController
import com.synevik.library.utils.bottom_menu.BottomMenuDataItem

internal class HcChatFragmentCreditCardClickListener : BottomMenuController.Listener() {

    override fun onAction(position: Int, action: BottomMenuDataItem.Action) {
        when (action) {
            BottomMenuDataItem.Action.COPY -> {
                throw NullPointerException()
            }
            else -> {}
        }
    }
}
