/*
 * Serves study content (levels, listening exercises, live situations, music recommendations,
 * grammar and completed tasks) as cold flows, each moved onto the IO dispatcher with flowOn.
 * Level-scoped loaders first call updateCacheKey, which empties the shared StudyRepositoryCache
 * when the level id changes. They then build a flow that either serves a cached entry or loads
 * one. Calls with no cache entry go through mapToResource and are wrapped in
 * ErrorsProcessErrorsInlinedMapClosure. updateCacheKey and refreshCache change the cache while
 * synchronized on it, and the cached grammar is paired with grammarLangId.
 */
package com.dalrivan.speakly.core.speaklyrepository.study

import com.dalrivan.speakly.core.androidutils.ErrorsProcessErrorsInlinedMapClosure
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.androidutils.saveSuccessToCache
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSource
import com.dalrivan.speakly.core.speaklymodel.CompletedLe
import com.dalrivan.speakly.core.speaklymodel.CompletedLs
import com.dalrivan.speakly.core.speaklymodel.CompletedTasks
import com.dalrivan.speakly.core.speaklymodel.Grammar
import com.dalrivan.speakly.core.speaklyremote.datasource.StudyRemoteDataSource
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * All loaders read and write the one injected cache instance, so two callers asking for different
 * levels reset each other's entries.
 */
