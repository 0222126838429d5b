/*
 * Chooses the next live situation to show from a list of exercises. It keeps only the unlocked
 * ones and reads per-exercise completion counts from the repository's local data source. When
 * local storage is empty, it seeds those counts from the server values. It then searches for the
 * least-completed exercise, walking chapters from the first up to the current one. Each step is
 * logged to Timber when Logger is enabled and is always added as a Sentry breadcrumb.
 */
package com.dalrivan.speakly.libraries.studyTasks

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyDomain.ClassroomUserData
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituation
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

internal class StudyTasksRepositoryImplGetCompleteLSDataClosure2(
    private val data: ClassroomUserData,
    private val repository: StudyTasksRepositoryImpl,
    private val userId: Long,
    private val flangId: Long
) : (List<LiveSituation>) -> CompleteLSData {

    override fun invoke(exercises: List<LiveSituation>): CompleteLSData {
        // If currentChapter is not in allChapters this is -1, so allowedLevels becomes empty, the
        // search finds nothing and the first unlocked exercise is used.
        val currentChapterIndex = data.allChapters
            .indexOf(data.currentChapter)

        // toIndex is exclusive, so the +1 keeps the current chapter itself in the allowed range.
        val allowedLevels = data.allChapters
            .subList(fromIndex = 0, toIndex = currentChapterIndex + 1)
            .toList()

        val unlockedExercises = exercises
            .filter { it.isUnlocked }
            .toList()

        unlockedExercises.forEachIndexed { index, ls ->
            log("ls: index = $index, ls.title = ${ls.title}")
        }

        // Получаем данные о прохождениях из LocalDataSource
        var lsCompletions: Map<Long, Int> = repository.lds.getLSCompletions(userId, flangId)
        log("[LS-DEBUG] getCompleteLSData: lsCompletions.size=${lsCompletions.size}, unlockedExercises.size=${unlockedExercises.size}")
        log("[LS-DEBUG] getCompleteLSData: lsCompletions=$lsCompletions")

        val serverCompletedValues = unlockedExercises
            .associate { it.id to it.completed }
        log("[LS-DEBUG] getCompleteLSData: server completed values=$serverCompletedValues")

        // Если lsCompletions пустой, инициализируем его из разблокированных LS
        // с completed > 0, так как они содержат данные с сервера
        if (lsCompletions.isEmpty()) {
            // Seeding happens only when no local counts exist and at least one unlocked exercise
            // has completed > 0; otherwise the counts stay empty and every exercise is treated as
            // completed 0 times.
            val restoredCompletions = unlockedExercises
                .filter { it.completed > 0 }
                .associate { it.id to it.completed }

            log("[LS-DEBUG] getCompleteLSData: local empty, restored from server: ${restoredCompletions.size} entries")

            if (restoredCompletions.isNotEmpty()) {
                // Инициализируем локальное хранилище данными с сервера
                repository.lds.setLSCompletions(restoredCompletions, userId, flangId)
                // Используем серверные данные
                lsCompletions = restoredCompletions
            }
        }

        var exerciseToShow: LiveSituation? = null
        var completionNumberToSearch = 0
        // Tries completion counts 0, 1, 2 and so on in turn, scanning chapters in order for each
        // count, so the lowest count wins and earlier chapters break ties. For example, A in
        // chapter 1 done once and B in chapter 2 never done gives B at count 0. Exercises done
        // 1000 or more times never match.
        search@ while (completionNumberToSearch < 1000) {
            for (chapter in allowedLevels) {
                exerciseToShow = unlockedExercises.lsWithinLevel(chapter)
                    .firstOrNull {
                        val completed = lsCompletions[it.id] ?: 0
                        completed == completionNumberToSearch
                    }
                if (exerciseToShow != null) {
                    break@search
                }
            }
            completionNumberToSearch++
        }

        // Если не нашли упражнение, используем первое из разблокированных
        if (exerciseToShow == null) {
            exerciseToShow = unlockedExercises.firstOrNull()
        }

        // completionNumberToSearch holds the matched count when an exercise was found, and 1000
        // when the fallback was used.
        log("[LS-DEBUG] getCompleteLSData: found LS id=${exerciseToShow?.id}, title=${exerciseToShow?.title}, completionNumberToSearch=$completionNumberToSearch")

        return CompleteLSData(exerciseToShow)
    }

    // Пишет сообщение в Timber (если логирование включено) и в breadcrumb Sentry
    private fun log(message: String) {
        if (Logger.isEnabled) {
            Timber.d(repository.describeSource() + ": " + message)
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(repository.describeSource() + " -- " + message)
        Sentry.addBreadcrumb(breadcrumb)
    }
}
