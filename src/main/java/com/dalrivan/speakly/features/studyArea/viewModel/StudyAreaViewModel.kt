/*
 * Drives the study screen. It loads the study area from StudyAreaRepository, wraps the current
 * exercise in an ExerciseData with a chosen CardType, and pushes state, one-shot events and errors
 * into LiveData fields that the screen observes. Submitting, skipping and reloading all go through
 * handleNextExerciseResult. That method compares the new exercise with currentStudyAreaData and
 * with the remembered lastDailyPoints and lastProgressWordsAllTime to raise goal, points and
 * word-count events, then hands the data to processStudyAreaData, which picks the next card. Each
 * Rx subscription observes on the main thread and is added to disposables, and the three last*Id
 * values go back to the repository in onCleared.
 */
package com.dalrivan.speakly.features.studyArea.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.studyArea.repository.StudyAreaRepository
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Actions
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.koin
import com.dalrivan.speakly.libraries.androidUtils.queueAction
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlagValue
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.miniFeatures.common.infoCards.InfoCardCase
import com.dalrivan.speakly.libraries.miniFeatures.common.keyboardSuggestions.KeyboardSuggestionCase
import com.dalrivan.speakly.libraries.miniFeatures.common.keyboardSuggestions.KeyboardSuggestions
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.LearningFocusChoice
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.LearningFocusFeature
import com.dalrivan.speakly.libraries.miniFeatures.studyPopups.StudyPopups
import com.dalrivan.speakly.libraries.speaklyDomain.Exercise
import com.dalrivan.speakly.libraries.speaklyDomain.ExerciseContent
import com.dalrivan.speakly.libraries.speaklyDomain.ExerciseType
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExercise
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituation
import com.dalrivan.speakly.libraries.speaklyDomain.MusicRecommendation
import com.dalrivan.speakly.libraries.speaklyDomain.StudyAreaData
import com.dalrivan.speakly.libraries.speaklyDomain.StudyStatus
import com.dalrivan.speakly.libraries.speaklyDomain.User
import com.dalrivan.speakly.libraries.speaklyDomain.UserLang
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isFree
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import com.dalrivan.speakly.libraries.studyTasks.StudyTasks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.sentry.Breadcrumb
import io.sentry.Sentry
import kotlin.random.Random
import timber.log.Timber

/**
 * featureActions is told about clicks, goal changes and a loaded study area, while all screen
 * state leaves through the LiveData fields below; featureFlags is public, so callers can read
 * flags through this view model.
 */
