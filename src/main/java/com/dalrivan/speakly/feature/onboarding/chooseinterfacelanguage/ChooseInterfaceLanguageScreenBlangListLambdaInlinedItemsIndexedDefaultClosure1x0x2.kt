package com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage

/**
 * Lazy list content type: every item shares the same (null) type.
 */
class ChooseInterfaceLanguageScreenBlangListLambdaInlinedItemsIndexedDefaultClosure1x0x2(
    val items: List<DisplayBlang>
) : (Int) -> Any? {

    /**
     * Reading the item keeps the index range check; all rows share one content type.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
