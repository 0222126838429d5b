package com.dalrivan.speakly.feature.community.ui.editprofile

// Default content type: every item has none.
class CommunityEditProfileSheetsLanguageSheetListLambdaInlinedItemsDefaultClosure2x0x5 :
    (EditProfileLanguageOption) -> Any? {

    /**
     * Returns null for every option, so no language item gets a content type.
     */
    override fun invoke(option: EditProfileLanguageOption): Any? {
        return null
    }
}
