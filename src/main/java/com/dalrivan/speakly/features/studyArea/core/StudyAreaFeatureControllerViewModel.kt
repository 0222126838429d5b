package com.dalrivan.speakly.features.studyArea.core

import androidx.lifecycle.MutableLiveData
import com.dalrivan.libraries.miniFeatures.studySettings.StudySettingsFeatureActions
import com.dalrivan.speakly.features.studyArea.viewModel.StudyAreaFeatureActions
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.getKoin
import com.dalrivan.speakly.libraries.androidUtils.unloadModule
import com.dalrivan.speakly.libraries.miniFeatures.common.dailySummary.DailySummaryActions
import com.dalrivan.speakly.libraries.miniFeatures.common.dailySummary.createDailySummaryModule
import com.dalrivan.speakly.libraries.miniFeatures.common.dayStreakInfo.StreakInfoActions
import com.dalrivan.speakly.libraries.miniFeatures.common.dayStreakInfo.createStreakInfoModule
import com.dalrivan.speakly.libraries.miniFeatures.common.firstDayGoal.FirstDayGoalAction
import com.dalrivan.speakly.libraries.miniFeatures.common.firstDayGoal.createFirstDayGoalInfoModule
import com.dalrivan.speakly.libraries.miniFeatures.common.pointsInfo.PointsInfoActions
import com.dalrivan.speakly.libraries.miniFeatures.common.pointsInfo.createPointsInfoModule
import com.dalrivan.speakly.libraries.miniFeatures.common.softNudges.SoftNudgesActions
import com.dalrivan.speakly.libraries.miniFeatures.common.softNudges.createSoftNudgesModule
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.WordStatsInfoActions
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.createWordStatsInfoModule
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.LearningFocusFeatureActions
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.createLearningFocusFeatureModule
import com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor.MyAiTutorActions
import com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor.createMyAiTutorModule
import com.dalrivan.speakly.libraries.miniFeatures.viralLoops.ViralLoopsFeatureActions
import com.dalrivan.speakly.libraries.miniFeatures.viralLoops.createViralLoopsModule
import com.dalrivan.speakly.libraries.miniFeatures.wordsMilestone.WordsMilestoneFeatureActions
import com.dalrivan.speakly.libraries.miniFeatures.wordsMilestone.createWordsMilestoneModule
import com.dalrivan.speakly.libraries.speaklyCore.BaseFeatureControllerViewModel
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * One controller implements every mini-feature's action interface, and each callback becomes an
 * Event posted to events.
 */
