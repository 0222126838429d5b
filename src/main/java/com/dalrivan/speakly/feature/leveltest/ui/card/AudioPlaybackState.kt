package com.dalrivan.speakly.feature.leveltest.ui.card

/** The question audio button: idle, loading or playing. */
enum class AudioPlaybackState { IDLE, LOADING, PLAYING }
