/*
 * Builds the level-test data streams. getFirstExercise fetches the first exercise remotely,
 * converts it with toLevelTestData, and chains flatMapLatest steps that load exercise content,
 * symbols for the sentence language and current settings. Each result is then wrapped by
 * mapToResource and processErrors and moved to the ioScheduler. submitAndGetNext starts from
 * cached data unless a remote load is forced; otherwise it posts the result remotely and runs the
 * response through transformLatest and onEach steps before the same wrapping.
 */
package com.dalrivan.speakly.feature.leveltest.repository

import javax.inject.Inject
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.androidutils.processErrors
import com.dalrivan.speakly.core.speaklyremote.datasource.StudyRemoteDataSource
import com.dalrivan.speakly.feature.leveltest.model.LevelTestData
import com.dalrivan.speakly.feature.leveltest.remote.LevelTestRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

internal class LevelTestRepositoryImpl @Inject constructor(
   val levelTestRemote: LevelTestRemoteDataSource,
   val studyRemote: StudyRemoteDataSource,
   val cache: LevelTestRepositoryCache,
   val dispatchers: DispatcherProvider
) : LevelTestRepository {
   /**
    * With flatMapLatest, a new upstream emission cancels any step still running for the previous
    * value. flowOn moves all the upstream work, including the remote calls, to ioScheduler, while
    * operators that callers add after it run in the collector's context.
    */
   override fun getFirstExercise() =
      levelTestRemote.getFirstExercise()
         .map { it.toLevelTestData() }
         .flatMapLatest { loadExerciseContentIfNeeded(it) }
         .flatMapLatest { loadSymbols(it) } // get symbols needed for related language
         .flatMapLatest { loadSettings(it) } // get current settings
         .mapToResource()
         .processErrors()
         .flowOn(dispatchers.ioScheduler)

   /**
    * When forceRemote is true, the cache is skipped even if it holds data. A null from the cache
    * also leads to the remote post. Only the remote branch gets transformLatest, onEach,
    * mapToResource, processErrors and flowOn, because the elvis operator binds that whole chain to
    * its right-hand operand.
    */
   override fun submitAndGetNext(
      testId: Long,
      sentenceId: Long,
      result: Boolean,
      forceRemote: Boolean
   ) =
      // unless a remote load is forced, cached test data is emitted as is
      (if (forceRemote) null else cache.getLevelTestData())
         ?.let { flow(LevelTestRepositoryImplSubmitAndGetNextClosure(it)) }
         ?: LevelTestRepositoryImplSubmitAndGetNextInlinedMapClosure(
            levelTestRemote.postResultAndGetNext(testId, sentenceId, result)
         )
            .transformLatest(LevelTestRepositoryImplSubmitAndGetNextInlinedFlatMapLatestClosure(this))
            .onEach(LevelTestRepositoryImplSubmitAndGetNextClosure4(this))
            .mapToResource()
            .processErrors()
            .flowOn(dispatchers.ioScheduler)

   /**
    * Returns a cold flow: nothing is loaded until flatMapLatest in getFirstExercise collects it.
    */
   private fun loadExerciseContentIfNeeded(data: LevelTestData): Flow<LevelTestData> =
      flow(LevelTestRepositoryImplLoadExerciseContentIfNeededClosure(data, this))

   private fun loadSymbols(data: LevelTestData): Flow<LevelTestData> {
      // without an exercise there is no language to load symbols for
      val langId = data.exercise?.sentence?.langId
         ?: return flow(LevelTestRepositoryImplLoadSymbolsLangIdClosure(data))
      // Symbols for the sentence's langId are requested from studyRemote, and the returned stream
      // is wrapped twice. The outer wrapper also holds data, so the loaded symbols can be attached
      // to it.
      return LevelTestRepositoryImplLoadSymbolsInlinedMapClosure2(
         LevelTestRepositoryImplLoadSymbolsInlinedMapClosure(studyRemote.getSymbols(langId)),
         data
      )
   }

   /**
    * Settings are requested without any key, so this step runs for every item, including those for
    * which loadSymbols found no langId.
    */
   private fun loadSettings(data: LevelTestData): Flow<LevelTestData> =
      LevelTestRepositoryImplLoadSettingsInlinedMapClosure2(
         LevelTestRepositoryImplLoadSettingsInlinedMapClosure(studyRemote.getSettings()),
         data
      )
}
