/*
 * Holds a from/to bound pair and a percentage, Java-serializable.
 */
package com.dalrivan.speakly.core.speaklymodel

import java.io.Serializable

data class Level(
    val from: Int,
    val to: Int,
    val percentage: Int
) : Serializable
