package com.dalrivan.speakly.feature.community.ui.editprofile

// Default content type for lazy list items: none.
class CommunityEditProfileScreenEditProfileContentLambdaInlinedItemsDefaultClosure0x0x1x0x1 : (Any?) -> Any? {
    /**
     * Returning null gives the item no content type.
     */
    override fun invoke(item: Any?): Any? = null
}
