package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.Flow

/**
 * Every method returns a flow, so no request is made until the returned flow is collected.
 */
interface StudyRemoteDataSource {
    /**
     * Emits null when the topic is absent rather than failing the flow.
     */
    fun getTopicFlow(topicId: Long): Flow<RemoteStudyTopicDto?>
    fun getLevels(): LevelsFlow
    fun getCompletedTasks(): CompletedTasksFlow
    fun getJourneyLevelsWithTests(journeyId: Long): JourneyLevelsWithTestsFlow
    fun getSettings(): SettingsFlow
    fun getGrammarTopics(journeyId: Long, journeyLevelId: Long): GrammarTopicsFlow
    fun getLiveSituations(journeyId: Long): LiveSituationsFlow
    fun getLiveSituation(id: Long): LiveSituationFlow
    fun getListeningExercises(journeyId: Long): ListeningExercisesFlow
    fun getListeningExercise(id: Long): ListeningExerciseFlow
    /**
     * Calling this only builds the flow; the exercise is not marked until that flow is collected.
     */
    fun markListeningExerciseCompleted(id: Long): MarkListeningExerciseCompletedFlow
    fun getSymbols(journeyId: Long): SymbolsFlow
    fun getMusicRecommendations(journeyId: Long): MusicRecommendationsFlow
    fun processMusic(id: Long): ProcessMusicFlow
    fun sendLiveSituationResult(id: Long): SendLiveSituationResultFlow
}
