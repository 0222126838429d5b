package com.dalrivan.speakly.feature.community.ui.editprofile

// Content type lookup by index; every photo item has no content type.
class CommunityEditProfileScreenEditProfileContentLambdaInlinedItemsDefaultClosure0x0x1x0x3(
    private val items: ArrayList<EditProfilePhoto>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The list is indexed only so that an out of range index throws; the content type is null
        // for every item.
        items[index]
        return null
    }
}
