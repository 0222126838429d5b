/*
 * Builds the study-area loading pipeline from a repository's data sources and forwards it into a
 * caller's collector. It fetches the next exercise and maps it into one shared StudyAreaData,
 * loads its content, attaches settings, and then adds symbols when a sentence exists, with each
 * stage chained by transformLatest. The network-backed stages run on the repository's I/O
 * dispatcher. Errors are logged, reported to analytics and rethrown. Results are then wrapped as
 * Resource values, passed through processErrors, and successes are cached.
 */
package com.dalrivan.speakly.feature.studyarea.repository

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.androidutils.processErrors
import com.dalrivan.speakly.core.androidutils.saveSuccessToCache
import com.dalrivan.speakly.feature.studyarea.model.StudyAreaData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

internal class StudyAreaDataLoader(
    private val repository: StudyAreaRepositoryImpl
) {

    /**
     * Suspends until the whole pipeline completes, because emitAll collects it in the caller's
     * coroutine.
     */
    suspend fun load(collector: FlowCollector<Resource<StudyAreaData>>) {
        with(repository) {
            // One instance per load call is carried through every stage and mutated in place.
            val data = StudyAreaData()

            // flowOn moves only the operators above it onto the I/O dispatcher; later stages apply
            // their own flowOn.
            val resources = StudyAreaDataMappingFlow(
                ExerciseMappingFlow(studyAreaRemoteDataSource.getNextExercise(), this),
                data
            )
                .flowOn(dispatcherProvider.ioScheduler)
                .transformLatest { emitAll(loadExerciseContent(it)) }
                .transformLatest { output ->
                    emitAll(
                        SettingsMappingFlow(
                            studyRemoteDataSource.getSettings()
                        )
                            .map { value ->
                                output.settings = value
                                // Returns the same mutated object rather than a copy.
                                output
                            }
                            .flowOn(dispatcherProvider.ioScheduler)
                    )
                }
                .transformLatest { output ->
                    // Symbols are only loaded when the exercise has a sentence
                    emitAll(
                        output.exercise?.sentence?.let {
                            // The sentence's langId picks the symbols request; with a null
                            // exercise the fallback flow built around output is used.
                            StudyAreaRepositoryImplGetSymbolsInlinedMapClosure2(
                                StudyAreaRepositoryImplGetSymbolsInlinedMapClosure(
                                    studyRemoteDataSource.getSymbols(
                                        it.langId
                                    )
                                ),
                                output
                            )
                                .flowOn(dispatcherProvider.ioScheduler)
                        } ?: flow(StudyAreaRepositoryImplGetSymbolsClosure3(output))
                    )
                }
                .catch {
                    // catch sees only upstream failures.
                    it.printStackTrace()
                    speaklyAnalytics.report(
                        message = "StudyAreaRepo get, $it, ${it.message}, ${it.cause}."
                    )
                    // Rethrowing lets the failure keep travelling downstream instead of being
                    // swallowed here.
                    throw it
                }
                .mapToResource()

            // Only successful results are written to studyAreaRepositoryCache.
            collector.emitAll(resources
                .processErrors()
                .saveSuccessToCache { studyAreaRepositoryCache.saveStudyAreaData(it) })
        }
    }
}
