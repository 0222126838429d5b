/*
 * Pairs two milestone color groups into one read-only value used as a single field.
 */
package com.dalrivan.speakly.core.speaklyui.theme

data class StudyPopupsColors(
    val wordsMilestone: WordsMilestoneColors,
    val chapterMilestone: ChapterMilestoneColors
)
