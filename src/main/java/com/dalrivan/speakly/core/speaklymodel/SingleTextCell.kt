// Declared in core's model package: it subclasses core's sealed Cell (CoreModelAliases names it here).
package com.dalrivan.speakly.core.speaklymodel

/**
 * The defaults give an empty, primary-style cell when constructed with no arguments.
 */
data class SingleTextCell(
    val text: String = "",
    val isSecondaryStyle: Boolean = false
) : Cell()
