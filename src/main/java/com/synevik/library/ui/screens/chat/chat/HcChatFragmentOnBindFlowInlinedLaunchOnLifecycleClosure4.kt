/*
 * Keeps user-state updates flowing into the chat fragment only while the owner is at least
 * STARTED, handing each UserStateData to a UserStateCollector.
 */
package com.synevik.library.ui.screens.chat.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.synevik.library.ui.models.chat.UserStateData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure4(
    private val owner: LifecycleOwner,
    private val data: Flow<UserStateData>,
    private val fragment: HcChatFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle cancels the collect when the owner falls below STARTED and starts a
        // new one on return, so views are not updated while stopped.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            data.collect(UserStateCollector(fragment))
        }
    }
}
