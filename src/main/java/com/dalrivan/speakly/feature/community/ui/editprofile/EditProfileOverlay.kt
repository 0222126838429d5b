package com.dalrivan.speakly.feature.community.ui.editprofile

/** What the edit-profile screen shows over its content: nothing, or the photos editor. */
enum class EditProfileOverlay {
    None,
    Photos,
}
