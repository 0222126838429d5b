/*
 * Handles bottom menu actions for a text: COPY passes the text to the fragment's copyLink, and
 * every other action does nothing.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.utils.bottom_menu.BottomMenuController
import com.synevik.library.utils.bottom_menu.BottomMenuDataItem

internal class HcChatFragmentOnCreditCardClickClosure(
    private val fragment: HcChatFragment,
    private val text: String
) : BottomMenuController.Listener() {
    /**
     * The index of the clicked item is not used; only the action decides the outcome.
     */
    override fun onActionClick(index: Int, action: BottomMenuDataItem.Action) {
        when (action) {
            BottomMenuDataItem.Action.COPY -> fragment.copyLink(text)
            else -> {
            }
        }
    }
}
