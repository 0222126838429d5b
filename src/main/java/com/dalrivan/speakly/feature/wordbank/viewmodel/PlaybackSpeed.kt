package com.dalrivan.speakly.feature.wordbank.viewmodel

/** Listening review speed; speed is the player's rate. */
enum class PlaybackSpeed(val speed: Float) {
    NORMAL(1.0f),
    SLOW(0.75f),
}
