/*
 * Builds and keeps the learner's daily study tasks: a daily goal, word review, a listening
 * exercise, a music recommendation and a live situation. loadCurrentTasks reads each task from
 * StudyTasksRepository, resets any task completed before today's day boundary, and sets
 * availability from the daily goal or learned-word counts. It then saves each task and publishes
 * the list through currentTasksLiveData. Tasks that need remote content are filled asynchronously
 * by the private loaders, which need classroomUserData from setClassroomUserData and a task list
 * from loadCurrentTasks. The on...Completed and onWordReviewed handlers update the stored
 * counters, and some of them trigger a full reload.
 */
package com.dalrivan.speakly.libraries.studyTasks

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.TimezoneUtils
import com.dalrivan.speakly.libraries.androidUtils.now
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData
import com.dalrivan.speakly.libraries.androidUtils.logTag
import com.dalrivan.speakly.libraries.androidUtils.toTimestamp
import com.dalrivan.speakly.libraries.androidUtils.withTime
import com.dalrivan.speakly.libraries.speaklyDomain.ClassroomUserData
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExercise
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationFull
import com.dalrivan.speakly.libraries.speaklyRepository.study.toLiveSituation
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

/**
 * Holds the in-memory task list and the Rx subscriptions that fill it. All task state is written
 * back through repo, and user, language and progress values are read from userRepo on each call.
 */
