package com.dalrivan.speakly.ui

/** What the paywall icon in the home tab bar shows (written from its callers in HomeScreenKt). */
enum class PaywallIconState {
    DISCOUNT,
}
