/*
 * Value pair of a word count and an integer percentage.
 */
package com.dalrivan.speakly.core.speaklymodel

data class WordsInfoData(val words: Int, val percentage: Int)
