/*
 * Groups one exercise's detail with paragraph and time lists, whose star projections accept any
 * element type.
 */
package com.dalrivan.speakly.listeningExercises

import com.dalrivan.speakly.libraries.speaklyRemote.dto.study.listeningExercise.ListeningExerciseDetail

data class ListeningExerciseData (
    val exercise : ListeningExerciseDetail,
    val paragraphList : List<*>,
    val timeList : List<*>
)
