package com.dalrivan.speakly.core.speaklyrepository.study

import com.dalrivan.speakly.core.speaklymodel.Grammar
import com.dalrivan.speakly.core.speaklymodel.ListeningExerciseFull
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull

/**
 * Nullable slots where null means "not cached"; lastId is reset with the rest on clear().
 */
interface StudyRepositoryCache {
    var levels: List<*>?
    var lastId: Long?
    var grammars: List<Grammar>?
    var liveSituation: LiveSituationFull?
    var exercises: List<*>?
    var situations: List<*>?
    var grammar: Grammar?
    var listeningExercise: ListeningExerciseFull?
    fun clear()
}
