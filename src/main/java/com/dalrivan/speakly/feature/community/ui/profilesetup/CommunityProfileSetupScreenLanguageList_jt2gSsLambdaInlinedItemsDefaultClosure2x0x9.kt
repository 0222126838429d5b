package com.dalrivan.speakly.feature.community.ui.profilesetup

class CommunityProfileSetupScreenLanguageList_jt2gSsLambdaInlinedItemsDefaultClosure2x0x9 : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
