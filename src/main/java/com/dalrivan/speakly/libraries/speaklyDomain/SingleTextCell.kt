package com.dalrivan.speakly.libraries.speaklyDomain

/**
 * The defaults give an empty, primary-style cell when constructed with no arguments.
 */
data class SingleTextCell(
    val text: String = "",
    val isSecondaryStyle: Boolean = false
) : Cell()
