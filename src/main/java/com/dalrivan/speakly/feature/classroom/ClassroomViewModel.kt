/*
 * Drives the classroom home tab. At creation it starts collectors for reload, language-change and
 * practice-started events, loads the day's data, review availability and the MicroFix tooltip, and
 * checks for app updates. It keeps the state flows behind the sheets, dialogs, tooltip and
 * prompts, and turns the screen's taps into navigation, analytics or repository calls. Much of the
 * work runs in viewModelScope through separate closure classes that take this view model and write
 * its internal flows, which is why so many fields are internal. Streak state is only forwarded
 * from StreakHandler, and one-off events go out on shared flows without replay.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.feature.classroom.onReviewWordsClick as reviewWords
import com.dalrivan.speakly.feature.classroom.onPracticeGrammarClick as practiceGrammar
import com.dalrivan.speakly.feature.classroom.onSoftNudgeRegisterClick as softNudgeRegister
import com.dalrivan.speakly.feature.classroom.onSoftNudgeRegisterLaterClick as softNudgeRegisterLater
import com.dalrivan.speakly.core.speaklymodel.community.CommunityOverview
import com.dalrivan.speakly.core.featureflags.isFfEnabled
import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.VisibilityState
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.browser.openInCustomTab
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.featureflags.OnboardingFlowFeature
import com.dalrivan.speakly.core.speaklylocal.analytics.AppSessionFeature
import com.dalrivan.speakly.core.speaklylocal.appupdate.AppUpdateFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityProfileFeature
import com.dalrivan.speakly.core.speaklylocal.softnudge.SoftNudgeFeature
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklymodel.StudyLevel
import com.dalrivan.speakly.core.speaklymodel.billing.annualFreeTrial
import com.dalrivan.speakly.core.speaklymodel.isPremium
import com.dalrivan.speakly.core.speaklymodel.links
import com.dalrivan.speakly.core.speaklyrepository.billing.BillingRepository
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository
import com.dalrivan.speakly.core.speaklyrepository.notifications.BlackFridayCampaign
import com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncementsRepository
import com.dalrivan.speakly.core.speaklyrepository.notifications.TrialReminderAnnouncement
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenActionType
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.core.speaklyrepository.wordbank.WordBankRepository
import com.dalrivan.speakly.core.speaklyui.shared.softnudges.SoftNudgeVariant
import com.dalrivan.speakly.feature.aitutorchat.model.ConversationPracticeResumeResponse
import com.dalrivan.speakly.feature.aitutorchat.model.Topic
import com.dalrivan.speakly.feature.aitutorchat.model.TopicPreview
import com.dalrivan.speakly.feature.aitutorchat.repository.AiTutorChatRepository
import com.dalrivan.speakly.feature.aitutorchat.ui.TopicPickerSheetState
import com.dalrivan.speakly.feature.aitutorchat.ui.TopicSheetState
import com.dalrivan.speakly.feature.classroom.ui.DialectPopupVariant
import com.dalrivan.speakly.feature.grammarpractice.topics.GrammarTopic
import com.dalrivan.speakly.feature.grammarpractice.repository.GrammarPracticeRepository
import com.dalrivan.speakly.feature.grammarpractice.topics.GrammarRecommendation
import com.dalrivan.speakly.feature.grammarpractice.topics.GrammarRepository
import com.dalrivan.speakly.feature.microfix.MicroFixDismissals
import com.dalrivan.speakly.feature.microfix.repository.MicroFixRepository
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.paywall.PaywallTracker
import com.dalrivan.speakly.feature.ratethisapp.RateThisApp
import com.dalrivan.speakly.feature.studypopups.StudyPopups
import com.dalrivan.speakly.feature.studypopups.StudyPopupsEvent
import com.dalrivan.speakly.feature.studyreminders.StudyReminderFeature
import com.dalrivan.speakly.feature.wordbank.viewmodel.WhichWordsOption
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The classroom (home tab): loads the day's plan through [classroomRepository], keeps the sheets,
 * dialogs and prompts the screen shows, and sends the user on to study, practice or the paywall.
 */
