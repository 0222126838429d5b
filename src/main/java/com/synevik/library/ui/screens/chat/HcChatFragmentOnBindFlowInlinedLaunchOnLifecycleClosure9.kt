/*
 * Passes each list emitted by a flow to the chat fragment's member-change handler while the owner
 * is at least STARTED. Collection stops below STARTED and starts over on return.
 */
package com.synevik.library.ui.screens.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

public class HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure9 : suspend (CoroutineScope) -> Unit {
  private final val owner: LifecycleOwner

  private final val flow: Flow<List<*>>

  private final val fragment: HcChatFragment

  public constructor(owner: LifecycleOwner, flow: Flow<List<*>>, fragment: HcChatFragment) : super()  {
    this.owner = owner
    this.flow = flow
    this.fragment = fragment
  }

  public override suspend fun invoke(scope: CoroutineScope) {
    // The element type is unknown here, so the handler receives each emitted list as List<*>.
    this.owner.repeatOnLifecycle(Lifecycle.State.STARTED) { -> this@HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure9.flow.collect { value -> this@HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure9.fragment.onChatMembersChanged(value) } }
  }
}
