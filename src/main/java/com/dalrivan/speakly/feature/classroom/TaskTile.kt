/*
 * Kinds of task tile, each with a distinct byte code from 0 to 6; listening and live-situation
 * tiles also carry an id and a name.
 */
package com.dalrivan.speakly.feature.classroom

sealed class TaskTile(val type: Byte) {
    object BuildYourVocabulary : TaskTile(0)
    object ReviewWords : TaskTile(1)
    object PracticeChatting : TaskTile(2)
    data class ListeningExercise(val id: Long, val name: String) : TaskTile(3)
    data class LiveSituation(val id: Long, val name: String) : TaskTile(4)
    object MusicRecommendation : TaskTile(5)
    object PracticeGrammar : TaskTile(6)
}