class StudyAreaFeatureControllerViewModel : BaseFeatureControllerViewModel(),
        StudyAreaFeatureActions,
        ViralLoopsFeatureActions,
        LearningFocusFeatureActions,
        WordsMilestoneFeatureActions,
        StudySettingsFeatureActions,
        PointsInfoActions,
        DailySummaryActions,
        StreakInfoActions,
        WordStatsInfoActions,
        FirstDayGoalAction,
        MyAiTutorActions,
        SoftNudgesActions {

    /**
     * Resolved from the root Koin scope on first access, not when the view model is built, so it
     * outlives any study-area module that gets unloaded.
     */
    private val userRepository: UserRepository by lazy {
        getKoin().scopeRegistry.rootScope.get<UserRepository>()
    }

    /**
     * Every navigation or UI signal the screen observes. Each is wrapped in Once before being
     * posted.
     */
    sealed class Event{
        object GoToUpsellOnExerciseExpired : Event()
        object OnInitialDataLoaded : Event()
        class OnNewExercise(val newExercise: Boolean) : Event()
        object OnBackPressed : Event()
        object ExitApp : Event()
        object GoFromLearningFocusToContinue : Event()
        object GoToChangeLearningFocus : Event()
        object GoToChangeDailyGoal : Event()
        object GoToFirstDailyGoalSelection : Event()
        object GoFromLearningFocusToBlockMakingChoice : Event()
        object GoToPointsInfo : Event()
        object GoToStreakInfo : Event()
        object GoToWeekGoalInfo : Event()
        object GoToWordsInfo : Event()
        object GoToClassroom : Event()
        object GoToWordStatsInfoLearnMore : Event()
        object GoToPurchasePopUp : Event()
        object GoToPurchasePopUpFromStreak : Event()
        data object GoToPurchasePopUpFromMyAiTutor : Event()
        object GoToSignUp : Event()
        object GoToRegister : Event()
        object GoFromSpeakCardToBlockRecording : Event()
        data class GoToMyAiTutor(val cardId: Long) : Event()
        object GoToMyResults : Event()
    }


    /**
     * Going to premium from here emits ExitApp rather than a purchase event.
     */
    override fun goToPremium() = assignValue(events, Once(Event.ExitApp))


    /**
     * Holds subscriptions started here so they are disposed together when the view model is
     * cleared.
     */
    private var disposables = CompositeDisposable()
    //MODULES
    val viralLoopsModule by lazy {
        createViralLoopsModule("study_area", this)
    }
    val wordsMilestoneModule by lazy {
        createWordsMilestoneModule("study_area",this)
    }
    val learningFocusModule by lazy {
        createLearningFocusFeatureModule("study_area",this)
    }
    val pointsInfoModule by lazy {
        createPointsInfoModule("study_area",this)
    }
    val dailySummaryModule by lazy {
        createDailySummaryModule("study_area",this)
    }
    val streakInfoModule by lazy {
        createStreakInfoModule("study_area",this)
    }
    val firstDayGoalInfoModule by lazy {
        // Unlike most modules, this factory takes no screen tag.
        createFirstDayGoalInfoModule(this)
    }
    val wordStatsInfoModule by lazy {
        createWordStatsInfoModule("study_area",this)
    }
    val myAiTutorModule by lazy {
        // Built without a screen tag, like the first-day goal module.
        createMyAiTutorModule(this)
    }

    val softNudgesModule by lazy {
        createSoftNudgesModule("study_area", this)
    }

    //data
    val events = MutableLiveData<Once<Event>>()

    override fun onNewExercise(newExercise: Boolean){
        assignValue(events, Once(Event.OnNewExercise(newExercise)))
    }
    override fun openStudyArea() = assignValue(events, Once(Event.GoFromLearningFocusToBlockMakingChoice))

    override fun goToWordsInfo() = assignValue(events, Once(Event.GoToWordsInfo))
    override fun goToStreakInfo() = assignValue(events, Once(Event.GoToStreakInfo))
    override fun goToMyAiTutor(cardId: Long) = assignValue(events, Once(Event.GoToMyAiTutor(cardId)))
    override fun openPointsInfo() = assignValue(events, Once(Event.GoToPointsInfo))

    override fun goFromSpeakCardToBlockRecording() = assignValue(events, Once(Event.GoFromSpeakCardToBlockRecording))

    /**
     * showUpgrade, proceedAfterGoal and goToClassroom all lead to the same GoToClassroom event.
     */
    override fun showUpgrade() = assignValue(events, Once(Event.GoToClassroom))

    override fun proceedAfterGoal() = assignValue(events, Once(Event.GoToClassroom))

    /**
     * The paywall opened from here uses the streak-specific purchase event.
     */
    override fun openPaywall() = assignValue(events, Once(Event.GoToPurchasePopUpFromStreak))

    override fun goToClassroom() = assignValue(events, Once(Event.GoToClassroom))

    override fun goToMyResults() = assignValue(events, Once(Event.GoToMyResults))

    /**
     * Dismissing word stats opens its learn-more screen instead of just closing.
     */
    override fun onDismiss() = assignValue(events, Once(Event.GoToWordStatsInfoLearnMore))

    override fun goToPurchasePopUpFromMyAiTutor() = assignValue(events, Once(Event.GoToPurchasePopUpFromMyAiTutor))

    override fun goToWeekGoalInfo() = assignValue(events, Once(Event.GoToWeekGoalInfo))

    override fun goToPointsInfo() = assignValue(events, Once(Event.GoToPointsInfo))


    override fun goToFirstDailyGoalSelection() {
        assignValue(events, Once(Event.GoToFirstDailyGoalSelection))
    }

    /**
     * Closing continues from the learning focus screen.
     */
    override fun close() {
        assignValue(events, Once(Event.GoFromLearningFocusToContinue))
    }

    override fun goToChangeLearningFocus() {
        assignValue(events, Once(Event.GoToChangeLearningFocus))
    }

    override fun onInitialDataLoaded() {
        assignValue(events, Once(Event.OnInitialDataLoaded))
    }

    override fun goToChangeDailyGoal() {
        assignValue(events, Once(Event.GoToChangeDailyGoal))
    }

    /**
     * dismiss routes to sign-up.
     */
    override fun dismiss() {
        assignValue(events, Once(Event.GoToSignUp))
    }

    /**
     * Entering emits OnBackPressed.
     */
    override fun onEnter() = assignValue(
            events,
            Once(Event.OnBackPressed)
    )

    /**
     * Reading each lazy module here creates it if it was never used, so it can be unloaded.
     * Disposing first drops any pending card-preference update.
     */
    override fun onCleared2() {
        super.onCleared2()
        disposables.dispose()
        viralLoopsModule.unloadModule()
        wordsMilestoneModule.unloadModule()
        learningFocusModule.unloadModule()
        pointsInfoModule.unloadModule()
        dailySummaryModule.unloadModule()
        streakInfoModule.unloadModule()
        firstDayGoalInfoModule.unloadModule()
        wordStatsInfoModule.unloadModule()
        softNudgesModule.unloadModule()
    }

    // Keeps the user's current speaking cards setting, defaulting to enabled when unknown
    fun updateSpeakingCardPreferences() {
        // With no user loaded, the flag counts as not disabled, so speaking cards stay enabled.
        val oldUser = userRepository.getUser()?.isSpeakingCardsDisabled() ?: false
        // The first argument is fixed to true; the second passes the stored disabled flag through
        // unchanged.
        userRepository.updateCardPreferences(true, oldUser)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
            .addTo(disposables)
    }
}
