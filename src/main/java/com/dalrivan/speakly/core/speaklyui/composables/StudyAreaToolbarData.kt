/*
 * Pairs the toolbar's point values with the icon shown beside them.
 */
package com.dalrivan.speakly.core.speaklyui.composables

data class StudyAreaToolbarData(
    val toolbarValues: StudyAreaToolbarValues,
    val toolbarIcon: StudyAreaToolbarIcon,
)
