package com.dalrivan.speakly.feature.community.ui.editprofile

// Maps a list index to the content type of the item at that index.
class CommunityEditProfileSheetsLanguageSheetListLambdaInlinedItemsDefaultClosure2x0x11(
    val items: List<EditProfileLanguageOption>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // The read only enforces index bounds; the returned content type is always null.
        items[index]
        return null
    }
}
