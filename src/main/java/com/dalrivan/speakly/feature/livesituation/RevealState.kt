package com.dalrivan.speakly.feature.livesituation

/** How much of the expected answer is shown: two partial hints, then all of it. */
enum class RevealState { PARTIALLY_1, PARTIALLY_2, FULL }
