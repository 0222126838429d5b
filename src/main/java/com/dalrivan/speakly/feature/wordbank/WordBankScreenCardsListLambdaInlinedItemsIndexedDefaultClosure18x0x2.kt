package com.dalrivan.speakly.feature.wordbank

class WordBankScreenCardsListLambdaInlinedItemsIndexedDefaultClosure18x0x2(
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // Every item has a null content type
        items[index]
        return null
    }
}
