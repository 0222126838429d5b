/*
 * Watches the messages adapter for items inserted at position 0. If the list is already at its
 * scroll end, it calls j0(0). Otherwise, when the first message is from an agent, it adds the
 * inserted count to the scroll-down button's badge and shows the button.
 */
package com.synevik.library.ui.screens.chat.chat

import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.ui.models.messages.MessageModel

internal class HcChatFragmentInitMessagesListClosure1x1x1(private val fragment: HcChatFragment) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (positionStart == 0) {
            // An empty list counts as not from an agent.
            val isFromAgent: Boolean = fragment.messagesAdapter.messages
                .firstOrNull()
                ?.let { it.from == MessageModel.From.AGENT } ?: false

            fragment.binding.messagesList.run {
                val offset = computeVerticalScrollOffset() + 10
                val extent = computeVerticalScrollRange() - height
                // True when within 10px of the maximum offset. A range of 2000 with a height of
                // 800 gives an extent of 1200, so offset 1195 (plus 10 is 1205) counts and offset
                // 500 (plus 10 is 510) does not.
                val willExceed = offset > extent

                if (willExceed) {
                    j0(0)
                } else if (isFromAgent) {
                    val fabDown = fragment.binding.fabDown
                    val oldNumberValue = fabDown.number
                    // A badge of 2 with 3 inserted messages becomes 5.
                    val newNumber = oldNumberValue + itemCount
                    fabDown.number = newNumber
                    fabDown.setNumber(newNumber)
                    fabDown.show()
                }
            }
        }
    }
}
