package com.dalrivan.speakly.feature.wordbank.viewmodel

/** ON plays the list again from the start when it ends. */
enum class LoopMode { OFF, ON }
