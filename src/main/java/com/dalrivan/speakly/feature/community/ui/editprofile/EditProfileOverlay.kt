package com.dalrivan.speakly.feature.community.ui.editprofile

/** What the edit-profile screen shows over its content: nothing, the photos editor or the name editor. */
enum class EditProfileOverlay {
    None,
    Photos,
    Name,
}
