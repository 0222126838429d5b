package com.dalrivan.speakly.libraries.speaklyDomain

import com.dalrivan.speakly.core.speaklymodel.SpeaklyLevel

/**
 * For the old Java list screens (MyListeningExercisesActivity and MyLiveSituationsActivity): a
 * level's place, 0 to 8, among the nine levels of
 * [SpeaklyLevels] (the order of their level spinners); the levels their intents carry are
 * SpeaklyLevels (ToListeningExerciseList, ToLiveSituationList). -1 for a level not among them.
 */
object LevelMapper {
    @JvmStatic
    fun toIndex(level: SpeaklyLevel): Int =
        SpeaklyLevels.speaklyLevels.indexOfFirst {
            it.levelNumber == level.levelNumber && it.subLevelNumber == level.subLevelNumber
        }
}
