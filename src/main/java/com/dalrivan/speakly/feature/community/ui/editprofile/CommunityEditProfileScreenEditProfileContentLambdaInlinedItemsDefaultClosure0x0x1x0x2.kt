/*
 * Index lookup that never returns: any index throws NullPointerException.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

class CommunityEditProfileScreenEditProfileContentLambdaInlinedItemsDefaultClosure0x0x1x0x2 : (Int) -> Any {
    override fun invoke(index: Int) = throw NullPointerException()
}
