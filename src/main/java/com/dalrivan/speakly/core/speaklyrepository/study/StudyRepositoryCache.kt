/*
 * Describes an in-memory store with one nullable, read-write slot per cached study data set. A
 * null slot holds nothing, and clear empties all slots at once.
 */
package com.dalrivan.speakly.core.speaklyrepository.study

import com.dalrivan.speakly.core.speaklymodel.Grammar
import com.dalrivan.speakly.core.speaklymodel.Level
import com.dalrivan.speakly.core.speaklymodel.ListeningExercise
import com.dalrivan.speakly.core.speaklymodel.LiveSituation
import com.dalrivan.speakly.core.speaklymodel.ListeningExerciseFull
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull
import com.dalrivan.speakly.core.speaklymodel.MusicRecommendation

interface StudyRepositoryCache {
    var levels: List<Level>?
    var lastId: Long?
    var musicRecommendations: List<MusicRecommendation>?
    var liveSituation: LiveSituationFull?
    var exercises: List<ListeningExercise>?
    var situations: List<LiveSituation>?
    var grammar: Grammar?
    var listeningExercise: ListeningExerciseFull?
    fun clear()
}
