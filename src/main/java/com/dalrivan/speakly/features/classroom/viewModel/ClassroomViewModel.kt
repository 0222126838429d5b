/*
 * Backs the classroom screen by loading classroom user data, completed tasks, streak info, review
 * mode availability and word bank counts from repositories as Rx streams. Each stream is observed
 * on the main thread, and each Resource it delivers is turned into LiveData values the UI
 * observes; every subscription is added to the shared disposables. Completed tasks become a list
 * filtered by points plus a completion pair, and they may also mark the review and live situation
 * study tasks done for today. The app updater DI module is loaded at construction and its download
 * progress is forwarded as one-shot events; on clearing, study task requests stop and the module
 * is unloaded.
 */
package com.dalrivan.speakly.features.classroom.viewModel

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dalrivan.libraries.appUpdater.AppUpdateProgress
import com.dalrivan.libraries.appUpdater.AppUpdater
import com.dalrivan.libraries.appUpdater.appUpdaterModule
import com.dalrivan.speakly.features.classroom.repository.ClassroomRepository
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.ResourceChange
import com.dalrivan.speakly.libraries.androidUtils.now
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.getKoin
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData
import com.dalrivan.speakly.libraries.androidUtils.inject
import com.dalrivan.speakly.libraries.androidUtils.loadDiModule
import com.dalrivan.speakly.libraries.androidUtils.toTimestamp
import com.dalrivan.speakly.libraries.androidUtils.unloadDiModule
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlagValue
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.miniFeatures.common.otherProducts.OtherProducts
import com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder.StudyReminder
import com.dalrivan.speakly.libraries.speaklyDomain.ClassroomUserData
import com.dalrivan.speakly.libraries.speaklyDomain.CompletedTasks
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExercise
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituation
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeAvailable
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeData
import com.dalrivan.speakly.libraries.speaklyDomain.StreakInfo
import com.dalrivan.speakly.libraries.speaklyDomain.UserLang
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isPremium
import com.dalrivan.speakly.libraries.speaklyRemote.api.MetricsApi
import com.dalrivan.speakly.libraries.speaklyRemote.dto.metrics.ConsentDto
import com.dalrivan.speakly.libraries.speaklyRepository.reviewMode.ReviewModeRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import com.dalrivan.speakly.libraries.studyTasks.CompleteLEData
import com.dalrivan.speakly.libraries.studyTasks.CompleteLSData
import com.dalrivan.speakly.libraries.studyTasks.ReviewWordsData
import com.dalrivan.speakly.libraries.studyTasks.StudyTask
import com.dalrivan.speakly.libraries.studyTasks.StudyTaskData
import com.dalrivan.speakly.libraries.studyTasks.StudyTaskType
import com.dalrivan.speakly.libraries.studyTasks.StudyTasks
import com.dalrivan.speakly.libraries.studyTasks.StudyTasksRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.module.Module

import timber.log.Timber

/**
 * All navigation goes through actions; logic supplies the loading state that the streak handling
 * reads and resets.
 */
