/*
 * Applies each emitted chat list to the fragment's adapter while the owner is STARTED. Each
 * emission first shows or hides the empty placeholder based on the view model's current state. It
 * then diffs the adapter's held list against the new list and dispatches the changes. Last, it
 * overwrites the held list.
 */
package com.synevik.library.ui.screens.chats_list

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import com.synevik.library.utils.diff_utils.ChatsListDiffUtilCallback
import com.synevik.library.ui.models.chat.ChatData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class HcChatsListFragmentOnBindFlowInlinedLaunchOnLifecycleClosure4(
    private val owner: LifecycleOwner,
    private val flow: Flow<List<ChatData>>,
    private val fragment: HcChatsListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) =
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { chats ->
                val adapter = fragment.chatsAdapter
                val list = adapter.chats
                val updatedChats: List<ChatData> = chats
                adapter.chatClickListener.apply {
                    val size = updatedChats.size
                    // The placeholder changes only in the Loaded, NotInitialized and Error states.
                    // For example, an empty list in Loaded shows it, while three chats hide it.
                    when (fragment.viewModel.viewState.value) {
                        is ChatsListViewState.Loaded,
                        is ChatsListViewState.NotInitialized,
                        is ChatsListViewState.Error ->
                            if (size == 0)
                                fragment.showEmptyPlaceholder()
                            else
                                fragment.binding?.placeholder?.visibility = View.GONE
                        else -> Unit
                    }
                }

                DiffUtil.calculateDiff(ChatsListDiffUtilCallback(list, updatedChats))
                    .dispatchUpdatesTo(adapter)
                // The list is refilled only after the diff. Clearing it first would make the diff
                // compare the new list with itself and report no changes.
                list.run {
                    clear()
                    addAll(updatedChats)
                }
            }
        }
}
