package com.dalrivan.speakly.libraries.speaklyDomain

/**
 * For rows with spans 2+1 and 4, tableColSpan is 4. With no rows it is 1.
 */
data class Table(
    val rows: List<Row>
) {
    // Widest row's total column span, at least 1
    val tableColSpan: Int = rows.fold(1) { acc, current -> maxOf(current.cells.sumBy { it.colSpan }, acc) }
}
