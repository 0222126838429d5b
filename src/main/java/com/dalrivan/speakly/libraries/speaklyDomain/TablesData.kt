/*
 * Bundles a keep-in-mind result, a verb result and tables, which default to empty.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data class TablesData(
    val keepInMindResult: TablesKeepInMindResult,
    val tablesVerbResult: TablesVerbResult,
    val tables: List<Table> = emptyList(),
)
