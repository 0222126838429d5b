/*
 * A cell with primary and secondary text, each empty unless given.
 */
package com.dalrivan.speakly.core.speaklymodel

data class DoubleTextCell(
    val primaryText: String = "",
    val secondaryText: String = ""
) : Cell()
