/*
 * Shows either the chat content layout or the failure layout of the fragment's binding, depending
 * on whether chat creation is allowed. It collects the state flow only while the owner is at least
 * STARTED. Collection is cancelled when the owner falls below STARTED and restarted on the next
 * start.
 */
package com.synevik.library.ui.screens.chats_list

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.synevik.library.utils.extensions.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class HcChatsListFragmentOnBindFlowInlinedLaunchOnLifecycleClosure2(
    private val owner: LifecycleOwner,
    private val flow: Flow<ChatCreationAllowedState>,
    private val fragment: HcChatsListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) =
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { state ->
                val binding = fragment.binding
                // If the view binding is gone, the state is dropped and no view is touched.
                if (binding != null)
                    with(binding) {
                        when (state) {
                            is ChatCreationAllowedState.Allowed -> {
                                llContent.show()
                                llFailContent.visibility = View.GONE
                            }
                            is ChatCreationAllowedState.NotAllowed -> {
                                llFailContent.show()
                                llContent.visibility = View.GONE
                            }
                            // Unknown leaves both layouts as they already were.
                            ChatCreationAllowedState.Unknown -> Unit
                        }
                    }
            }
        }
}
