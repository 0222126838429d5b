package com.dalrivan.speakly.feature.wordbank.viewmodel

/** ON leaves a longer pause after each card so the learner can repeat it. */
enum class PracticeMode { OFF, ON }
