/*
 * Returns null for every index after reading items[index], so an index outside items fails before
 * anything is returned.
 */
package com.dalrivan.speakly.myaitutor.ui

import com.dalrivan.speakly.myaitutor.MyAiTutorViewModel

class MyAiTutorScreenMessagesLambdaInlinedItemsIndexedDefaultClosure0x0x2(
    private val items: List<MyAiTutorViewModel.UiMessage>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
