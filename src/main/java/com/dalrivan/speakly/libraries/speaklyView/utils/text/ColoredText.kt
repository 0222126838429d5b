/*
 * Value holder pairing a piece of text with a color resource id.
 */
package com.dalrivan.speakly.libraries.speaklyView.utils.text

import androidx.annotation.ColorRes

class ColoredText(val text: String, @ColorRes val color: Int)