class StudyTasksImpl(
    internal val repo: StudyTasksRepository,
    private val userRepo: UserRepository
) : StudyTasks {

    /**
     * Must be set through setClassroomUserData before any loader subscribes; reading this lateinit
     * property earlier throws.
     */
    private lateinit var classroomUserData: ClassroomUserData
    /**
     * One-shot flag set by invalidateCurrentTasks and consumed by the next loadCurrentTasks, which
     * passes it on as the reload argument to the repository getters.
     */
    private var shouldReloadCurrentTasks = false

    /**
     * Collects every loader subscription so that clear and stopRequests can cancel the fetches
     * still in flight.
     */
    private var disposable = CompositeDisposable()

    /**
     * Receives the currentTasks list instance itself, so later in-place changes to its tasks show
     * on the next assignValue.
     */
    override val currentTasksLiveData = MutableLiveData<List<StudyTask<out StudyTaskData>>>()
    /**
     * Replaced with a fresh list by clear and by every loadCurrentTasks; the loaders find their
     * task in it by type and return early while it is empty.
     */
    internal var currentTasks = mutableListOf<StudyTask<out StudyTaskData>>()

    /**
     * Throws if the repository has no foreign language or no user; every repository call below
     * depends on these two ids.
     */
    internal fun getFlangId(): Long = userRepo.flang!!.id

    internal fun getUserId(): Long = userRepo.user!!.userId!!

    /**
     * Cancels pending loads, drops the in-memory tasks and clears the repository. Until
     * loadCurrentTasks runs again, the loaders see an empty list and do nothing.
     */
    override fun clear() {
        disposable.clear()
        currentTasks = mutableListOf()
        repo.clear()
    }

    /**
     * The Throwable is created only to capture the caller's stack; nothing is thrown.
     */
    override fun invalidateCurrentTasks() {
        val logger = Logger
        val invalidateMsg = "[LS-DEBUG] invalidateCurrentTasks called"
        if (logger.isEnabled) Timber.d("${this.logTag()}: $invalidateMsg")
        io.sentry.Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@StudyTasksImpl.logTag()} -- $invalidateMsg") })
        // Log the first frames of the current stack trace
        val stackTrace = Throwable().stackTrace.take(5).joinToString(" <- ", transform = StudyTasksImplInvalidateCurrentTasksClosure)
        val stackMsg = "[LS-DEBUG] invalidateCurrentTasks stacktrace: $stackTrace"
        if (logger.isEnabled) Timber.d("${this.logTag()}: $stackMsg")
        io.sentry.Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@StudyTasksImpl.logTag()} -- $stackMsg") })
        // Setting the flag just before loading makes this one call bypass whatever the repository
        // getters do when reload is false.
        shouldReloadCurrentTasks = true
        loadCurrentTasks()
    }

    /**
     * Order matters: all five tasks are added to currentTasks before any availability check,
     * because loadReviewTask, loadLSTask and loadLETask look their task up in that list.
     */
    override fun loadCurrentTasks() {
        currentTasks = mutableListOf()

        // Reads and resets the flag in one step, so only the first load after an invalidation
        // passes reload = true.
        val reload = if (shouldReloadCurrentTasks) {
            shouldReloadCurrentTasks = false
            true
        } else false

        val loadCurrentTasksMsg = "[LS-DEBUG] loadCurrentTasks called, reload=$reload"
        val logger = Logger
        if (logger.isEnabled) Timber.d("${this.logTag()}: $loadCurrentTasksMsg")
        io.sentry.Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@StudyTasksImpl.logTag()} -- $loadCurrentTasksMsg") })

        // The daily goal getter takes no reload argument; the other four receive the consumed
        // flag.
        val dailyGoalTask = repo.getDailyGoalTask(getUserId(), getFlangId())
        val reviewTask    = repo.getReviewTask(getUserId(), getFlangId(), reload)
        val musRecTask    = repo.getMusRecTask(getUserId(), getFlangId(), reload)
        val lsTask        = repo.getLSTask(getUserId(), getFlangId(), reload)
        val leTask        = repo.getLETask(getUserId(), getFlangId(), reload)

        val lsTaskAfterGet = "[LS-DEBUG] after getLSTask: timesCompletedToday=${lsTask.timesCompletedToday}, dateCompletedTs=${lsTask.dateCompletedTs}, isAvailable=${lsTask.isAvailable}, dataRes=${lsTask.dataRes?.javaClass?.simpleName}"
        if (logger.isEnabled) Timber.d("${this.logTag()}: $lsTaskAfterGet")
        io.sentry.Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@StudyTasksImpl.logTag()} -- $lsTaskAfterGet") })

        // Publication order is daily goal, review, listening exercise, music recommendation, live
        // situation, which differs from the order the tasks are fetched in.
        currentTasks.add(dailyGoalTask)
        currentTasks.add(reviewTask)
        currentTasks.add(leTask)
        currentTasks.add(musRecTask)
        currentTasks.add(lsTask)

        // Throws if study progress is not loaded; the live situation and listening exercise
        // thresholds below read learnedWords from it.
        val studyProgress = userRepo.studyProgress!!
        val dailyGoal = userRepo.getDailyGoal()

        // DAILY GOAL TASK
        val dailyGoalData = dailyGoalTask.dataRes!!.getSuccessData()!!
        // The daily goal task must already hold Success data: a null dataRes or null success
        // payload throws here. Its count is only ever 0 or 1.
        dailyGoalTask.timesCompletedToday = if (dailyGoalData.isStudyPointsAchieved) 1 else 0
        dailyGoalTask.isAvailable = true

        // REVIEW TASK
        // reset the review task if it was completed before today
        reviewTask.dateCompletedTs?.let {
            if (!hasHappenedToday(it)) {
                reviewTask.dateCompletedTs = null
                reviewTask.timesCompletedToday = 0
                reviewTask.dataRes = null
            }
        }
        // The previous availability is kept so that only a transition triggers work: becoming
        // available starts a load, and becoming unavailable clears progress.
        val reviewAvailableBefore = reviewTask.isAvailable
        // A null daily goal counts as 0. For example, a goal of 15 words gives 15 >= 10, so
        // reviews are available; a goal of 5 does not.
        reviewTask.isAvailable = (dailyGoal ?: 0) >= MIN_WORDS_FOR_REVIEWS
        // The Loading state must be set before loadReviewTask, since that loader only fetches when
        // the task is Loading or Failure.
        if (!reviewAvailableBefore && reviewTask.isAvailable) {
            reviewTask.dataRes = Resource.Loading()
            loadReviewTask()
        }
        // Losing availability wipes the completion date, count and data so that stale progress
        // does not reappear when the goal rises again.
        if (reviewAvailableBefore && !reviewTask.isAvailable) {
            reviewTask.dateCompletedTs = null
            reviewTask.timesCompletedToday = 0
            reviewTask.dataRes = null
        }
        // Any non-Success state (null, Loading or Failure) is shown as Loading. This also leaves
        // the task in a state that a later loadReviewTask will fetch.
        if (reviewTask.isAvailable) {
            if (reviewTask.dataRes == null || reviewTask.dataRes !is Resource.Success)
                reviewTask.dataRes = Resource.Loading()
        }
        // The task is saved before any asynchronous load finishes; the loader callback updates the
        // same task object later.
        repo.setReviewTask(reviewTask, getUserId(), getFlangId())

        // MUSIC RECOMMENDATION TASK
        musRecTask.dateCompletedTs?.let {
            // A completion from an earlier day resets the count and data; hasHappenedToday decides
            // using the user's day boundary.
            if (!hasHappenedToday(it)) {
                musRecTask.dateCompletedTs = null
                musRecTask.timesCompletedToday = 0
                musRecTask.dataRes = null
            }
        }
        // this task is always available
        musRecTask.isAvailable = true
        // Saved after the daily reset; this task has no remote data to load.
        repo.setMusRecTask(musRecTask, getUserId(), getFlangId())

        // LIVE SITUATION TASK
        lsTask.dateCompletedTs?.let {
            // Resets the live situation task when its completion timestamp falls before today's
            // day boundary, forcing fresh content to be loaded.
            if (!hasHappenedToday(it)) {
                val resetMsg = "[LS-DEBUG] LS daily reset triggered: dateCompletedTs=${lsTask.dateCompletedTs} is not today"
                if (logger.isEnabled) Timber.d("${this.logTag()}: $resetMsg")
                io.sentry.Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@StudyTasksImpl.logTag()} -- $resetMsg") })
                lsTask.dateCompletedTs = null
                lsTask.timesCompletedToday = 0
                lsTask.dataRes = null
            }
        }

        // Live situation task is available only if the user has learned at least 4 words
        val lsAvailableBefore = lsTask.isAvailable
        // For example, with 3 learned words the task is hidden; at 4 it becomes available and, if
        // it was hidden before, loadLSTask starts.
        val shouldBeAvailable = studyProgress.learnedWords >= 4
        lsTask.isAvailable = shouldBeAvailable

        val lsAvailabilityMsg = "[LS-DEBUG] LS availability: wasAvailable=$lsAvailableBefore, isAvailable=${lsTask.isAvailable}, learnedWords=${studyProgress.learnedWords}"
        if (logger.isEnabled) Timber.d("${this.logTag()}: $lsAvailabilityMsg")
        io.sentry.Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@StudyTasksImpl.logTag()} -- $lsAvailabilityMsg") })

        // Loading is set first so that loadLSTask, which fetches only for Loading, Failure or a
        // forced reload, actually requests data.
        if (!lsAvailableBefore && lsTask.isAvailable) {
            val becameAvailableMsg = "[LS-DEBUG] LS became available -> setting Loading and calling loadLSTask()"
            if (logger.isEnabled) Timber.d("${this.logTag()}: $becameAvailableMsg")
            io.sentry.Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@StudyTasksImpl.logTag()} -- $becameAvailableMsg") })
            lsTask.dataRes = Resource.Loading()
            loadLSTask()
        }

        // Falling below the threshold discards the day's progress together with any loaded live
        // situation.
        if (lsAvailableBefore && !lsTask.isAvailable) {
            val becameUnavailableMsg = "[LS-DEBUG] LS became unavailable -> resetting progress"
            if (logger.isEnabled) Timber.d("${this.logTag()}: $becameUnavailableMsg")
            io.sentry.Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@StudyTasksImpl.logTag()} -- $becameUnavailableMsg") })
            lsTask.dateCompletedTs = null
            lsTask.timesCompletedToday = 0
            lsTask.dataRes = null
        }

        // Keeps a Success result across loads; everything else is shown as Loading until a fetch
        // replaces it.
        if (lsTask.isAvailable) {
            if (lsTask.dataRes == null || lsTask.dataRes !is Resource.Success) {
                val noDataMsg = "[LS-DEBUG] LS available but no Success data (dataRes=${lsTask.dataRes?.javaClass?.simpleName}) -> setting Loading"
                if (logger.isEnabled) Timber.d("${this.logTag()}: $noDataMsg")
                io.sentry.Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@StudyTasksImpl.logTag()} -- $noDataMsg") })
                lsTask.dataRes = Resource.Loading()
            }
        }
        val lsFinalState = "[LS-DEBUG] LS task final state before save: timesCompletedToday=${lsTask.timesCompletedToday}, dateCompletedTs=${lsTask.dateCompletedTs}, isAvailable=${lsTask.isAvailable}, dataRes=${lsTask.dataRes?.javaClass?.simpleName}"
        if (logger.isEnabled) Timber.d("${this.logTag()}: $lsFinalState")
        io.sentry.Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@StudyTasksImpl.logTag()} -- $lsFinalState") })

        // Persists the live situation task after all resets and availability changes have been
        // applied to it.
        repo.setLSTask(lsTask, getUserId(), getFlangId())

        // LISTENING EXERCISE TASK
        leTask.dateCompletedTs?.let {
            // The same daily reset as the other tasks, applied to the listening exercise task.
            if (!hasHappenedToday(it)) {
                leTask.dateCompletedTs = null
                leTask.timesCompletedToday = 0
                leTask.dataRes = null
            }
        }
        val leAvailableBefore = leTask.isAvailable
        // Needs at least 8 learned words, twice the live situation threshold, so a learner with 4
        // to 7 words sees the live situation but not this task.
        leTask.isAvailable = studyProgress.learnedWords >= 8
        if (!leAvailableBefore && leTask.isAvailable) {
            leTask.dataRes = Resource.Loading()
            loadLETask()
        }
        if (leAvailableBefore && !leTask.isAvailable) {
            leTask.dateCompletedTs = null
            leTask.timesCompletedToday = 0
            leTask.dataRes = null
        }
        if (leTask.isAvailable) {
            if (leTask.dataRes == null || leTask.dataRes !is Resource.Success)
                leTask.dataRes = Resource.Loading()
        }
        // Persists the listening exercise task after all resets and availability changes have been
        // applied to it.
        repo.setLETask(leTask, getUserId(), getFlangId())

        // Publishes once all five tasks are adjusted; the asynchronous loaders publish again when
        // their results arrive.
        currentTasksLiveData.assignValue(currentTasks)
    }

    /**
     * Runs once: the flag is written before the review task is wiped, so a repeated call does
     * nothing further, even if the wipe itself failed.
     */
    override fun migrateAfterDeobfuscation() {
        val done = Prefs.preferences
            .getBoolean(PREF_IS_MIGRATION_DEOBFUSCATION_DONE, false)
        if (done) return
        Prefs.put(PREF_IS_MIGRATION_DEOBFUSCATION_DONE, true)
        repo.wipeReviewTask()
    }

    /**
     * Stores whether tasks should appear in the classroom: false while the learner has 0 learned
     * words, true after that. Throws if study progress is not loaded.
     */
    override fun onClassroomOpened() {
        val studyProgress = userRepo.studyProgress!!
        val isNewUser = studyProgress.learnedWords == 0
        Prefs.put(PREF_SHOULD_SHOW_TASKS_IN_CLASSROOM, !isNewUser)
    }

    /**
     * Counts a completion only while the stored task holds Success data for the same exercise id;
     * an unrelated exercise is ignored.
     */
    override fun onLECompleted(exercise: ListeningExercise?) {
        val task = repo.getLETask(getUserId(), getFlangId())
        if (task.dataRes !is Resource.Success) return
        val data = task.dataRes?.getSuccessData()
        // When both ids are null this check passes, because null equals null.
        if (data?.listeningExercise?.id != exercise?.id) return
        // update exercise of the task
        task.dataRes = Resource.Success(CompleteLEData(exercise))

        // The timestamp records the first completion of the day; later completions only raise the
        // count.
        if (task.timesCompletedToday == 0) {
            task.dateCompletedTs = now().toTimestamp()
        }
        task.timesCompletedToday++
        repo.setLETask(task, getUserId(), getFlangId())
        // Forces a full reload with reload = true so the published list reflects the new count.
        invalidateCurrentTasks()
    }

    /**
     * Lets the repository record the finished live situation first, then reads the task back and
     * updates its count.
     */
    override fun onLSCompleted(ls: LiveSituationFull) {
        val logger = Logger
        val lsCompletedMsg = "[LS-DEBUG] onLSCompleted: ls.id=${ls.id}, ls.title=${ls.title}"
        if (logger.isEnabled) Timber.d("${this.logTag()}: $lsCompletedMsg")
        io.sentry.Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@StudyTasksImpl.logTag()} -- $lsCompletedMsg") })
        repo.onLSCompleted(ls, getUserId(), getFlangId())

        val task = repo.getLSTask(getUserId(), getFlangId())
        val taskStateMsg = "[LS-DEBUG] onLSCompleted: task.dataRes=${task.dataRes?.javaClass?.simpleName}, task.timesCompletedToday=${task.timesCompletedToday}"
        if (logger.isEnabled) Timber.d("${this.logTag()}: $taskStateMsg")
        io.sentry.Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@StudyTasksImpl.logTag()} -- $taskStateMsg") })
        // Without Success data there is no task content to update, so the completion is not
        // counted on the task.
        if (task.dataRes !is Resource.Success) {
            val skipMsg = "[LS-DEBUG] onLSCompleted: task.dataRes is NOT Success, returning early!"
            if (logger.isEnabled) Timber.d("${this.logTag()}: $skipMsg")
            io.sentry.Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@StudyTasksImpl.logTag()} -- $skipMsg") })
            return
        }
        // update live situation of the task
        task.dataRes = Resource.Success(CompleteLSData(ls.toLiveSituation()))
        // Only the first completion of the day sets the timestamp and logs the analytics event,
        // using the current foreign and base language codes.
        if (task.timesCompletedToday == 0) {
            task.dateCompletedTs = now().toTimestamp()

            Analytics.logEventWithPairs(
                "View:ReviewMode/ReviewModeTaskFinished",
                "flang" to userRepo.flang!!.code,
                "blang" to userRepo.blang!!.code
            )
        }
        // Unlike onLECompleted, this does not invalidate; it saves the task and republishes the
        // existing list without reloading it.
        task.timesCompletedToday++
        val afterUpdateMsg = "[LS-DEBUG] onLSCompleted: after update -> timesCompletedToday=${task.timesCompletedToday}, dateCompletedTs=${task.dateCompletedTs}"
        if (logger.isEnabled) Timber.d("${this.logTag()}: $afterUpdateMsg")
        io.sentry.Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@StudyTasksImpl.logTag()} -- $afterUpdateMsg") })
        repo.setLSTask(task, getUserId(), getFlangId())

        // only publish the updated task list, without reloading the tasks
        currentTasksLiveData.assignValue(currentTasks)
    }

    /**
     * Counts at most one action per day: once timesCompletedToday is non-zero, the stored task is
     * left as is. The list is reloaded on every call regardless.
     */
    override fun onMusicRecommendationActionTaken() {
        val task = repo.getMusRecTask(getUserId(), getFlangId())
        if (task.timesCompletedToday == 0) {
            task.dateCompletedTs = now().toTimestamp()
            task.timesCompletedToday++
            repo.setMusRecTask(task, getUserId(), getFlangId())
        }
        invalidateCurrentTasks()
    }

    /**
     * Advances the review progress by one word and derives the completion count from it; nothing
     * happens unless review data has loaded.
     */
    override fun onWordReviewed() {
        val task = repo.getReviewTask(getUserId(), getFlangId())
        // The `!!` below relies on this check, since only Success carries the data.
        if (task.dataRes !is Resource.Success) return

        val data = task.dataRes?.getSuccessData()!!
        // Copies the data with the incremented counter instead of changing it in place, then wraps
        // the copy in a new Success.
        val newData = data.copy(countOfWordsReviewedToday = data.countOfWordsReviewedToday + 1)
        task.dataRes = Resource.Success(newData)

        val totalCountOfWordsToBeReviewed = newData.data.memorizeItems!!.size
        val countOfWordsReviewed = newData.countOfWordsReviewedToday

        // The date and analytics event fire only when the count exactly reaches the total. For
        // example, 10 of 10 fires, while a later 11 of 10 does not fire again.
        if (countOfWordsReviewed == totalCountOfWordsToBeReviewed) {
            task.dateCompletedTs = now().toTimestamp()

            Analytics.logEventWithPairs(
                "View:ReviewMode/ReviewModeTaskFinished",
                "flang" to userRepo.flang!!.code,
                "blang" to userRepo.blang!!.code
            )
        }
        // Integer division gives 0 until every word is reviewed: 3 of 10 gives 0 and 10 of 10
        // gives 1. An empty review list counts as done and avoids dividing by zero.
        task.timesCompletedToday =
            if (totalCountOfWordsToBeReviewed == 0) 1
            else countOfWordsReviewed / totalCountOfWordsToBeReviewed
        repo.setReviewTask(task, getUserId(), getFlangId())
    }

    /**
     * The listening exercise and live situation are forced to refetch. Review refetches only when
     * it is Loading or Failure, because loadReviewTask has no reload flag. Other task types are
     * ignored.
     */
    override fun reloadTask(task: StudyTask<out StudyTaskData>) {
        when (task.type) {
            StudyTaskType.CompleteLE -> loadLETask(true)
            StudyTaskType.CompleteLS -> loadLSTask(true)
            StudyTaskType.ReviewWords -> loadReviewTask()
            else -> {
                // noop
            }
        }
    }

    /**
     * A one-shot guard like the one above: the preference flag is set first, then all stored tasks
     * are wiped.
     */
    override fun reloadTasksFromVersion783() {
        val done = Prefs.preferences
            .getBoolean(PREF_IS_RELOAD_TASKS_FROM_783_DONE, false)
        if (done) return
        Prefs.put(PREF_IS_RELOAD_TASKS_FROM_783_DONE, true)
        repo.wipe()
    }

    /**
     * Stores the classroom data that every loader needs, then starts all three loads. Each load
     * returns early if loadCurrentTasks has not filled the list yet.
     */
    override fun setClassroomUserData(data: ClassroomUserData) {
        val logger = Logger
        if (logger.isEnabled) Timber.d("${this.logTag()}: [LS-DEBUG] setClassroomUserData called")
        io.sentry.Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@StudyTasksImpl.logTag()} -- [LS-DEBUG] setClassroomUserData called") })
        this.classroomUserData = data
        loadReviewTask()
        loadLSTask()
        loadLETask()
    }

    /**
     * Defaults to false until onClassroomOpened has written the preference.
     */
    override fun shouldShowTasksInClassroom() =
        Prefs.preferences
            .getBoolean(PREF_SHOULD_SHOW_TASKS_IN_CLASSROOM, false)

    /**
     * Cancels in-flight loads but keeps the task list and the stored tasks, unlike clear.
     */
    override fun stopRequests() {
        disposable.clear()
    }

    /**
     * Delegates straight to the repository, leaving the in-memory list and live data untouched.
     */
    override fun wipe() {
        repo.wipe()
    }

    /**
     * Fetches listening exercise content for the task in currentTasks. If no task of this type is
     * in the list, casting the null result to a non-null type throws.
     */
    @Suppress("UNCHECKED_CAST")
    private fun loadLETask(reload: Boolean = false) {
        if (currentTasks.isEmpty()) return
        val task: StudyTask<CompleteLEData> =
            currentTasks.firstOrNull { it.type == StudyTaskType.CompleteLE } as StudyTask<CompleteLEData>
        // A Success task is left alone unless reload is true, so repeated loads do not refetch
        // content that has already arrived.
        if (task.dataRes is Resource.Loading || task.dataRes is Resource.Failure || reload) {
            // This local name hides the field; this.disposable below refers to the shared
            // CompositeDisposable.
            val disposable =
                repo.getCompleteLEData(classroomUserData, getUserId(), getFlangId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        StudyTasksImplLoadLETaskClosure(task, this),
                        StudyTasksImplLoadLETaskClosure2
                    )
            disposable.addTo(this.disposable)
        }
    }

    /**
     * Same flow as loadLETask, with its result handling written inline: results are delivered on
     * the main thread, where the task and live data are changed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun loadLSTask(reload: Boolean = false) {
        val logger = Logger
        if (currentTasks.isEmpty()) {
            val msg = "[LS-DEBUG] loadLSTask: currentTasks is empty, returning"
            if (logger.isEnabled) Timber.d("${this.logTag()}: $msg")
            Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@StudyTasksImpl.logTag()} -- $msg") })
            return
        }

        val task: StudyTask<CompleteLSData> =
            currentTasks.firstOrNull { it.type == StudyTaskType.CompleteLS } as StudyTask<CompleteLSData>

        val loadMsg = "[LS-DEBUG] loadLSTask called: isError=$reload, dataRes=${task.dataRes?.javaClass?.simpleName}, timesCompletedToday=${task.timesCompletedToday}"
        if (logger.isEnabled) Timber.d("${this.logTag()}: $loadMsg")
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@StudyTasksImpl.logTag()} -- $loadMsg") })

        // The same fetch condition as loadLETask: Loading, Failure, or a forced reload.
        if (task.dataRes is Resource.Loading || task.dataRes is Resource.Failure || reload) {
            val fetchMsg = "[LS-DEBUG] loadLSTask: fetching from API..."
            if (logger.isEnabled) Timber.d("${this.logTag()}: $fetchMsg")
            Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@StudyTasksImpl.logTag()} -- $fetchMsg") })
            val disposable =
                repo.getCompleteLSData(classroomUserData, getUserId(), getFlangId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // Any non-Success result leaves dataRes as it was, typically Loading;
                            // the task is still saved and the list republished.
                            if (it is Resource.Success) {
                                val successMsg = "[LS-DEBUG] loadLSTask API success: ls=${it.payload?.liveSituation?.title}, id=${it.payload?.liveSituation?.id}, timesCompletedToday=${task.timesCompletedToday}"
                                if (logger.isEnabled) Timber.d("${this.logTag()}: $successMsg")
                                Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@StudyTasksImpl.logTag()} -- $successMsg") })
                                // A Success without a live situation keeps the old dataRes but
                                // hides the task through isAvailable on the next line.
                                if (it.payload?.liveSituation != null)
                                    task.dataRes = it
                                task.isAvailable = it.payload?.liveSituation != null
                            } else {
                                val nonSuccessMsg = "[LS-DEBUG] loadLSTask API non-success: ${it.javaClass.simpleName}"
                                if (logger.isEnabled) Timber.d("${this.logTag()}: $nonSuccessMsg")
                                Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@StudyTasksImpl.logTag()} -- $nonSuccessMsg") })
                            }
                            // Runs for both Success and non-Success results, so the stored task
                            // and the published list always reflect the latest response.
                            repo.setLSTask(task, getUserId(), getFlangId())
                            currentTasksLiveData.assignValue(currentTasks)
                        },
                        {
                            // An error only logs; dataRes stays as it was, so the task stays
                            // Loading until reloadTask or the next matching load.
                            val errMsg = "[LS-DEBUG] loadLSTask API error: ${it.message}"
                            if (logger.isEnabled) Timber.d("${this.logTag()}: $errMsg")
                            Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@StudyTasksImpl.logTag()} -- $errMsg") })
                            it.printStackTrace()
                        }
                    )
            disposable.addTo(this.disposable)
        } else {
            val skipMsg = "[LS-DEBUG] loadLSTask: skipping fetch, dataRes is already ${task.dataRes?.javaClass?.simpleName}"
            if (logger.isEnabled) Timber.d("${this.logTag()}: $skipMsg")
            Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@StudyTasksImpl.logTag()} -- $skipMsg") })
        }
    }

    /**
     * Fetches review words only for Loading or Failure; a Success task is never refetched here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun loadReviewTask() {
        if (currentTasks.isEmpty()) return
        val task: StudyTask<ReviewWordsData> =
            currentTasks.firstOrNull { it.type == StudyTaskType.ReviewWords } as StudyTask<ReviewWordsData>
        if (task.dataRes is Resource.Loading || task.dataRes is Resource.Failure) {
            val disposable =
                repo.getReviewWordsData(classroomUserData, getUserId(), getFlangId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        StudyTasksImplLoadReviewTaskClosure(task, this),
                        StudyTasksImplLoadReviewTaskClosure2
                    )
            disposable.addTo(this.disposable)
        }
    }

    /**
     * Decides whether a timestamp falls between the most recent day boundary and now. Timestamps
     * in the future are rejected.
     */
    private fun hasHappenedToday(timestamp: Long): Boolean {
        val user = userRepo.user
        // The user's timezone in seconds is truncated to whole hours. For example, 7200 s gives 2,
        // and with CURRENT_OFFSET_HOURS at 1 the shift is 2 + (4 - 1) = 5.
        val timeZoneShiftHours = (user?.timezone ?: 0) / 3600 + (DAY_RESTART_HOUR -
                TimezoneUtils.CURRENT_OFFSET_HOURS)
        // A negative shift wraps into the previous day. For example, -6 becomes 18, giving a
        // boundary of 18:00.
        val todayAt4am = now()
            .withTime(
                hour = if (timeZoneShiftHours < 0)
                    timeZoneShiftHours + 24
                else timeZoneShiftHours,
                minute = 0,
                second = 0
            )
        // If today's boundary is still ahead, the current day began at yesterday's boundary. For
        // example, at 03:00 with a 05:00 boundary, the start moves to yesterday at 05:00.
        if (todayAt4am.toTimestamp() > now().toTimestamp())
            todayAt4am.add(java.util.Calendar.DAY_OF_YEAR, -1)
        val start = todayAt4am.toTimestamp()
        val end = now().toTimestamp()
        // Both ends are inclusive, so a timestamp exactly at the boundary or at the present moment
        // counts as today.
        return timestamp <= end && start <= timestamp
    }

    /**
     * DAY_RESTART_HOUR sets the base hour of the daily boundary. MIN_WORDS_FOR_REVIEWS is compared
     * against the daily goal, not against learned words.
     */
    private companion object {
        const val DAY_RESTART_HOUR = 4
        const val MIN_WORDS_FOR_REVIEWS = 10
        const val PREF_IS_MIGRATION_DEOBFUSCATION_DONE = "studyTasks_isMigrationDeobfuscationDone"
        const val PREF_IS_RELOAD_TASKS_FROM_783_DONE = "studyTasks_isReloadTasksFrom783Done"
        const val PREF_SHOULD_SHOW_TASKS_IN_CLASSROOM = "studyTasks_shouldShowTasksInClassroom"
    }

}
