/*
 * Builds the daily study tasks (daily goal, listening exercise, live situation, music
 * recommendation and word review) and loads the content each one needs. The task objects are
 * cached per owner and scope id in the local data source: each get*Task call returns the stored
 * task unless it is missing or reload is set, in which case a fresh task is created and stored.
 * Content for the listening, live-situation and review tasks comes from the remote data source or
 * the review-mode repository as Rx streams wrapped in Resource and run on the io scheduler. The
 * daily goal task is never cached and is rebuilt from the user's study progress on every call.
 */
package com.dalrivan.speakly.libraries.studyTasks

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.rx.ObservableX
import com.dalrivan.speakly.libraries.androidUtils.rx.mapToResource
import com.dalrivan.speakly.libraries.speaklyDomain.ClassroomUserData
import com.dalrivan.speakly.libraries.speaklyDomain.Level
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExercise
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituation
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationFull
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewMode
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.StudyRemoteDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.dto.ListeningExercisesDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.LiveSituationsDTO
import com.dalrivan.speakly.libraries.speaklyRepository.errorHandling.processErrors
import com.dalrivan.speakly.libraries.speaklyRepository.reviewMode.ReviewModeRepository
import com.dalrivan.speakly.libraries.speaklyRepository.study.toListeningExerciseList
import com.dalrivan.speakly.libraries.speaklyRepository.study.toLiveSituationSummary
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.studyTasks.local.StudyTasksLocalDataSource
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

/**
 * The local data source is internal rather than private, so other code in the same module can
 * reach it directly.
 */
