/*
 * Collects a flow of values for the chat fragment only while the owner's lifecycle is at least
 * STARTED. Each value goes to a collector object built around the fragment. The owner, flow and
 * fragment are fixed at construction and reused on every invocation.
 */
package com.synevik.library.ui.screens.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

public class HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure7 : suspend (CoroutineScope) -> Unit {
  private final val owner: LifecycleOwner

  private final val flow: Flow<Any?>

  private final val fragment: HcChatFragment

  public constructor(owner: LifecycleOwner, flow: Flow<Any?>, fragment: HcChatFragment) : super()  {
    this.owner = owner
    this.flow = flow
    this.fragment = fragment
  }

  public override suspend fun invoke(scope: CoroutineScope) {
    // repeatOnLifecycle suspends until the owner is destroyed. It cancels collection when the
    // lifecycle drops below STARTED and starts a fresh collect each time it returns to STARTED.
    @Suppress("UNCHECKED_CAST")
    this.owner.repeatOnLifecycle(Lifecycle.State.STARTED) { -> (this@HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure7.flow as Flow<Nothing>).collect(collector = HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure7x1x1(this@HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure7.fragment)) }
  }
}
