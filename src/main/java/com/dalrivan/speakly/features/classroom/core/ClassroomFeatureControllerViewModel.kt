/*
 * Turns callbacks from the classroom screen and its embedded mini features into navigation events
 * for an observer to act on. The view model implements each feature's actions interface, and every
 * override wraps one Event in a new Once and assigns it to the events LiveData, with no other
 * state involved. Each mini feature's DI module is built lazily with this view model as its
 * callback target. All of them are unloaded in onCleared, which ties their lifetime to this view
 * model's.
 */
package com.dalrivan.speakly.features.classroom.core

import androidx.lifecycle.MutableLiveData
import com.dalrivan.libraries.miniFeatures.selectLevelPopup.SelectLevelPopupActions
import com.dalrivan.libraries.miniFeatures.selectLevelPopup.selectLevelPopupModule
import com.dalrivan.speakly.features.classroom.viewModel.ClassroomFeatureActions
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.unloadDiModule
import com.dalrivan.speakly.libraries.miniFeatures.common.dayStreakInfo.StreakInfoActions
import com.dalrivan.speakly.libraries.miniFeatures.common.dayStreakInfo.streakInfoModule
import com.dalrivan.speakly.libraries.miniFeatures.common.otherProducts.OtherProducts
import com.dalrivan.speakly.libraries.miniFeatures.common.pointsInfo.PointsInfoActions
import com.dalrivan.speakly.libraries.miniFeatures.common.pointsInfo.pointsInfoModule
import com.dalrivan.speakly.libraries.miniFeatures.common.softNudges.SoftNudgesActions
import com.dalrivan.speakly.libraries.miniFeatures.common.softNudges.softNudgesModule
import com.dalrivan.speakly.libraries.miniFeatures.common.streakRecovery.StreakRecoveryActions
import com.dalrivan.speakly.libraries.miniFeatures.common.streakRecovery.streakRecoveryModule
import com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder.StudyReminderActions
import com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder.studyReminderModule
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.WordStatsInfoActions
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.wordStatsInfoModule
import com.dalrivan.speakly.libraries.miniFeatures.rateThisApp.rateThisAppModule
import com.dalrivan.speakly.libraries.miniFeatures.viralLoops.ViralLoopsFeatureActions
import com.dalrivan.speakly.libraries.miniFeatures.viralLoops.createViralLoopsModule
import com.dalrivan.speakly.libraries.miniFeatures.wordsMilestone.WordsMilestoneFeatureActions
import com.dalrivan.speakly.libraries.miniFeatures.wordsMilestone.wordsMilestoneModule
import com.dalrivan.speakly.libraries.speaklyCore.BaseFeatureControllerViewModel
import com.dalrivan.speakly.libraries.speaklyDomain.Level
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExercise
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituation
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeData
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLevel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import org.koin.core.module.Module

/**
 * Implements ten actions interfaces, so one instance can be handed to every module factory below
 * as the receiver of that feature's callbacks.
 */
