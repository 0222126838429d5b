/*
 * Serves study-area data as cold flows that run on the IO dispatcher: remote results become
 * StudyAreaData, get their exercise content loaded, and are wrapped as resources with errors
 * processed. The skip and result paths share one shape: toStudyAreaData fills a fresh
 * StudyAreaData, flatMapLatest swaps each emission for loadExerciseContent, and a catch handler
 * sits before mapToResource. Unlock markers and the tooltip counter pass straight through the
 * local data source.
 */
package com.dalrivan.speakly.feature.studyarea.repository

import javax.inject.Inject
import androidx.compose.runtime.internal.StabilityInferred
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.androidutils.processErrors
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSource
import com.dalrivan.speakly.core.speaklyremote.datasource.FavouriteRemoteDataSource
import com.dalrivan.speakly.core.speaklyremote.datasource.StudyRemoteDataSource
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.core.speaklyremote.dto.ExerciseDto
import com.dalrivan.speakly.feature.studyarea.model.StudyAreaData
import com.dalrivan.speakly.feature.studyarea.remote.StudyAreaRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@StabilityInferred(parameters = 0)
class StudyAreaRepositoryImpl @Inject constructor(
    val studyAreaRemoteDataSource: StudyAreaRemoteDataSource,
    val studyRemoteDataSource: StudyRemoteDataSource,
    val userRepository: UserRepository,
    val studyAreaRepositoryCache: StudyAreaRepositoryCache,
    val localDataSource: StudyLocalDataSource,
    val favouriteRemoteDataSource: FavouriteRemoteDataSource,
    val dispatcherProvider: DispatcherProvider,
    val speaklyAnalytics: SpeaklyAnalytics
) : StudyAreaRepository {
    /**
     * A new StudyAreaDataLoader is built for each collection and emits into this flow's collector,
     * so every collector starts its own load.
     */
    override fun observeStudyAreaData() = flow {
        StudyAreaDataLoader(this@StudyAreaRepositoryImpl).load(this)
    }.flowOn(dispatcherProvider.ioScheduler)

    /**
     * Adds the id to favourites through the remote source, and wraps the call as a resource with
     * errors processed.
     */
    override fun observeLiveSituations(id: Long) = id.let { lessonId ->
        favouriteRemoteDataSource.addToFavourite(lessonId)
    }.mapToResource().processErrors().flowOn(dispatcherProvider.ioScheduler)

    /**
     * Removes the id from favourites, with the same wrapping as the add path.
     */
    override fun observeExercises(id: Long) = id.let { exerciseId ->
        favouriteRemoteDataSource.removeFromFavourite(exerciseId)
    }.mapToResource().processErrors().flowOn(dispatcherProvider.ioScheduler)

    /**
     * Skips the exercise remotely and maps the next one. flatMapLatest cancels an unfinished
     * content load when a newer exercise arrives, and failures from any of these steps go to a
     * handler given this repository and the type.
     */
    override fun observeStudyStatus(type: Int, exerciseId: Long) = StudyAreaData()
        .let { data -> studyAreaRemoteDataSource.skipExercise(type, exerciseId).toStudyAreaData(data) }
        .flatMapLatest { loadExerciseContent(it) }
        .catch(StudyAreaRepositoryImplSkipExerciseAndGetNextExerciseClosure2(this, type)).mapToResource()
        .processErrors()
        .flowOn(dispatcherProvider.ioScheduler)

    /**
     * Uses the same pipeline as skipping, but posts the correctness flag and gives the catch
     * handler the exercise id and type.
     */
    override fun observeSentenceByStep(exerciseId: Long, exerciseType: String, isCorrect: Boolean) =
        StudyAreaData().let { data ->
            studyAreaRemoteDataSource.postExerciseResultAndGetNextExercise(exerciseId, isCorrect)
                .toStudyAreaData(data)
        }.flatMapLatest {
                loadExerciseContent(it)
            }
            .catch(StudyAreaRepositoryImplSendExerciseResultAndGetNextExerciseClosure3(this, exerciseId, exerciseType)).mapToResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)

    /**
     * Each collection reruns the closure built from data and this repository, on the IO
     * dispatcher.
     */
    fun loadExerciseContent(data: StudyAreaData): Flow<StudyAreaData> =
        flow(StudyAreaRepositoryImplLoadExerciseContentClosure(data, this)).flowOn(dispatcherProvider.ioScheduler)

    /** Maps each exercise DTO to the model, updates the stored progress and emits it in [data]. */
    fun Flow<ExerciseDto>.toStudyAreaData(data: StudyAreaData): Flow<StudyAreaData> =
        StudyAreaRepositoryImplToStudyAreaDataInlinedMapClosure3(
            StudyAreaRepositoryImplToStudyAreaDataInlinedMapClosure2(
                StudyAreaRepositoryImplToStudyAreaDataInlinedMapClosure(this, this@StudyAreaRepositoryImpl),
                this@StudyAreaRepositoryImpl,
                this,
            ),
            data,
        )

    /**
     * Unlock markers are read straight from local storage, and the setters below hand ids, null
     * included, to it unchanged.
     */
    override val lastUnlockedLeID: Flow<Long?>
        get() = localDataSource.lastUnlockedLeID

    override val lastUnlockedLsID: Flow<Long?>
        get() = localDataSource.lastUnlockedLsID

    override val lastUnlockedMrID: Flow<Long?>
        get() = localDataSource.lastUnlockedMrID

    override suspend fun setLastUnlockedLeID(id: Long?) {
        localDataSource.setLastUnlockedLeID(id)
    }

    override suspend fun setLastUnlockedLsID(id: Long?) {
        localDataSource.setLastUnlockedLsID(id)
    }

    override suspend fun setLastUnlockedMrID(id: Long?) {
        localDataSource.setLastUnlockedMrID(id)
    }

    /**
     * The tooltip counter, its initial value and how decrement behaves at zero all live in the
     * local source; this class only delegates.
     */
    override val writeCardTooltipShowsLeft: Flow<Int>
        get() = localDataSource.writeCardTooltipShowsLeft

    override suspend fun decrementWriteCardTooltipShowsLeft() {
        localDataSource.decrementWriteCardTooltipShowsLeft()
    }

    override suspend fun initWriteCardTooltipShowsLeft() {
        localDataSource.initWriteCardTooltipShowsLeft()
    }
}
