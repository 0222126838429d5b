/*
 * Returns mapper's result for items[index]; an index at or beyond items.size throws
 * IndexOutOfBoundsException.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

import unnamed.MultiFunctionLambda

class CommunityProfileSetupScreenLanguageList_jt2gSsLambdaInlinedItemsDefaultClosure2x0x6(
    val mapper: MultiFunctionLambda,
    val items: ArrayList<CommunityProfileSetupViewModel.ProfileLanguage>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper.invoke(items[index])
}