class StudyTasksRepositoryImpl(
    internal val lds: StudyTasksLocalDataSource,
    private val userRepo: UserRepository,
    private val reviewModeRepo: ReviewModeRepository,
    private val studyRDS: StudyRemoteDataSource
) : StudyTasksRepository {


    override fun getCompleteLEData(
        data: ClassroomUserData,
        taskOwnerId: Long,
        taskScopeId: Long
    ): Observable<Resource<CompleteLEData>> {
        // The `!!` throws if the user has no learning language set, and this happens while the
        // stream is being built, before subscribeOn takes effect.
        return studyRDS.getListeningExercises(userRepo.flang!!.id)
            .map { (it as ListeningExercisesDTO).toListeningExerciseList() }
            .map {
                val allChapters = data.allChapters
                // Chapters up to and including the current one are searched. For chapters [A, B,
                // C] with B current, the limit is 2 and the search covers A and B.
                val limit = data.allChapters.indexOf(data.currentChapter) + 1
                val pastChapters = allChapters.subList(0, limit).toList()
                // Only unlocked exercises are considered, both for the search and for the fallback
                // below.
                val excercises = it.filter { it.isUnlocked }.toList()
                var eFound: ListeningExercise? = null
                var comp = 0
                // safeCount caps the outer loop at 1000 rounds, so comp rises by at most 1000
                // before the search gives up.
                var safeCount = 0
                // Pick the first unlocked exercise, chapter by chapter, with the lowest completion count
                while (eFound == null && safeCount++ < 1000) {
                    // With comp = 0, chapter A is checked for an unlocked exercise never
                    // completed, then chapter B. If neither has one, comp becomes 1 and both
                    // chapters are checked again. Earlier chapters win ties at the same count.
                    for (c in pastChapters) {
                        val chapterExercises = excercises.leWithinLevel(c)
                        eFound = chapterExercises.firstOrNull { p -> p.completions == comp }
                        if (eFound != null) break
                    }
                    if (eFound == null) ++comp
                }
                // If nothing matched within the cap, the first unlocked exercise is used. If there
                // are no unlocked exercises, first() throws inside map, and the error travels down
                // the stream.
                CompleteLEData(eFound ?: excercises.first())
            }.mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())
    }

    override fun getCompleteLSData(
        data: ClassroomUserData,
        taskOwnerId: Long,
        taskScopeId: Long
    ): Observable<Resource<CompleteLSData>> {
        return studyRDS.getLiveSituations(userRepo.flang!!.id)
            .map { (it as List<LiveSituationsDTO>).map { ls -> ls.toLiveSituationSummary() } }
            .map(StudyTasksRepositoryImplGetCompleteLSDataClosure2(data, this, taskOwnerId, taskScopeId)::invoke)
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())
    }

    /**
     * The ids are not used, and the task is built fresh from the current study progress each time.
     * Both `!!` throw if the progress or its motivation is missing.
     */
    override fun getDailyGoalTask(taskOwnerId: Long, taskScopeId: Long): StudyTask<DailyGoalData> {
        val sp = userRepo.studyProgress!!
        val motivation = sp.userMotivation!!
        return StudyTask(
            priority = StudyTaskPriority.Primary,
            type = StudyTaskType.ReachDailyGoal,
            isAvailable = false,
            dateCompletedTs = -1L,
            timesCompletedToday = -1,
            dataRes = Resource.Success(DailyGoalData(motivation.dailyGoal, motivation.dailyPoints, motivation.isStudyPointsAchieved)),
            0
        )
    }

    override fun getLETask(
        taskOwnerId: Long,
        taskScopeId: Long,
        reload: Boolean
    ): StudyTask<CompleteLEData> {
        // A task is created only when none is stored or reload is requested. Reload therefore
        // discards any stored completion count and timestamp.
        var task = lds.getLETask(taskOwnerId, taskScopeId)
        if (task == null || reload) {
            task = StudyTask(
                priority = StudyTaskPriority.Secondary,
                type = StudyTaskType.CompleteLE,
                isAvailable = false,
                dateCompletedTs = null,
                timesCompletedToday = 0,
                dataRes = null,
                2
            )
            // The new task is stored before it is returned, so the next call without reload gets
            // this same instance back from the cache.
            lds.setLETask(task, taskOwnerId, taskScopeId)
        }
        return task
    }

    override fun getLSTask(
        taskOwnerId: Long,
        taskScopeId: Long,
        reload: Boolean
    ): StudyTask<CompleteLSData> {
        var task = lds.getLSTask(taskOwnerId, taskScopeId)
        // The message records the cached state before any replacement, so it shows what reload
        // discarded.
        val logMessage = "[LS-DEBUG] getLSTask: reload=$reload, cachedTask=${task != null}, cachedTimesCompleted=${task?.timesCompletedToday}, cachedDateCompleted=${task?.dateCompletedTs}"
        if (Logger.isEnabled) {
            Timber.d("${describeSource(this)}: $logMessage")
        }
        // The breadcrumb is added on every call, while the Timber line is written only when Logger
        // is enabled.
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- $logMessage")
        Sentry.addBreadcrumb(breadcrumb)
        if (task == null || reload) {
            val creatingMessage = "[LS-DEBUG] getLSTask: creating NEW task (task==null:${task == null}, reload:$reload) -> timesCompletedToday=0"
            if (Logger.isEnabled) {
                Timber.d("${describeSource(this)}: $creatingMessage")
            }
            val creatingBreadcrumb = Breadcrumb()
            creatingBreadcrumb.setMessage("${describeSource(this)} -- $creatingMessage")
            Sentry.addBreadcrumb(creatingBreadcrumb)
            task = StudyTask(
                priority = StudyTaskPriority.Secondary,
                type = StudyTaskType.CompleteLS,
                isAvailable = false,
                dateCompletedTs = null,
                timesCompletedToday = 0,
                dataRes = null,
                3
            )
            // Same cache-or-create pattern as the listening exercise task, stored under the
            // live-situation slot.
            lds.setLSTask(task, taskOwnerId, taskScopeId)
        }
        return task
    }

    override fun getMusRecTask(
        taskOwnerId: Long,
        taskScopeId: Long,
        reload: Boolean
    ): StudyTask<NoData> {
        var task = lds.getMusRecTask(taskOwnerId, taskScopeId)
        if (task == null || reload) {
            task = StudyTask(
                priority = StudyTaskPriority.Secondary,
                type = StudyTaskType.ListenToMusicRecommendation,
                isAvailable = false,
                dateCompletedTs = null,
                timesCompletedToday = 0,
                dataRes = Resource.Success(NoData),
                4
            )
            // Same cache-or-create pattern, stored under the music recommendation slot.
            lds.setMusRecTask(task, taskOwnerId, taskScopeId)
        }
        return task
    }

    override fun getReviewTask(
        taskOwnerId: Long,
        taskScopeId: Long,
        reload: Boolean
    ): StudyTask<ReviewWordsData> {
        var task = lds.getReviewTask(taskOwnerId, taskScopeId)
        if (task == null || reload) {
            task = StudyTask(
                priority = StudyTaskPriority.Secondary,
                type = StudyTaskType.ReviewWords,
                isAvailable = false,
                dateCompletedTs = null,
                timesCompletedToday = 0,
                dataRes = null,
                1
            )
            // Same cache-or-create pattern, stored under the review slot; wipeReviewTask clears
            // this slot on its own.
            lds.setReviewTask(task, taskOwnerId, taskScopeId)
        }
        return task
    }

    override fun getReviewWordsData(
        data: ClassroomUserData,
        taskOwnerId: Long,
        taskScopeId: Long
    ): Observable<Resource<ReviewWordsData>> {
        val currentChapter = data.currentChapter
        val totalFroms = data.userJourney.total
        val chapterGoal = data.userJourney.goal
        val fromIndex = data.allChapters.indexOf(currentChapter)
        // A goal of 5 is doubled for the offset, while any other goal is used as is. For total 100
        // and goal 5 the bound is 100 − 5 − 10 = 85; for goal 10 it is 100 − 10 − 10 = 80.
        val offsetGoal = if (chapterGoal == 5) chapterGoal * 2 else chapterGoal
        val totalFromsBound = totalFroms - chapterGoal - offsetGoal

        // Near the end of the journey the previous chapter's page is loaded as well
        val shouldFetch2Pages = currentChapter.from > totalFromsBound && fromIndex != 0

        if (shouldFetch2Pages) {
            val firstPart = reviewModeRepo.fetchReviewPage(fromIndex - 1, true) as Observable<Resource<List<ReviewMode.MemorizeItem>>>
            val secondPart = reviewModeRepo.fetchReviewPage(fromIndex, true) as Observable<Resource<List<ReviewMode.MemorizeItem>>>
            // Both page streams are merged into one ReviewWordsData by the combining closure,
            // which receives the same bounds as the single-page path.
            return ObservableX.combine(
                firstPart, secondPart,
                StudyTasksRepositoryImplGetReviewWordsDataClosure2(
                    chapterGoal, offsetGoal, totalFromsBound,
                    currentChapter, fromIndex
                )
            )
        }

        // In the single-page case, only the current chapter's review page is fetched and mapped.
        return (reviewModeRepo.fetchReviewPage(fromIndex, true) as Observable<Resource<List<ReviewMode.MemorizeItem>>>)
            .map(
                StudyTasksRepositoryImplGetReviewWordsDataClosure(
                    chapterGoal, offsetGoal, totalFromsBound,
                    currentChapter, fromIndex
                )::invoke
            )
    }

    /**
     * Recording the completion is handled entirely by the local data source, which also updates
     * the cached live-situation task.
     */
    override fun onLSCompleted(
        ls: LiveSituationFull,
        taskOwnerId: Long,
        taskScopeId: Long
    ) = lds.onLSCompleted(ls, taskOwnerId, taskScopeId)

    /**
     * The setters overwrite the cached task, which the matching get*Task call then returns while
     * reload is false.
     */
    override fun setLETask(
        task: StudyTask<CompleteLEData>,
        taskOwnerId: Long,
        taskScopeId: Long
    ) = lds.setLETask(task, taskOwnerId, taskScopeId)

    override fun setLSTask(
        task: StudyTask<CompleteLSData>,
        taskOwnerId: Long,
        taskScopeId: Long
    ) = lds.setLSTask(task, taskOwnerId, taskScopeId)

    override fun setMusRecTask(
        task: StudyTask<NoData>,
        taskOwnerId: Long,
        taskScopeId: Long
    ) = lds.setMusRecTask(task, taskOwnerId, taskScopeId)

    override fun setReviewTask(
        task: StudyTask<ReviewWordsData>,
        taskOwnerId: Long,
        taskScopeId: Long
    ) = lds.setReviewTask(task, taskOwnerId, taskScopeId)

    /**
     * clear, wipe and wipeReviewTask all act only on local storage, not on remote data.
     */
    override fun clear() = lds.clear()
    override fun wipe() = lds.wipe()
    override fun wipeReviewTask() = lds.wipeReviewTask()
}

/**
 * The level range is inclusive at both ends. For a level from 1 to 50, exercises with trigger word
 * numbers 1 and 50 both match.
 */
internal fun List<ListeningExercise>.leWithinLevel(level: Level): List<ListeningExercise> {
    return filter { e -> (e.triggerWordNumber in level.from..level.to) }
}

/**
 * Live situations are filtered by trigger word number with the same inclusive test as listening
 * exercises.
 */
internal fun List<LiveSituation>.lsWithinLevel(level: Level): List<LiveSituation> {
    return filter { e -> (e.triggerWordNumber in level.from..level.to) }
}
