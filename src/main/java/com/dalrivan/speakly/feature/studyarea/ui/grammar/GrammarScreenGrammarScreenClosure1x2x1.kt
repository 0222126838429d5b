/*
 * Wraps a bound GrammarViewModel as a plain (Grammar.Topic) -> Unit callback, so a screen can hold
 * the click handler without depending on the view model type.
 */
package com.dalrivan.speakly.feature.studyarea.ui.grammar

import com.dalrivan.speakly.core.speaklymodel.Grammar
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to GrammarViewModel.onTopicClick, used as the topic click callback.
internal class GrammarScreenGrammarScreenClosure1x2x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Grammar.Topic) -> Unit {

  /**
   * If the receiver given at construction is not a GrammarViewModel, this cast throws
   * ClassCastException on every click.
   */
  override fun invoke(topic: Grammar.Topic) {
    (boundReceiver as GrammarViewModel).onTopicClick(topic)
  }

}
