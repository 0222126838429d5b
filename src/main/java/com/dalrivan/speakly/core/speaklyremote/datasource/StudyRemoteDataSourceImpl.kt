/*
 * Supplies study data from the remote backend as cold Kotlin flows, one method per request, plus a
 * static checker for sentence content. Most methods build a flow from a closure object given this
 * instance and the request arguments, then wrap that flow in a second object that also receives
 * this instance. Nothing runs until a collector subscribes, and each collection runs the flow's
 * block again. getCompletedTasks writes its stages inline: the API call, response processing, then
 * logging. The injected dependencies are public, so the closure objects holding this instance can
 * reach them.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.google.firebase.firestore.FirebaseFirestore
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklyremote.RemoteImportDataProvider
import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor
import com.dalrivan.speakly.core.speaklyremote.api.StudyApi
import com.dalrivan.speakly.core.speaklyremote.dto.CompletedTasksDto
import com.dalrivan.speakly.core.speaklyremote.dto.ExerciseContentDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class StudyRemoteDataSourceImpl @Inject constructor(
    val api: StudyApi,
    val firestore: FirebaseFirestore,
    val responseProcessor: RemoteResponseProcessor,
    val importDataProvider: RemoteImportDataProvider,
    val analytics: SpeaklyAnalytics,
) : StudyRemoteDataSource {

    companion object {
        // Adds a message to errors for the sentence or any of its words that lacks a required field
        @JvmStatic
        fun collectSentenceErrors(
            errors: MutableList<String>,
            path: String,
            sentence: ExerciseContentDto.SentenceDto?,
        ) {
            // A null sentence yields only one message, such as "content missing" for path
            // "content", and returns before any word is checked.
            if (sentence == null) {
                errors.add("$path missing")
                return
            }
            val words = sentence.words
            // A null list and an empty list both produce the same single ".words missing" message,
            // and neither leads to any per-word checks.
            if (words.isNullOrEmpty()) {
                errors.add("$path.words missing")
                return
            }
            // Indexes are zero-based and each word can add up to two messages. For example, a
            // third word with null text and null isStudyWord adds "p.words[2].text missing" and
            // then "p.words[2]._study_word missing". Messages are appended to the caller's list,
            // and nothing already in it is cleared.
            words.forEachIndexed { index, word ->
                if (word.text == null) {
                    errors.add("$path.words[$index].text missing")
                }
                if (word.isStudyWord == null) {
                    errors.add("$path.words[$index]._study_word missing")
                }
            }
        }
    }

    /**
     * The closure holds the id and is used as the flow's block, so the request runs only when the
     * returned object's flow is collected. The wrapper receives both the raw flow and this
     * instance.
     */
    override fun processMusic(id: Long): StudyRemoteDataSourceImplProcessMusicInlinedMapClosure {
        val responseFlow = flow(StudyRemoteDataSourceImplProcessMusicClosure(this, id))
        return StudyRemoteDataSourceImplProcessMusicInlinedMapClosure(responseFlow, this)
    }

    override fun sendLiveSituationResult(sentenceId: Long): StudyRemoteDataSourceImplSendLiveSituationResultInlinedMapClosure {
        val responseFlow = flow(StudyRemoteDataSourceImplSendLiveSituationResultClosure(this, sentenceId))
        return StudyRemoteDataSourceImplSendLiveSituationResultInlinedMapClosure(responseFlow, this)
    }

    /**
     * Nothing here catches errors, so an exception from the API call or from
     * responseProcessor.process reaches the collector and ends the flow. The last map returns its
     * input unchanged and adds logging only.
     */
    override fun getCompletedTasks(): Flow<CompletedTasksDto> = flow {
        emit(api.getCompletedTasks())
    }.map {
        responseProcessor.process<CompletedTasksDto>(it)
    }.map {
        // The DTO's string form is written into the message, so whatever its toString shows goes
        // to the log.
        logEvent("Classroom debug: CompletedTasksDto=$it")
        it
    }

    override fun markListeningExerciseCompleted(id: Long): StudyRemoteDataSourceImplMarkListeningExerciseCompletedInlinedMapClosure {
        val responseFlow = flow(StudyRemoteDataSourceImplMarkListeningExerciseCompletedClosure(this, id))
        return StudyRemoteDataSourceImplMarkListeningExerciseCompletedInlinedMapClosure(responseFlow, this)
    }

    override fun getListeningExercises(id: Long): StudyRemoteDataSourceImplGetListeningExercisesInlinedMapClosure {
        val responseFlow = flow(StudyRemoteDataSourceImplGetListeningExercisesClosure(this, id))
        return StudyRemoteDataSourceImplGetListeningExercisesInlinedMapClosure(responseFlow, this)
    }

    override fun getSettings(): StudyRemoteDataSourceImplGetSettingsInlinedMapClosure {
        val responseFlow = flow(StudyRemoteDataSourceImplGetSettingsClosure(this))
        return StudyRemoteDataSourceImplGetSettingsInlinedMapClosure(responseFlow, this)
    }

    override fun getJourneyLevelsWithTests(id: Long): StudyRemoteDataSourceImplGetJourneyLevelsWithTestsInlinedMapClosure {
        val responseFlow = flow(StudyRemoteDataSourceImplGetJourneyLevelsWithTestsClosure(this, id))
        return StudyRemoteDataSourceImplGetJourneyLevelsWithTestsInlinedMapClosure(responseFlow, this)
    }

    override fun getLevels(): StudyRemoteDataSourceImplGetLevelsInlinedMapClosure {
        val responseFlow = flow(StudyRemoteDataSourceImplGetLevelsClosure(this))
        return StudyRemoteDataSourceImplGetLevelsInlinedMapClosure(responseFlow, this)
    }

    override fun getLiveSituations(id: Long): StudyRemoteDataSourceImplGetLiveSituationsInlinedMapClosure {
        val responseFlow = flow(StudyRemoteDataSourceImplGetLiveSituationsClosure(this, id))
        return StudyRemoteDataSourceImplGetLiveSituationsInlinedMapClosure(responseFlow, this)
    }

    /**
     * This method has two wrapping stages. The second wrapper takes only the already wrapped flow,
     * not this instance.
     */
    override fun getSymbols(journeyId: Long): StudyRemoteDataSourceImplGetSymbolsInlinedMapClosure2 {
        val responseFlow = flow(StudyRemoteDataSourceImplGetSymbolsClosure(this, journeyId))
        val processedFlow = StudyRemoteDataSourceImplGetSymbolsInlinedMapClosure(responseFlow, this)
        return StudyRemoteDataSourceImplGetSymbolsInlinedMapClosure2(processedFlow)
    }

    override fun getListeningExercise(id: Long): StudyRemoteDataSourceImplGetListeningExerciseInlinedMapClosure {
        val responseFlow = flow(StudyRemoteDataSourceImplGetListeningExerciseClosure(this, id))
        return StudyRemoteDataSourceImplGetListeningExerciseInlinedMapClosure(responseFlow, this)
    }

    /**
     * Both journeyLevelId and page are captured in the closure, so each page needs its own flow.
     */
    override fun getGrammarTopics(journeyLevelId: Long, page: Long): StudyRemoteDataSourceImplGetGrammarTopicsInlinedMapClosure {
        val responseFlow = flow(StudyRemoteDataSourceImplGetGrammarTopicsClosure(this, journeyLevelId, page))
        return StudyRemoteDataSourceImplGetGrammarTopicsInlinedMapClosure(responseFlow, this)
    }

    /**
     * This is the only call returned without a wrapping stage.
     */
    override fun getExerciseContent(dayExerciseId: Long): Flow<ExerciseContentDto> =
        flow(StudyRemoteDataSourceImplGetExerciseContentClosure(this, dayExerciseId))

    override fun getLiveSituation(id: Long): StudyRemoteDataSourceImplGetLiveSituationInlinedMapClosure {
        val responseFlow = flow(StudyRemoteDataSourceImplGetLiveSituationClosure(this, id))
        return StudyRemoteDataSourceImplGetLiveSituationInlinedMapClosure(responseFlow, this)
    }

    /**
     * Same pattern as processMusic: the id is captured at call time, and the request runs again on
     * every collection.
     */
    override fun getMusicRecommendations(id: Long): StudyRemoteDataSourceImplGetMusicRecommendationsInlinedMapClosure {
        val responseFlow = flow(StudyRemoteDataSourceImplGetMusicRecommendationsClosure(this, id))
        return StudyRemoteDataSourceImplGetMusicRecommendationsInlinedMapClosure(responseFlow, this)
    }
}
