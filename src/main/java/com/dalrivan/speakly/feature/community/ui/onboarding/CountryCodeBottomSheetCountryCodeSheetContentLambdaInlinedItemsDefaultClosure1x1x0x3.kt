package com.dalrivan.speakly.feature.community.ui.onboarding

// Maps an item index to its content type; items have none.
class CountryCodeBottomSheetCountryCodeSheetContentLambdaInlinedItemsDefaultClosure1x1x0x3(
    private val list: List<CountryCode>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}
