/*
 * Holds the study screen's state as flows the screen collects: the card to show, resource flows
 * for the sheets, visibility flags and one-shot shared flows for animations, skips and unlocked
 * content. An answer goes through onCardResult, which records correctness on the current exercise
 * and launches the send-and-fetch job. Its resource reaches handleResource, and a success runs
 * onNextExerciseSuccess: it fires popups and animations by comparing the new motivation with the
 * points and words stored in studyAreaState, then stores the new values and picks the card in
 * handleNextExercise. studyAreaState is lateinit, so initStudyAreaState must run before any member
 * that reads it.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.VisibilityState
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionEngine
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.featureflags.isFfEnabled
import com.dalrivan.speakly.core.speaklylocal.analytics.AppSessionFeature
import com.dalrivan.speakly.core.speaklylocal.softnudge.SoftNudgeFeature
import com.dalrivan.speakly.core.speaklymodel.BlangFlangData
import com.dalrivan.speakly.core.speaklymodel.DailyGoal
import com.dalrivan.speakly.core.speaklymodel.Exercise
import com.dalrivan.speakly.core.speaklymodel.ExerciseType
import com.dalrivan.speakly.core.speaklymodel.Level
import com.dalrivan.speakly.core.speaklymodel.ListeningExercise
import com.dalrivan.speakly.core.speaklymodel.LiveSituation
import com.dalrivan.speakly.core.speaklymodel.MusicRecommendation
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLevels
import com.dalrivan.speakly.core.speaklymodel.StudyStatus
import com.dalrivan.speakly.core.speaklymodel.WordsInfoData
import com.dalrivan.speakly.core.speaklymodel.chapterIndexRange
import com.dalrivan.speakly.core.speaklymodel.isFree
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.core.speaklyui.level.getLevelNameResource
import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.ChooseDailyGoalCase
import com.dalrivan.speakly.feature.firstdaygoal.FirstDayGoalFeature
import com.dalrivan.speakly.feature.learningfocus.LearningFocusChoice
import com.dalrivan.speakly.feature.learningfocus.LearningFocusFeature
import com.dalrivan.speakly.feature.studyarea.StudyAreaNavigator
import com.dalrivan.speakly.feature.studyarea.local.KeyboardSuggestions
import com.dalrivan.speakly.feature.studyarea.model.ExerciseData
import com.dalrivan.speakly.feature.studyarea.model.InfoCardCase
import com.dalrivan.speakly.feature.studyarea.model.Point
import com.dalrivan.speakly.feature.studyarea.model.StudyAreaCard
import com.dalrivan.speakly.feature.studyarea.model.StudyAreaData
import com.dalrivan.speakly.feature.studyarea.model.StudyAreaState
import com.dalrivan.speakly.feature.studyarea.model.TooltipCase
import com.dalrivan.speakly.feature.studyarea.repository.StudyAreaRepository
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardData
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState
import com.dalrivan.speakly.feature.studypopups.StudyPopups
import com.dalrivan.speakly.feature.studypopups.StudyPopupsEvent
import com.dalrivan.speakly.core.androidutils.support.Support
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The study area: shows one card at a time (new word, memorize, write, speak, info, keyboard
 * suggestion, end), sends each answer and renders the next exercise the server returns, and keeps
 * the daily goal, streak, favourites and learning-focus sheets of the screen. The launched work
 * lives in the StudyAreaViewModel…Closure classes beside this file.
 */
