/*
 * Wraps a single example string as the filled TipsExampleResult case.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data class TipsExample(
    val example: String
) : TipsExampleResult()
