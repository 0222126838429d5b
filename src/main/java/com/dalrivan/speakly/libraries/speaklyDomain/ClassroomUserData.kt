/*
 * Groups a user's level, the list of all chapters, the chapters for that level, the current
 * chapter and their journey into one Serializable value.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import com.dalrivan.speakly.core.speaklymodel.SpeaklyLevel

import java.io.Serializable

data class ClassroomUserData(
    val speaklyLevel: SpeaklyLevel,
    val allChapters: List<Level>,
    val speaklyLevelChapters: List<Level>,
    val currentChapter: Level,
    val userJourney: UserJourney
) : Serializable
