/*
 * Declares the study-data contract that callers collect as Flows of Resource-wrapped domain
 * models, covering levels, listening exercises, live situations, music, grammar and completed
 * tasks. Loaders are keyed by a level, item or exercise id. Two methods, refreshCache and
 * clearCache, act directly on the cache instead of returning a Flow.
 */
package com.dalrivan.speakly.core.speaklyrepository.study

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.CompletedTasks
import com.dalrivan.speakly.core.speaklymodel.Grammar
import com.dalrivan.speakly.core.speaklymodel.JourneyLevels
import com.dalrivan.speakly.core.speaklymodel.Level
import com.dalrivan.speakly.core.speaklymodel.ListeningExercise
import com.dalrivan.speakly.core.speaklymodel.ListeningExerciseFull
import com.dalrivan.speakly.core.speaklymodel.LiveSituation
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull
import com.dalrivan.speakly.core.speaklymodel.MusicRecommendation
import com.dalrivan.speakly.core.speaklymodel.ProcessMusic
import kotlinx.coroutines.flow.Flow

interface StudyRepository {
    /**
     * forceRefresh applies only to levels; the other loaders serve their level-scoped cache.
     */
    fun loadLevels(forceRefresh: Boolean): Flow<Resource<List<Level>>>
    fun loadJourneyLevelsWithTests(id: Long): Flow<Resource<JourneyLevels>>
    fun loadListeningExercises(levelId: Long): Flow<Resource<List<ListeningExercise>>>
    fun loadListeningExercise(exerciseId: Long): Flow<Resource<ListeningExerciseFull>>
    /**
     * Marking an exercise completed returns the full exercise model instead of Unit, so callers
     * get exercise data back from the call.
     */
    fun markListeningExerciseCompleted(exerciseId: Long): Flow<Resource<ListeningExerciseFull>>
    fun loadLiveSituations(levelId: Long): Flow<Resource<List<LiveSituation>>>
    fun loadLiveSituation(situationId: Long): Flow<Resource<LiveSituationFull>>
    /**
     * Unlike the listening-exercise mark above, this emits only Unit, with no model to read
     * afterward.
     */
    fun sendLiveSituationResult(situationId: Long): Flow<Resource<Unit>>
    fun loadMusicRecommendations(levelId: Long): Flow<Resource<List<MusicRecommendation>>>
    fun processMusic(id: Long): Flow<Resource<ProcessMusic>>
    /**
     * Grammar is the only loader keyed by two ids, the level and the language.
     */
    fun loadGrammarTopics(levelId: Long, langId: Long): Flow<Resource<Grammar>>
    /**
     * Takes no id, so the result is not scoped to one level.
     */
    fun getCompletedTasks(): Flow<Resource<CompletedTasks>>
    /**
     * Both cache methods are synchronous and return nothing, unlike the Flow-returning loaders.
     */
    fun refreshCache()
    fun clearCache()
}