class ClassroomViewModel(
    private val actions: ClassroomFeatureActions,
    private val classroomRepo: ClassroomRepository,
    private val userRepo: UserRepository,
    private val studyTasksRepository: StudyTasksRepository,
    private val studyTasks: StudyTasks,
    private val reviewModeRepository: ReviewModeRepository,
    val logic: ClassroomLogic,
    private val ffs: FeatureFlags,
) : BaseUIViewModel() {

    /**
     * Events reach the UI through appUpdateEventLiveData wrapped in Once; checkAppUpdate builds
     * ShowMinorUpdate from the value of appUpdater.getDownloadUrl().
     */
    sealed class Event {
        data object LaunchAppUpdateFlowImmediately: Event()
        class ShowMinorUpdate(val newVersionName: String): Event()
        class AppUpdateDownloadProgress(val progress: AppUpdateProgress): Event()
    }

    //region ViewModel lifecycle

    private val appUpdater: AppUpdater by inject()

    /**
     * The module is loaded while this property initializes, which runs before the init block
     * below, so it is already loaded when downloadAppUpdate first uses appUpdater.
     */
    private var koinModule: Module = appUpdaterModule.also { loadDiModule(it) }

    /**
     * The progress subscription lasts for the whole life of the view model, until disposables are
     * cleared.
     */
    init {
        downloadAppUpdate()
    }

    override fun onCleared() {
        super.onCleared()

        // Study task requests are stopped before the updater is touched.
        studyTasks.stopRequests()
        // AppUpdater's checkForUpdate unregisters the install listener (its dispose).
        appUpdater.checkForUpdate()

        // Unloading comes last, after the final appUpdater call in this method.
        unloadDiModule(koinModule)
    }
    //endregion

    //region Observed from UI; Once values are handled only once by an active observer
    val resourceChangeLiveData: MutableLiveData<ResourceChange<ClassroomUserData>> = MutableLiveData()

    /**
     * Holds the LiveData reference studyTasks exposes at construction; showCompletedTasks reads
     * its current value to count available tasks.
     */
    val currentTasksLiveData = studyTasks.currentTasksLiveData
    fun reloadTask(task: StudyTask<out StudyTaskData>) = studyTasks.reloadTask(task)

    /**
     * Carries every app update Event: immediate update, minor update and download progress.
     */
    val appUpdateEventLiveData = MutableLiveData<Once<Event>>()

    /*region Completed tasks*/
    /**
     * Completed tasks that earned points. To update this liveData call onCompletedTasksRequested()
     */
    val completedTasksLiveData = MutableLiveData<Resource<List<CompletedTask>>>()

    /**
     * Emitted once per completed tasks result; the second value is true unless all available tasks
     * are completed
     */
    val taskCompletionLiveData = MutableLiveData<Once<Pair<Boolean, Boolean>>>()
    /**
     * Called after completed tasks are shown and after the daily goal is set from the word bank
     * count.
     */
    fun reloadCurrentTasks() = studyTasks.loadCurrentTasks()
    /*endregion*/

    /**
     * Sends once effect when user load ReviewMode data
     */
    val reviewModeDataLiveData = MutableLiveData<Once<ReviewModeData>>()
    /**
     * Available review mode types, reset to default when loading fails
     */
    var reviewModeAvailable: ReviewModeAvailable = ReviewModeAvailable.DEFAULT
        /**
         * Changed only by setReviewModeAvailable on success and by onReviewModeError on failure.
         */
        private set

    /**
     * The base class runs first, then actions are notified.
     */
    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }
    //endregion

    //region Post liveData
    private fun loadReviewModeTypesAvailable() {
        // Called from both loadUserData and onClassroomOpened, so each call starts a fresh fetch.
        // Loading states are ignored, and a Success payload is cast to ReviewModeAvailable.
        val disposable = reviewModeRepository.getReviewSummary()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    when (it) {
                        is Resource.Failure<*> -> onReviewModeError(it.throwable)
                        is Resource.Loading<*> -> { }
                        is Resource.Success<*> -> setReviewModeAvailable(it.payload as ReviewModeAvailable)
                    }
                },
                ClassroomViewModelLoadReviewModeTypesAvailableClosure2(this)
            )
        disposable.addTo(disposables)
    }

    /**
     * Any failure puts the value back to DEFAULT, so the UI always reads a usable set of review
     * types.
     */
    internal fun onReviewModeError(throwable: Throwable) {
        throwable.printStackTrace()
        reviewModeAvailable = ReviewModeAvailable.DEFAULT
    }

    private fun setReviewModeAvailable(data: ReviewModeAvailable) {
        reviewModeAvailable = data
    }

    private fun onStartStudyingClicked() {
        // The same analytics event is logged by startLearningFlow; both then navigate through
        // actions.
        Analytics.logEventWithPairs("Intent:Classroom/StartStudyingClicked", "Flang" to userLang.code)
        actions.openHome()
    }

    fun startLearningFlow() {
        Analytics.logEventWithPairs("Intent:Classroom/StartStudyingClicked", "Flang" to userLang.code)
        // Requires studyProgress to be loaded. For example, learnedWords 0 opens the profile,
        // while 5 opens home.
        val progress = userRepo.studyProgress!!
        if (progress.learnedWords == 0) actions.openProfile()
        else actions.openHome()
    }

    fun startStudying() {
        onStartStudyingClicked()
    }

    /**
     * Each CompletedTask variant maps to one action. Listening exercise and live situation models
     * are rebuilt from the task's id, title, count and description, with the remaining fields set
     * to zero, empty or false. Music opens the course and BuildVocabulary follows the
     * start-studying path.
     */
    fun openCompletedTask(task: CompletedTask) = when (task){
        is CompletedTask.BuildVocabulary -> onStartStudyingClicked()
        is CompletedTask.ListeningExercise -> actions.openListeningExercise(ListeningExercise(
            task.getId(), 0, 0, task.getTitle(), "", false, false, 0
        ))
        is CompletedTask.LiveSituation -> actions.openLiveSituation(LiveSituation(
            task.getId(), task.getCount(), 0, task.getTitle(), task.getDescription(), false, false, 0, null
        ))
        is CompletedTask.Music -> actions.openCourse()
        is CompletedTask.Review -> {
            // The review branch needs a user with userId and flangId, and reads the review task
            // synchronously from the repository.
            val user = userRepo.user!!
            val userId = user.userId!!
            val flangId = user.flangId!!
            val reviewTask = studyTasksRepository.getReviewTask(
                userId,
                flangId,
            )
            // The review task's dataRes must hold success data here, or the non-null assertion
            // throws.
            val reviewData = reviewTask.dataRes?.getSuccessData()!!.data
            reviewModeDataLiveData.assignValue(Once(reviewData))
        }
    }

    /**
     * Each branch casts the task's success data to the class matching its type; task types not
     * listed do nothing.
     */
    fun openTaskByType(task: StudyTask<out StudyTaskData>): Unit = when (task.type) {
        StudyTaskType.ReviewWords -> {
            val reviewData = (task.dataRes?.getSuccessData() as ReviewWordsData).data
            reviewModeDataLiveData.assignValue(Once(reviewData))
        }
        StudyTaskType.ListenToMusicRecommendation -> actions.openCourse()
        StudyTaskType.CompleteLS -> {
            val ls = (task.dataRes?.getSuccessData() as CompleteLSData).liveSituation!!
            actions.openLiveSituation(ls)
        }
        StudyTaskType.CompleteLE -> {
            val le = (task.dataRes?.getSuccessData() as CompleteLEData).listeningExercise!!
            actions.openListeningExercise(le)
        }
        StudyTaskType.ReachDailyGoal -> onStartStudyingClicked()
        else -> Unit
    }

    fun openReviewMode(reviewData: ReviewModeData) {
        actions.openReviewMode(reviewData)
    }

    fun openTaskList() {
        actions.openStudy()
    }

    /**
     * Marks study tasks done, then builds the completed list and drops entries whose points string
     * is "0". Example: studyPoints 30, reviewPoints 0, one listening exercise totalling 10 and
     * music 0 leave [BuildVocabulary 30, ListeningExercise 10].
     */
    private fun showCompletedTasks(tasks: CompletedTasks) {
        // Review points mark the review task for today; a non-empty live situation list does the
        // same for the live situation task.
        if (tasks.reviewPoints != 0) completeReviewTask()

        if (tasks.completedLsList.isNotEmpty()) completeLiveSituationTask()

        // The current tasks reload after the completion marks above are written.
        reloadCurrentTasks()
        val completedList = mutableListOf<CompletedTask>().apply {
            add(CompletedTask.BuildVocabulary(tasks.studyPoints.toString()))
            add(CompletedTask.Review(tasks.reviewPoints.toString()))
            addAll(tasks.completedLeList.map { CompletedTask.ListeningExercise(id = it.id, title = it.title, points = it.total.toString()) })
            addAll(tasks.completedLsList.map { CompletedTask.LiveSituation(id = it.id, count = it.number, title = it.title, points = it.total.toString(), description = it.description) })
            add(CompletedTask.Music(tasks.musicRecommendationPoints.toString()))
        }.filter { it.getPoints() != "0" }

        // Requires study progress with a userMotivation.
        val userDailyGoal = userRepo.studyProgress!!.userMotivation!!.dailyGoal
        // Continuing the example with a daily goal of 30: total 40 reaches the goal.
        val totalPoints = completedList.sumOf { it.getPoints().toInt() }
        val dailyGoalReached = totalPoints >= userDailyGoal
        val availableTasksCount = (currentTasksLiveData.value ?: emptyList()).count { it.isAvailable }
        // With two available tasks, the two-entry list counts as all completed. Zero available
        // tasks never counts as all completed, whatever the list size.
        val allAvailableTasksCompleted = availableTasksCount != 0 && completedList.size >= availableTasksCount
        // In the example every condition holds (study points 30 > 0, goal reached, all completed),
        // so this is false.
        val notAllGoalsReached = !(
            (tasks.studyPoints > 0)
            &&
            (dailyGoalReached)
            &&
            (allAvailableTasksCompleted))
        // The example emits (false, false). With three available tasks it would emit (studyPoints
        // > 0, true) instead, that is (true, true).
        if (allAvailableTasksCompleted)
            taskCompletionLiveData.assignValue(Once(Pair(notAllGoalsReached, false)))
        else taskCompletionLiveData.assignValue(Once(Pair(tasks.studyPoints > 0, true)))

        // The list is posted after the completion pair.
        completedTasksLiveData.assignValue(Resource.Success(completedList))
    }

    private fun showCompletedTasksLoading() {
        completedTasksLiveData.assignValue(Resource.Loading())
    }

    private fun onCompletedTasksError(throwable: Throwable) {
        completedTasksLiveData.assignValue(Resource.Failure())
        throwable.printStackTrace()
    }
    //endregion

    //region Tasks completion
    private fun completeReviewTask() {
        val user = userRepo.user!!
        val userId = user.userId!!
        val flangId = user.flangId!!
        val task = studyTasksRepository.getReviewTask(
            userId,
            flangId,
        )
        if (task.timesCompletedToday == 0) {
            task.dateCompletedTs = now().toTimestamp()
            task.timesCompletedToday++
            studyTasksRepository.setReviewTask(
                task,
                userId,
                flangId,
            )
        }
    }

    /**
     * Follows the same rule as completeReviewTask, applied to the live situation task.
     */
    private fun completeLiveSituationTask() {
        val user = userRepo.user!!
        val userId = user.userId!!
        val flangId = user.flangId!!
        val task = studyTasksRepository.getLSTask(
            userId,
            flangId,
        )
        if (task.timesCompletedToday == 0) {
            task.dateCompletedTs = now().toTimestamp()
            task.timesCompletedToday++
            studyTasksRepository.setLSTask(
                task,
                userId,
                flangId,
            )
        }
    }
    //endregion

    //region user state
    val userFirstName: String get() = userRepo.user!!.firstName!!

    /**
     * Throws if the repository has no flang loaded.
     */
    val userLang: UserLang
        get() = userRepo.flang!!

    /**
     * Requires a loaded user.
     */
    fun isPremiumUser() =
        userRepo.user!!.isPremium()
    //endregion


    //region actions
    /**
     * Loads classroom user data when none was loaded yet or when reload is requested
     */
    fun loadUserData(reload: Boolean) {
        // Review availability is refreshed on every call, even when user data is not reloaded.
        loadReviewModeTypesAvailable()
        // Fetches on first use, when nothing has been posted yet, or on an explicit reload; the
        // reload flag is also passed to the repository.
        if (resourceChangeLiveData.value == null || reload) {
            val disposable = classroomRepo.getClassroomUserData(reload)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { handleUserDataResource(it as Resource<ClassroomUserData>) },
                    { throwable -> postResourceFailure(throwable) }
                )

            disposable.addTo(disposables)
        }
    }

    /**
     * Notifies studyTasks and refreshes review availability; user data is not touched.
     */
    fun onClassroomOpened() {
        studyTasks.onClassroomOpened()
        loadReviewModeTypesAvailable()
    }

    /**
     * Each call adds a new subscription; earlier ones stay alive until disposables are cleared.
     */
    fun onCompletedTasksRequested() {
        val disposable = classroomRepo.getCompletedTasks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handleCompletedTasksResource(it as Resource<CompletedTasks>) },
                { onCompletedTasksError(it) }
            )
        disposable.addTo(disposables)
    }

    /**
     * Only Success is acted on: its payload's all value becomes the daily goal, and the current
     * tasks are then reloaded. Other states are ignored.
     */
    fun loadALlWordBankCount() {
        val disposable = userRepo.loadAllWordBankCount()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    when(it) {
                        is Resource.Success -> {
                            userRepo.setDailyGoal(it.payload!!.all)
                            reloadCurrentTasks()
                        }
                        else -> {}
                    }
                },
                ClassroomViewModelLoadALlWordBankCountClosure2(this)
            )
        disposable.addTo(disposables)
    }

    /**
     * Results go to handleStreakInfo, and stream errors are only logged.
     */
    fun onStreakInfoRequested() {
        val disposable = userRepo.loadStreakInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handleStreakInfo(it as Resource<StreakInfo>) },
                { printError(it) }
            )
        disposable.addTo(disposables)
    }


    /**
     * The two checks are independent, so one call can emit both events. When an update is
     * required, its state is cleared before isUpdateAvailable is asked.
     */
    fun checkAppUpdate() {
        if (appUpdater.isUpdateRequired())
            appUpdateEventLiveData.assignValue(Once(Event.LaunchAppUpdateFlowImmediately)).also {
                appUpdater.clearUpdateState()
            }
        if (appUpdater.isUpdateAvailable())
            // An available update must have a non-null download URL.
            appUpdateEventLiveData.assignValue(Once(Event.ShowMinorUpdate(appUpdater.getDownloadUrl()!!)))
    }

    /**
     * Each progress value from the updater becomes its own one-shot event; errors end the
     * subscription and are only logged.
     */
    private fun downloadAppUpdate() {
        val disposable = appUpdater.observeProgress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    appUpdateEventLiveData.assignValue(Once(Event.AppUpdateDownloadProgress(it)))
                },
                {
                    printError(it)
                }
            )
        disposable.addTo(disposables)
    }

    /**
     * Acts only when today's points are above 0 (missing progress counts as 0) and the reminder
     * flag is set. The flag is cleared before the feature flag is read, so the reminder is used up
     * even when the flag is Off or has an unexpected value.
     */
    fun checkStudyReminder() {
        val user = userRepo.studyProgress
        val todayPoints = user?.userMotivation?.dailyPoints ?: 0
        if (todayPoints > 0) {
            if (StudyReminder.getShouldShowStudyReminder()) {
                StudyReminder.setShouldShowStudyReminder(false)
                when(ffs.getValue(FeatureFlag.StudyReminderClassroomView)) {
                    FeatureFlagValue.On -> actions.openPractice()
                    FeatureFlagValue.Off -> { }
                    else -> {
                        // An unexpected flag value is logged when logging is enabled and recorded
                        // as a Sentry breadcrumb.
                        if (Logger.isLoggingEnabled()) Timber.d(describeSource(this) + ": wrong ff value")
                        val breadcrumb = Breadcrumb()
                        breadcrumb.setMessage(describeSource(this) + " -- wrong ff value")
                        Sentry.addBreadcrumb(breadcrumb)
                    }
                }
            }
        }
    }

    fun postConsent(action: String) {
        val user = userRepo.user
        // A missing user sends a null userId.
        val apiRequest = ConsentDto(user?.userId, action)
        // MetricsApi is resolved from Koin on every call.
        val api = getKoin().get<MetricsApi>()

        // Only subscription lifetime is tracked; the result is not handled and any error is only
        // logged.
        val disposable = api.postConsents(apiRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { printError(it) })
        disposable.addTo(disposables)
    }

    /**
     * Requires study progress with a userMotivation. For example, dailyPoints 0 with
     * progressWordsAllTime 0 is new, while dailyPoints 0 with progressWordsAllTime 12 is not.
     */
    fun isNewUser(): Boolean {
        val userMotivation = userRepo.studyProgress?.userMotivation!!
        return userMotivation.dailyPoints == 0 && userMotivation.progressWordsAllTime == 0
    }

    fun shouldShowTasks() = studyTasks.shouldShowTasksInClassroom()

    //endregion

    //region Navigation
    fun openSettings() {
        actions.openJourney()
    }

    fun openDiscover() {
        actions.openReviewList()
    }

    fun openLessons() {
        actions.openLessons()
    }

    fun openLibrary() {
        actions.openSettings()
    }

    fun openFeature() {
        actions.openGoals()
    }

    fun openOtherProduct(product: OtherProducts) = actions.openOtherProduct(product)


    /**
     * Download progress from the updater reaches the UI through the subscription made in
     * downloadAppUpdate, as AppUpdateDownloadProgress events.
     */
    fun installAppUpdate(activity: Activity) {
        appUpdater.startDownload(activity)
    }

    fun cancelAppUpdate() {
        appUpdater.cancelDownload()
    }

    fun startAppUpdate(activity: Activity) {
        appUpdater.installUpdate(activity)
    }

    fun resumeAppUpdate() {
        appUpdater.dismissUpdate()
    }
    //endregion

    //region Resource handling logic
    private fun handleUserDataResource(resource: Resource<ClassroomUserData>) {
        // The previous current resource is captured before the new one is assigned, so each
        // ResourceChange pairs what was shown with the incoming resource.
        @Suppress("UNCHECKED_CAST")
        val currentUserData = resourceChangeLiveData.value?.getCurrent() as Resource<ClassroomUserData>?
        resourceChangeLiveData.assignValue(ResourceChange(currentUserData, resource))
        // Success also hands the payload to studyTasks; a Failure resource is only logged after
        // the change has been posted.
        when(resource) {
            is Resource.Loading -> postUserDataLoading(resource, currentUserData)
            is Resource.Success -> postUserDataSuccess(currentUserData, resource)
            is Resource.Failure -> printError(resource.throwable)
            else -> { }
        }
    }

    /**
     * Each state maps to one completedTasksLiveData update; Success requires a non-null payload.
     */
    private fun handleCompletedTasksResource(resource: Resource<CompletedTasks>) {
        when(resource) {
            is Resource.Failure -> onCompletedTasksError(resource.throwable)
            is Resource.Loading -> showCompletedTasksLoading()
            is Resource.Success -> showCompletedTasks(resource.payload!!)
        }
    }

    /**
     * studyTasks receives the payload, which must be non-null.
     */
    private fun postUserDataSuccess(currentUserData: Resource<ClassroomUserData>?, resource: Resource.Success<ClassroomUserData>) {
        resourceChangeLiveData.assignValue(ResourceChange(currentUserData, resource))
        studyTasks.setClassroomUserData(resource.payload!!)
    }

    private fun postUserDataLoading(resource: Resource.Loading<ClassroomUserData>, currentUserData: Resource<ClassroomUserData>?) {
        resourceChangeLiveData.assignValue(ResourceChange(currentUserData, resource))
    }

    /**
     * Handles stream errors, as opposed to Failure resources. The last current resource becomes
     * the previous side of a new Failure change.
     */
    private fun postResourceFailure(throwable: Throwable) {
        throwable.printStackTrace()

        val oldData = resourceChangeLiveData.value?.getCurrent()

        resourceChangeLiveData.assignValue(ResourceChange(oldData, Resource.Failure<ClassroomUserData>(throwable)))
    }
    //endregion

    //region Streak updates
    private fun handleStreakInfo(resource: Resource<StreakInfo>) {
        // The menu opens only when rest attempts are above 0, the streak is lost, lastLostStreak
        // is above 0 and logic reports loading. Example: counts 2 and 5 with the streak lost and
        // loading true open the menu and clear loading, so a later Success does nothing.
        when(resource) {
            is Resource.Failure -> { }
            is Resource.Loading -> { }
            is Resource.Success ->
                if (resource.payload!!.restAttemptsCount > 0 &&
                    resource.payload!!.isStreakLost &&
                    resource.payload!!.lastLostStreak > 0 &&
                    logic.isLoading()
                ) actions.openClassroomMenu().also {
                    logic.setLoading(false)
                }
        }
    }

    /**
     * Errors are only printed; no state or LiveData changes.
     */
    private fun printError(throwable: Throwable) {
        throwable.printStackTrace()
    }
    //endregion
}
