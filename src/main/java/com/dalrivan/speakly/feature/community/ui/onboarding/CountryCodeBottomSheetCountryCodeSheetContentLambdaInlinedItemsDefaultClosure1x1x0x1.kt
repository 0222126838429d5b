package com.dalrivan.speakly.feature.community.ui.onboarding

// Default content type for list items: none.
class CountryCodeBottomSheetCountryCodeSheetContentLambdaInlinedItemsDefaultClosure1x1x0x1 : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
