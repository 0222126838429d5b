package com.dalrivan.speakly.feature.livesituation

/** The two rounds of a live situation's practice; each answers the user's line at [conversationIndex]. */
enum class Step(val conversationIndex: Int) { FIRST(1), SECOND(3) }
