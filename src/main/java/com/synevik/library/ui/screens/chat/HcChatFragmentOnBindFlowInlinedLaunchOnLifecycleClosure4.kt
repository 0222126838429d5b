/*
 * Forwards each input text emitted by the flow to the fragment's text handler, collecting only
 * while the owner's lifecycle is at least STARTED.
 */
package com.synevik.library.ui.screens.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Forwards input text updates to the fragment while the owner is at least STARTED
class HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure4(
    private val owner: LifecycleOwner,
    private val flow: Flow<Any?>,
    private val fragment: HcChatFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // A null or non-String element throws at the cast, which ends collection and the
            // invoke call.
            flow.collect { value ->
                HcChatFragment.onInputTextChanged(fragment, value as String)
            }
        }
    }
}
