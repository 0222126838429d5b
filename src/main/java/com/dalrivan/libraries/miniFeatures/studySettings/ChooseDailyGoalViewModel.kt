package com.dalrivan.libraries.miniFeatures.studySettings

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.miniFeatures.common.firstDayGoal.FirstDayGoalFeature
import com.dalrivan.speakly.libraries.speaklyDomain.DailyGoal
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isFree
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

/**
 * Feature class for preparing and manipulating data and handling ui events on
 * choose daily goal screen
 * */
class ChooseDailyGoalViewModel(private val actions: StudySettingsFeatureActions,
                               private val userRepo: UserRepository,
                               globalRepo: GlobalRepository)
    : BaseUIViewModel() {

    // the case this screen was opened with, read from the arguments
    private val caseProvider = lazy {
        // Read once on first access of case; requires arguments to be set and to hold a
        // ChooseDailyGoalCase under "DATA_CASE", otherwise this throws.
        arguments!!.getSerializable("DATA_CASE") as ChooseDailyGoalCase
    }
    val case : ChooseDailyGoalCase get() = caseProvider.value

    // language info for analytics
    private val fromLangCode : String? = userRepo.flang?.code
    /**
     * Either code may be null when the repository has no language; it is then passed to analytics
     * as null.
     */
    private val baseLangCode : String? = userRepo.blang?.code

    // initial daily goal of a user
    private val initialGoal : DailyGoal =
        DailyGoal.findBy(userRepo.studyProgress?.userMotivation?.dailyGoal) ?: DailyGoal.GOAL_5
    // the selected daily goal by user
    private var selectedGoal : DailyGoal = initialGoal
    // keeping track of the previous selected daily goal, in the case of failure.
    private var previousGoal : DailyGoal = initialGoal

    // ui events, generally unexpected events
    enum class Event {
        // the user can not save her new goal on backend
        FailureToSaveNewChoice
    }

    // event liveData, events like a failed operation on ui
    // when user's daily goal can be not saved to backend
    val failureEvents : MutableLiveData<Once<Event>> = MutableLiveData()
    // the case of the screen
    val caseEvents : MutableLiveData<Once<ChooseDailyGoalCase>> = MutableLiveData()
    // items in the goal selection screen
    val listItems : MutableLiveData<Once<List<DailyGoalListItem>>> = MutableLiveData()
    // close event
    val closeEvents : MutableLiveData<Once<Unit>> = MutableLiveData()

    // populates the list to be set to the adapter for updating ui
    private fun buildListItems() : List<DailyGoalListItem> {
        // list of possible daily goals
        val possibleGoals = listOf(DailyGoal.GOAL_5, DailyGoal.GOAL_10, DailyGoal.GOAL_20)
        // whether this user is free
        val isFree = userRepo.user?.isFree() ?: true
        // Item ids are list positions (0, 1, 2), so GOAL_5 is id 0, GOAL_10 id 1, GOAL_20 id 2.
        return possibleGoals.mapIndexed { index, dailyGoal ->
            DailyGoalListItem(
                id = index,
                // the case of the feature
                case = case,
                // daily goal
                dailyGoal = dailyGoal,
                // check if this is the selected daily goal
                isCurrentChoice = dailyGoal == selectedGoal,
                // all daily goals except minimum is paid for free users
                isPaid = isFree && dailyGoal != DailyGoal.GOAL_5
            )
        }
    }

    /**
     * checks result of updating a user's daily goal on Backend
     * @param afterDailyGoal whether the screen was opened with the AfterDailyGoal case
     * */
    private fun handleResource(resource: Resource<*>,
                               afterDailyGoal: Boolean) {
        // Success and Failure are checked separately; any other resource type leaves the selection
        // and screen unchanged.
        if (resource is Resource.Success) {
            routeAfterSave(afterDailyGoal)
        }
        if (resource is Resource.Failure) {
            // The backend answered but rejected the save, so the choice is rolled back exactly as
            // for a stream error.
            revertChoice()
        }
    }

    /**
     * Routes after goal selection
     * @param afterDailyGoal whether the screen was opened with the AfterDailyGoal case
     * */
    private fun routeAfterSave(afterDailyGoal: Boolean) {
        if (afterDailyGoal) {
            // Activated only on the AfterDailyGoal path, matching the free-user GOAL_5 path in
            // saveDailyGoal.
            FirstDayGoalFeature.activate()
            // go the next feature
            actions.proceedAfterGoal()
        } else {
            // just close this screen
            closeEvents.assignValue(Once(Unit))
            // The close event is posted before actions.onEnter so the view can react to it first.
            actions.onEnter()
        }
    }

    /**
     * reassigns the previously selected goal and
     * notifies ui for failure
     * */
    private fun revertChoice()  {
        // Only one step of history is kept: after 5 to 10 to 20, a failed save reverts to 10, not
        // 5.
        selectedGoal = previousGoal
        // listItems is rebuilt here, so the list shows the reverted choice.
        listItems.assignValue(Once(buildListItems()))
        failureEvents.assignValue(Once(Event.FailureToSaveNewChoice))
    }

    /**
     * called from the view when user selects a new daily goal
     * */
    fun selectGoal(dailyGoal: DailyGoal) {
        // if user free and selects the paid one, show upgrade screen
        if ((userRepo.user?.isFree() ?: true) && dailyGoal != DailyGoal.GOAL_5) {
            // A free user never changes selectedGoal to a paid goal; the previous selection stays
            // highlighted.
            actions.showUpgrade()
            return
        }
        // Picking the current goal again is a no-op, so previousGoal is not overwritten by itself.
        if (selectedGoal != dailyGoal) {
            previousGoal = selectedGoal
            selectedGoal = dailyGoal
            listItems.assignValue(Once(buildListItems()))
        }
    }

    /**
     * called when user presses save button
     * */
    fun saveDailyGoal() {
        // get if the user is free
        val isFree = userRepo.user?.isFree() ?: true
        // determine if the screen was opened with the AfterDailyGoal case
        val afterDailyGoal = case == ChooseDailyGoalCase.AfterDailyGoal
        // if free
        if (isFree) {
            // and selected goal is 5 ( ie easiest)
            if (selectedGoal == DailyGoal.GOAL_5) {
                // Free users never hit the backend; GOAL_5 routes straight on and any other goal
                // shows the upgrade screen.
                routeAfterSave(afterDailyGoal)
            } else {
                // if not show upgrade
                actions.showUpgrade()
            }
        } else {
            // paid user: save the goal on backend
            userRepo.updateDailyGoal(
                // flang id
                languageId = userRepo.flang!!.id,
                // daily goal
                dailyGoal = selectedGoal.points,
                // whether this screen was opened with the AfterDailyGoal case
                studyLevelUpdated = afterDailyGoal
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    // on Success
                    {
                        // process the operation
                        handleResource(it, afterDailyGoal)
                    },
                    // on failure
                    {
                        // revert to previous goal
                        revertChoice()
                    }

                ).addTo(disposables)
        }
    }

    /**
     * publishes the initial state to be observed by ui
     * */
    fun publishInitialState() {
        // The case is published before the list so the view knows the screen mode when items
        // arrive.
        caseEvents.assignValue(Once(case))
        listItems.assignValue(Once(buildListItems()))
    }

    fun trackOpen(isFirstOpen: Boolean) {
        // Only the first open is logged, so re-entering the screen does not repeat the event.
        if (isFirstOpen) {
            Analytics.logFaEventWithPairs(
                "OB_ChooseDailyGoal_Open",
                "flang" to fromLangCode,
                "blang" to baseLangCode
            )
        }
    }


    override fun onEnter() {
        super.onEnter()
        // With AfterDailyGoal, entering moves the flow forward instead of delegating to the plain
        // onEnter action.
        if (case == ChooseDailyGoalCase.AfterDailyGoal) {
            actions.proceedAfterGoal()
        } else {
            actions.onEnter()
        }
    }

    companion object
}
