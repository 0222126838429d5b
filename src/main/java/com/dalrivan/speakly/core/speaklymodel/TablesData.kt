/*
 * Bundles a tip result, a verb result and tables, with tables defaulting to an empty list.
 */
package com.dalrivan.speakly.core.speaklymodel

data class TablesData(
    val keepInMindResult: TablesKeepInMindResult,
    val tablesVerbResult: TablesVerbResult,
    val tables: List<Table> = emptyList()
)
