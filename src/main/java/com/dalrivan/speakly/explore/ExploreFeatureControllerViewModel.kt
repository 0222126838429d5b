/*
 * Turns callbacks from the explore screen and from the grammar, music, daily summary, points and
 * streak features it hosts into navigation events on one LiveData stream. Each action method wraps
 * an Event in Once and assigns it to eventLiveData, where the screen's observer reads it. Three DI
 * modules are built lazily under the "explore" name, with this view model as their action handler,
 * and are unloaded in onCleared.
 */
package com.dalrivan.speakly.explore

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.grammar.viewModel.GrammarFeatureActions
import com.dalrivan.speakly.features.music.viewModel.MusicFeatureActions
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.unloadDiModule
import com.dalrivan.speakly.libraries.miniFeatures.common.dailySummary.DailySummaryActions
import com.dalrivan.speakly.libraries.miniFeatures.common.dailySummary.dailySummaryModule
import com.dalrivan.speakly.libraries.miniFeatures.common.dayStreakInfo.StreakInfoActions
import com.dalrivan.speakly.libraries.miniFeatures.common.dayStreakInfo.streakInfoModule
import com.dalrivan.speakly.libraries.miniFeatures.common.pointsInfo.PointsInfoActions
import com.dalrivan.speakly.libraries.miniFeatures.common.pointsInfo.pointsInfoModule
import com.dalrivan.speakly.libraries.speaklyCore.BaseFeatureControllerViewModel
import com.dalrivan.speakly.libraries.speaklyDomain.Grammar
import com.dalrivan.speakly.libraries.speaklyDomain.MusicRecommendation
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import org.koin.core.module.Module

class ExploreFeatureControllerViewModel : BaseFeatureControllerViewModel(),
    ExploreFeatureActions,
    GrammarFeatureActions,
    MusicFeatureActions,
    DailySummaryActions,
    PointsInfoActions,
    StreakInfoActions {

    /**
     * Single outlet for every method below; the observer reacts to the latest assigned
     * Once-wrapped Event.
     */
    val eventLiveData = MutableLiveData<Once<Event>>()
    /**
     * Kotlin lazy builds the module on first access only, so if nothing reads it before onCleared,
     * the unload call there builds it first and then unloads it.
     */
    val dailySummaryModule: Module by lazy { dailySummaryModule("explore", this) }
    val pointsInfoModule: Module by lazy { pointsInfoModule("explore", this) }
    val streakInfoModule: Module by lazy { streakInfoModule("explore", this) }

    override fun onEnter() {
        eventLiveData.assignValue(Once(Event.OnBackPressed))
    }

    override fun openPaywall() {
        eventLiveData.assignValue(Once(Event.GoToPurchasePopUp))
    }

    override fun openUncompletedExercises(situationId: Long) {
        eventLiveData.assignValue(Once(Event.GoToLiveSituation(situationId)))
    }

    override fun openTopic(topic: Grammar.Topic) {
        eventLiveData.assignValue(Once(Event.GoToGrammarTopic(topic)))
    }

    /**
     * The parent's cleanup runs first, then the three modules that hold this view model as handler
     * are unloaded.
     */
    override fun onCleared() {
        super.onCleared()
        unloadDiModule(dailySummaryModule)
        unloadDiModule(pointsInfoModule)
        unloadDiModule(streakInfoModule)
    }

    override fun openPremium() {
        eventLiveData.assignValue(Once(Event.GoToStudyArea))
    }

    override fun openDailySummary() {
        eventLiveData.assignValue(Once(Event.GoToDailySummary))
    }

    override fun retryLoad() {
        eventLiveData.assignValue(Once(Event.ReadMoreAboutDailyListing))
    }

    /**
     * The tab position is passed on as situationCount; for example, selectTab(2) emits
     * GoToUncompletedLiveSituations with situationCount 2.
     */
    override fun selectTab(position: Int) {
        eventLiveData.assignValue(Once(Event.GoToUncompletedLiveSituations(position)))
    }

    override fun openListeningExercise(exerciseId: Long) {
        eventLiveData.assignValue(Once(Event.GoToListeningExercise(exerciseId)))
    }

    override fun onContinue() {
        eventLiveData.assignValue(Once(Event.GoListenSong))
    }

    /**
     * The recommendation object travels unchanged inside the event for the observer to play.
     */
    override fun playRecommendation(recommendation: MusicRecommendation) {
        eventLiveData.assignValue(Once(Event.PlayInSpotifyWeb(recommendation)))
    }

    /**
     * This emits the same GoToDailySummary object as openDailySummary, so the observer cannot tell
     * which call produced it.
     */
    override fun openRecommendationList() {
        eventLiveData.assignValue(Once(Event.GoToDailySummary))
    }

    override fun onDismiss() {
        eventLiveData.assignValue(Once(Event.GoToPremium))
    }

    fun goToPointsInfo() {
        eventLiveData.assignValue(Once(Event.GoToPointsInfo))
    }

    fun goToStreakInfo() {
        eventLiveData.assignValue(Once(Event.GoToStreakInfo))
    }

    fun goToClassroom() {
        eventLiveData.assignValue(Once(Event.GoToClassroom))
    }

    /**
     * This emits the same GoToClassroom event as goToClassroom; the two differ only in their
     * callers.
     */
    fun goToClassroomFromStreak() {
        eventLiveData.assignValue(Once(Event.GoToClassroom))
    }

    /**
     * The star-projected list is forwarded as given, and an empty list still emits the event.
     */
    override fun showItems(uncompletedExercises: List<*>) {
        eventLiveData.assignValue(Once(Event.GoToUncompletedListeningExercises(uncompletedExercises)))
    }

    // DailySummaryActions (DailySummaryViewModel calls them), as in the music feature:
    // continue leads to the classroom, previous and close go back.
    override fun navigateHome() = goToClassroom()

    override fun navigateSignUp() = goToClassroomFromStreak()

    /**
     * navigateUp, close and onBackClicked all delegate to onEnter, which emits OnBackPressed.
     */
    override fun navigateUp() = onEnter()

    override fun close() = onEnter()

    override fun onContinueClicked() = goToClassroom()

    override fun onBackClicked() = onEnter()

    /**
     * Share emits no event on this screen.
     */
    override fun onShareClicked() {}

    /**
     * Objects carry no data, while classes carry an id, count or payload; a when over this sealed
     * type can be checked for exhaustiveness.
     */
    sealed class Event {
        object OnBackPressed : Event()
        object GoToDailySummary : Event()
        object GoToStudyArea : Event()

        class GoToLiveSituation(
            val situationId: Long
        ) : Event()

        class GoToUncompletedLiveSituations(
            val situationCount: Int
        ) : Event()

        object ReadMoreAboutDailyListing : Event()

        object GoToPremium : Event()
        object GoToPurchasePopUp : Event()
        object GoToPointsInfo : Event()
        object GoToStreakInfo : Event()
        object GoToClassroom : Event()

        class GoToGrammarTopic(
            val topic: Grammar.Topic
        ) : Event()

        class GoToListeningExercise(
            val exerciseId: Long
        ) : Event()

        object GoListenSong : Event()

        class PlayInSpotifyWeb(
            val recommendation: MusicRecommendation
        ) : Event()

        /**
         * The element type is not fixed, so the observer must check or cast each item before using
         * it.
         */
        class GoToUncompletedListeningExercises(
            val exercises: List<*>
        ) : Event()
    }
}