class StudyAreaViewModel(
    val featureFlags: FeatureFlags,
    private val userRepository: UserRepository,
    private val studyPopups: StudyPopups,
    private val studyAreaRepository: StudyAreaRepository,
    private val featureActions: StudyAreaFeatureActions,
    private val learningFocusFeature: LearningFocusFeature
) : BaseUIViewModel() {

    /**
     * Baseline for havePointsIncreased and isDailyGoalJustReached. It is seeded from a playable
     * exercise in loadInitialData and moved forward only after all comparisons in
     * handleNextExerciseSuccess, so each comparison is against the previously processed exercise.
     */
    private var lastDailyPoints = 0
    /**
     * Word-count baseline for haveWordCountIncreased, seeded and advanced at the same points as
     * lastDailyPoints.
     */
    private var lastProgressWordsAllTime = 0
    /**
     * Read and written only by sendExerciseResultAndGetNextExercise; the skip and reload paths
     * don't consult it.
     */
    private var sendingResult = false
    /**
     * Set to true only when the goal is hit exactly on this step, and reset to false on every
     * other successful result, so it stays true for one result at a time.
     */
    private var dailyGoalReached = false

    /**
     * Assigned only in loadInitialData's non-finished branch; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var studyAreaData: StudyAreaData
    /**
     * The exercise currently on screen, replaced by loadInitialData and processStudyAreaData. It
     * is null until the first playable load, and the submit, skip and reprocess paths dereference
     * it with !!.
     */
    var currentStudyAreaData: StudyAreaData? = null

    /**
     * Becomes true the first time processStudyAreaData runs; loadInitialData on its own does not
     * set it.
     */
    private var initialized = false

    val isInitialized: Boolean
        get() = initialized

    /**
     * These getters use !!, so they throw NullPointerException if the repository has no user or
     * language loaded yet.
     */
    val user: User
        get() = userRepository.user!!

    val isFreeUser: Boolean
        get() = userRepository.user!!.isFree()

    val userLang: UserLang
        get() = userRepository.flang!!

    val userLearningLang: UserLang
        get() = userRepository.blang!!

    /**
     * In pointsIncreasedLiveData the Boolean is whether the daily goal is reached at that moment;
     * in wordCountIncreasedLiveData it is whether points rose together with the word count.
     */
    val pointsIncreasedLiveData = MutableLiveData<Once<Boolean>>()
    val wordCountIncreasedLiveData = MutableLiveData<Once<Boolean>>()
    /**
     * Receives every chosen card and also failures from loading, submitting, skipping and
     * reloading.
     */
    val exerciseLiveData: MutableLiveData<Resource<ExerciseData>> = MutableLiveData()
    val eventsLiveData: MutableLiveData<Once<Event>> = MutableLiveData()
    val nextExerciseLiveData: MutableLiveData<Once<SkipEvent>> = MutableLiveData()
    val goalReachedLiveData: MutableLiveData<Once<Unit>> = MutableLiveData()
    val favouriteEventsLiveData: MutableLiveData<Once<FavouriteEvent>> = MutableLiveData()
    val settingsLiveData: MutableLiveData<Once<SettingsViewEvent>> = MutableLiveData()
    val myAiTutorAnimationLiveData: MutableLiveData<Once<MyAiTutorAnimationEvent>> = MutableLiveData()
    val userProgressLiveData: MutableLiveData<Resource<*>> = MutableLiveData()
    /**
     * Holds the raw resource from loadInitialData, failures included; a null value here is what
     * lets loadInitialData fetch without disableCache.
     */
    val studyAreaLiveData: MutableLiveData<Resource<StudyAreaData>> = MutableLiveData()

    private var readyForNextExercise = true
    /**
     * Sentence of the exercise on screen, used as the target for favourites and the tutor. It
     * starts at 0L and becomes null when an exercise has no sentence, which makes those actions do
     * nothing.
     */
    private var currentSentenceId: Long? = 0L

    /**
     * These three ids are seeded from differently named repository slots (next, last, current) and
     * written back in onCleared through yet other setters; keep both ends in step if either
     * mapping changes.
     */
    private var lastLiveSituationId: Long? = studyAreaRepository.getNextExerciseId()
    private var lastListeningExerciseId: Long? = studyAreaRepository.getLastExerciseId()
    private var lastMusicRecommendationId: Long? = studyAreaRepository.getCurrentExerciseId()

    /**
     * Fetches only when studyAreaLiveData is still empty or disableCache is true, but
     * handleReportFlag runs on every call. A finished study area goes straight to the end card
     * without touching currentStudyAreaData or the baselines. Otherwise the payload becomes the
     * current exercise and seeds both baselines. The resource is posted to studyAreaLiveData in
     * every branch, while a stream error goes to exerciseLiveData instead.
     */
    fun loadInitialData(disableCache: Boolean = false) {
        if (studyAreaLiveData.value == null || disableCache) {
            studyAreaRepository
                .loadStudyArea(enableCache = true, disableCache = disableCache)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resource ->
                    if (resource is Resource.Failure<*>) {
                        resource.throwable.printStackTrace()
                    } else if (resource is Resource.Success<StudyAreaData>) {
                        // Needs a non-null payload; isFinished treats a payload without an
                        // exercise as unfinished.
                        if (isFinished(resource.payload!!)) {
                            val exercise = resource.payload!!.exercise!!
                            val exerciseData = ExerciseData(exercise, resource.payload!!.exerciseContent)
                            showEndCard(exerciseData)
                        } else {
                            currentSentenceId = resource.payload!!.exercise?.sentence?.id
                            studyAreaData = resource.payload!!
                            // Seeding here means the first submit compares against the loaded
                            // exercise: 40 points loaded and 50 after the submit counts as an
                            // increase.
                            lastDailyPoints = resource.payload!!.exercise!!.userMotivation.dailyPoints
                            lastProgressWordsAllTime = resource.payload!!.exercise!!.userMotivation.progressWordsAllTime
                            currentStudyAreaData = resource.payload!!
                            readyForNextExercise = true
                            // Called only for a playable exercise, not when the study area is
                            // already finished.
                            featureActions.onStudyAreaLoaded()
                        }
                    }
                    studyAreaLiveData.assignValue(resource)
                }, { throwable ->
                    throwable.printStackTrace()
                    exerciseLiveData.assignValue(Resource.Failure(throwable))
                }).addTo(disposables)
        }
        handleReportFlag()
    }

    /**
     * Always fetches with useCache = false; disableCache only decides whether to fetch again once
     * a value exists. Successes are posted, a failure schedules a delayed action, and other
     * resource states are ignored.
     */
    fun loadUserProgress(disableCache: Boolean) {
        if (userProgressLiveData.value == null || disableCache) {
            userRepository.loadUserJourney(useCache = false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { resource ->
                        if (resource is Resource.Success<*>) {
                            userProgressLiveData.assignValue(resource)
                        } else if (resource is Resource.Failure<*>) {
                            // Queues the action to run after 2_000 ms instead of posting the
                            // failure, so userProgressLiveData keeps its previous value in the
                            // meantime.
                            queueAction(delay = 2_000, action = StudyAreaViewModelLoadUserProgressClosure1x1(this))
                        }
                    }
                ).addTo(disposables)
        }
    }

    /**
     * On maps to SettingsViewEvent.ReportFlag and Off maps to Cog. Any other flag value is only
     * logged and left as a breadcrumb, so settingsLiveData keeps its last event. Timber logs only
     * when Logger is enabled, but a Sentry breadcrumb is added in all three branches.
     */
    private fun handleReportFlag() {
        val flag = featureFlags.getValue(FeatureFlag.StudyAreaShowReportFlag)
        when (flag) {
            FeatureFlagValue.On -> {
                if (Logger.isEnabled) {
                    Timber.d("${this.describeSource()}: report flag on")
                }
                val breadcrumb = Breadcrumb()
                breadcrumb.setMessage("${this.describeSource()} -- report flag on")
                Sentry.addBreadcrumb(breadcrumb)
                settingsLiveData.assignValue(Once(SettingsViewEvent.ReportFlag))
            }

            FeatureFlagValue.Off -> {
                if (Logger.isEnabled) {
                    Timber.d("${this.describeSource()}: report flag off")
                }
                val breadcrumb = Breadcrumb()
                breadcrumb.setMessage("${this.describeSource()} -- report flag off")
                Sentry.addBreadcrumb(breadcrumb)
                settingsLiveData.assignValue(Once(SettingsViewEvent.Cog))
            }

            else -> {
                if (Logger.isEnabled) {
                    Timber.d("${this.describeSource()}: wrong ff value")
                }
                val breadcrumb = Breadcrumb()
                breadcrumb.setMessage("${this.describeSource()} -- wrong ff value")
                Sentry.addBreadcrumb(breadcrumb)
            }
        }
    }

    private fun handleAddFavouriteError(
        throwable: Throwable,
        sentenceId: Long
    ) {
        throwable.printStackTrace()
        favouriteEventsLiveData.assignValue(Once(FavouriteEvent(
            FavouriteEventType.ADD_ERROR, sentenceId
        )))
    }

    /**
     * The FavouriteEvent carries the sentenceId captured when the call started, not
     * currentSentenceId at completion, so the screen can match the result to its card after moving
     * on. Resources that are neither Failure nor Success emit nothing.
     */
    private fun handleAddFavouriteResult(
        resource: Resource<*>,
        sentenceId: Long
    ) {
        if (resource is Resource.Failure<*>) {
            handleAddFavouriteError(resource.throwable, sentenceId)
        } else if (resource is Resource.Success<*>) {
            onAddFavouriteSuccess(sentenceId)
        }
    }

    private fun onAddFavouriteSuccess(sentenceId: Long) {
        favouriteEventsLiveData.assignValue(Once(FavouriteEvent(
            FavouriteEventType.ADD_SUCCESS, sentenceId
        )))
    }

    private fun handleRemoveFavouriteResult(
        resource: Resource<*>,
        sentenceId: Long
    ) {
        if (resource is Resource.Failure<*>) {
            handleRemoveFavouriteError(resource.throwable, sentenceId)
        } else if (resource is Resource.Success<*>) {
            onRemoveFavouriteSuccess(sentenceId)
        }
    }

    private fun onRemoveFavouriteSuccess(sentenceId: Long) {
        favouriteEventsLiveData.assignValue(Once(FavouriteEvent(
            FavouriteEventType.REMOVE_SUCCESS, sentenceId
        )))
    }

    private fun handleRemoveFavouriteError(
        throwable: Throwable,
        sentenceId: Long
    ) {
        throwable.printStackTrace()
        favouriteEventsLiveData.assignValue(Once(FavouriteEvent(
            FavouriteEventType.REMOVE_ERROR, sentenceId
        )))
    }

    /**
     * Mutates the cardType of the passed data before posting it, so the same ExerciseData object
     * reaches observers.
     */
    private fun showEndCard(data: ExerciseData) {
        data.cardType = CardType.End
        exerciseLiveData.assignValue(Resource.Success(data))
    }

    /**
     * For a new word, the first-new-word info card is shown once if its pref is still true
     * (default true) and the flag is On. With the flag off the pref is left untouched, so turning
     * the flag on later still shows it once. A null isNewWord counts as not new and goes to
     * chooseCardType.
     */
    private fun showMemorizeCard(
        exercise: Exercise,
        data: ExerciseData
    ) {
        if (exercise.isNewWord == true) {
            val infoCardType = InfoCardCase.FirstNewWordCard
            val preferences = Prefs.preferences
            val key = infoCardType.prefKey
            val showNewWordCard = preferences.getBoolean(key, true)
            var shouldShowNewWordCard = showNewWordCard
            if (featureFlags.getValue(FeatureFlag.StudyAreaShowInfoCard1stNwc) != FeatureFlagValue.On) {
                shouldShowNewWordCard = false
            }
            if (shouldShowNewWordCard) {
                // The pref is cleared before posting, so a reprocess of the same exercise shows
                // the NewWord card instead of the info card.
                Prefs.put(infoCardType.prefKey, false)
                data.cardType = CardType.Info(infoCardType)
                exerciseLiveData.assignValue(Resource.Success(data))
            } else {
                data.cardType = CardType.NewWord
                exerciseLiveData.assignValue(Resource.Success(data))
            }
        } else {
            val card = chooseCardType()
            data.cardType = card
            exerciseLiveData.assignValue(Resource.Success(data))
        }
    }

    private fun showExerciseError(throwable: Throwable) {
        throwable.printStackTrace()
        exerciseLiveData.assignValue(Resource.Failure(throwable))
    }

    /**
     * Loading becomes a Loading value in exerciseLiveData and Failure goes to showExerciseError;
     * only Success reaches the goal and card logic.
     */
    private fun handleNextExerciseResult(resource: Resource<StudyAreaData>, event: SkipEvent) {
        if (resource is Resource.Loading) {
            exerciseLiveData.assignValue(Resource.Loading())
        } else if (resource is Resource.Failure<*>) {
            showExerciseError(resource.throwable)
        } else if (resource is Resource.Success<StudyAreaData>) {
            handleNextExerciseSuccess(resource, event)
        }
    }

    /**
     * Order matters here. studyPopups and notifyAboutNewContent compare against
     * currentStudyAreaData before processStudyAreaData replaces it, and the baselines are advanced
     * only after every comparison. Anything thrown in the block, including a failed !! on a
     * missing exercise, is logged to Analytics and posted as a failure.
     */
    private fun handleNextExerciseSuccess(
        resource: Resource.Success<StudyAreaData>,
        event: SkipEvent
    ) {
        try {
            val oldExercise = currentStudyAreaData!!.exercise!!
            val newExercise = resource.payload!!.exercise!!
            studyPopups.onNewExercise(oldExercise, newExercise)

            notifyAboutNewContent(newExercise)

            // With lastDailyPoints 45, goal 50 and new points 50, justReached and reached are both
            // true. Moving from 50 to 55 gives justReached false, because 55 is not equal to 50,
            // while reached stays true.
            val justReached = isDailyGoalJustReached(newExercise)
            val reached = isDailyGoalReached(newExercise)
            if (justReached) {
                dailyGoalReached = true
                featureActions.onDailyGoalReachedChanged(true)
            } else {
                dailyGoalReached = false
                readyForNextExercise = false
                featureActions.onDailyGoalReachedChanged(false)
            }
            // Fires only in the just-reached case, because dailyGoalReached was set just above
            // from justReached.
            if (dailyGoalReached) {
                goalReachedLiveData.assignValue(Once(Unit))
            }

            // Picks and posts the next card and replaces currentStudyAreaData; the baselines still
            // hold the old values at this point.
            processStudyAreaData(resource.payload!!)
            val logMessage1 = "newExercise.userMotivation.dailyPoints = ${newExercise.userMotivation.dailyPoints}, newExercise.userMotivation.dailyGoal = ${newExercise.userMotivation.dailyGoal}"
            if (Logger.isEnabled) {
                Timber.d("${this.describeSource()}: $logMessage1")
            }
            val breadcrumb1 = Breadcrumb()
            breadcrumb1.setMessage("${this.describeSource()} -- $logMessage1")
            Sentry.addBreadcrumb(breadcrumb1)
            // When points sit exactly at the goal, no increase events are sent and
            // goalReachedLiveData is the signal. Points above the goal, such as 55 against 50,
            // still enter this branch.
            if (newExercise.userMotivation.dailyPoints != newExercise.userMotivation.dailyGoal) {
                val logMessage2 = "havePointsIncreased(newExercise) = ${havePointsIncreased(newExercise)}, haveWordCountIncreased(newExercise) = ${haveWordCountIncreased(newExercise)}"
                if (Logger.isEnabled) {
                    Timber.d("${this.describeSource()}: $logMessage2")
                }
                val breadcrumb2 = Breadcrumb()
                breadcrumb2.setMessage("${this.describeSource()} -- $logMessage2")
                Sentry.addBreadcrumb(breadcrumb2)
                // If both rose, points carries reached and words carries true. If only words rose,
                // words carries false. If only points rose, only pointsIncreasedLiveData fires.
                if (havePointsIncreased(newExercise) && haveWordCountIncreased(newExercise)) {
                    pointsIncreasedLiveData.assignValue(Once(reached))
                    wordCountIncreasedLiveData.assignValue(Once(true))
                } else {
                    val logMessage3 = "havePointsIncreased(newExercise) = ${havePointsIncreased(newExercise)}"
                    if (Logger.isEnabled) {
                        Timber.d("${this.describeSource()}: $logMessage3")
                    }
                    val breadcrumb3 = Breadcrumb()
                    breadcrumb3.setMessage("${this.describeSource()} -- $logMessage3")
                    Sentry.addBreadcrumb(breadcrumb3)
                    if (havePointsIncreased(newExercise)) {
                        pointsIncreasedLiveData.assignValue(Once(reached))
                    }
                    val logMessage4 = "haveWordCountIncreased(newExercise) = ${haveWordCountIncreased(newExercise)}"
                    if (Logger.isEnabled) {
                        Timber.d("${this.describeSource()}: $logMessage4")
                    }
                    val breadcrumb4 = Breadcrumb()
                    breadcrumb4.setMessage("${this.describeSource()} -- $logMessage4")
                    Sentry.addBreadcrumb(breadcrumb4)
                    if (haveWordCountIncreased(newExercise)) {
                        wordCountIncreasedLiveData.assignValue(Once(false))
                    }
                }
            }
            lastDailyPoints = newExercise.userMotivation.dailyPoints
            lastProgressWordsAllTime = newExercise.userMotivation.progressWordsAllTime
            currentSentenceId = resource.payload!!.exercise?.sentence?.id
            // Emitted last, after the new card has already been posted to exerciseLiveData.
            nextExerciseLiveData.assignValue(Once(event))
        } catch (e: Exception) {
            val exception = e
            val message = exception.message
            val cause = exception.cause
            Analytics.logError(msg = " onNextExerciseSuccess catch, $exception, $message, $cause.")
            exception.printStackTrace()
            exerciseLiveData.assignValue(Resource.Failure(exception))
        }
    }

    /**
     * Asks the repository for new exercises using the shown sentence id and forLast, then routes
     * the result through the same path as a submit, tagged with event. It needs
     * currentStudyAreaData with an exercise and a sentence, or the !! throws before any request is
     * made.
     */
    private fun skipExercise(forLast: Int, event: SkipEvent) {
        val oldExercise = currentStudyAreaData!!.exercise!!
        studyAreaRepository.loadExercises(forLast = forLast, sentenceId = oldExercise.sentence!!.id, shouldGetNew = true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resource ->
                handleNextExerciseResult(resource, event)
            }, ::showExerciseError
            ).addTo(disposables)
    }

    /**
     * Uses forLast = 1, while skipCurrentExercise passes 2.
     */
    fun skipExerciseForever() = skipExercise(forLast = 1, SkipEvent.SkippedForever)

    /**
     * Same first-time pattern as showWriteCard: the info card appears once while its pref is true
     * (default true), then CardType.Speak. No feature flag gates it.
     */
    private fun showSpeakCard(data: ExerciseData) {
        val infoCardType = InfoCardCase.FirstSpeakCard
        val preferences = Prefs.preferences
        val key = infoCardType.prefKey
        val showSpeakCard = preferences.getBoolean(key, true)
        if (showSpeakCard) {
            Prefs.put(infoCardType.prefKey, false)
            data.cardType = CardType.Info(infoCardType)
            exerciseLiveData.assignValue(Resource.Success(data))
        } else {
            data.cardType = CardType.Speak
            exerciseLiveData.assignValue(Resource.Success(data))
        }
    }

    /**
     * Does nothing while currentSentenceId is null. Both a Failure resource and a stream error
     * become REMOVE_ERROR for the captured id.
     */
    fun removeFromFavourite() {
        val sentenceId = currentSentenceId
        if (sentenceId != null) {
            studyAreaRepository.removeFromFavourite(sentenceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resource ->
                    handleRemoveFavouriteResult(resource as Resource<*>, sentenceId)
                }, { throwable ->
                    handleRemoveFavouriteError(throwable, sentenceId)
                }).addTo(disposables)
        }
    }

    /**
     * Reruns card selection on the current data without a network call, and does nothing if
     * nothing is loaded yet. Under COMBINED a memorize exercise may get a different card, and a
     * pending keyboard suggestion is consumed.
     */
    fun reloadCurrentExercise() {
        currentStudyAreaData?.let {
            processStudyAreaData(it)
        }
    }

    fun sendExerciseResultAndGetNextExercise() {
        // Drops repeated taps while a submit is in flight; the flag is set on subscribe and
        // cleared when the stream completes or fails.
        if (sendingResult) {
            return
        }
        // Write and speak exercises submit their own card; for memorize exercises the card title is
        // picked afresh here and may differ from the card shown when the choice is COMBINED.
        val card = when (currentStudyAreaData!!.exercise!!.sentence!!.exerciseType) {
            ExerciseType.WRITE -> CardType.Write
            ExerciseType.SPEAK -> CardType.Speak
            ExerciseType.MEMORIZE -> chooseCardType()
        }
        // Only Memorize, MultipleChoiceMemorize, Write or Speak can come out of the when above;
        // the remaining branches exist because the when over the sealed class must be exhaustive.
        val cardTitle = when (card) {
            CardType.Memorize -> "Memorize"
            CardType.MultipleChoiceMemorize -> "MultipleChoiceMemorize"
            CardType.Write -> "Write"
            CardType.Speak -> "Speak"
            CardType.NewWord -> "NewWord"
            CardType.End -> "End"
            is CardType.Info -> "Info"
            is CardType.Keyboard -> "Keyboard"
        }
        val exercise = currentStudyAreaData!!.exercise!!
        // Correctness is read from the current exercise's exerciseStatus, and the card title
        // string travels with the answer.
        studyAreaRepository.submitAnswer(exercise.sentence!!.id, currentStudyAreaData!!.exercise!!.exerciseStatus.isAnswerCorrect, shouldGetNew = true, cardTitle)
            .doOnSubscribe { sendingResult = true }
            .doOnTerminate { sendingResult = false }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resource ->
                handleNextExerciseResult(resource, SkipEvent.None)
            }, ::showExerciseError
            ).addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        studyAreaRepository.setSentenceId(lastListeningExerciseId)
        studyAreaRepository.setCurrentExerciseId(lastLiveSituationId)
        studyAreaRepository.setStepId(lastMusicRecommendationId)
    }

    fun onPrimaryActionClicked() {
        featureActions.onEnter()
    }

    /**
     * Runs the base onEnter first, then emits OnBackPressed through eventsLiveData.
     */
    override fun onEnter() {
        super.onEnter()
        eventsLiveData.assignValue(Once(Event.OnBackPressed))
    }

    fun reportContentError() {
        eventsLiveData.assignValue(Once(Event.OpenContentErrorReporting))
    }

    fun onBackClicked() {
        featureActions.onBack()
    }

    fun onSecondaryActionClicked() {
        featureActions.onSecondaryAction()
    }

    fun addToFavourite() {
        val sentenceId = currentSentenceId
        if (sentenceId != null) {
            studyAreaRepository.addToFavourite(sentenceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resource ->
                    handleAddFavouriteResult(resource as Resource<*>, sentenceId)
                },
                    { throwable ->
                        handleAddFavouriteError(throwable, sentenceId)
                    }
                ).addTo(disposables)
        }
    }

    fun onSettingsClicked() {
        featureActions.openSettings()
    }

    /**
     * Emits goalReachedLiveData before delegating, as onContinueClicked does, so observers of that
     * field also see retry and continue clicks.
     */
    fun onRetryClicked() {
        goalReachedLiveData.assignValue(Once(Unit))
        featureActions.onRetry()
    }

    fun skipCurrentExercise() {

        // Uses currentStudyAreaData, the exercise currently shown, as skipExercise itself does.
        val exercise = currentStudyAreaData?.exercise ?: return
        // Write exercises map to WriteSkippedFor30Min and speak exercises to SpeakSkippedFor30Min;
        // any exercise for which neither check holds is skipped with SkipEvent.None.
        skipExercise(
            forLast = 2,
            event = when {
                exercise.isWrite() -> SkipEvent.WriteSkippedFor30Min
                exercise.isSpeak() -> SkipEvent.SpeakSkippedFor30Min
                else -> SkipEvent.None
            }
        )
    }

    fun onContinueClicked() {
        goalReachedLiveData.assignValue(Once(Unit))
        featureActions.onContinue()
    }

    /**
     * Shows the tooltip variant until onMyAiTutorClicked stores the key; a missing key reads as
     * false.
     */
    fun emitMyAiTutorAnimation() {
        val clicked = Prefs.preferences.getBoolean(MY_AI_TUTOR_CLICKED_KEY, false)
        if (!clicked) {
            myAiTutorAnimationLiveData.assignValue(Once(MyAiTutorAnimationEvent.WithTooltip))
        } else {
            myAiTutorAnimationLiveData.assignValue(Once(MyAiTutorAnimationEvent.WithoutTooltip))
        }
    }

    /**
     * Bypasses the cache. Unlike loadInitialData, it routes the result through
     * handleNextExerciseResult, so a successful load needs currentStudyAreaData already set; if it
     * isn't, the !! throws inside the try and the throw is posted as a failure.
     */
    fun reloadStudyArea() {
        studyAreaRepository.loadStudyArea(enableCache = true, disableCache = true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resource ->
                handleNextExerciseResult(resource, SkipEvent.None)
            }, ::showExerciseError
            ).addTo(disposables)
    }

    /**
     * The click is stored first, so the tooltip stops even when a free user is sent to the
     * paywall. A paid user with no current sentence gets no action.
     */
    fun onMyAiTutorClicked() {
        Prefs.put(MY_AI_TUTOR_CLICKED_KEY, true)
        if (user.isFree()) {
            featureActions.openMyAiTutorPaywall()
        } else {
            currentSentenceId?.let {
                featureActions.openMyAiTutor(it)
            }
        }
    }

    fun onStudyAreaAction() {
        featureActions.onStudyAreaAction()
    }

    /**
     * Throws NullPointerException when nothing is loaded, where reloadCurrentExercise would simply
     * do nothing.
     */
    fun reprocessCurrentData() {
        processStudyAreaData(currentStudyAreaData!!)
    }

    /**
     * Marks the view model initialized and stores the data before choosing. The priority order is
     * a pending keyboard suggestion, then the end card, then a card by exercise type.
     */
    private fun processStudyAreaData(studyAreaData: StudyAreaData) {
        initialized = true
        currentStudyAreaData = studyAreaData
        val exercise = studyAreaData.exercise!!
        val exerciseData = ExerciseData(exercise, studyAreaData.exerciseContent)
        // The exercise's progress value decides whether a suggestion is due. A returned case is
        // dismissed immediately, so the same suggestion is not offered on the next reprocess.
        val result = KeyboardSuggestions.getPendingSuggestion(exercise.userMotivation.progress)
        if (result != null) {
            KeyboardSuggestions.dismissSuggestion(result)
            exerciseData.cardType = CardType.Keyboard(result)
            exerciseLiveData.assignValue(Resource.Success(exerciseData))
        } else if (isFinished(studyAreaData)) {
            showEndCard(exerciseData)
        } else {
            when (exercise.sentence!!.exerciseType) {
                ExerciseType.MEMORIZE -> {
                    showMemorizeCard(exercise, exerciseData)
                }

                ExerciseType.WRITE -> {
                    showWriteCard(exerciseData)
                }

                ExerciseType.SPEAK -> {
                    showSpeakCard(exerciseData)
                }
            }
        }
    }

    /**
     * On the first write exercise the info card is shown and its pref is cleared. Later write
     * exercises, and a reprocess of this one, get CardType.Write.
     */
    private fun showWriteCard(data: ExerciseData) {
        val infoCardType = InfoCardCase.FirstWriteCard
        val preferences = Prefs.preferences
        val key = infoCardType.prefKey
        val showWriteCard = preferences.getBoolean(key, true)
        if (showWriteCard) {

            Prefs.put(infoCardType.prefKey, false)
            data.cardType = CardType.Info(infoCardType)
            exerciseLiveData.assignValue(Resource.Success(data))
        } else {
            data.cardType = CardType.Write
            exerciseLiveData.assignValue(Resource.Success(data))
        }
    }

    /**
     * With the LearningFocus flag off the result is always Memorize. Under COMBINED,
     * Random.nextInt(2) returns 0 or 1, giving each memorize card about an even chance per call.
     */
    private fun chooseCardType(): CardType {
        if (featureFlags.isOff(FeatureFlag.LearningFocus)) {
            return CardType.Memorize
        }
        return when (learningFocusFeature.choice) {

            LearningFocusChoice.TYPING -> {
                CardType.Memorize
            }
            LearningFocusChoice.MULTIPLE_CHOICE -> {
                CardType.MultipleChoiceMemorize
            }
            LearningFocusChoice.COMBINED -> {
                val nextRandom = Random.nextInt(2)
                if (nextRandom == 0) {
                    CardType.Memorize
                } else {
                    CardType.MultipleChoiceMemorize
                }
            }
        }
    }

    /**
     * Each content kind is announced only when its id differs from the remembered one, and each
     * announcement invalidates the current StudyTasks. Because the ids are seeded from the
     * repository and written back in onCleared, content already announced in a previous session is
     * not announced again. Music recommendations also need rising progress and the
     * MusicRecommendations flag.
     */
    private fun notifyAboutNewContent(newExercise: Exercise) {
        if (newExercise.liveSituation != null && lastLiveSituationId != newExercise.liveSituation?.id) {
            lastLiveSituationId = newExercise.liveSituation?.id
            eventsLiveData.assignValue(Once(Event.NotifyAboutNewLS(newExercise.liveSituation!!)))
            koin().get<StudyTasks>().invalidateCurrentTasks()
        }
        if (newExercise.listeningExercise != null && lastListeningExerciseId != newExercise.listeningExercise?.id) {
            lastListeningExerciseId = newExercise.listeningExercise?.id
            eventsLiveData.assignValue(Once(Event.NotifyAboutNewLE(newExercise.listeningExercise!!)))
            koin().get<StudyTasks>().invalidateCurrentTasks()
        }
        // True only when progress rose from the exercise currently shown to the new one.
        val isExactJustReached = newExercise.userMotivation.progress - currentStudyAreaData!!.exercise!!.userMotivation.progress > 0
        // For example, progress moving from 3 to 4 gives 1 > 0 and allows the announcement, while
        // a repeat at 4 does not.
        if (newExercise.musicRecommendation != null && isExactJustReached && featureFlags.isOn(FeatureFlag.MusicRecommendations) && lastMusicRecommendationId != newExercise.musicRecommendation?.id) {
            lastMusicRecommendationId = newExercise.musicRecommendation?.id
            eventsLiveData.assignValue(Once(Event.NotifyAboutNewMusRec(newExercise.musicRecommendation!!)))
            koin().get<StudyTasks>().invalidateCurrentTasks()
        }
    }

    /**
     * With lastDailyPoints 40, new points of 45 give true and 40 gives false.
     */
    private fun havePointsIncreased(exercise: Exercise): Boolean {
        return exercise.userMotivation.dailyPoints > lastDailyPoints
    }

    private fun haveWordCountIncreased(exercise: Exercise): Boolean {
        return exercise.userMotivation.progressWordsAllTime > lastProgressWordsAllTime
    }

    /**
     * Inclusive check: 55 points against a goal of 50 counts as reached.
     */
    private fun isDailyGoalReached(exercise: Exercise): Boolean {
        return exercise.userMotivation.dailyPoints >= exercise.userMotivation.dailyGoal
    }

    /**
     * Needs both a rise and exact equality: 45 to 50 with goal 50 is true, while 50 to 55 and 45
     * to 49 are false.
     */
    private fun isDailyGoalJustReached(exercise: Exercise): Boolean {
        return exercise.userMotivation.dailyPoints > lastDailyPoints && exercise.userMotivation.dailyPoints == exercise.userMotivation.dailyGoal
    }

    /**
     * Info and Keyboard carry the case that triggered them; the other cards are singletons.
     */
    sealed class CardType {
        object Memorize : CardType()

        object MultipleChoiceMemorize : CardType()

        object Write : CardType()

        object Speak : CardType()

        object NewWord : CardType()

        object End : CardType()

        class Info(val case: InfoCardCase) : CardType()

        class Keyboard(val case: KeyboardSuggestionCase) : CardType()
    }

    /**
     * cardType is declared in the class body, so the data-class equals and hashCode ignore it.
     * Each show* method sets it before posting, and reading it earlier throws.
     */
    data class ExerciseData(val exercise: Exercise, val exerciseContent: ExerciseContent?) {
        lateinit var cardType: CardType
    }

    /**
     * The NotifyAbout* events carry the newly announced content object from notifyAboutNewContent.
     */
    sealed class Event {
        object OnBackPressed : Event()

        object OpenContentErrorReporting : Event()

        class NotifyAboutNewLS(val ls: LiveSituation) : Event()

        class NotifyAboutNewLE(val le: ListeningExercise) : Event()

        class NotifyAboutNewMusRec(val mr: MusicRecommendation) : Event()
    }

    enum class FavouriteEventType { ADD_SUCCESS, ADD_ERROR, REMOVE_SUCCESS, REMOVE_ERROR }

    /**
     * cardId is the sentence id passed to the favourite calls.
     */
    data class FavouriteEvent(val type: FavouriteEventType, val cardId: Long)

    sealed class SettingsViewEvent {
        data object Cog : SettingsViewEvent()

        data object ReportFlag : SettingsViewEvent()
    }

    /**
     * A null exercise or any status other than FINISH counts as unfinished.
     */
    private fun isFinished(studyAreaData: StudyAreaData): Boolean {
        return studyAreaData.exercise?.studyStatus == StudyStatus.FINISH
    }

    sealed class MyAiTutorAnimationEvent {
        data object WithTooltip : MyAiTutorAnimationEvent()

        data object WithoutTooltip : MyAiTutorAnimationEvent()
    }

    /**
     * None is used for submits, reloads and skips of exercises that are neither write nor speak.
     */
    sealed class SkipEvent {
        object WriteSkippedFor30Min : SkipEvent()

        object SpeakSkippedFor30Min : SkipEvent()

        object SkippedForever : SkipEvent()

        object None : SkipEvent()
    }

    companion object {
        /**
         * Key in the shared Prefs store, written by onMyAiTutorClicked and read by
         * emitMyAiTutorAnimation.
         */
        private const val MY_AI_TUTOR_CLICKED_KEY = "studyArea.myAiTutorClicked"
    }
}
