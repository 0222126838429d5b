package com.dalrivan.speakly.core.speaklyrepository.study

import kotlinx.coroutines.flow.Flow

/**
 * Every query returns an untyped Flow, so callers must know the element type per method.
 */
interface StudyRepository {
    /**
     * forceUpdate applies only to levels; other observers take no such flag.
     */
    fun observeLevels(forceUpdate: Boolean): Flow<*>
    fun observeTopics(levelId: Long): Flow<*>
    fun observeExercises(topicId: Long): Flow<*>
    fun observeExercisesByLevel(topicId: Long, levelId: Long): Flow<*>
    fun observeSituations(topicId: Long): Flow<*>
    fun observeGrammarExercises(topicId: Long): Flow<*>
    fun observeGrammars(): Flow<*>
    fun observeLevel(id: Long): Flow<*>
    fun observeGrammar(id: Long): Flow<*>
    fun observeLiveSituation(id: Long): Flow<*>
    fun observeLiveSituations(id: Long): Flow<*>
    fun observeListeningExercise(id: Long): Flow<*>
    fun refreshCache()
    fun clearCache()
}
