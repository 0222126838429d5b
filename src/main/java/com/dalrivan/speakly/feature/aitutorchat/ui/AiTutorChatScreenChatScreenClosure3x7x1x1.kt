/*
 * Adapts a bound function reference into a one-argument function that forwards each message string
 * to sendMessage on the AiTutorChatViewModel held as its receiver.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AiTutorChatScreenChatScreenClosure3x7x1x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<out Any>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<String, Any?> {
  /**
   * The message is passed through unchanged, and the result is Unit.
   */
  public override operator fun invoke(message: String) {
    (this.receiver as AiTutorChatViewModel).sendMessage(message)
  }
}
