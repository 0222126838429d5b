package com.dalrivan.speakly.feature.classroom.ui

/** The two designs of the website guarantee pop-up. */
enum class DialectPopupVariant {
    A,
    B,
}
