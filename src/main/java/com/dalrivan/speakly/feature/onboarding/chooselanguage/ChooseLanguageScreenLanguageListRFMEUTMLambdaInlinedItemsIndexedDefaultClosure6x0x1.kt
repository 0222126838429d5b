package com.dalrivan.speakly.feature.onboarding.chooselanguage

// Helper class resolving the selector's value for the item at an index
internal class ChooseLanguageScreenLanguageListRFMEUTMLambdaInlinedItemsIndexedDefaultClosure6x0x1(
    private val content: DisplayLangIdSelector,
    private val items: List<DisplayLangItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Supplies the per-index value from the selector; an index outside items throws.
        return content.invoke(index, items[index])
    }
}
