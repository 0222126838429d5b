/*
 * Turns callbacks from the study area and its sub-features into one-shot navigation events. Every
 * action method except the empty onShareClicked wraps an Event in Once and posts it on the events
 * LiveData, which the screen observes to navigate. Several callbacks share one event: showUpgrade,
 * proceedAfterGoal, onContinue, navigateHome and onContinueClicked all end in GoToClassroom. The
 * lazy module properties build the sub-features' Koin modules with this controller as their action
 * receiver. onCleared disposes the Rx subscription and unloads every one of those modules.
 */
package com.dalrivan.speakly.features.studyArea.core

import androidx.lifecycle.MutableLiveData
import com.dalrivan.libraries.miniFeatures.studySettings.StudySettingsFeatureActions
import com.dalrivan.speakly.features.studyArea.viewModel.StudyAreaFeatureActions
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.getKoin
import com.dalrivan.speakly.libraries.androidUtils.unloadDiModule
import com.dalrivan.speakly.libraries.miniFeatures.common.dailySummary.DailySummaryActions
import com.dalrivan.speakly.libraries.miniFeatures.common.dailySummary.dailySummaryModule
import com.dalrivan.speakly.libraries.miniFeatures.common.dayStreakInfo.StreakInfoActions
import com.dalrivan.speakly.libraries.miniFeatures.common.dayStreakInfo.streakInfoModule
import com.dalrivan.speakly.libraries.miniFeatures.common.firstDayGoal.FirstDayGoalAction
import com.dalrivan.speakly.libraries.miniFeatures.common.firstDayGoal.firstDayGoalInfoModule
import com.dalrivan.speakly.libraries.miniFeatures.common.pointsInfo.PointsInfoActions
import com.dalrivan.speakly.libraries.miniFeatures.common.pointsInfo.pointsInfoModule
import com.dalrivan.speakly.libraries.miniFeatures.common.softNudges.SoftNudgesActions
import com.dalrivan.speakly.libraries.miniFeatures.common.softNudges.softNudgesModule
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.WordStatsInfoActions
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.wordStatsInfoModule
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.LearningFocusFeatureActions
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.learningFocusFeatureModule
import com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor.MyAiTutorActions
import com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor.createMyAiTutorModule
import com.dalrivan.speakly.libraries.miniFeatures.viralLoops.ViralLoopsFeatureActions
import com.dalrivan.speakly.libraries.miniFeatures.viralLoops.createViralLoopsModule
import com.dalrivan.speakly.libraries.miniFeatures.wordsMilestone.WordsMilestoneFeatureActions
import com.dalrivan.speakly.libraries.miniFeatures.wordsMilestone.wordsMilestoneModule
import com.dalrivan.speakly.libraries.speaklyCore.BaseFeatureControllerViewModel
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.core.module.Module

