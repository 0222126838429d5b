package com.dalrivan.speakly.feature.community.ui.profilesetup

class CommunityProfileSetupScreenLanguageList_jt2gSsLambdaInlinedItemsDefaultClosure2x0x3(
    val items: List<CommunityProfileSetupViewModel.ProfileLanguage>
) : (Int) -> Any? {
    /**
     * Reading items[index] still throws for an out-of-range index even though the result is
     * unused.
     */
    override fun invoke(index: Int): Any? {
        // The item is looked up, but every row shares the same (null) content type
        items[index]
        return null
    }
}
