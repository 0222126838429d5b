/*
 * Supplies the content type for each indexed lazy-list item, using null for every message.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatViewModel

// Lazy-list content type: none.
internal class AiTutorChatScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure12x6x0x2(
    private val items: List<AiTutorChatViewModel.UiMessage>,
) : Function1<Int, Any?> {
  public override operator fun invoke(index: Int): Any? {
    // An index outside items throws IndexOutOfBoundsException before null is returned.
    items[index]
    return null
  }
}
