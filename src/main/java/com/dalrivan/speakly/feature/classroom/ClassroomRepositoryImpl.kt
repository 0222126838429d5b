/*
 * Builds one flow of classroom data: it reads the settings id, refreshes the study cache, then
 * merges nine resource flows and hands their latest values to a ClassroomDataCombiner made with
 * this repository. The companion helper picks one item for a level, preferring the fewest
 * completions and then the earliest level range.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.combineLatestResources
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.speaklymodel.Level
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.grammarpractice.topics.GrammarRepository
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

internal class ClassroomRepositoryImpl @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val studyRepository: StudyRepository,
    private val userRepository: UserRepository,
    private val grammarRepository: GrammarRepository
) : ClassroomRepository {

    /**
     * The settings read and the cache refresh run once in the caller's coroutine, not under
     * flowOn, and a null settings result gives -1.
     */
    override suspend fun getClassroomDataResource() = (userRepository.fetchSettings()?.id ?: -1L)
        .let { flangId ->
            studyRepository.refreshCache()
            // Only a positive id queries grammar; otherwise one Success(null) fills that slot.
            val grammarRecommendation = if (flangId > 0L) grammarRepository.observeRecommendation(flangId).mapGrammarToOptional()
            else flowOf(Resource.Success(null))
            combineLatestResources(
                studyRepository.loadLevels(false),
                userRepository.observeNotifications(true),
                userRepository.getFlang().mapToResource(),
                userRepository.getStudyProgress().mapToResource(),
                userRepository.getUser().mapToResource(),
                studyRepository.getCompletedTasks(),
                studyRepository.loadLiveSituations(flangId),
                studyRepository.loadListeningExercises(flangId),
                grammarRecommendation,
                ClassroomDataCombiner(this)::invoke
            ) }
        .flowOn(dispatchers.default)

    internal companion object {
        // Scans completion counts 0 to 999 and, for each count, levels from the first up to level.
        // If nothing matches, it falls back to the first triggered item, or null if none. Example:
        // ranges 1..10 and 11..20, second level, x (no 5, 2 completions), y (no 15, 0): count 0
        // picks y.
        fun <T> pickItemForLevel(
            words: List<T>,
            levels: List<Level>,
            level: Level,
            trigger: (T) -> Boolean,
            wordNo: (T) -> Int,
            completions: (T) -> Int,
        ): T? {
            // A level missing from levels gives index -1, an empty list, and the fallback.
            val levelsUpToLevel = levels.subList(0, levels.indexOf(level) + 1).toList()
            val triggeredWords = words.filter { trigger(it) }.toList()
            var targetLiveSituation: T? = null
            for (completion in 0 until 1000) {
                loop@ for (candidateLevel in levelsUpToLevel) {
                    val filtered = triggeredWords
                        .filter { wordNo(it) in (candidateLevel.from..candidateLevel.to) }
                    targetLiveSituation = filtered.firstOrNull { completions(it) == completion }
                    if (targetLiveSituation != null)
                        break@loop
                }
                if (targetLiveSituation != null)
                    break
            }
            if (targetLiveSituation == null)
                targetLiveSituation = triggeredWords.firstOrNull()
            return targetLiveSituation
        }
    }
}
