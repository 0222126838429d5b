package com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo

/** Learned words and their share in percent. */
data class WordsInfoModel(val wordsCount: Int, val percentage: Int)
