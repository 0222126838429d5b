package com.dalrivan.speakly.ui

/** What the paywall icon in the home tab bar shows (see HomeScreenKt). */
enum class PaywallIconState {
    DISCOUNT,
}