class ClassroomFeatureControllerViewModel : BaseFeatureControllerViewModel(),
    ClassroomFeatureActions,
    WordsMilestoneFeatureActions,
    ViralLoopsFeatureActions,
    WordStatsInfoActions,
    SelectLevelPopupActions,
    PointsInfoActions,
    StreakInfoActions,
    StreakRecoveryActions,
    StudyReminderActions,
    SoftNudgesActions {

    /**
     * Events with no payload are singletons; events that carry data are plain classes, so each
     * emission is a new instance and equality between two such events is identity.
     */
    sealed class Event {
        object GoToStudyArea : Event()
        object GoToSignUp : Event()
        object GoToStartStudyPopup : Event()
        object GoToLevelTest : Event()
        object GoToWordStatsInfo : Event()
        object GoToWordStatsInfoLearnMore : Event()
        object GoToStreakInfo : Event()
        object GoToPurchasePopUp : Event()
        object ExitApp : Event()
        object GoToPointsInfo : Event()
        object GoToFlang : Event()
        class GoToStartLiveSituation(val liveSituation: LiveSituation) : Event()
        class GoToStartListeningExercise(val listeningExercise: ListeningExercise) : Event()
        /**
         * Carries chapter and value exactly as passed to openLevelChapter; GoToAchievementLE below
         * does the same for openLevelChapterDetail.
         */
        class GoToAchievementLS(val chapter: Level, val value: Long) : Event()
        class GoToAchievementLE(val chapter: Level, val value: Long) : Event()
        object GoFromClassroomToLearningJourney : Event()
        object GoToStreakRecovery : Event()
        object GoToRegister : Event()
        /**
         * As data objects, these two get generated toString, equals and hashCode, unlike the plain
         * objects around them.
         */
        data object GoToStudyReminders : Event()
        class FromClassroomGoToReviewMode(val data: ReviewModeData): Event()
        data object GoFromStudyReminder : Event()
        class GoToOtherProduct(val product: OtherProducts) : Event()
        object GoToDiscountSticky : Event()
        object GoToDiscountStickyB2B : Event()
        object GoToDiscountStickyLiveCourse : Event()
        object OnBackPressed : Event()
        object GoToMusicRecommendations : Event()
        /**
         * With a protected constructor and private setters, only code inside this class can create
         * an instance or set level and subLevel, so elsewhere both read as null.
         */
        class GoToListeningExercisesList protected constructor() : Event() {
            var level: SpeaklyLevel? = null
                private set
            var subLevel: SpeaklyLevel? = null
                private set
        }
        class GoToLiveSituationsList protected constructor() : Event() {
            var level: SpeaklyLevel? = null
                private set
            var subLevel: SpeaklyLevel? = null
                private set
        }
        object GoFromLevelsToClassroomChapter: Event()
    }

    /**
     * The single channel from this view model to its observer. LiveData keeps only the latest
     * value, so if two callbacks fire while no observer is active, only the second event is
     * delivered when one becomes active.
     */
    val events = MutableLiveData<Once<Event>>()

    /**
     * Built on first read with this view model as its callback target; this factory, like the
     * streak recovery one, takes no "classroom" argument.
     */
    val rateThisAppModule: Module by lazy { rateThisAppModule(this) }

    /**
     * Each of these factories receives the "classroom" string and this view model, which
     * implements the matching actions interface.
     */
    val wordsMilestoneModule: Module by lazy { wordsMilestoneModule("classroom", this) }
    val viralLoopsModule by lazy { createViralLoopsModule("classroom", this) }
    val wordStatsInfoModule: Module by lazy { wordStatsInfoModule("classroom", this) }
    val streakInfoModule: Module by lazy { streakInfoModule("classroom", this) }
    val selectLevelPopupModule: Module by lazy { selectLevelPopupModule("classroom", this) }
    val pointsInfoModule: Module by lazy { pointsInfoModule("classroom", this) }
    val streakRecoveryModule: Module by lazy { streakRecoveryModule(this) }
    val studyReminderModule: Module by lazy { studyReminderModule("classroom", this) }
    val softNudgesModule: Module by lazy { softNudgesModule("classroom", this) }

    override fun openGoals() {
        events.assignValue(Once(Event.GoToFlang))
    }

    /**
     * The chosen live situation travels inside the event unchanged, so the observer gets the same
     * instance.
     */
    override fun openLiveSituation(liveSituation: LiveSituation) {
        events.assignValue(Once(Event.GoToStartLiveSituation(liveSituation)))
    }

    override fun openListeningExercise(listeningExercise: ListeningExercise) {
        events.assignValue(Once(Event.GoToStartListeningExercise(listeningExercise)))
    }

    /**
     * Unloading takes place only after super.onCleared() has run, and this list must cover every
     * lazy module declared above, or a module stays loaded and keeps pointing at a view model that
     * has already been cleared.
     */
    override fun onCleared() {
        // Reading each lazy property here builds any module that was never read before, so such a
        // module is created only to be unloaded at once.
        super.onCleared()
        unloadDiModule(rateThisAppModule)
        unloadDiModule(wordsMilestoneModule)
        unloadDiModule(viralLoopsModule)
        unloadDiModule(wordStatsInfoModule)
        unloadDiModule(streakInfoModule)
        unloadDiModule(selectLevelPopupModule)
        unloadDiModule(pointsInfoModule)
        unloadDiModule(streakRecoveryModule)
        unloadDiModule(studyReminderModule)
        unloadDiModule(softNudgesModule)
    }

    override fun goToPremium() {
        events.assignValue(Once(Event.ExitApp))
    }

    override fun onDismiss() {
        events.assignValue(Once(Event.GoToWordStatsInfoLearnMore))
    }

    /**
     * Both chapter callbacks forward their arguments unchanged and differ only in the event type,
     * GoToAchievementLS here and GoToAchievementLE below.
     */
    override fun openLevelChapter(chapter: Level, value: Long) {
        events.assignValue(Once(Event.GoToAchievementLS(chapter, value)))
    }
    override fun openLevelChapterDetail(chapter: Level, value: Long) {
        events.assignValue(Once(Event.GoToAchievementLE(chapter, value)))
    }

    override fun openJourney() {
        events.assignValue(Once(Event.GoFromClassroomToLearningJourney))
    }

    /**
     * openPaywall and dismiss2 both emit GoToPurchasePopUp, so the observer cannot tell which
     * callback triggered it.
     */
    override fun openPaywall() {
        events.assignValue(Once(Event.GoToPurchasePopUp))
    }

    override fun openSetReminder() {
        events.assignValue(Once(Event.GoFromStudyReminder))
    }

    override fun onLevelSelected() {
        events.assignValue(Once(Event.GoToLevelTest))
    }

    override fun openStudy() {
        events.assignValue(Once(Event.GoToPointsInfo))
    }

    override fun openCourse() {
        events.assignValue(Once(Event.GoToMusicRecommendations))
    }

    override fun openSettings() {
        events.assignValue(Once(Event.GoToWordStatsInfo))
    }

    /**
     * openHome and onClose both emit GoToStudyArea, and the resulting events are
     * indistinguishable.
     */
    override fun openHome() {
        events.assignValue(Once(Event.GoToStudyArea))
    }

    override fun openProfile() {
        events.assignValue(Once(Event.GoToStartStudyPopup))
    }

    override fun openReviewList() {
        events.assignValue(Once(Event.GoToStreakInfo))
    }

    /**
     * onEnter and close emit the same OnBackPressed singleton, so any change in how the observer
     * handles back affects both.
     */
    override fun onEnter() {
        events.assignValue(Once(Event.OnBackPressed))
    }

    /** Closes the words-milestone popup, as back does. */
    override fun close() {
        events.assignValue(Once(Event.OnBackPressed))
    }

    override fun dismiss() {
        events.assignValue(Once(Event.GoToSignUp))
    }

    override fun dismiss2() {
        events.assignValue(Once(Event.GoToPurchasePopUp))
    }

    override fun openClassroomMenu() {
        events.assignValue(Once(Event.GoToStreakRecovery))
    }

    /**
     * The review data is wrapped without copying, so the observer receives the same ReviewModeData
     * instance the caller passed.
     */
    override fun openReviewMode(data: ReviewModeData) {
        events.assignValue(Once(Event.FromClassroomGoToReviewMode(data)))
    }

    /**
     * The chosen product is passed through in the event for the observer to open.
     */
    override fun openOtherProduct(product: OtherProducts) {
        events.assignValue(Once(Event.GoToOtherProduct(product)))
    }

    override fun openPractice() {
        events.assignValue(Once(Event.GoToStudyReminders))
    }

    override fun onClose() {
        events.assignValue(Once(Event.GoToStudyArea))
    }

    /**
     * Every override in this class follows the same pattern of one event per call with no checks,
     * so adding a callback only needs a new Event case and an observer branch for it.
     */
    override fun openLessons() {
        events.assignValue(Once(Event.GoToDiscountSticky))
    }
}
