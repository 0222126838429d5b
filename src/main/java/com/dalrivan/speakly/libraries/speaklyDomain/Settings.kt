/*
 * Holds one integer setting in a data class that supports Java serialization.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import java.io.Serializable

data class Settings(
    val sentenceSuccessPercent: Int
) : Serializable
