package com.dalrivan.speakly.feature.livesituation

/** The two rounds of a live situation's practice. */
enum class Step { FIRST, SECOND }
