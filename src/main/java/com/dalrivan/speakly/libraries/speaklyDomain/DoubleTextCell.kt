/*
 * Cell variant holding a primary and a secondary text, each of which can be left out at
 * construction.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data class DoubleTextCell(
    val primaryText: String = "",
    val secondaryText: String = "",
): Cell()
