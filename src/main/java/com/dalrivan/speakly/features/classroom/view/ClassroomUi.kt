/*
 * Computes a chapter's length and the user's progress into it, and whether the user's total
 * reaches the highest chapter end.
 */
package com.dalrivan.speakly.features.classroom.view

import com.dalrivan.speakly.libraries.speaklyDomain.ClassroomUserData
import com.dalrivan.speakly.libraries.speaklyDomain.Level

fun chapterProgress(chapter: Level, userData: ClassroomUserData): Pair<Int, Int> {
    val maxChapterProgress: Int = when (chapter) {
        // The last chapter spans to - from, others to - from + 1; from 10 to 19 gives 10, or 9 if
        // last.
        userData.allChapters.last() -> chapter.to - chapter.from
        else -> chapter.to - chapter.from + 1
    }
    val userProgressInCurrentChapter = when (chapter) {
        userData.allChapters.last() -> userData.userJourney.total - chapter.from
        else -> userData.userJourney.total - chapter.from + 1
    }
    return maxChapterProgress to userProgressInCurrentChapter
}

fun hasCompletedAllChapters(userData: ClassroomUserData): Boolean {
    // With no chapters the limit is Int.MAX_VALUE, so the result is false.
    val maxProgress = userData.allChapters.maxByOrNull { it.to }?.to ?: Int.MAX_VALUE
    return userData.userJourney.total >= maxProgress
}
