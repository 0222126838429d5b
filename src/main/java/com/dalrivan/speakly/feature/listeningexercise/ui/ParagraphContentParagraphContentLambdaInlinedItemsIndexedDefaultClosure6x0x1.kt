package com.dalrivan.speakly.feature.listeningexercise.ui

import com.dalrivan.speakly.core.speaklymodel.ListeningExerciseFull

import unnamed.DispatchingFunction22

// Item key: the position of the paragraph in the list
class ParagraphContentParagraphContentLambdaInlinedItemsIndexedDefaultClosure6x0x1(
    key: DispatchingFunction22,
    val items: List<ListeningExerciseFull.Paragraph>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // Indexing the list first throws for an out-of-range index, as the list itself would,
        // before the position is returned as the key.
        items[index]
        return index
    }
}
