/*
 * Character span of a text, with start inclusive and end exclusive.
 */
package com.dalrivan.speakly.feature.community.ui.chat

data class HighlightRange(val start: Int, val end: Int)
