package com.dalrivan.speakly.feature.leagues.ui

/** Which way the rank pill points: to the user's row above or below the visible part of the list. */
enum class PillDirection {
    Up,
    Down,
}
