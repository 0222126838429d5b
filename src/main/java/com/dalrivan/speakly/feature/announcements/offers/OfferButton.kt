package com.dalrivan.speakly.feature.announcements.offers

/** The two buttons of an offer announcement. */
enum class OfferButton {
    Cta,
    ViewOtherPlans,
}
