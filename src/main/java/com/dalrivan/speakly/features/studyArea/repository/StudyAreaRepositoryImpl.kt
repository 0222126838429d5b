/*
 * Builds the study screen's data by running remote calls in sequence, each filling in one shared
 * StudyAreaData object and passing it on. Every public loading method starts from an empty
 * StudyAreaData and first obtains an exercise: by fetching the next one, by skipping, or by
 * posting an answer. It can then attach content, and for the full study area also symbols and
 * settings. Results go through mapToResource and processErrors and are subscribed on the io
 * scheduler. The skip and answer paths also copy the returned motivation figures into the user's
 * stored study progress.
 */
package com.dalrivan.speakly.features.studyArea.repository

import com.google.firebase.perf.FirebasePerformance
import com.dalrivan.speakly.features.studyArea.remote.StudyAreaRemoteDataSource
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.rx.getFromProvider
import com.dalrivan.speakly.libraries.androidUtils.rx.mapToResource
import com.dalrivan.speakly.libraries.androidUtils.rx.saveSuccessToCache
import com.dalrivan.speakly.libraries.androidUtils.rx.ObservableX
import com.dalrivan.speakly.libraries.speaklyDomain.Exercise
import com.dalrivan.speakly.libraries.speaklyDomain.StudyAreaData
import com.dalrivan.speakly.libraries.speaklyLocal.dataSource.StudyLocalDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.FavouriteRemoteDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.StudyRemoteDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.dto.ExerciseDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.SettingsDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.SymbolsDTO
import com.dalrivan.speakly.core.speaklyremote.dto.ExerciseContentDto
import com.dalrivan.speakly.libraries.speaklyRepository.errorHandling.processErrors
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class StudyAreaRepositoryImpl(
        private val studyAreaRDS: StudyAreaRemoteDataSource,
        private val studyRDS: StudyRemoteDataSource,
        private val userRepo: UserRepository,
        private val cache: StudyAreaRepositoryCache,
        private val studyLDS: StudyLocalDataSource,
        private val favouriteRemoteDataSource: FavouriteRemoteDataSource
) : StudyAreaRepository {

    /**
     * Sets data.exercise on the instance passed in and emits that same instance, so later steps in
     * the chain see the exercise. The trace is stopped as soon as the observable is built, before
     * any caller subscribes.
     */
    private fun getNextExercise(data: StudyAreaData): Observable<StudyAreaData> {
        val trace = FirebasePerformance.startTrace("getNextExerciseTrace")
        val obs = studyAreaRDS.getNextExercise()
                .map { it.toExercise(userRepo) }
                .map { exercise ->
                    data.exercise = exercise
                    data
                }
        trace.stop()
        return obs
    }

    private fun getSettings(data: StudyAreaData): Observable<StudyAreaData> {
        val obs = (studyRDS.getSettings() as Observable<SettingsDTO>)
                .map(StudyAreaRepositoryImplGetSettingsClosure)
                .map(StudyAreaRepositoryImplGetSettingsClosure2(data))
        return obs
    }

    private fun getSymbols(data: StudyAreaData): Observable<StudyAreaData> {
        // Requires data.exercise to be set already, or the !! throws, so this must run after a
        // step that fills the exercise. When the sentence is null, data is emitted unchanged.
        val hasSentence = data.exercise!!.sentence != null
        return if (hasSentence) {
            (studyRDS.getSymbols(data.exercise!!.sentence!!.langId) as Observable<SymbolsDTO>)
                    .map(StudyAreaRepositoryImplGetSymbolsClosure)
                    .map(StudyAreaRepositoryImplGetSymbolsClosure2(data))
        } else {
            Observable.just(data)
        }
    }

    private fun loadExerciseContent(data: StudyAreaData, isContentRequired: Boolean): Observable<StudyAreaData> {
        val trace = FirebasePerformance.startTrace("loadExerciseContentTrace")
        // The safe calls let a missing exercise or sentence fall through to the pass-through
        // branch instead of throwing.
        val id = data.exercise?.sentence?.id
        val obs = when {
            // A non-null id implies a non-null exercise, so the !! here cannot fail. Content is
            // fetched only when all three checks hold; for example, isContentRequired = false
            // yields Observable.just(data).
            isContentRequired && id != null && data.exercise!!.isMemorize() -> {
                (studyRDS.getWordsProgress(id) as Observable<ExerciseContentDto>)
                        .map(StudyAreaRepositoryImplLoadExerciseContentClosure)
                        .map(StudyAreaRepositoryImplLoadExerciseContentClosure2(data))
            }
            else -> Observable.just(data)
        }
        trace.stop()
        return obs
    }

    /**
     * run lets the trace be stopped while the observable is still returned as the expression's
     * value.
     */
    private fun postExerciseResultOnServer(data: StudyAreaData, id: Long, correct: Boolean) = kotlin.run {
        val trace = FirebasePerformance.startTrace("postExerciseResultAndGetNextExerciseTrace")
        val obs = studyAreaRDS.postExerciseResultAndGetNextExercise(id, correct).toStudyAreaData(data)
        trace.stop()
        obs
    }

    private fun skipExerciseOnServer(data: StudyAreaData, skipType: Int, exerciseId: Long) =
            studyAreaRDS.skipExercise(skipType, exerciseId).toStudyAreaData(data)

    /**
     * Converts the DTO, updates the stored motivation as a side effect, then hands the exercise to
     * the closure that works with data.
     */
    private fun Observable<ExerciseDTO>.toStudyAreaData(data: StudyAreaData) =
            map { it.toExercise(userRepo) }.map { applyUserMotivationUpdate(it) }.map(StudyAreaRepositoryImplToStudyAreaDataClosure3(data))

    /**
     * Needs userRepo.studyProgress and its userMotivation to be non-null. Copies seven motivation
     * fields from the exercise into the saved progress and keeps every other field. It returns the
     * exercise unchanged so that it can sit inside a map.
     */
    private fun applyUserMotivationUpdate(it: Exercise): Exercise {
        val progress = userRepo.studyProgress!!
        userRepo.saveStudyProgress(progress.copy(
                userMotivation = progress.userMotivation!!.copy(
                        progress = it.userMotivation.progress,
                        dailyGoal = it.userMotivation.dailyGoal,
                        streak = it.userMotivation.streak,
                        streakToday = it.userMotivation.streakToday,
                        progressWordsAllTime = it.userMotivation.progressWordsAllTime,
                        dailyPoints = it.userMotivation.dailyPoints,
                        isStudyPointsAchieved = it.userMotivation.isStudyPointsAchieved
                )
        ))
        return it
    }

    override fun getCurrentExerciseId(): Long? {
        // Reads the same local value that setCurrentExerciseId writes.
        return studyLDS.getLastUnlockedMr()
    }

    override fun addToFavourite(mrId: Long): Observable<*> {
        return favouriteRemoteDataSource.addToFavourite(mrId)
                .mapToResource().processErrors()
                .subscribeOn(Schedulers.io())
    }

    override fun getNextExerciseId(): Long? {
        // Reads the value written by setStepId, not by a method with a matching name.
        return studyLDS.getLastUnlockedLs()
    }

    override fun getLastExerciseId(): Long? {
        // Reads the value written by setSentenceId.
        return studyLDS.getLastUnlockedLe()
    }

    override fun removeFromFavourite(mrId: Long): Observable<*> {
        return favouriteRemoteDataSource.removeFromFavourite(mrId)
                .mapToResource().processErrors()
                .subscribeOn(Schedulers.io())
    }

    override fun setCurrentExerciseId(id: Long?) {
        studyLDS.setLastUnlockedMr(id)
    }

    override fun setStepId(id: Long?) {
        studyLDS.setLastUnlockedLs(id)
    }

    override fun setSentenceId(id: Long?) {
        studyLDS.setLastUnlockedLe(id)
    }

    override fun loadExercises(skipType: Int, exerciseId: Long, loadContent: Boolean): Observable<Resource<StudyAreaData>> {
        // Skips on the server first, then loads content for the exercise returned; the content
        // step depends on that exercise being present.
        return ObservableX.chain(StudyAreaData(), { skipExerciseOnServer(it, skipType, exerciseId) }, {
            loadExerciseContent(it, loadContent)
        }).doOnError(StudyAreaRepositoryImplSkipExerciseAndGetNextExerciseClosure3(skipType)).mapToResource().processErrors()
                .subscribeOn(Schedulers.io())
    }

    override fun submitAnswer(exerciseId: Long, correct: Boolean, loadContent: Boolean, type: String): Observable<Resource<StudyAreaData>> {
        // The type argument is used only by the error callback; the server call receives only the
        // id and the result.
        return ObservableX.chain(StudyAreaData(), { postExerciseResultOnServer(it, exerciseId, correct) }, {
            loadExerciseContent(it, loadContent)
        }).doOnError(StudyAreaRepositoryImplSendExerciseResultAndGetNextExerciseClosure3(exerciseId, type)).mapToResource().processErrors().subscribeOn(Schedulers.io())
    }

    override fun loadStudyArea(isContentRequired: Boolean, getFromCache: Boolean): Observable<Resource<StudyAreaData>> {
        // The order matters: getNextExercise must come first, because loadExerciseContent and
        // getSymbols read data.exercise. getSymbols gets its own io subscription inside the chain.
        return ObservableX.chain(StudyAreaData(), { getNextExercise(it) }, {
            loadExerciseContent(it, isContentRequired)
        }, { getSymbols(it).subscribeOn(Schedulers.io()) }, { getSettings(it) })
                .doOnError(StudyAreaRepositoryImplGetStudyAreaDataResourceClosure5)
                .mapToResource()
                .processErrors()
                .getFromProvider(getFromCache) { cache.getResource() as Resource<StudyAreaData> }
                .saveSuccessToCache { cache.setResource(it) }
                .subscribeOn(Schedulers.io())
    }
}
