package com.dalrivan.speakly.myaitutor.ui

import com.dalrivan.speakly.myaitutor.MyAiTutorViewModel
import unnamed.DispatchingFunction22

class MyAiTutorScreenMessagesLambdaInlinedItemsIndexedDefaultClosure0x0x1(
    keySelector: DispatchingFunction22,
    private val items: List<MyAiTutorViewModel.UiMessage>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        // Messages are keyed by their position in the list.
        items[index]
        // The key is the index itself; the lookup above still throws for an index outside the
        // list.
        return index
    }
}
