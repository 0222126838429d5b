/*
 * Returns null for every item, ignoring whatever argument it is given.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

class CommunityProfileSetupScreenLanguageList_jt2gSsLambdaInlinedItemsDefaultClosure2x0x1 : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
