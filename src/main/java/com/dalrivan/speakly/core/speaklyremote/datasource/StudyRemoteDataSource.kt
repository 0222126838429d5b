/*
 * Declares the study-content calls of the remote layer: levels, journeys, settings, grammar
 * topics, live situations, listening exercises, symbols, music and exercise content. Every method
 * returns a Flow rather than suspending, unlike the notifications source, so callers get data by
 * collecting the returned flow.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.CompletedTasksDto
import com.dalrivan.speakly.core.speaklyremote.dto.ExerciseContentDto
import com.dalrivan.speakly.core.speaklyremote.dto.JourneySublevelDto
import com.dalrivan.speakly.core.speaklyremote.dto.ListeningExerciseDto
import com.dalrivan.speakly.core.speaklyremote.dto.ListeningExercisesDto
import com.dalrivan.speakly.core.speaklyremote.dto.LiveSituationDto
import com.dalrivan.speakly.core.speaklyremote.dto.LiveSituationsDto
import com.dalrivan.speakly.core.speaklyremote.dto.MusicRecommendationsDto
import com.dalrivan.speakly.core.speaklyremote.dto.ProcessMusicDto
import com.dalrivan.speakly.core.speaklyremote.dto.SettingsDto
import com.dalrivan.speakly.core.speaklyremote.dto.SymbolsDto
import com.dalrivan.speakly.core.speaklyremote.dto.TopicDto
import kotlinx.coroutines.flow.Flow

interface StudyRemoteDataSource {
    /**
     * Levels come back as nested lists of integers with no DTO wrapper.
     */
    fun getLevels(): Flow<List<List<Int>>>
    fun getCompletedTasks(): Flow<CompletedTasksDto>
    fun getJourneyLevelsWithTests(id: Long): Flow<List<JourneySublevelDto>>
    fun getSettings(): Flow<SettingsDto>
    /**
     * Takes both a journey level id and a page number, so topics are fetched one page at a time.
     */
    fun getGrammarTopics(journeyLevelId: Long, page: Long): Flow<List<TopicDto>>
    /**
     * Returns a list of LiveSituationsDto for an id, whereas getLiveSituation below returns one
     * LiveSituationDto.
     */
    fun getLiveSituations(id: Long): Flow<List<LiveSituationsDto>>
    fun getLiveSituation(id: Long): Flow<LiveSituationDto>
    fun getListeningExercises(id: Long): Flow<ListeningExercisesDto>
    fun getListeningExercise(id: Long): Flow<ListeningExerciseDto>
    /**
     * Marking completion yields a ListeningExerciseDto, the same type getListeningExercise
     * returns.
     */
    fun markListeningExerciseCompleted(id: Long): Flow<ListeningExerciseDto>
    fun getSymbols(journeyId: Long): Flow<SymbolsDto>
    fun getMusicRecommendations(id: Long): Flow<MusicRecommendationsDto>
    fun processMusic(id: Long): Flow<ProcessMusicDto>
    /**
     * Emits Unit, so a collector learns only that the call finished, with no result data.
     */
    fun sendLiveSituationResult(sentenceId: Long): Flow<Unit>
    fun getExerciseContent(dayExerciseId: Long): Flow<ExerciseContentDto>
}
