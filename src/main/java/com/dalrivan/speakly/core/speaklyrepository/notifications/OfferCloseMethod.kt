package com.dalrivan.speakly.core.speaklyrepository.notifications

/**
 * How an offer screen was closed. The campaigns log it by ordinal, so the order is fixed.
 */
enum class OfferCloseMethod {
    XButton,
    SystemBack,
    Cta,
    ViewOtherPlans,
    Purchase,
}
