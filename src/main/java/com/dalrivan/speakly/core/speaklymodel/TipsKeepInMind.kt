/*
 * The filled keep-in-mind variant, whose title and text can each be null on its own.
 */
package com.dalrivan.speakly.core.speaklymodel

data class TipsKeepInMind(val keepInMindTitle: String?, val keepInMindText: String?): TipsKeepInMindResult()
