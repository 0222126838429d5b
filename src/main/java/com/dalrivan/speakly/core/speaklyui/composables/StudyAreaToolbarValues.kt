/*
 * Daily points, goal and total for the toolbar; the empty companion lets companion extensions be
 * declared.
 */
package com.dalrivan.speakly.core.speaklyui.composables

data class StudyAreaToolbarValues(
    val dailyPoints: Int,
    val goal: Int,
    val total: Int,
) {
    companion object
}
