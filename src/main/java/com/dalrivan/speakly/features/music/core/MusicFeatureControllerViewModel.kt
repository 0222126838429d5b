/*
 * Acts as the single event source for the music feature. Callbacks from the music screens and from
 * the daily summary, points info and streak info overlays each become an Event wrapped in Once and
 * posted to events, which MusicFeatureController observes and acts on. Intent extras reach it
 * through arguments, which the controller sets, and are read lazily. It also builds the three
 * overlay DI modules with itself as their actions, and unloads them when cleared.
 */
package com.dalrivan.speakly.features.music.core

import androidx.lifecycle.MutableLiveData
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
import com.dalrivan.speakly.libraries.speaklyDomain.MusicRecommendation
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import org.koin.core.module.Module

class MusicFeatureControllerViewModel : BaseFeatureControllerViewModel(), MusicFeatureActions,
    DailySummaryActions, PointsInfoActions, StreakInfoActions {
    /**
     * PlayInSpotifyWeb is the only event that carries data; the rest are singletons that the
     * controller's when matches by identity.
     */
    sealed class Event {
        object GoListenSong : Event()
        object GoToStudyArea : Event()
        object GoToDailySummary : Event()
        object GoToPremium : Event()
        object GoToPointsInfo : Event()
        object GoToStreakInfo : Event()
        object GoToClassroom : Event()
        object OnBackPressed : Event()
        object GoToPurchasePopUp : Event()
        class PlayInSpotifyWeb(val mr: MusicRecommendation) : Event()
    }

    /**
     * Needs arguments set beforehand and a DATA_MR extra; a missing extra makes the cast throw.
     */
    val musicRecommendation: MusicRecommendation by lazy { arguments!!.getSerializable("DATA_MR") as MusicRecommendation }
    /**
     * Nullable here; only the MusicPopup back exit requires it.
     */
    val openedFrom: String? by lazy { arguments!!.getString("DATA_OPENED_FROM") }

    /**
     * Lazy, so onCleared creates and unloads the module even if it was never shown.
     */
    val dailySummaryModule: Module by lazy { dailySummaryModule("music", this) }

    val pointsInfoModule: Module by lazy { pointsInfoModule("music", this) }

    val streakInfoModule: Module by lazy { streakInfoModule("music", this) }

    val events = MutableLiveData<Once<Event>>()

    override fun onCleared() {
        super.onCleared()
        // Runs whether or not back closed each overlay, so a module still loaded when the
        // ViewModel goes away is removed here.
        unloadDiModule(dailySummaryModule)
        unloadDiModule(pointsInfoModule)
        unloadDiModule(streakInfoModule)
    }

    /**
     * Leads to the purchase popup tagged MusicRecommendations.
     */
    override fun onDismiss() {
        events.assignValue(Once(Event.GoToPremium))
    }

    override fun openRecommendationList() {
        events.assignValue(Once(Event.GoToDailySummary))
    }

    override fun onContinue() {
        events.assignValue(Once(Event.GoListenSong))
    }

    override fun playRecommendation(mr: MusicRecommendation) {
        events.assignValue(Once(Event.PlayInSpotifyWeb(mr)))
    }

    fun goToClassroom() {
        events.assignValue(Once(Event.GoToClassroom))
    }

    fun goToClassroomFromMusic() {
        events.assignValue(Once(Event.GoToClassroom))
    }

    /**
     * Acts as back: the controller either closes an open info overlay or leaves the feature.
     */
    override fun onEnter() {
        events.assignValue(Once(Event.OnBackPressed))
    }

    /**
     * Opens the purchase popup tagged StreakInfo.
     */
    override fun openPaywall() {
        events.assignValue(Once(Event.GoToPurchasePopUp))
    }

    fun showPointsInfo() {
        events.assignValue(Once(Event.GoToPointsInfo))
    }

    fun showStreakInfo() {
        events.assignValue(Once(Event.GoToStreakInfo))
    }

    // DailySummaryActions (DailySummaryViewModel calls them): continue
    // leads to the classroom, previous and close close the summary; the music flow shares nothing.
    override fun navigateHome() = goToClassroom()

    /**
     * Posts the same event as navigateHome, so both reach the classroom through
     * FromMusicRecommendationsBack.
     */
    override fun navigateSignUp() = goToClassroomFromMusic()

    override fun navigateUp() = onEnter()

    override fun close() = onEnter()

    override fun onContinueClicked() = goToClassroom()

    override fun onBackClicked() = onEnter()

    override fun onShareClicked() {}

    /**
     * Premium from an overlay leads to the study area, whose action depends on startFrom, rather
     * than to the purchase popup.
     */
    override fun openPremium() {
        events.assignValue(Once(Event.GoToStudyArea))
    }
}
