/*
 * Applies message-loading states to the chat screen. It clears the list and paging counters on
 * initial loading, switches between the state view and the message list, and shows or hides the
 * paging progress item. On error it picks a full-screen retry or a quiet progress dismissal,
 * depending on whether the view model already holds messages.
 */
package com.synevik.library.ui.screens.chat.chat

import android.view.View
import com.synevik.library.R
import com.synevik.library.ui.screens.chat.states.MessageViewState
import kotlinx.coroutines.flow.FlowCollector

internal class MessageStateCollector(private val fragment: HcChatFragment) :
    FlowCollector<MessageViewState> {

    override suspend fun emit(value: MessageViewState) {
        fragment.run {
            when (value) {
                is MessageViewState.DebugMessage -> {
                    messagesAdapter.mergeMessages(listOf(null), refresh = false)
                }
                is MessageViewState.InitialLoading -> {
                    // The size is read before clear() so the removal notice covers the old range.
                    // For example, 25 messages leads to notifyItemRangeRemoved(0, 25).
                    val contentSize = messagesAdapter.messages.size

                    messagesAdapter.messages.clear()
                    messagesAdapter.notifyItemRangeRemoved(0, contentSize)

                    // Resetting the shared scroll listener's counters stops paging state from the
                    // earlier content from carrying over to the new load.
                    with(endlessScrollListener) {
                        previousTotalItemCount = 0
                        currentPage = 0
                        loading = true
                    }

                    binding.stateView.setLoading(true)
                    binding.messagesView.visibility = View.GONE
                }
                MessageViewState.InitialLoaded -> {
                    binding.stateView.showContent()
                    binding.messagesView.visibility = View.VISIBLE
                }
                MessageViewState.ContinuousLoading -> {
                    // The progress change is posted to the view's message queue. If viewAdapter is
                    // null, nothing happens.
                    binding.messagesView.post { viewAdapter?.showProgress() }
                }
                MessageViewState.ContinuousLoaded -> {
                    binding.messagesView.post { viewAdapter?.dismissProgress() }
                }
                is MessageViewState.Error -> {
                    // If no messages are held, the error replaces the screen and its retry calls
                    // setChatIdWithMessages. Otherwise only the paging spinner is removed and the
                    // loaded messages stay visible.
                    val emptyOldState = viewModel.messagesState.value.isEmpty()
                    if (emptyOldState) {
                        binding.stateView.showError(
                            R.string.hc_common_error_msg,
                            R.drawable.hc_ic_error
                        ) {
                            // chatId and chatHash are read from the fragment when retry runs, not
                            // when the error is shown.
                            setChatIdWithMessages(chatId, chatHash)
                        }
                    } else {
                        binding.messagesView.post { viewAdapter?.dismissProgress() }
                    }
                }
            }
        }
    }
}
