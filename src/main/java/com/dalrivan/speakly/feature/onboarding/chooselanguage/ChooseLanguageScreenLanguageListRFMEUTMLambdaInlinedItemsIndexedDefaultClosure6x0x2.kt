package com.dalrivan.speakly.feature.onboarding.chooselanguage

// Helper class for indexed null content type
internal class ChooseLanguageScreenLanguageListRFMEUTMLambdaInlinedItemsIndexedDefaultClosure6x0x2(
    private val items: List<DisplayLangItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing keeps the bounds check for an invalid index, while every item gets the same
        // null content type.
        items[index]
        return null
    }
}
