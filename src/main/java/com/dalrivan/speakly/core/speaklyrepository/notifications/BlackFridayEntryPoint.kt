package com.dalrivan.speakly.core.speaklyrepository.notifications

/**
 * Where the Black Friday offer was opened from, logged as entry_point.
 */
enum class BlackFridayEntryPoint(val paramValue: String) {
    AppOpen("app_open"),
    Giftbox("giftbox"),
    Push("push"),
}