class StudyRepositoryImpl @Inject constructor(
    val remoteDataSource: StudyRemoteDataSource,
    val localDataSource: StudyLocalDataSource,
    val userRepository: UserRepository,
    val cache: StudyRepositoryCache,
    val dispatcherProvider: DispatcherProvider
) : StudyRepository {
    @Volatile
    private var grammarLangId: Long? = null

    /**
     * forceRefresh is passed to the closure unchanged; updateCacheKey never clears a levels entry.
     */
    override fun loadLevels(forceRefresh: Boolean) =
        flow(StudyRepositoryImplLoadLevelsInlinedGetFromCacheOrLoadClosure(forceRefresh, this))
            .flowOn(dispatcherProvider.io())

    override fun clearCache() {
        cache.clear()
    }

    /**
     * The remote result goes through a mapping closure and then mapToResource; nothing here reads
     * or fills the cache.
     */
    override fun processMusic(id: Long) =
        ErrorsProcessErrorsInlinedMapClosure(
            StudyRepositoryImplProcessMusicInlinedMapClosure(remoteDataSource.processMusic(id))
                .mapToResource()
        ).flowOn(dispatcherProvider.io())

    /**
     * The remote result goes straight to mapToResource with no mapping step.
     */
    override fun sendLiveSituationResult(situationId: Long) =
        ErrorsProcessErrorsInlinedMapClosure(
            remoteDataSource.sendLiveSituationResult(situationId)
                .mapToResource()
        ).flowOn(dispatcherProvider.io())

    /**
     * Not cached; every collection asks the remote source again.
     */
    override fun loadJourneyLevelsWithTests(id: Long) =
        ErrorsProcessErrorsInlinedMapClosure(
            StudyRepositoryImplLoadJourneyLevelsWithTestsInlinedMapClosure(
                remoteDataSource.getJourneyLevelsWithTests(id)
            ).mapToResource()
        ).flowOn(dispatcherProvider.io())

    /**
     * run executes updateCacheKey when this function is called, not when the flow is collected, so
     * the cache is reset even if the flow is never collected.
     */
    override fun loadListeningExercises(levelId: Long) = run {
        updateCacheKey(levelId)
        flow(StudyRepositoryImplLoadListeningExercisesInlinedGetFromCacheOrLoadClosure(this@StudyRepositoryImpl, levelId))
            .flowOn(dispatcherProvider.io())
    }

    override fun loadLiveSituations(levelId: Long) = run {
        updateCacheKey(levelId)
        flow(StudyRepositoryImplLoadLiveSituationsInlinedGetFromCacheOrLoadClosure(this@StudyRepositoryImpl, levelId))
            .flowOn(dispatcherProvider.io())
    }

    override fun loadMusicRecommendations(levelId: Long) = run {
        updateCacheKey(levelId)
        flow(StudyRepositoryImplLoadMusicRecommendationsInlinedGetFromCacheOrLoadClosure(this@StudyRepositoryImpl, levelId))
            .flowOn(dispatcherProvider.io())
    }

    override fun refreshCache() {
        synchronized(cache) {
            // Clears exercises, music recommendations, situations and grammar but keeps the single live
            // situation and listening exercise entries, so those still come from the cache after a
            // refresh.
            cache.exercises = null
            cache.musicRecommendations = null
            cache.situations = null
            cache.grammar = null
        }
    }

    // Drops the level-scoped cache entries when a different level is requested.
    fun updateCacheKey(levelId: Long) {
        synchronized(cache) {
            if (cache.lastId != null) {
                if (cache.lastId == null || cache.lastId != levelId) {
                    cache.exercises = null
                    cache.musicRecommendations = null
                    cache.liveSituation = null
                    cache.listeningExercise = null
                    cache.situations = null
                    cache.grammar = null
                }
            }
            // Recorded on every call, so the next comparison is against the latest requested
            // level.
            cache.lastId = levelId
        }
    }

    /**
     * Does not call updateCacheKey. Its cache entry survives refreshCache but is dropped when
     * another level is requested.
     */
    override fun loadListeningExercise(exerciseId: Long) =
        flow(StudyRepositoryImplLoadListeningExerciseInlinedGetFromCacheOrLoadClosure(this, exerciseId, exerciseId))
            .flowOn(dispatcherProvider.io())

    override fun loadLiveSituation(situationId: Long) =
        flow(StudyRepositoryImplLoadLiveSituationInlinedGetFromCacheOrLoadClosure(this, situationId, situationId))
            .flowOn(dispatcherProvider.io())

    /**
     * Example: if grammar was loaded for language 2 and language 3 is then requested for the same
     * level, the language check fails and the remote source is queried again.
     */
    override fun loadGrammarTopics(levelId: Long, langId: Long): Flow<Resource<Grammar>> {
        updateCacheKey(levelId)
        // A cached grammar is served only when it was loaded for the same language; a level
        // change clears it.
        return flow {
            // Read without the cache lock; it may be null after a level change or a refresh.
            val cached = cache.grammar
            if (cached != null && grammarLangId == langId) {
                emit(Resource.Success(cached))
            } else {
                val result = ErrorsProcessErrorsInlinedMapClosure(
                    remoteDataSource
                        .getGrammarTopics(levelId, langId)
                        .map { topics ->
                            Grammar(
                                topics.map {
                                    // Missing remote fields become 0 or an empty string, so a
                                    // topic is never built with nulls.
                                    Grammar.Topic(
                                        it.id ?: 0L,
                                        it.name ?: "",
                                        it.content ?: "",
                                        it.blang ?: 0L
                                    )
                                }
                            )
                        }
                        .mapToResource()
                ).saveSuccessToCache {
                    // The language is stored together with the grammar so that the cache check
                    // above can match them on a later call.
                    grammarLangId = langId
                    cache.grammar = it
                }
                // Forwards every emission of the wrapped remote flow to the collector.
                emitAll(result)
            }
        }.flowOn(dispatcherProvider.io())
    }

    /**
     * Marking an exercise completed does not clear or update any cached exercise list.
     */
    override fun markListeningExerciseCompleted(exerciseId: Long) =
        ErrorsProcessErrorsInlinedMapClosure(
            StudyRepositoryImplMarkListeningExerciseCompletedInlinedMapClosure(
                remoteDataSource.markListeningExerciseCompleted(exerciseId)
            ).mapToResource()
        ).flowOn(dispatcherProvider.io())

    /**
     * Not cached; each collection issues a new remote request.
     */
    override fun getCompletedTasks(): Flow<Resource<CompletedTasks>> {
        return ErrorsProcessErrorsInlinedMapClosure(
            remoteDataSource.getCompletedTasks()
                .map {
                    // Missing point totals default to 0 and missing lists become empty lists.
                    CompletedTasks(
                        it.studyPoints ?: 0,
                        it.reviewPoints ?: 0,
                        it.completedLeList?.map {
                            // A missing id becomes -1, a missing total 0 and a missing title an
                            // empty string; the same defaults apply to CompletedLs, whose number
                            // defaults to 0.
                            CompletedLe(
                                it.id ?: -1,
                                it.total ?: 0,
                                it.title ?: ""
                            )
                        } ?: listOf(),
                        it.completedLsList?.map {
                            CompletedLs(
                                it.id ?: -1,
                                it.total ?: 0,
                                it.title ?: "",
                                it.description ?: "",
                                it.number ?: 0
                            )
                        } ?: listOf(),
                        it.musicRecommendationPoints ?: 0,
                        it.practiceSpeakingPoints ?: 0,
                        it.aiTutorPoints ?: 0,
                        it.grammarPracticePoints ?: 0,
                        it.todayDiscoveryPoints ?: 0,
                        it.communityPoints ?: 0
                    )
                }
                .mapToResource()
        ).flowOn(dispatcherProvider.io())
    }
}
