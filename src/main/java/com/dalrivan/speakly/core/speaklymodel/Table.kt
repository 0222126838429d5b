package com.dalrivan.speakly.core.speaklymodel

data class Table(val rows: List<Row>) {

    /**
     * Fixed at construction, since rows is read-only; an empty table gets 1.
     */
    val tableColSpan: Int

    init {
        // Widest row's total column span, never less than 1
        var tempTableColSpan = 1
        rows.forEach { row ->
            val columns = row.cells.sumOf { it.colSpan }
            // Example: rows spanning 2 and 3 columns give 3.
            if (columns > tempTableColSpan) tempTableColSpan = columns
        }
        tableColSpan = tempTableColSpan
    }
}
