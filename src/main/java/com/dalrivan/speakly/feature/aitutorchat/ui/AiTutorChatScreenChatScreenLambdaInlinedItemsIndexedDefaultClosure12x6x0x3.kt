/*
 * Renders one indexed chat message in a lazy list, showing it directly or through
 * AnimatedNewMessage. It takes the message from items. It compares the message's sender with the
 * previous entry in the revealed state to decide spacing and bubble style, then builds a
 * remembered ContentLambda. From firstIndex onward, that content is wrapped in AnimatedNewMessage,
 * which is given the shared revealedIndices set.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.rememberComposableLambda

import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatViewModel

internal class AiTutorChatScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure12x6x0x3(
    private val items: List<AiTutorChatViewModel.UiMessage>,
    private val firstIndex: Int,
    private val revealedIndices: MutableSet<Int>,
    private val revealed: MutableState<List<AiTutorChatViewModel.UiMessage>>,
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  public override operator fun invoke(
      scope: LazyItemScope,
      index: Int,
  ) {
    val message: AiTutorChatViewModel.UiMessage = items[index]
    // The previous message comes from revealed.value, not from items, so the comparison reflects
    // what has already been revealed. At index 0, getOrNull(-1) returns null.
    val prevMessage: AiTutorChatViewModel.UiMessage? = revealed.value.getOrNull(index - 1)
    // The sender counts as changed for the first message or when isUser flips, for example a tutor
    // message following a user message.
    val senderChanged: Boolean = prevMessage == null || prevMessage.isUser != message.isUser
    // Messages before firstIndex are shown directly; later ones animate in.
    val shouldAnimate: Boolean = index >= firstIndex
    // ContentLambda is remembered under a fixed key, so both branches below draw the same content
    // for this index.
    val content: @Composable () -> Unit =
        rememberComposableLambda(-424346341, true, ContentLambda(
            index = index, senderChanged = senderChanged, message = message)
        ) as @Composable () -> Unit
    if (!shouldAnimate) {
      content()
    } else {
      // The animation wrapper is given revealedIndices so that the index can be recorded there
      // once its reveal animation finishes.
      AnimatedNewMessage(index, revealedIndices, rememberComposableLambda(-922427425, true,
          AiTutorChatScreenChatScreenClosure3x5x1x2x1(content as ComposableLambdaImpl)) as @Composable () -> Unit)
    }
  }
}
