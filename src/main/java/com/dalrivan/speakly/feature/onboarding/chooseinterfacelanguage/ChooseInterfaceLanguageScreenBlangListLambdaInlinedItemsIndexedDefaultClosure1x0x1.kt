package com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage

/**
 * Lazy list key for the item at a given index, taken from the item itself.
 */
class ChooseInterfaceLanguageScreenBlangListLambdaInlinedItemsIndexedDefaultClosure1x0x1(
    val key: (Int, DisplayBlang) -> Any,
    val items: List<DisplayBlang>
) : (Int) -> Any {

    /**
     * Index must lie within items; the key comes from the item at that index.
     */
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
