/*
 * Holds a from-to integer pair with a percentage, and can be Java-serialized.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import java.io.Serializable

data class Level(
    val from: Int,
    val to: Int,
    val percentage: Int,
) : Serializable
