package com.dalrivan.speakly.feature.listeningexercise

/**
 * What happens when an exercise's audio ends: stop (OFF), play the same exercise again (ON), or go
 * on to the next exercise (MULTIPLE). The screen's loop button cycles OFF, ON, MULTIPLE.
 */
enum class LoopingMode { OFF, ON, MULTIPLE }
