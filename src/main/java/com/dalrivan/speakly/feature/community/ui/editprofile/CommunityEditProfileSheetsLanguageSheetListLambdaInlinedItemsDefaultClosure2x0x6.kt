package com.dalrivan.speakly.feature.community.ui.editprofile

import unnamed.CommunityMiscLambda

// Maps a list index to the key of the item at that index.
class CommunityEditProfileSheetsLanguageSheetListLambdaInlinedItemsDefaultClosure2x0x6(
    val itemContent: CommunityMiscLambda,
    val items: ArrayList<EditProfileLanguageOption>,
) : (Int) -> Any? {

    /**
     * An index outside items throws IndexOutOfBoundsException; otherwise the key is whatever
     * itemContent returns for that option.
     */
    override fun invoke(index: Int): Any? {
        return itemContent.invoke(items[index])
    }
}
