/*
 * Turns callbacks from the review mode screen and from the daily summary, points info and streak
 * info mini features into navigation events posted on one LiveData stream. The screen's launch
 * arguments, the caller label and the ReviewModeData put there by ToReviewMode, are read lazily on
 * first access. Three Koin modules are built lazily with this view model passed as their action
 * handler, and onCleared unloads them after the base class cleanup. Each event is wrapped in Once
 * before it is posted.
 */
package com.dalrivan.speakly.features.reviewMode.core

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.reviewMode.viewModel.ReviewModeFeatureActions
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.unloadDiModule as unloadModule
import com.dalrivan.speakly.libraries.miniFeatures.common.dailySummary.DailySummaryActions
import com.dalrivan.speakly.libraries.miniFeatures.common.dailySummary.dailySummaryModule as createDailySummaryModule
import com.dalrivan.speakly.libraries.miniFeatures.common.dayStreakInfo.StreakInfoActions
import com.dalrivan.speakly.libraries.miniFeatures.common.dayStreakInfo.streakInfoModule as createStreakInfoModule
import com.dalrivan.speakly.libraries.miniFeatures.common.pointsInfo.PointsInfoActions
import com.dalrivan.speakly.libraries.miniFeatures.common.pointsInfo.pointsInfoModule as createPointsInfoModule
import com.dalrivan.speakly.libraries.speaklyCore.BaseFeatureControllerViewModel
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeData
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import org.koin.core.module.Module

class ReviewModeFeatureControllerViewModel : BaseFeatureControllerViewModel(),
    ReviewModeFeatureActions, DailySummaryActions, PointsInfoActions, StreakInfoActions {
    sealed class Event {
        object GoToClassroom : Event()
        object GoToStudyArea : Event()
        object GoToSettings : Event()
        object GoToSelectLevel : Event()
        class GoToReviewMode(val data: ReviewModeData) : Event()
        object OnBackPressed : Event()
        object GoToPurchasePopUp : Event()
        object GoToStreakInfo : Event()
        object GoToPointsInfo : Event()
        object GoToDailySummary : Event()
    }

    // do we have to move it to assisted inject values for ViewModel?
    val openedFrom: String by lazy { arguments!!.getString("DATA_OPENED_FROM")!! }
    /**
     * Requires arguments to be set and to hold a ReviewModeData under DATA; otherwise the first
     * read throws, either from the !! or from the cast.
     */
    val data: ReviewModeData by lazy { (arguments!!.getSerializable("DATA")) as ReviewModeData }

    /**
     * Passing this makes the view model the receiver of the module's actions; since onCleared
     * reads all three modules, each one is created there at the latest if nothing touched it
     * before.
     */
    val dailySummaryModule: Module by lazy { createDailySummaryModule("review_mode", this) }
    val pointsInfoModule: Module by lazy { createPointsInfoModule("review_mode", this) }
    val streakInfoModule: Module by lazy { createStreakInfoModule("review_mode", this) }


    /**
     * Every method below posts here through assignValue, each value wrapped in a fresh Once.
     */
    val events = MutableLiveData<Once<Event>>()

    override fun openPaywall() {
        events.assignValue(Once(Event.GoToPurchasePopUp))
    }

    override fun openReviewMode(data: ReviewModeData) {
        events.assignValue(Once(Event.GoToReviewMode(data)))
    }

    override fun onClose() {
        events.assignValue(Once(Event.GoToClassroom))
    }

    /**
     * Back from review mode shows the daily summary instead of leaving directly.
     */
    override fun onBack() {
        events.assignValue(Once(Event.GoToDailySummary))
    }

    fun openClassroom() {
        events.assignValue(Once(Event.GoToClassroom))
    }



    override fun onCleared() {
        super.onCleared()
        unloadModule(dailySummaryModule)
        unloadModule(pointsInfoModule)
        unloadModule(streakInfoModule)
    }

    /**
     * Emits OnBackPressed; the summary's back, up, close and dismiss callbacks all route through
     * here.
     */
    override fun onEnter() {
        events.assignValue(Once(Event.OnBackPressed))
    }

    fun openPointsInfo() {
        events.assignValue(Once(Event.GoToPointsInfo))
    }

    fun openStreakInfo() {
        events.assignValue(Once(Event.GoToStreakInfo))
    }

    /**
     * Level selection is sent as GoToSettings.
     */
    override fun onSelectLevel() {
        events.assignValue(Once(Event.GoToSettings))
    }

    // DailySummaryActions (DailySummaryViewModel calls them): continue
    // leads to the classroom, previous and close close the summary.
    override fun navigateHome() = openClassroom()

    override fun navigateSignUp() = openClassroom()

    override fun navigateUp() = onEnter()

    override fun close() = onEnter()

    override fun onContinueClicked() = openClassroom()

    override fun onBackClicked() = onEnter()

    override fun onDismiss() = onEnter()

    /**
     * Sharing the summary posts no event.
     */
    override fun onShareClicked() {}
}
