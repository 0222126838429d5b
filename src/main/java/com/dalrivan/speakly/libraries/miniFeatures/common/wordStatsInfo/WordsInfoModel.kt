package com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo

/** Written from its callers (the word-stats view model and popup): learned words and their share in percent. */
data class WordsInfoModel(val wordsCount: Int, val percentage: Int)
