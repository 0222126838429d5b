/*
 * Adapts a bound function reference into a no-argument function that calls onCompleteTaskClick on
 * the AiTutorChatViewModel held as its receiver.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AiTutorChatScreenChatScreenClosure3x6x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<out Any>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
  /**
   * The receiver cast fails with ClassCastException if the bound receiver is not an
   * AiTutorChatViewModel.
   */
  public override operator fun invoke(): Unit =
      (this.receiver as AiTutorChatViewModel).onCompleteTaskClick()
}
