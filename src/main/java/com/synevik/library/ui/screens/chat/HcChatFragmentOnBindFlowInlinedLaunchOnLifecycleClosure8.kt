/*
 * Shows each message view state from a flow on the chat fragment, but only while the owner's
 * lifecycle is at least STARTED.
 */
package com.synevik.library.ui.screens.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.synevik.library.ui.screens.chat.states.MessageViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

public class HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure8 : suspend (CoroutineScope) -> Unit {
  private final val owner: LifecycleOwner

  private final val flow: Flow<MessageViewState>

  private final val fragment: HcChatFragment

  public constructor(owner: LifecycleOwner, flow: Flow<MessageViewState>, fragment: HcChatFragment) : super()  {
    this.owner = owner
    this.flow = flow
    this.fragment = fragment
  }

  public override suspend fun invoke(scope: CoroutineScope) {
    // Collection is cancelled below STARTED and restarted on each return to STARTED, so a cold
    // flow runs again from its beginning. This call suspends the caller until the lifecycle is
    // destroyed.
    this.owner.repeatOnLifecycle(Lifecycle.State.STARTED) { -> this@HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure8.flow.collect { value -> this@HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure8.fragment.showMessageState(state = value) } }
  }
}
