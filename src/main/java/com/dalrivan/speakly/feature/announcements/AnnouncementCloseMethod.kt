package com.dalrivan.speakly.feature.announcements

/** How the user closed an announcement (ordinal 0 maps to OfferCloseMethod.XButton, 1 to SystemBack). */
enum class AnnouncementCloseMethod {
    XButton,
    SystemBack,
}
