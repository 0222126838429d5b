/*
 * Supplies the key for each indexed lazy-list item over the chat message list.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatViewModel
import unnamed.ComposeLambdaSwitch

// Lazy-list key: the item's index.
internal class AiTutorChatScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure12x6x0x1(
    composeLambdaSwitch: ComposeLambdaSwitch,
    private val items: List<AiTutorChatViewModel.UiMessage>,
) : Function1<Int, Any?> {
  public override operator fun invoke(index: Int): Any? {
    // Reading the item first makes an index outside items throw IndexOutOfBoundsException instead
    // of yielding a key.
    items[index]
    return index
  }
}
