package com.dalrivan.speakly.feature.community.ui.onboarding

// Maps an item index to the key of the item at that index.
class CountryCodeBottomSheetCountryCodeSheetContentLambdaInlinedItemsDefaultClosure1x1x0x2(
    private val key: (CountryCode) -> Any,
    private val list: List<CountryCode>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(list[index])
}