/**
 * Implements each listed Actions interface itself, so every sub-feature module created below calls
 * back into this one object; most overrides only forward to an event emitter.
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
     * Resolved from Koin on first use only; updateSpeakingCardPreferences is the sole reader, so a
     * controller that never calls it never looks the repository up.
     */
    private val userRepository: UserRepository by lazy {
        getKoin().get<UserRepository>()
    }

    /**
     * Screen-level destinations and signals. Most are singletons, while OnNewExercise and
     * GoToMyAiTutor carry a value and are built fresh on each emission, so an observer must read
     * their fields.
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
        /**
         * cardId holds the id passed to openMyAiTutor, where it is named sentenceId.
         */
        data class GoToMyAiTutor(val cardId: Long) : Event()
        object GoToMyResults : Event()
    }


    /**
     * Leaving for premium is reported as ExitApp, not as one of the purchase pop-up events.
     */
    override fun goToPremium() = events.assignValue(Once(Event.ExitApp))


    /**
     * Holds the subscription from updateSpeakingCardPreferences so onCleared can dispose it if it
     * is still running.
     */
    private var disposables = CompositeDisposable()
    //MODULES
    val viralLoopsModule by lazy {
        // Most factories get the "study_area" string plus this controller; firstDayGoalInfoModule
        // and createMyAiTutorModule take only the controller. Being lazy, a module is built on
        // first read, at the latest in onCleared.
        createViralLoopsModule("study_area", this)
    }
    val wordsMilestoneModule: Module by lazy {
        wordsMilestoneModule("study_area",this)
    }
    val learningFocusModule: Module by lazy {
        learningFocusFeatureModule("study_area",this)
    }
    val pointsInfoModule: Module by lazy {
        pointsInfoModule("study_area",this)
    }
    val dailySummaryModule: Module by lazy {
        dailySummaryModule("study_area",this)
    }
    val streakInfoModule: Module by lazy {
        streakInfoModule("study_area",this)
    }
    val firstDayGoalInfoModule: Module by lazy {
        firstDayGoalInfoModule(this)
    }
    val wordStatsInfoModule: Module by lazy {
        wordStatsInfoModule("study_area",this)
    }
    val myAiTutorModule by lazy {
        createMyAiTutorModule(this)
    }

    val softNudgesModule: Module by lazy {
        softNudgesModule("study_area", this)
    }

    //data
    val events = MutableLiveData<Once<Event>>()

    fun onNewExercise(newExercise: Boolean){
        events.assignValue(Once(Event.OnNewExercise(newExercise)))
    }
    /**
     * openStudyArea does not emit a study area event; it leads to the block making choice step.
     */
    override fun openStudyArea() = events.assignValue(Once(Event.GoFromLearningFocusToBlockMakingChoice))

    fun goToWordsInfo() = events.assignValue(Once(Event.GoToWordsInfo))
    fun goToStreakInfo() = events.assignValue(Once(Event.GoToStreakInfo))
    fun goToMyAiTutor(cardId: Long) = events.assignValue(Once(Event.GoToMyAiTutor(cardId)))
    fun openPointsInfo() = events.assignValue(Once(Event.GoToPointsInfo))

    fun goFromSpeakCardToBlockRecording() = events.assignValue(Once(Event.GoFromSpeakCardToBlockRecording))

    override fun showUpgrade() = events.assignValue(Once(Event.GoToClassroom))

    override fun proceedAfterGoal() = events.assignValue(Once(Event.GoToClassroom))

    /**
     * The streak variant of the purchase pop-up; the My AI tutor paywall uses its own event.
     */
    override fun openPaywall() = events.assignValue(Once(Event.GoToPurchasePopUpFromStreak))

    fun goToClassroom() = events.assignValue(Once(Event.GoToClassroom))

    fun goToMyResults() = events.assignValue(Once(Event.GoToMyResults))

    /**
     * onDismiss and dismiss differ: this one goes to the word stats learn-more screen, while
     * dismiss goes to sign-up.
     */
    override fun onDismiss() = events.assignValue(Once(Event.GoToWordStatsInfoLearnMore))

    fun goToPurchasePopUpFromMyAiTutor() = events.assignValue(Once(Event.GoToPurchasePopUpFromMyAiTutor))

    fun goToWeekGoalInfo() = events.assignValue(Once(Event.GoToWeekGoalInfo))

    fun goToPointsInfo() = events.assignValue(Once(Event.GoToPointsInfo))


    fun goToFirstDailyGoalSelection() {
        events.assignValue(Once(Event.GoToFirstDailyGoalSelection))
    }

    /**
     * Closing leaves the learning focus flow toward continue rather than going back.
     */
    override fun close() {
        events.assignValue(Once(Event.GoFromLearningFocusToContinue))
    }

    fun goToChangeLearningFocus() {
        events.assignValue(Once(Event.GoToChangeLearningFocus))
    }

    fun onInitialDataLoaded() {
        events.assignValue(Once(Event.OnInitialDataLoaded))
    }

    fun goToChangeDailyGoal() {
        events.assignValue(Once(Event.GoToChangeDailyGoal))
    }

    override fun dismiss() {
        events.assignValue(Once(Event.GoToSignUp))
    }

    /**
     * OnBackPressed is the shared target of onBack, navigateUp and onBackClicked.
     */
    override fun onEnter() = events.assignValue(Once(Event.OnBackPressed)
    )

    // StudyAreaFeatureActions as the study area's view model calls them, each led to this
    // controller's event for it
    override fun onStudyAreaAction() = goToPointsInfo()
    override fun onStudyAreaLoaded() = onInitialDataLoaded()
    override fun onBack() = onEnter()
    override fun onSecondaryAction() = goToWordsInfo()
    override fun openSettings() = goToChangeLearningFocus()
    override fun onRetry() = goToChangeDailyGoal()
    override fun onContinue() = goToClassroom()
    override fun openMyAiTutorPaywall() = goToPurchasePopUpFromMyAiTutor()
    override fun openMyAiTutor(sentenceId: Long) = goToMyAiTutor(sentenceId)
    /**
     * The reached flag is passed on unchanged as OnNewExercise's newExercise value, so true here
     * means the daily goal was reached.
     */
    override fun onDailyGoalReachedChanged(reached: Boolean) = onNewExercise(reached)

    // DailySummaryActions, as the music controller has them: continue leads to the
    // classroom, back and up close the summary, sign-up goes to sign-up; sharing does nothing here
    override fun navigateHome() = goToClassroom()
    /**
     * Sign-up is routed through dismiss, so it emits GoToSignUp.
     */
    override fun navigateSignUp() = dismiss()
    override fun navigateUp() = onEnter()
    override fun onContinueClicked() = goToClassroom()
    override fun onBackClicked() = onEnter()
    override fun onShareClicked() {}

    /**
     * super.onCleared runs first, then the subscription is disposed, then each module is unloaded.
     * Reading a lazy module property here builds it if nothing had used it, so unloadDiModule is
     * called for every listed module, even one the screen never used; a new module property needs
     * its own line here.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        unloadDiModule(viralLoopsModule)
        unloadDiModule(wordsMilestoneModule)
        unloadDiModule(learningFocusModule)
        unloadDiModule(pointsInfoModule)
        unloadDiModule(dailySummaryModule)
        unloadDiModule(streakInfoModule)
        unloadDiModule(firstDayGoalInfoModule)
        unloadDiModule(wordStatsInfoModule)
        unloadDiModule(myAiTutorModule)
        unloadDiModule(softNudgesModule)
    }

    // Keeps the user's current speaking cards setting, defaulting to enabled when unknown
    fun updateSpeakingCardPreferences() {
        // A null user or a false flag yields false; for a user whose isSpeakingCardsDisabled is
        // true, true is passed on as the second argument.
        val oldUser = userRepository.user?.isSpeakingCardsDisabled ?: false
        // The result is observed on the main thread and kept in disposables, so clearing the
        // controller ends a pending update.
        userRepository.updateCardPreferences(true, oldUser)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
            .addTo(disposables)
    }
}
