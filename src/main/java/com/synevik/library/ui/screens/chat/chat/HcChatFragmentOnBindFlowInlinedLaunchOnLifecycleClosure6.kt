/*
 * Collects the title flow while the owner is at least STARTED and passes each string to a
 * TitleCollector that writes it to the fragment's title view.
 */
package com.synevik.library.ui.screens.chat.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure6(
    private val owner: LifecycleOwner,
    private val titleState: Flow<String>,
    private val fragment: HcChatFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collection stops below STARTED and resumes on return, so a title emitted while stopped
        // is applied only if the flow re-delivers it.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            titleState.collect(TitleCollector(fragment))
        }
    }
}
