package com.dalrivan.speakly.core.speaklymodel

/**
 * One row of a grammar table; its cells' colSpans add up to the row's width.
 */
data class Row(val cells: List<Cell>)