@HiltViewModel(assistedFactory = ClassroomViewModel.Factory::class)
class ClassroomViewModel @AssistedInject constructor(
    @Assisted internal val navigator: ClassroomNavigator,
    internal val classroomRepository: ClassroomRepository,
    internal val userRepository: UserRepository,
    internal val wordBankRepository: WordBankRepository,
    internal val dispatchers: DispatcherProvider,
    internal val classroomLogic: ClassroomLogic,
    internal val studyPopups: StudyPopups,
    internal val rateThisApp: RateThisApp,
    internal val studyReminderFeature: StudyReminderFeature,
    internal val featureFlags: FeatureFlags,
    internal val softNudgeFeature: SoftNudgeFeature,
    internal val appUpdateFeature: AppUpdateFeature,
    internal val streakHandler: StreakHandler,
    internal val analytics: SpeaklyAnalytics,
    internal val microFixRepository: MicroFixRepository,
    internal val microFixDismissals: MicroFixDismissals,
    internal val grammarRepository: GrammarRepository,
    internal val aiTutorChatRepository: AiTutorChatRepository,
    internal val grammarPracticeRepository: GrammarPracticeRepository,
    internal val communityRepository: CommunityRepository,
    internal val communityProfileFeature: CommunityProfileFeature,
    internal val screenViewTracker: ScreenViewTracker,
    internal val appSessionFeature: AppSessionFeature,
    internal val paywallTracker: PaywallTracker,
    internal val billingRepository: BillingRepository,
    internal val featureAnnouncementsRepository: FeatureAnnouncementsRepository,
    internal val blackFridayCampaign: BlackFridayCampaign,
    internal val onboardingFlowFeature: OnboardingFlowFeature,
) : ViewModel() {

    // Hilt builds the view model through this factory so that the navigator, which is not
    // injected, is passed in by the caller.
    @AssistedFactory
    interface Factory {
        fun create(navigator: ClassroomNavigator): ClassroomViewModel
    }

    /** The MicroFix tooltip shown over the classroom, with the topic it offers to practise. */
    sealed class MicroFixTooltipState {
        /**
         * The tooltip is closed; onTooltipTakeQuiz does nothing in this state, and
         * onTooltipDismiss records no dismissal.
         */
        data object Hidden : MicroFixTooltipState()
        /**
         * topic defaults to the message text and resume defaults to false. A tooltip built from
         * only message and persistent therefore offers its own message as the topic.
         */
        data class Visible(
            val message: String,
            val persistent: Boolean,
            val topic: String = message,
            val resume: Boolean = false,
        ) : MicroFixTooltipState()
    }

    // --- classroom data
    internal val classroomDataState = MutableStateFlow<Resource<ClassroomData>>(Resource.Idle)
    // Read-only view for the screen; it stays Idle until a loading closure writes to
    // classroomDataState.
    val classroomState: StateFlow<Resource<ClassroomData>> = classroomDataState.asStateFlow()
    internal val grammarRecommendationState = MutableStateFlow<GrammarRecommendation?>(null)
    // Alias that returns the same flow, so a write through either name is seen through both.
    internal val _grammarRecommendationState get() = grammarRecommendationState
    // The base language last acted on. refreshGrammarTopicsOnBlangChange returns early when it
    // gets this same value, and clearing it lets the next non-null value pass that check.
    internal var lastBlang: String? = null
    // Set by onOptionSelected and read by onLevelSelectionConfirmClicked; while it is null, the
    // confirm button does nothing.
    internal var selectedStudyLevel: StudyLevel? = null

    // --- level change (uiState and microFixUiState are the same level-change resource)
    internal val microFixUiState = MutableStateFlow<Resource<*>>(Resource.Idle)
    // Alias of microFixUiState, so the level-change sheet and the closures that drive it share one
    // resource.
    internal val uiState get() = microFixUiState
    // Read-only view of the level-change resource. Emitting Resource.Idle, as onChangeLevelDismiss
    // does, puts it back to its starting value.
    val shouldShowChangeLevelSheet: StateFlow<Resource<*>> = microFixUiState.asStateFlow()
    // Has no replay, so a level-change result emitted while nothing collects is not kept for a
    // later collector.
    internal val levelChangedEvents = MutableSharedFlow<Resource<Unit>>()

    // --- review availability
    internal val _grammarTopicsLoadingState = MutableStateFlow(false)
    val hasSpeakingGrammarTopics: StateFlow<Boolean> = _grammarTopicsLoadingState.asStateFlow()
    internal val _studyBlockedState = MutableStateFlow(false)
    val isStudyBlocked: StateFlow<Boolean> = _studyBlockedState.asStateFlow()

    // --- words info sheet
    internal val studyStatsState = MutableStateFlow<Resource<*>>(Resource.Idle)
    // Idle means the words info has not been loaded yet. onWordsInfoSheetShown loads it only from
    // Idle, and onAddWordDismissClicked resets it to Idle so that the next showing loads it again.
    val wordsInfoState: StateFlow<Resource<*>> = studyStatsState.asStateFlow()

    // --- topic sheets (grammar practice and conversation practice)
    internal val _topicPickerState = MutableStateFlow<TopicPickerSheetState?>(null)
    // Alias returning the same picker flow that onGrammarTopicSelected and
    // onGrammarGetStartedClick write.
    internal val topicPickerState get() = _topicPickerState
    // Null means the grammar topic picker is closed; refreshGrammarTopicsOnBlangChange only
    // reloads topics while this value is non-null.
    internal val topicPickerSheetState: StateFlow<TopicPickerSheetState?> = _topicPickerState.asStateFlow()
    internal val selectedTopicState = MutableStateFlow<TopicSheetState?>(null)
    internal val topicSheetState: StateFlow<TopicSheetState?> = selectedTopicState.asStateFlow()
    // Handle of the study-popup coroutine, kept here so that it can be cancelled or replaced.
    internal var studyPopupJob: Job? = null
    // Shared by onPracticeGrammarClick and loadGrammarTopicsSheet. Each of them cancels the
    // previous job before starting its own, so at most one job launched by these two is stored
    // here at a time.
    internal var grammarTopicsJob: Job? = null
    // Set on every selection, even when the picker is not Ready. onGrammarGetStartedClick resolves
    // it against the current recommendation's topics.
    private var selectedGrammarTopicIndex: Int? = null

    // --- MicroFix tooltip
    internal val _microFixTooltipState = MutableStateFlow<MicroFixTooltipState>(MicroFixTooltipState.Hidden)
    // Alias of the tooltip flow under the name the closures use.
    internal val microFixTooltipState get() = _microFixTooltipState
    internal var pendingElementName: String? = null

    // --- soft nudge, rate prompt, trial reminder, community intro
    internal val _softNudgeVisibilityState = MutableStateFlow<VisibilityState>(VisibilityState.Hidden)
    // Alias of the soft-nudge visibility flow.
    internal val softNudgeVisibilityState get() = _softNudgeVisibilityState
    internal val softNudgeVariantState = MutableStateFlow(SoftNudgeVariant.Default)
    internal var hasShownRatePrompt = false
    internal val rateAppVisibleState = MutableStateFlow(false)
    val showRateAppDialog: StateFlow<Boolean> = rateAppVisibleState.asStateFlow()
    private val communityIntroVisibleState = MutableStateFlow(false)
    val showCommunityIntroDialog: StateFlow<Boolean> = communityIntroVisibleState.asStateFlow()
    internal val shownOverlays = mutableSetOf<String>()
    internal var trialReminderJob: Job? = null
    // A getter, so each read goes to the repository's current flow; onTrialReminderGotIt,
    // onTrialReminderLeave and onTrialReminderActionClicked read it rather than the mapped flow
    // below.
    internal val trialReminder: StateFlow<TrialReminderAnnouncement?> get() = featureAnnouncementsRepository.trialReminderAnnouncement
    // The raw reminder is passed through ClassroomViewModelSpecialInlinedMapClosure and shared
    // eagerly from creation. As a result, onTrialReminderShown can read .value at once; the value
    // is null until the first mapped value arrives.
    val trialReminderAnnouncement: StateFlow<TrialReminderAnnouncement?> =
        ClassroomViewModelSpecialInlinedMapClosure(trialReminder, this)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    // Null while the packages state is null, otherwise the packages' annualFreeTrial value; it is
    // shared eagerly so that the screen can read it straight away.
    val annualFreeTrialOffer: StateFlow<Boolean?> = billingRepository.getPackagesState()
        .map { it?.annualFreeTrial }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // --- website guarantee pop-up
    private val _websiteGuaranteePopupVisibility = MutableStateFlow<VisibilityState>(VisibilityState.Hidden)
    // Read-only view; the two website-guarantee handlers below only ever set it to Hidden.
    val websiteGuaranteePopupVisibility: StateFlow<VisibilityState> = _websiteGuaranteePopupVisibility.asStateFlow()
    private val _websiteGuaranteeVariant = MutableStateFlow(DialectPopupVariant.A)
    val websiteGuaranteeVariant: StateFlow<DialectPopupVariant> = _websiteGuaranteeVariant.asStateFlow()
    val placementAgentName: String = "Speakly"

    // --- Black Friday giftbox
    private val _isBlackFridayGiftboxVisible = MutableStateFlow(false)
    // Read-only view of the giftbox flag, which starts false.
    val isBlackFridayGiftboxVisible: StateFlow<Boolean> = _isBlackFridayGiftboxVisible.asStateFlow()
    internal var screenViewTracked = false

    // --- streaks (kept by the handler)
    val streakRecoveryModel: StateFlow<VisibilityState> get() = streakHandler.recoveryVisibilityFlow
    val streakRecoveryResource: StateFlow<Resource<*>> get() = streakHandler.recoveryStateFlow
    val streakInfoModel: StateFlow<VisibilityState> get() = streakHandler.infoVisibilityFlow
    val streakInfoResource: StateFlow<Resource<*>> get() = streakHandler.infoStateFlow
    val streakEvents: Flow<Unit> get() = streakHandler.successEventsFlow
    val streakErrors: Flow<Unit> get() = streakHandler.errorEventsFlow

    // --- one-shot events for the screen
    internal val toastChannel = MutableSharedFlow<Unit>()
    // Without replay: a toast event emitted while the screen is not collecting is dropped.
    val toastEvents = toastChannel.asSharedFlow()
    /** A review of words was asked for: the screen opens the which-words sheet. */
    internal val navigationChannel = MutableSharedFlow<Unit>()
    val navigationEvents = navigationChannel.asSharedFlow()
    /** Back pressed with nothing left to show: the screen finishes the activity. */
    internal val trialReminderChannel = MutableSharedFlow<Unit>()
    val trialReminderEvents = trialReminderChannel.asSharedFlow()
    /** A breaking update is pending: the screen starts Play's immediate update flow. */
    private val communityChannel = MutableSharedFlow<Unit>()
    val communityEvents = communityChannel.asSharedFlow()
    /** A minor update is due: carries the version name for the update dialog. */
    private val practiceChannel = MutableSharedFlow<String>()
    val practiceEvents = practiceChannel.asSharedFlow()

    // --- scroll tracking, read and written by the screen
    var lastScrollFraction: Float? = null
    var lastTrackedPair: Pair<Int, Int>? = null
    // Public and mutable so that the screen keeps these values across recompositions in the view
    // model; nothing in this class reads them.
    var hasHandledResume = false

    // Each launch below runs concurrently. Launching the event collectors first lets them start
    // before the first load, but their order is not otherwise guaranteed.
    init {
        viewModelScope.launch(block = ClassroomViewModelCollectClassroomReloadEventClosure(this))
        viewModelScope.launch(block = ClassroomViewModelCollectBlangChangeEventClosure(this))
        viewModelScope.launch(block = ClassroomViewModelCollectConversationPracticeStartedEventClosure(this))
        viewModelScope.launch(block = ClassroomViewModelCollectGrammarPracticeStartedEventClosure(this))
        // loadClassroomData is not suspending: it starts its own coroutines and returns at once.
        loadClassroomData()
        viewModelScope.launch(block = ClassroomViewModelLoadReviewAvailabilityClosure(this))
        // Kept in its own coroutine because checkAppUpdate can suspend until the screen
        // subscribes, and it must not hold up the other startup work.
        viewModelScope.launch { checkAppUpdate() }
        viewModelScope.launch {
            // A null overview counts as no intro. Any overview other than CommunityOverview.None
            // shows the intro dialog.
            communityIntroVisibleState.value = communityRepository.getOverview()?.let { it != CommunityOverview.None } ?: false
        }
    }

    // Starts two loading closures concurrently and then the MicroFix tooltip load; none of the
    // three waits for the others.
    fun loadClassroomData() {
        viewModelScope.launch(block = ClassroomViewModelLoadClassroomDataClosure(this))
        viewModelScope.launch(block = ClassroomViewModelLoadClassroomDataClosure2(this))
        loadMicroFixTopic()
    }

    /** Offers the MicroFix tooltip on the learner's struggle area, unless they closed it today. */
    internal fun loadMicroFixTopic() {
        viewModelScope.launch {
            // Without settings there is no language id, so no tooltip is offered.
            val langId = userRepository.fetchSettings()?.id ?: return@launch
            if (microFixDismissals.isDismissedToday(langId)) return@launch
            // When refreshUser returns null, the closure receives an empty code.
            val code = userRepository.refreshUser()?.code.orEmpty()
            // The AtomicReference is created once per load and passed to the collector, so it can
            // keep a value across the emissions of this single progress flow.
            microFixRepository.fetchProgress(langId)
                .collect(ClassroomViewModelLoadMicroFixTopicClosure2(this@ClassroomViewModel, code, AtomicReference(null)))
        }
    }

    /** Keeps the loading state on screen for at least 300 ms from [startTime]. */
    internal suspend fun ensureMinimumLoadingTime(startTime: Long) {
        // For example, with a start 120 ms ago, elapsed is 120 and the delay is 300 - 120 = 180
        // ms; at 300 ms or more there is no delay.
        val elapsed = System.currentTimeMillis() - startTime
        if (elapsed < MIN_LOADING_MS) delay(MIN_LOADING_MS - elapsed)
    }

    /** A free user is blocked from study once the day's goal is reached, where the flag says so (as the study area and Explore check it). */
    internal suspend fun isStudyBlocked(): Boolean =
        isPremiumBlocked(FeatureFlag.PremiumBlockStudyArea) && userRepository.fetchPlans()?.dailyGoalReached == true

    // The flag only applies to users who are not premium; when fetchMotivation returns null, the
    // user is not blocked.
    internal suspend fun isPremiumBlocked(flag: FeatureFlag): Boolean {
        val user = userRepository.fetchMotivation() ?: return false
        return !user.isPremium() && featureFlags[flag].isFfEnabled()
    }

    // Both events are one-off: the check waits for the screen's collectors, as an event emitted
    // before they start would be lost.
    private suspend fun checkAppUpdate() {
        // A breaking update takes precedence, and the return means the minor-update check does not
        // run in that case.
        if (appUpdateFeature.shouldShowBreakingUpdate()) {
            // Suspends until at least one collector is subscribed, so the emit below reaches the
            // screen instead of being dropped by a flow that has no replay.
            communityChannel.subscriptionCount.first { it > 0 }
            communityChannel.emit(Unit)
            return
        }
        appUpdateFeature.minorUpdateVersion()?.let {
            // Same wait as above, applied to the version-name event.
            practiceChannel.subscriptionCount.first { count -> count > 0 }
            practiceChannel.emit(it)
        }
    }

    fun onScreenOpen() {
        viewModelScope.launch {
            // The study-popup event is handled first and the rate check second; either one can set
            // the rate dialog to visible.
            sendStudyPopupEvent()
            if (rateThisApp.shouldRequest()) rateAppVisibleState.value = true
        }
    }

    internal suspend fun sendStudyPopupEvent() {
        // Only the rate-this-app event is acted on here; any other event is ignored.
        when (studyPopups.getNextEventForClassroom()) {
            is StudyPopupsEvent.ShowRateThisAppPopup -> rateAppVisibleState.value = true
            else -> Unit
        }
    }

    fun onStartStudyingClick() {
        viewModelScope.launch { startStudying() }
    }

    // Vocabulary practice takes the same path as starting a study session.
    fun onPracticeVocabularyClick() = onStartStudyingClick()

    fun onPracticeSpeakingClick() {
        // Emitting with no collector returns at once and the event is lost, because
        // navigationChannel has no replay.
        viewModelScope.launch { navigationChannel.emit(Unit) }
    }

    fun onReviewWordsClick() {
        viewModelScope.launch { reviewWords() }
    }

    fun onPracticeGrammarClick() {
        // Cancelling first keeps the previous grammar load from writing the picker after the new
        // one starts.
        grammarTopicsJob?.cancel()
        grammarTopicsJob = viewModelScope.launch { practiceGrammar() }
    }

    fun onPracticeChattingClick() {
        viewModelScope.launch(block = ClassroomViewModelOnPracticeChattingClickClosure(this))
    }

    fun onCommunityClick() {
        // Navigation runs at once and does not wait for the launched closure, which therefore runs
        // while the community screen opens.
        viewModelScope.launch(block = ClassroomViewModelOnCommunityClickClosure(this))
        navigator.navigateToCommunity()
    }

    fun onListeningExerciseClick(exerciseId: Long) {
        viewModelScope.launch(block = ClassroomViewModelOnListeningExerciseClickClosure(this, exerciseId))
    }

    fun onLiveSituationClick(exerciseId: Long) {
        viewModelScope.launch(block = ClassroomViewModelOnLiveSituationClickClosure(this, exerciseId))
    }

    fun onFlashcardsReviewClicked(mode: WhichWordsOption) {
        viewModelScope.launch(block = ClassroomViewModelNavigateToFlashcardsReviewClosure(this, mode))
    }

    fun onSpeakingReviewClicked(mode: WhichWordsOption) {
        viewModelScope.launch(block = ClassroomViewModelNavigateToListeningReviewClosure(this, mode))
    }

    // --- level
    fun onOptionSelected(level: StudyLevel) {
        selectedStudyLevel = level
    }

    fun onLevelSelectionConfirmClicked() {
        // Nothing is picked yet, so the confirm button has no effect.
        val level = selectedStudyLevel ?: return
        viewModelScope.launch(block = ClassroomViewModelOnLevelSelectedClosure(level, this))
    }

    fun onLevelBottomSheetHidden() {
        viewModelScope.launch(block = ClassroomViewModelOnLevelBottomSheetHiddenClosure(this))
    }

    fun onLevelOkErrorButtonClick() {
        viewModelScope.launch(block = ClassroomViewModelOnLevelOkErrorButtonClickClosure(this))
    }

    fun onChangeLevelDismiss() {
        // Putting the shared level-change resource back to Idle; microFixUiState and uiState both
        // see this.
        viewModelScope.launch { microFixUiState.emit(Resource.Idle) }
    }

    // --- words info
    fun onWordsInfoSheetShown() {
        // Loads only from Idle, so reopening the sheet after a load or an error does not fetch
        // again until the state is reset.
        if (studyStatsState.value is Resource.Idle) {
            viewModelScope.launch(block = ClassroomViewModelLoadWordsInfoDataClosure(this))
        }
    }

    fun onAddWordDismissClicked() {
        viewModelScope.launch { studyStatsState.emit(Resource.Idle) }
    }

    fun addWords(context: Context, color: Color) {
        viewModelScope.launch {
            val lang = userRepository.refreshUser()
            // The code of the refreshed user chooses which language's add-words link opens; the
            // lookup runs even when refreshUser returned null.
            context.openInCustomTab(SpeaklyLanguage.findBy(lang?.code).links.addWords, color)
        }
    }

    // --- rate prompt
    fun onRateAppCancelClicked() {
        rateAppVisibleState.value = false
        // The dialog is hidden at once; onRateLaterClick runs afterwards in the coroutine.
        viewModelScope.launch { onRateLaterClick() }
    }

    fun onRateAppClicked(context: Context, title: String, color: Color) {
        rateAppVisibleState.value = false
        // The application context is passed so the coroutine does not hold the calling context.
        // color.value is the packed ULong of the Compose colour, converted to Long.
        viewModelScope.launch { onRateAppClick(context.applicationContext, RATE_URL, color.value.toLong()) }
        logEvent("rate app opened: $title")
    }

    fun onRateAppDontAskAgainClicked() {
        rateAppVisibleState.value = false
        // The dialog closes first; the rated mark is stored in the background.
        viewModelScope.launch { rateThisApp.markAsRated() }
    }

    // --- community intro
    fun dismissCommunityIntroDialog(currentPage: Int) {
        communityIntroVisibleState.value = false
        logEvent("community intro dismissed on page $currentPage")
        // The dialog is hidden and logged synchronously before the closure runs.
        viewModelScope.launch(block = ClassroomViewModelDismissCommunityIntroDialogClosure(this))
    }

    fun onCommunityIntroExplore(currentPage: Int) {
        communityIntroVisibleState.value = false
        logEvent("community intro explored on page $currentPage")
        viewModelScope.launch(block = ClassroomViewModelOnCommunityIntroExploreClosure(this))
    }

    // --- trial reminder
    fun onTrialReminderShown() {
        val announcement = trialReminderAnnouncement.value ?: return
        // Reads the mapped, eagerly shared flow and does nothing while it is null; the day is
        // taken from the announcement's key.
        viewModelScope.launch(block = ClassroomViewModelOnTrialReminderShownClosure(this, announcement, announcement.day))
    }

    fun onTrialReminderGotIt() {
        val announcement = trialReminder.value ?: return
        // The reminder is marked as seen synchronously, before the coroutine records the day.
        featureAnnouncementsRepository.recordSeen(announcement.announcement.key)
        viewModelScope.launch { onTrialReminderGotIt(announcement.day) }
    }

    fun onTrialReminderLeave() {
        val announcement = trialReminder.value ?: return
        featureAnnouncementsRepository.recordSeen(announcement.announcement.key)
        viewModelScope.launch {
            // For a key whose day is 3, the action is named DAY3_TRIAL_REMINDER_LEAVE; a key
            // without digits gives DAY0_TRIAL_REMINDER_LEAVE.
            screenViewTracker.trackWithPairs(
                ScreenView.Classroom,
                ScreenAction(ScreenActionType.Leave, "DAY${announcement.day}_TRIAL_REMINDER_LEAVE"),
            )
        }
    }

    fun onTrialReminderActionClicked(context: Context, url: String, color: Color) {
        // With no reminder present, nothing is recorded, but the URL still opens.
        trialReminder.value?.let { featureAnnouncementsRepository.recordSeen(it.announcement.key) }
        context.openInCustomTab(url, color)
    }

    // --- soft nudge, back
    fun onSoftNudgeRegisterClick() {
        viewModelScope.launch { softNudgeRegister() }
    }

    fun onSoftNudgeRegisterLaterClick() {
        viewModelScope.launch { softNudgeRegisterLater() }
    }

    // The system back button and the on-screen back button share the same closure.
    fun onBackPressed() = onBackClick()

    fun onBackClick() {
        viewModelScope.launch(block = ClassroomViewModelOnBackClickClosure(this))
    }

    // --- app update
    fun onAppUpdateLaterClick() {
        viewModelScope.launch { onRemindMeLater() }
    }

    // Dismissing the update dialog counts the same as choosing later.
    fun onAppUpdateDismissLaterClick() = onAppUpdateLaterClick()

    // --- website guarantee
    fun onWebsiteGuaranteeClicked(variant: DialectPopupVariant) {
        // The click only hides the popup and logs the variant.
        _websiteGuaranteePopupVisibility.value = VisibilityState.Hidden
        logEvent("website guarantee clicked: $variant")
    }

    fun onWebsiteGuaranteePopupDismiss() {
        _websiteGuaranteePopupVisibility.value = VisibilityState.Hidden
    }

    // --- Black Friday
    fun onBlackFridayPromoClicked() {
        // The tap is reported to the campaign before the paywall opens.
        blackFridayCampaign.onGiftboxTapped()
        navigator.navigateToPaywall(PaywallOpenedFrom.BlackFriday)
    }

    // --- MicroFix tooltip
    fun onTooltipTakeQuiz() {
        // Does nothing unless the tooltip is Visible. Hiding it before launching means that a
        // second tap finds Hidden and does nothing.
        val tooltip = _microFixTooltipState.value as? MicroFixTooltipState.Visible ?: return
        _microFixTooltipState.value = MicroFixTooltipState.Hidden
        viewModelScope.launch(block = ClassroomViewModelOnMicroFixCtaClickedClosure(this, tooltip))
    }

    fun onTooltipDismiss() {
        val tooltip = _microFixTooltipState.value as? MicroFixTooltipState.Visible
        _microFixTooltipState.value = MicroFixTooltipState.Hidden
        // A dismissal is recorded only when a Visible tooltip was closed; dismissing an already
        // hidden tooltip records nothing.
        if (tooltip != null) microFixDismissals.dismiss()
    }

    // --- grammar topic picker
    fun onGrammarTopicSelected(index: Int) {
        selectedGrammarTopicIndex = index
        // The index is stored first, so a selection made while the picker is not Ready is still
        // used by Get started.
        val ready = _topicPickerState.value as? TopicPickerSheetState.Ready ?: return
        _topicPickerState.value = ready.copy(selectedIndex = index)
    }

    fun onGrammarGetStartedClick() {
        // No selection, no recommendation, or an index beyond the topic list (for example index 4
        // of 3 topics gives null) leaves the picker open and does nothing.
        val topic = selectedGrammarTopicIndex?.let { grammarRecommendationState.value?.topics?.getOrNull(it) } ?: return
        _topicPickerState.value = null
        viewModelScope.launch(block = ClassroomViewModelOnGrammarGetStartedClickClosure(this, topic))
        // Navigation does not wait for the launched closure; only the topic title is passed, with
        // null and false for the other two arguments.
        navigator.navigateToGrammarPractice(null, topic.title, false)
    }

    internal fun loadGrammarTopicsSheet(langId: Long) {
        grammarTopicsJob?.cancel()
        // The collector stays active for as long as the flow emits, until the job is cancelled by
        // the next picker load or the next grammar click.
        grammarTopicsJob = viewModelScope.launch {
            val code = userRepository.refreshUser()?.code.orEmpty()
            grammarRepository.observeRecommendation(langId)
                .collect(ClassroomViewModelLoadGrammarTopicsSheetClosure2(this@ClassroomViewModel, code))
        }
    }

    internal fun refreshGrammarTopicsOnBlangChange(blang: String?) {
        // A null value, or one equal to the last handled value, is ignored.
        if (blang == null || blang == lastBlang) return
        viewModelScope.launch {
            val langId = userRepository.fetchSettings()?.id ?: return@launch
            // A reload happens only while the picker is showing; otherwise lastBlang is cleared so
            // that a later change is not skipped.
            if (_topicPickerState.value != null) {
                viewModelScope.launch(block = ClassroomViewModelRefreshGrammarTopicsOnBlangChangeClosure2(this@ClassroomViewModel, langId))
            } else {
                lastBlang = null
            }
        }
    }

    // collect suspends until the flow completes. The result is whatever the closure last stored,
    // or null when nothing was stored.
    internal suspend fun loadSavedGrammarSession(langId: Long): com.dalrivan.speakly.feature.grammarpractice.remote.dto.ResumeResponse? {
        val session = AtomicReference<com.dalrivan.speakly.feature.grammarpractice.remote.dto.ResumeResponse?>(null)
        grammarPracticeRepository.resumePractice(langId)
            .collect(ClassroomViewModelLoadSavedGrammarSessionClosure2(session, this))
        return session.get()
    }

    // Same pattern as loadSavedGrammarSession: the caller gets the session only after the practice
    // flow completes.
    internal suspend fun loadSavedConversationSession(langId: Long): ConversationPracticeResumeResponse? {
        val session = AtomicReference<ConversationPracticeResumeResponse?>(null)
        aiTutorChatRepository.fetchPractice(langId)
            .collect(ClassroomViewModelLoadSavedConversationSessionClosure2(session, this))
        return session.get()
    }

    // --- streaks
    // The streak sheet's callbacks in its order (dismiss, info icon, error retry, free card, recover).
    fun onStreakInfoLoadClicked() = streakHandler.onDismissStreakInfo(viewModelScope)
    fun onStreakRecoveryClose() = streakHandler.onDismissStreakRecovery(viewModelScope)
    fun onDenyPenaltyClick() = streakHandler.onDismissStreakRecovery(viewModelScope)
    fun onComeBackLaterClick() = streakHandler.onDismissStreakRecovery(viewModelScope)
    fun onFixForPaidClicked() = navigateToStreakPaywall { streakHandler.onDismissStreakRecovery(viewModelScope) }
    fun onFixForFreeClicked() = streakHandler.onRecoverClick(viewModelScope)
    fun onFreezeStreakClicked() = streakHandler.onDismissStreakInfo(viewModelScope)
    fun onRedoLessonClicked() = streakHandler.onStreakInfoRequested(StreakRequester.StreakInfo, viewModelScope)
    fun onFreeStreakFixClicked() = navigateToStreakPaywall { streakHandler.onDismissStreakInfo(viewModelScope) }
    fun onPaidStreakFixClicked() = streakHandler.onRecoverClick(viewModelScope)

    // Inline, so dismiss runs in place and the paywall opens only after it has returned.
    private inline fun navigateToStreakPaywall(dismiss: () -> Unit) {
        dismiss()
        navigator.navigateToPaywall(PaywallOpenedFrom.StreakRecovery)
    }

    // --- analytics
    fun trackElementTap(element: String) {
        viewModelScope.launch {
            // Each tap is tracked as a Click on the classroom screen view, named by the element
            // string.
            screenViewTracker.trackWithPairs(ScreenView.Classroom, ScreenAction(ScreenActionType.Click, element))
        }
    }

    // The tile's runtime class simple name serves as the tracked element name.
    fun trackTaskTileClick(tile: TaskTile) = trackElementTap(tile.javaClass.simpleName)

    /** The trial day a reminder is for, from its key ("DAY3_TRIAL_REMINDER" is day 3). */
    private val TrialReminderAnnouncement.day: Int
        get() = Regex("""\d+""").find(announcement.key)?.value?.toIntOrNull() ?: 0

    /** The grammar picker shows grammar topics in the AI-tutor topic sheet: title and description only. */
    internal fun List<GrammarTopic>.toPreviews() = map { TopicPreview(Topic(0, it.title, it.description, null, null, null), null) }

    companion object {
        /**
         * The floor, in milliseconds, that ensureMinimumLoadingTime keeps the loading state on
         * screen.
         */
        private const val MIN_LOADING_MS = 300L
        /**
         * The store page that onRateAppClicked opens.
         */
        private const val RATE_URL = "market://details?id=com.dalrivan.speakly"
    }
}
