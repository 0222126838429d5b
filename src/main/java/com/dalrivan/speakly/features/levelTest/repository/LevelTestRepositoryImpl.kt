/*
 * Builds the level-test screen state by chaining remote calls that each fill one part of a single
 * LevelTestData object, then wraps the outcome as a Resource. fetchLevelTest loads the first
 * exercise, its content, its symbols and the settings. Its result goes through the resource cache.
 * submitLevelTestExercise posts an answer and loads the next exercise and its content. Every step
 * mutates and passes on the same LevelTestData instance, so order matters: later steps read the
 * levelTest set by an earlier one.
 */
package com.dalrivan.speakly.features.levelTest.repository

import com.dalrivan.speakly.features.levelTest.remote.LevelTestRemoteDataSource
import com.dalrivan.speakly.features.levelTest.remote.dto.LevelTestDTO
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.rx.getFromProvider
import com.dalrivan.speakly.libraries.androidUtils.rx.mapToResource
import com.dalrivan.speakly.libraries.androidUtils.rx.saveSuccessToCache
import com.dalrivan.speakly.libraries.androidUtils.rx.saveToCache
import com.dalrivan.speakly.libraries.androidUtils.rx.ObservableX
import com.dalrivan.speakly.libraries.speaklyDomain.LevelTest
import com.dalrivan.speakly.libraries.speaklyDomain.LevelTestData
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.StudyRemoteDataSource
import com.dalrivan.speakly.core.speaklyremote.dto.ExerciseContentDto
import com.dalrivan.speakly.libraries.speaklyRemote.dto.SettingsDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.SymbolsDTO
import com.dalrivan.speakly.libraries.speaklyRepository.adapters.toExerciseContent
import com.dalrivan.speakly.libraries.speaklyRepository.adapters.toSettings
import com.dalrivan.speakly.libraries.speaklyRepository.adapters.toSymbols
import com.dalrivan.speakly.libraries.speaklyRepository.errorHandling.processErrors
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class LevelTestRepositoryImpl(
    private val levelTestRDS: LevelTestRemoteDataSource,
    private val studyRDS: StudyRemoteDataSource,
    private val userRepo: UserRepository,
    private val cache: LevelTestRepositoryCache
) : LevelTestRepository {

    /**
     * loadFirstExercise must run before loadExerciseContent and loadSymbols, because both
     * dereference levelTest with !! and would throw on the fresh empty LevelTestData. Only
     * successful resources are handed to cache.setResource.
     */
    override fun fetchLevelTest(): Observable<Resource<LevelTestData>> {
        return ObservableX.chain(
            LevelTestData(),
            loadFirstExercise,
            loadExerciseContent,
            { loadSymbols(it).subscribeOn(Schedulers.io()) },
            loadSettings
        ).mapToResource()
            .processErrors()
            .getFromProvider { cache.getResource() as Resource<LevelTestData> }
            .saveSuccessToCache { cache.setResource(it) }
            .subscribeOn(Schedulers.io())
    }

    override fun fetchLevelTestResult() =
        userRepo.run {
            // flang!! throws if the user repository has no flang set; otherwise study progress is
            // loaded for that language id with true as the second argument.
            loadStudyProgress(userRepo.flang!!.id, true)
        }

    override fun submitLevelTestExercise(
        isLoadFirstExercise: Boolean,
        exerciseId: Long,
        exerciseSentenceId: Long,
        exerciseAnswerIsCorrect: Boolean
    ): Observable<Resource<LevelTestData>> {
        // Only the exercise and its content are refreshed here; symbols and settings are not
        // reloaded. The resource cache is not used, only the LevelTestData cache inside
        // postResultAndGetNextExercise.
        return ObservableX.chain(
            LevelTestData(),
            { postResultAndGetNextExercise(isLoadFirstExercise, it, exerciseId, exerciseSentenceId, exerciseAnswerIsCorrect) },
            loadExerciseContent
        ).mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())

    }

    private fun postResultAndGetNextExercise(
        isLoadFirstExercise: Boolean,
        data: LevelTestData,
        exerciseId: Long,
        exerciseSentenceId: Long,
        isExerciseAnswerCorrect: Boolean
    ): Observable<LevelTestData> {
        // The server answer becomes the new levelTest on data. isLoadFirstExercise is passed to
        // getFromProvider with the cached LevelTestData, whose !! throws if nothing has been
        // stored when it is read. Each emitted result is stored with setLevelTestData.
        return levelTestRDS.postExerciseResultAndGetNextExercise(
            exerciseId,
            exerciseSentenceId,
            isExerciseAnswerCorrect
        ).convertPostedLevelTest()
            .attachPostedLevelTest(data)
            .getFromProvider(isLoadFirstExercise) { cache.getLevelTestData()!! }
            .saveToCache { cache.setLevelTestData(it) }
    }

    /**
     * Settings do not depend on the exercise, so this step only replaces data.settings.
     */
    private val loadSettings: (data: LevelTestData) -> Observable<LevelTestData> = {
        (studyRDS.getSettings() as Observable<SettingsDTO>)
            .attachSettings(it)
    }

    /**
     * The language id comes from the current exercise's sentence. If there is no exercise or
     * sentence, data passes through unchanged and symbols keep their previous value.
     */
    private val loadSymbols: (data: LevelTestData) -> Observable<LevelTestData> = {
        val langId = it.levelTest!!.exercise?.sentence?.langId
        if (langId != null) {
            (studyRDS.getSymbols(langId) as Observable<SymbolsDTO>)
                .attachSymbols(it)
        } else {
            Observable.just(it)
        }
    }

    private val loadFirstExercise: (data: LevelTestData) -> Observable<LevelTestData> = {
        levelTestRDS.getFirstExercise()
            .convertFirstLevelTest()
            .attachFirstExercise(it)
    }

    /**
     * Content is fetched only for memorize exercises that have a sentence id. For example, a
     * memorize exercise with sentence id 7 calls getWordsProgress(7), while any other exercise
     * emits data unchanged.
     */
    private val loadExerciseContent: (data: LevelTestData) -> Observable<LevelTestData> =
        { data ->
            val sentenceId = data.levelTest!!.exercise?.sentence?.id
            if (sentenceId != null && data.levelTest!!.exercise!!.isMemorize()) {
                (studyRDS.getWordsProgress(sentenceId) as Observable<ExerciseContentDto>)
                    .attachExerciseContent(data)
            } else {
                Observable.just(data)
            }
        }


    private fun Observable<LevelTestDTO>.convertPostedLevelTest(): Observable<LevelTest> {
        return map { it.toLevelTest() }
    }

    private fun Observable<LevelTest>.attachPostedLevelTest(data: LevelTestData): Observable<LevelTestData> {
        return map {
            // apply mutates and returns the caller's data instance instead of a copy, so all chain
            // steps share one object.
            data.apply {
                levelTest = it
            }
        }
    }

    private fun Observable<LevelTestDTO>.convertFirstLevelTest(): Observable<LevelTest> {
        return map { it.toLevelTest() }
    }

    // Observable<LevelTest> -> LevelTestData
    private fun Observable<LevelTest>.attachFirstExercise(
        data: LevelTestData
    ): Observable<LevelTestData> {
        return map {
            data.apply {
                levelTest = it
            }
        }
    }

    /**
     * Converts the DTO with toSettings before storing it.
     */
    private fun Observable<SettingsDTO>.attachSettings(data: LevelTestData): Observable<LevelTestData> {
        return map {
            data.apply {
                settings = it.toSettings()
            }
        }
    }

    private fun Observable<SymbolsDTO>.attachSymbols(data: LevelTestData): Observable<LevelTestData> {
        return map {
            data.apply {
                symbols = it.toSymbols()
            }
        }
    }

    // Observable<ExerciseContentDto> * LevelTestData -> LevelTestData
    private fun Observable<ExerciseContentDto>.attachExerciseContent(data: LevelTestData): Observable<LevelTestData> {
        return map {
            data.apply {
                // Reached only after loadExerciseContent found a non-null sentence id, which means
                // levelTest and its exercise were present.
                levelTest!!.exercise!!.content = it.toExerciseContent()
            }
        }
    }
}
