package com.dalrivan.speakly.feature.listeningexercise

/** Playback speed of the exercise audio; [speed] is the player's rate. */
enum class PlaybackSpeed(val speed: Float) {
    NORMAL(1.0f),
    SLOW(0.75f),
}
