/*
 * The filled example variant, holding the example text as a non-null String.
 */
package com.dalrivan.speakly.core.speaklymodel

data class TipsExample(val example: String): TipsExampleResult()