@HiltViewModel(assistedFactory = StudyAreaViewModel.Factory::class)
class StudyAreaViewModel @AssistedInject constructor(
    @Assisted @JvmField val navigator: StudyAreaNavigator,
    val userRepository: UserRepository,
    val featureFlags: FeatureFlags,
    val dispatcherProvider: DispatcherProvider,
    val firstDayGoalFeature: FirstDayGoalFeature,
    val learningFocusFeature: LearningFocusFeature,
    val studyAreaRepository: StudyAreaRepository,
    val studyRepository: StudyRepository,
    val dataStore: DataStore<Preferences>,
    val keyboardSuggestions: KeyboardSuggestions,
    val studyPopups: StudyPopups,
    val softNudgeFeature: SoftNudgeFeature,
    @JvmField val dailyGoalDelegate: DailyGoalDelegate,
    @JvmField val streakDelegate: StreakDelegate,
    @JvmField val favouriteDelegate: FavouriteDelegate,
    @JvmField val learningFocusDelegate: LearningFocusDelegate,
    val support: Support,
    val speaklyAnalytics: SpeaklyAnalytics,
    @JvmField val screenViewTracker: ScreenViewTracker,
    val appSessionFeature: AppSessionFeature,
    val voiceRecognitionEngine: VoiceRecognitionEngine,
) : ViewModel() {

    /**
     * Assisted factory: Hilt supplies every other constructor argument, and the caller passes only
     * the navigator.
     */
    @AssistedFactory
    interface Factory {
        fun create(navigator: StudyAreaNavigator): StudyAreaViewModel
    }

    /** Why the next exercise came: a normal advance, or one of the skips (the screen toasts those). */
    sealed class SkipEvent {
        /**
         * Also sent by onSkipEventTriggered when the current exercise is neither a write nor a
         * speak card, so that skip is reported like a normal advance.
         */
        data object None : SkipEvent()
        data object SkippedForever : SkipEvent()
        /**
         * The two 30-minute variants are chosen from the current exercise's type in
         * onSkipEventTriggered.
         */
        data object SpeakSkippedFor30Min : SkipEvent()
        data object WriteSkippedFor30Min : SkipEvent()
    }

    /** Content the last exercise unlocked; the screen shows an in-app message for each. */
    sealed class UnlockedStudyItemEvent {
        /**
         * Each is emitted by notifyAboutNewContent only when the item's id differs from the last
         * unlocked id kept in studyAreaState.
         */
        data class NewLiveSituation(val liveSituation: LiveSituation) : UnlockedStudyItemEvent()
        data class NewListeningExercise(val listeningExercise: ListeningExercise) : UnlockedStudyItemEvent()
        data class NewMusicRecommendation(val musicRecommendation: MusicRecommendation) : UnlockedStudyItemEvent()
    }

    /**
     * Set only by initStudyAreaState; lastDailyPoints, handleNextExercise, onCardResult, the skips
     * and the favourite calls all read it and throw UninitializedPropertyAccessException if they
     * run first.
     */
    lateinit var studyAreaState: StudyAreaState

    /**
     * Starts at GOAL_5, the same goal dailyPointsTargetState takes its starting points from.
     */
    var dailyGoal: DailyGoal = DailyGoal.GOAL_5

    @JvmField
    var chooseDailyGoalCase: ChooseDailyGoalCase = ChooseDailyGoalCase.WhileStudying

    // Card shown by the screen.
    private val studyCardState = MutableStateFlow<StudyAreaCard>(StudyAreaCard.LoadingCard)
    /**
     * Starts as LoadingCard. Being a StateFlow, it keeps only the latest card, and an emission
     * equal to the current card reaches no collector. emitStudyAreaCard is the only writer of the
     * private backing state.
     */
    val studyCardFlow: StateFlow<StudyAreaCard> = studyCardState.asStateFlow()

    // Events the cards listen to (favourite results).
    val studyCardEvents: SharedFlow<FavouriteEventType> get() = favouriteDelegate.favouriteEvents

    // Daily goal sheet data (choose-daily-goal dialog).
    val resourceState = MutableStateFlow<Resource<Any?>>(Resource.Idle)
    val dailyGoalResourceFlow: StateFlow<Resource<Any?>> = resourceState.asStateFlow()

    // Words-info sheet (points and words of today).
    private val wordsInfoState = MutableStateFlow<Resource<WordsInfoData>>(Resource.Idle)
    /**
     * Filled by loadWordsInfoData, which copies every resource the words-info load emits.
     */
    val dataResourceFlow: StateFlow<Resource<WordsInfoData>> = wordsInfoState.asStateFlow()

    // Points table of the daily points sheet.
    val sentenceIdState = MutableStateFlow<List<Point>>(emptyList())

    /**
     * Starts at GOAL_5's points, before any goal has been loaded.
     */
    val dailyPointsTargetState = MutableStateFlow(DailyGoal.GOAL_5.points)
    /**
     * onWriteCardInputFocused decrements only while this is above zero, so a focus at zero
     * launches nothing.
     */
    val hintCountState = MutableStateFlow(0)
    val wordsAnimatingState = MutableStateFlow(false)
    val courseLevelState = MutableStateFlow<BlangFlangData?>(null)
    val isLoadingState = MutableStateFlow(false)

    /**
     * A getter, so each read returns the delegate's current flow rather than a copy taken at
     * construction.
     */
    val learningFocusState: StateFlow<LearningFocusState> get() = learningFocusDelegate.loading

    // Height of the loading card, so the error card takes the same size.
    val popupState = MutableStateFlow<Float?>(null)
    /**
     * Null until onLoadingCardHeightMeasured has run.
     */
    val loadingCardHeight: StateFlow<Float?> = popupState.asStateFlow()

    val keyboardHeight = MutableStateFlow(0)

    val micTooltipVisibilityState = MutableStateFlow<VisibilityState>(VisibilityState.Hidden)
    val flameVisibilityState = MutableStateFlow<VisibilityState>(VisibilityState.Hidden)
    /**
     * onNextExerciseSuccess sets this to Visible to show the guest soft nudge in place of the
     * daily goal sheet.
     */
    val wordsVisibilityState = MutableStateFlow<VisibilityState>(VisibilityState.Hidden)
    val wordsVisibilityFlow: StateFlow<VisibilityState> = wordsVisibilityState.asStateFlow()

    /**
     * Like the other bare MutableSharedFlow() fields here, it has no replay and no buffer. emit
     * suspends until every current collector has taken the value, and the value is lost when
     * nothing collects.
     */
    val softNudgeShownState = MutableSharedFlow<Boolean>()

    // Words milestone popup data; null hides it.
    val sentenceNotificationFlow = MutableStateFlow<Exercise?>(null)

    val unlockedItemEvents = MutableSharedFlow<Resource<Unit>>()
    val unlockedItemEventsFlow: SharedFlow<Resource<Unit>> = unlockedItemEvents.asSharedFlow()

    val animationEvents = MutableSharedFlow<Resource<Unit>>()
    val animationEventsFlow: SharedFlow<Resource<Unit>> = animationEvents.asSharedFlow()

    /**
     * Emitted when the daily points rise over a stored total above zero.
     */
    private val flameEvents = MutableSharedFlow<Unit>()
    val flameEventsFlow: SharedFlow<Unit> = flameEvents.asSharedFlow()

    /**
     * Emitted when the all-time words rise over a stored count above zero.
     */
    private val wordsAnimationEvents = MutableSharedFlow<Unit>()
    val wordsAnimationEventsFlow: SharedFlow<Unit> = wordsAnimationEvents.asSharedFlow()

    // Streak recovery results: failures and successes, each shown as a toast.
    val streakDaysFlow: SharedFlow<Resource<Unit>> get() = streakDelegate.streakEvents
    val streakDaysState: SharedFlow<Resource<Unit>> get() = streakDelegate.streakUpdates

    /**
     * Emitted once at the end of each onNextExerciseSuccess, after the new card has been emitted.
     */
    private val skipEvents = MutableSharedFlow<SkipEvent>()
    val skipEventsFlow: SharedFlow<SkipEvent> = skipEvents.asSharedFlow()

    /**
     * Collected by the screen for the in-app messages; filled only by notifyAboutNewContent.
     */
    private val studyItemEvents = MutableSharedFlow<UnlockedStudyItemEvent>()
    val studyItemEventsFlow: SharedFlow<UnlockedStudyItemEvent> = studyItemEvents.asSharedFlow()

    // The points and words of the card before, as the study state keeps them from the first card on.
    private val lastDailyPoints get() = studyAreaState.points
    /**
     * Both getters read studyAreaState on every access. onNextExerciseSuccess therefore has to do
     * its comparisons before its apply block overwrites points and words.
     */
    private val lastProgressWordsAllTime get() = studyAreaState.words
    /**
     * Set when a music recommendation is announced and cleared when the learner opens the
     * recommendations.
     */
    private var pendingMusicRecommendation: MusicRecommendation? = null

    /**
     * viewModelScope dispatches on the main-immediate dispatcher, so each block runs at once up to
     * its first suspension, in this order; after that the four interleave.
     */
    init {
        viewModelScope.launch(block = StudyAreaViewModelClosure(this))
        viewModelScope.launch(block = StudyAreaViewModelClosure2(this))
        viewModelScope.launch(block = StudyAreaViewModelClosure3(this))
        viewModelScope.launch(block = StudyAreaViewModelClosure4(this))
    }

    /**
     * Both choices start from the saved choice; rollMemorizeCardType reads newChoice, which the
     * learning-focus flow may change later.
     */
    suspend fun initStudyAreaState() {
        val choice = learningFocusFeature.getChoice()
        studyAreaState = StudyAreaState(initialChoice = choice, newChoice = choice)
    }

    /** Free users are blocked once today's goal is reached, when the flag is on. */
    suspend fun isStudyBlocked(): Boolean {
        // A missing motivation or plan never blocks study; only a free user is checked further.
        val user = userRepository.fetchMotivation() ?: return false
        if (!user.isFree()) return false
        val progress = userRepository.fetchPlans() ?: return false
        // Example: a free user who has reached today's goal is blocked only when
        // PremiumBlockStudyArea is enabled; with the flag off the result is false.
        return progress.dailyGoalReached && featureFlags[FeatureFlag.PremiumBlockStudyArea].isFfEnabled()
    }

    fun emitStudyAreaCard(card: StudyAreaCard) {
        studyCardState.value = card
    }

    /**
     * onErrorRetryClick calls this too, so a retry runs exactly the same load.
     */
    fun loadStudyArea() {
        viewModelScope.launch(block = StudyAreaViewModelOnStudyAreaErrorClosure(this))
    }

    fun onErrorRetryClick() = loadStudyArea()

    fun renderStudyCard() {
        viewModelScope.launch(block = StudyAreaViewModelRenderStudyCardClosure(this))
    }

    /**
     * Re-renders the stored exercise without asking the server; it does nothing when no exercise
     * has been stored yet.
     */
    suspend fun renderStudyCard2() {
        studyAreaState.currentExerciseData?.let { handleNextExercise(incomingExerciseData = it) }
    }

    /** Picks the card for an exercise the way the old study area did, info cards first. */
    suspend fun handleNextExercise(incomingExerciseData: StudyAreaData) {
        // Set before the null check, so it becomes true even when the incoming data has no
        // exercise and no card is emitted.
        studyAreaState.isCardInitiallyRendered = true
        val exercise = incomingExerciseData.exercise ?: return
        val data = ExerciseData(exercise, incomingExerciseData.exerciseContent)
        // flang comes from the settings and blang from the refreshed user. A null from either
        // becomes an empty language code in the suggestion check.
        val flang = userRepository.fetchSettings()
        val blang = userRepository.refreshUser()
        // Mode 0 is used for write exercises, and 1 for any other type or when the sentence or its
        // type is null.
        val suggestion = keyboardSuggestions.shouldShowCase(
            mode = exercise.sentence?.exerciseType?.let { if (it == ExerciseType.WRITE) 0 else 1 } ?: 1,
            fromLanguage = flang?.code.orEmpty(),
            toLanguage = blang?.code.orEmpty(),
        )
        // Order of precedence: a keyboard suggestion replaces even a finish card, the finish card
        // comes next, and only then does the exercise type pick the card.
        when {
            suggestion != null -> {
                // Recorded as shown before its card is emitted.
                keyboardSuggestions.markShown(suggestion)
                emitStudyAreaCard(StudyAreaCard.KeyboardSuggestionCard(suggestion))
            }
            // Past this branch the sentence must be non-null; `!!` throws a NullPointerException
            // otherwise.
            exercise.studyStatus == StudyStatus.FINISH -> emitStudyAreaCard(StudyAreaCard.End(data))
            else -> when (exercise.sentence!!.exerciseType) {
                // A null isNewWord counts as not new and leads to the memorize card roll.
                ExerciseType.MEMORIZE -> if (exercise.isNewWord == true) {
                    // The info card needs both its stored key (true or unset) and the feature
                    // flag. Otherwise a brand-new word goes straight to NewWordCard.
                    if (shouldShowInfoCard(InfoCardCase.FirstNewWordCard) &&
                        featureFlags[FeatureFlag.StudyAreaShowInfoCard1stNwc].isFfEnabled()
                    ) {
                        // edit suspends until the preference is written, so the info card is
                        // emitted only after its key is stored.
                        dataStore.edit(StudyAreaViewModelOnMemorizeCardClosure2())
                        emitStudyAreaCard(StudyAreaCard.InfoCard(InfoCardCase.FirstNewWordCard))
                    } else {
                        emitStudyAreaCard(StudyAreaCard.NewWordCard(data))
                    }
                } else {
                    emitStudyAreaCard(rollMemorizeCardType(data))
                }

                // Like the speak branch, this is gated only by the stored key, with no feature
                // flag.
                ExerciseType.WRITE -> if (shouldShowInfoCard(InfoCardCase.FirstWriteCard)) {
                    dataStore.edit(StudyAreaViewModelOnWriteCardClosure2())
                    emitStudyAreaCard(StudyAreaCard.InfoCard(InfoCardCase.FirstWriteCard))
                } else {
                    // symbols must already be set, from an earlier exercise's data in
                    // onNextExerciseSuccess; `!!` throws while they are null.
                    emitStudyAreaCard(StudyAreaCard.WriteCard(data, studyAreaState.symbols!!))
                }

                ExerciseType.SPEAK -> if (shouldShowInfoCard(InfoCardCase.FirstSpeakCard)) {
                    dataStore.edit(StudyAreaViewModelOnSpeakCardClosure2())
                    emitStudyAreaCard(StudyAreaCard.InfoCard(InfoCardCase.FirstSpeakCard))
                } else {
                    // The motivation must load here; a null result throws.
                    emitStudyAreaCard(StudyAreaCard.SpeakCard(data, userRepository.fetchMotivation()!!, featureFlags))
                }
            }
        }
    }

    /**
     * Takes the first preferences snapshot. A key that was never written counts as true, so each
     * info card shows until its closure stores a value.
     */
    private suspend fun shouldShowInfoCard(case: InfoCardCase): Boolean =
        dataStore.data.first()[case.key] ?: true

    /**
     * The memorize card for the learning-focus choice: typing, multiple choice, or one of the two
     * at random for the combined choice; typing when learning focus is off.
     */
    fun rollMemorizeCardType(exercise: ExerciseData): StudyAreaCard {
        // Built first because it is the result in three cases; here too symbols must be non-null.
        val typing = StudyAreaCard.TypingMemorizeCard(exercise, studyAreaState.symbols!!)
        if (!featureFlags[FeatureFlag.LearningFocus].isFfEnabled()) return typing
        return when (studyAreaState.newChoice) {
            LearningFocusChoice.MULTIPLE_CHOICE -> StudyAreaCard.MultipleChoiceMemorizeCard(exercise)
            // nextInt(2) returns 0 or 1 with equal odds, so each memorize card of the combined
            // choice comes about half the time.
            LearningFocusChoice.COMBINED -> if (Random.nextInt(2) == 0) typing else StudyAreaCard.MultipleChoiceMemorizeCard(exercise)
            else -> typing
        }
    }

    /**
     * Each call launches its own job; two quick calls send twice.
     */
    fun sendExerciseResultAndGetNextExercise() {
        viewModelScope.launch(block = StudyAreaViewModelSendExerciseResultAndGetNextExerciseClosure(this))
    }

    /**
     * Idle and any unknown value are ignored. Loading replaces the shown card with LoadingCard,
     * and a Success whose data is not StudyAreaData throws ClassCastException.
     */
    suspend fun handleResource(resource: Any?, skipEvent: SkipEvent) {
        when (resource) {
            is Resource.Loading -> emitStudyAreaCard(StudyAreaCard.LoadingCard)
            is Resource.Error -> emitStudyAreaCard(StudyAreaCard.ErrorCard)
            is Resource.Success<*> -> onNextExerciseSuccess(resource.data as StudyAreaData, skipEvent)
            else -> Unit
        }
    }

    /**
     * Takes the next exercise: popups, unlocked content, point/word/streak animations and the
     * daily-goal state, then renders its card and tells the screen why it came.
     */
    suspend fun onNextExerciseSuccess(incomingExerciseData: StudyAreaData, skipEvent: SkipEvent) {
        // Null on the first exercise of the session, so the popups and the chapter milestone start
        // from the second exercise on.
        val oldExercise = studyAreaState.currentExerciseData?.exercise
        val newExercise = incomingExerciseData.exercise ?: return
        if (oldExercise != null) studyPopups.onNewExercise(oldExercise, newExercise)
        // Compares the all-time words of the previous and the new exercise, not the stored words
        // in studyAreaState.
        if (oldExercise != null) checkChapterMilestone(oldExercise.userMotivation.progressWordsAllTime, newExercise.userMotivation.progressWordsAllTime)
        (studyPopups.getNextEventForNewExercise() as? StudyPopupsEvent.ShowWordsMilestonePopup)?.let { sentenceNotificationFlow.value = it.exercise }
        // Runs before the animation events, so unlock messages are emitted first.
        notifyAboutNewContent(newExercise)

        val motivation = newExercise.userMotivation
        // Example: stored 10 and new 20 fire the flame; stored 0 and new 10 do not, since the
        // first total above zero is not counted as a rise.
        if (motivation.dailyPoints > lastDailyPoints && lastDailyPoints > 0) {
            flameEvents.emit(Unit)
        }
        // Same rule for words: stored 0 and new 5 start no animation, stored 5 and new 8 do.
        if (motivation.progressWordsAllTime > lastProgressWordsAllTime && lastProgressWordsAllTime > 0) {
            wordsAnimationEvents.emit(Unit)
        }
        // Exactly reaching the goal on this step opens the daily goal sheet once.
        if (motivation.dailyPoints > lastDailyPoints && motivation.dailyPoints >= motivation.dailyGoal &&
            lastDailyPoints < motivation.dailyGoal
        ) {
            // Guests first see the sign-up soft nudge once; the daily goal sheet follows it.
            if (userRepository.fetchMotivation()?.isGuest == true && !softNudgeFeature.hasDailyGoalSoftNudgeBeenShown()) {
                // Guests who have not yet seen the nudge get only the nudge from this step, not
                // the sheet.
                wordsVisibilityState.emit(VisibilityState.Visible)
            } else {
                dailyGoalDelegate.showDailyGoal()
            }
        }

        // Updated only after the comparisons above, which read the previous values through
        // lastDailyPoints and lastProgressWordsAllTime.
        studyAreaState.apply {
            currentExerciseData = incomingExerciseData
            currentCardId = newExercise.sentence?.id
            points = motivation.dailyPoints
            words = motivation.progressWordsAllTime
            // Symbols and settings are replaced only when the incoming data carries them; a null
            // keeps the earlier value.
            incomingExerciseData.symbols?.let { symbols = it }
            incomingExerciseData.settings?.let { settings = it }
        }
        // Runs after the state update, because the card builders read studyAreaState.symbols.
        handleNextExercise(incomingExerciseData)
        // Emitted after the card, so the screen's skip message comes with the new card already
        // shown.
        skipEvents.emit(skipEvent)
    }

    /**
     * Each kind of content is stored through the repository and then announced, in the order live
     * situation, listening exercise, music recommendation.
     */
    private suspend fun notifyAboutNewContent(newExercise: Exercise) {
        newExercise.liveSituation?.let { ls ->
            if (ls.id != studyAreaState.lastUnlockedLsId) {
                studyAreaRepository.setLastUnlockedLsID(ls.id)
                studyItemEvents.emit(UnlockedStudyItemEvent.NewLiveSituation(ls))
            }
        }
        newExercise.listeningExercise?.let { le ->
            if (le.id != studyAreaState.lastUnlockedLeId) {
                studyAreaRepository.setLastUnlockedLeID(le.id)
                studyItemEvents.emit(UnlockedStudyItemEvent.NewListeningExercise(le))
            }
        }
        // Music recommendations also need the MusicRecommendations flag; with it off, a new id is
        // neither stored nor announced.
        newExercise.musicRecommendation?.let { mr ->
            if (mr.id != studyAreaState.lastUnlockedMrId &&
                featureFlags[FeatureFlag.MusicRecommendations].isFfEnabled()
            ) {
                studyAreaRepository.setLastUnlockedMrID(mr.id)
                pendingMusicRecommendation = mr
                studyItemEvents.emit(UnlockedStudyItemEvent.NewMusicRecommendation(mr))
            }
        }
    }

    // Card results: each answered card sends its result and asks for the next exercise.

    fun onNewWordCardContinue(card: StudyAreaCard) = sendExerciseResultAndGetNextExercise()

    fun onMultipleChoiceMemorizeCardResult(card: StudyAreaCard, result: Any?) = onCardResult(card, result)

    fun onTypingMemorizeCardResult(card: StudyAreaCard, result: Any?) = onCardResult(card, result)

    fun onWriteCardResult(card: StudyAreaCard, result: Any?) = onCardResult(card, result)

    fun onSpeakCardResult(card: StudyAreaCard, result: Any?) = onCardResult(card, result)

    /**
     * A result that is not a Boolean leaves isAnswerCorrect as it was; the result is still sent.
     */
    private fun onCardResult(card: StudyAreaCard, result: Any?) {
        if (result is Boolean) {
            // Written on the stored exercise before the send job launches, so the job can read it.
            studyAreaState.currentExerciseData?.exercise?.exerciseStatus?.isAnswerCorrect = result
        }
        sendExerciseResultAndGetNextExercise()
    }

    fun onWriteCardInputFocused() {
        if (hintCountState.value > 0) decrementWriteCardTooltipShowsLeft()
    }

    fun decrementWriteCardTooltipShowsLeft() {
        viewModelScope.launch(block = StudyAreaViewModelDecrementWriteCardTooltipShowsLeftClosure(this))
    }

    /** Starts recognising the learner's speech for the speak card; the card's callback takes the result. */
    fun onSpeakCardRecordClick(
        data: SpeakCardData,
        cardState: MutableState<SpeakCardState>,
        voiceRecognitionEngine: VoiceRecognitionEngine,
    ) {
        // The mic press is handled first; the listening state then keeps the previous state as
        // frozenDisplayState for display while recording.
        onMicButtonPressed()
        cardState.value = SpeakCardState.Listening(frozenDisplayState = cardState.value)
        // The parameter shadows the injected engine of the same name, so the engine passed by the
        // caller is used. localeCodes[0] throws if the language has no locale codes.
        voiceRecognitionEngine.startRecording(
            text = data.textInFlang,
            locale = SpeaklyLanguage.findBy(data.flang.code).localeCodes[0],
            phraseMapping = data.vrMappings,
            learningLanguage = data.flang.code,
            itemId = data.cardId,
            itemTitle = data.textInFlang,
            vrType = VoiceRecognitionEngine.VrType.VrTypeSpeakCard,
        )
    }

    fun onMicButtonPressed() {
        viewModelScope.launch(block = StudyAreaViewModelOnMicButtonPressedClosure(this))
    }

    /**
     * Unlike the info cards, a key that was never written counts as false here, so the tooltip
     * shows until its key is stored as true.
     */
    suspend fun shouldShowMicTooltip(): Boolean =
        !(dataStore.data.first()[TooltipCase.MicButtonTooltip.key] ?: false)

    fun onLoadingCardHeightMeasured(height: Float) {
        viewModelScope.launch(block = StudyAreaViewModelOnLoadingCardHeightMeasuredClosure(this, height))
    }

    // Skips: 1 = skip this card for good, 2 = skip writing/speaking cards for 30 minutes.

    fun onSkipForever() = onSkipEvent(1, SkipEvent.SkippedForever)

    /**
     * With no current exercise, nothing is sent.
     */
    fun onSkipEventTriggered() {
        val exercise = studyAreaState.currentExerciseData?.exercise ?: return
        onSkipEvent(
            2,
            when (exercise.sentence?.exerciseType) {
                ExerciseType.WRITE -> SkipEvent.WriteSkippedFor30Min
                ExerciseType.SPEAK -> SkipEvent.SpeakSkippedFor30Min
                else -> SkipEvent.None
            },
        )
    }

    /**
     * The number is passed as it stands to the launched block: 1 or 2, as the comment above the
     * skips says.
     */
    private fun onSkipEvent(languageId: Int, skipEvent: SkipEvent) {
        viewModelScope.launch(block = StudyAreaViewModelOnSkipEventClosure(this, languageId, skipEvent))
    }

    // Favourites.

    fun onFavouriteClick() = favouriteDelegate.addToFavourites(studyAreaState.currentCardId, viewModelScope)

    /**
     * Uses the id stored by onNextExerciseSuccess; before the first exercise this is whatever
     * studyAreaState starts with.
     */
    fun onFavouriteRemoved() = favouriteDelegate.removeFromFavourites(studyAreaState.currentCardId, viewModelScope)

    // Daily goal, points and words.

    fun onDailyGoalRequested() {
        viewModelScope.launch(block = StudyAreaViewModelOnDailyGoalRequestedClosure(this))
    }

    fun onDailyGoalChange(goal: DailyGoal, callback: () -> Unit) {
        viewModelScope.launch(block = StudyAreaViewModelOnDailyGoalChangeClosure2(this, goal, callback))
    }

    fun onDailyGoalSelected() {
        viewModelScope.launch(block = StudyAreaViewModelOnDailyGoalSelectedClosure(this))
    }

    fun onDailyPointsOkClick() {
        viewModelScope.launch(block = StudyAreaViewModelOnDailyPointsOkClickClosure(this))
    }

    fun onPointsDataRequested() {
        viewModelScope.launch(block = StudyAreaViewModelOnPointsDataRequestedClosure(this))
    }

    fun loadWordsInfoData() {
        viewModelScope.launch {
            // Without settings, no load starts and the sheet's resource stays as it was.
            val flang = userRepository.fetchSettings() ?: return@launch
            // collect keeps running until the load flow completes or the scope is cancelled; every
            // call starts another collector on the same state.
            userRepository.loadWordsInfo(flang.id).collect { wordsInfoState.value = it }
        }
    }

    fun shouldShowChooseDailyGoal() {
        viewModelScope.launch(block = StudyAreaViewModelShouldShowChooseDailyGoalClosure(this))
    }

    fun onFirstDayGoalOkClick() {
        viewModelScope.launch(block = StudyAreaViewModelOnFirstDayGoalOkClickClosure(this))
    }

    fun onWordsMilestonePopupDismiss() {
        viewModelScope.launch(block = StudyAreaViewModelOnWordsMilestonePopupDismissClosure(this))
    }

    fun onSoftNudgeRegisterClick() {
        viewModelScope.launch(block = StudyAreaViewModelOnSoftNudgeRegisterClickClosure(this))
    }

    fun onSoftNudgeRegisterLaterClick() {
        viewModelScope.launch(block = StudyAreaViewModelOnSoftNudgeRegisterLaterClickClosure(this))
    }

    fun onLearningFocusContinueClick() {
        learningFocusDelegate.submitChoice(
            studyAreaState,
            viewModelScope,
            StudyAreaViewModelOnLearningFocusContinueClickClosure(this),
            StudyAreaViewModelOnLearningFocusContinueClickClosure2(this),
        )
    }

    // Navigation.

    fun onMyAiTutorClick() {
        viewModelScope.launch(block = StudyAreaViewModelOnMyAiTutorClickClosure(this))
    }

    fun onLiveSituationClick(situationId: Long) {
        viewModelScope.launch(block = StudyAreaViewModelOnLiveSituationClickClosure(this, situationId))
    }

    fun onListeningExerciseClick(exerciseId: Long) {
        viewModelScope.launch(block = StudyAreaViewModelOnListeningExerciseClickClosure(this, exerciseId))
    }

    fun onNewLiveSituationSelected(id: Long) = onLiveSituationClick(id)

    fun onNewListeningExerciseSelected(exercise: ListeningExercise) = onListeningExerciseClick(exercise.id)

    fun selectMusicRecommendation() {
        // Cleared before navigating, so the recommendation counts as handled even if the learner
        // comes back at once.
        pendingMusicRecommendation = null
        navigator.navigateToMusicRecommendations()
    }

    fun onMoreGrammarClick() = navigator.navigateToGrammar()

    fun onEndCardMyResultsClick() {
        // The launched block and the navigation do not wait for each other; the navigation happens
        // at once.
        viewModelScope.launch(block = StudyAreaViewModelOnEndCardMyResultsClickClosure())
        navigator.navigateToMyResults()
    }

    fun onChapterMilestonePopupDismiss() {
        chapterMilestoneFlow.value = null
    }

    fun onChapterMilestoneStartTestClick() {
        // The number is read and then cleared, so a second click does nothing.
        val chapterNumberInSublevel = chapterMilestoneFlow.value ?: return
        chapterMilestoneFlow.value = null
        // Uses the title resource stored by the last checkChapterMilestone; it is 0 until a
        // milestone has been found.
        navigator.navigateToLevelTest(chapterMilestoneSublevelTitleRes, chapterNumberInSublevel)
    }

    fun onInfoClick(context: Context, color: Color) {
        // Color.value is a ULong; toLong keeps its bits unchanged.
        viewModelScope.launch(block = StudyAreaViewModelOnMethodologyClickClosure(this, context, color.value.toLong()))
    }

    fun reportContentError() {
        viewModelScope.launch(block = StudyAreaViewModelReportContentErrorClosure(this))
    }

    fun trackStudyExit(source: String) {
        // Sends a Study view event with the action VIEW and the exit source as its only extra
        // pair.
        screenViewTracker.trackWithPairs(ScreenView.Study, ScreenAction.VIEW, "exit_source" to source)
    }

    // Chapter milestone popup: the number in its sublevel of the chapter whose last word the learner
    // just reached (as the learning journey numbers it); null hides it. Its start test opens that
    // chapter's level test.
    val chapterMilestoneFlow = MutableStateFlow<Int?>(null)
    private var chapterMilestoneSublevelTitleRes = 0
    /**
     * Caches the levels after the first successful load; a failed load leaves it null, so a later
     * milestone check tries again.
     */
    private var chapterEnds: List<Level>? = null

    /** The chapters' word ranges (the journey's levels), loaded once; none if they fail to load. */
    private suspend fun ensureChapterEnds(): List<Level> = chapterEnds
        ?: (studyRepository.loadLevels(forceRefresh = false).first(StudyAreaViewModelEnsureChapterEndsResourceClosure()) as? Resource.Success<List<Level>>)
            ?.data?.also { chapterEnds = it }.orEmpty()

    /**
     * Shows the milestone of the last chapter whose last word lies past [oldWords] and within [newWords];
     * an exercise that learned no word ends no chapter, so it does not wait for the levels.
     */
    private suspend fun checkChapterMilestone(oldWords: Int, newWords: Int) {
        // Example: 30 words before and 30 after return here without loading the levels.
        if (newWords <= oldWords) return
        // Example: chapters ending at 20, 40 and 60, with 35 words before and 65 after, match the
        // chapters ending at 40 and 60, and the last match, index 2, wins. From 40 to 45, the
        // chapter ending at 40 does not match, since 40 < 40 is false.
        val index = ensureChapterEnds().indexOfLast { oldWords < it.to && it.to <= newWords }
        // With no match the index is -1 and is still passed to findBy; a null result ends without
        // a popup.
        val sublevel = SpeaklyLevels.findBy(index) ?: return
        chapterMilestoneSublevelTitleRes = sublevel.getLevelNameResource()
        // Example: a sublevel whose chapters are indexes 10..19 and a match at index 12 give
        // chapter 3 of that sublevel.
        chapterMilestoneFlow.value = index - sublevel.chapterIndexRange.first + 1
    }
}
