/*
 * Loads the user's journey when the view model is created and turns it into a UserData for a
 * weekly summary screen, published through userData as a Resource. The repository stream is
 * observed on the main thread. Each emission goes through handleResource, which sends failures to
 * postError and successes to postUserData, and ignores loading states. postUserData sets the
 * weekday flags from the daily progress entries. The button handlers hand navigation to
 * DailySummaryActions, and onEnter posts a one-shot back-press event through events.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.dailySummary

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.isThisWeek
import com.dalrivan.speakly.libraries.miniFeatures.common.firstDayGoal.FirstDayGoalFeature
import com.dalrivan.speakly.libraries.speaklyDomain.UserJourney
import com.dalrivan.speakly.libraries.speaklyRemote.toCalendar
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import java.util.Calendar

class DailySummaryViewModel(
    private val actions: DailySummaryActions,
    private val userRepository: UserRepository
) : BaseUIViewModel() {
    /**
     * The private constructor means only the objects nested here can extend Event.
     */
    abstract class Event private constructor() {
        object OnBackPressed : Event()
    }

    // <editor-fold desc="Properties">
    val events = MutableLiveData<Once<Event>>()
    val userData = MutableLiveData<Resource<UserData>>()
    private var streak = 0
    // </editor-fold>

    // <editor-fold desc="Constructors">
    init {
        // The load starts in init, so the request begins as soon as the view model is built.
        loadUserData()
    }
    // </editor-fold>

    // <editor-fold desc="Private methods">
    private fun postError(error: Throwable) {
        error.printStackTrace()

        // Every error, including a null payload, ends in a Failure that carries no cause.
        userData.assignValue(Resource.Failure())
    }

    private fun loadUserData() {
        // Passing true to loadUserJourney and switching to the main thread lets both handlers run
        // where the UI observes userData. addTo keeps the subscription in the base class's
        // disposables.
        userRepository
            .loadUserJourney(true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handleResource(it) }, { postError(it) })
            .addTo(disposables)
    }

    private fun handleResource(resource: Resource<UserJourney>) {
        when (resource) {
            is Resource.Failure -> postError(resource.throwable)
            is Resource.Loading -> Unit
            is Resource.Success -> postUserData(resource.payload)
        }
    }
    
    private fun postUserData(userJourney: UserJourney?) {
        if (userJourney == null) {
            postError(IllegalArgumentException("User data is null."))
            return
        }
        
        // Starts from a summary with every weekday flag false. For example, a goal of 20 gives
        // points "20" and pointsSlashed "20/20".
        var newUserData = UserData(
            points = "${userJourney.goal}",
            pointsSlashed = "${userJourney.goal}/${userJourney.goal}",
            streak = "${userJourney.streaks}"
        )
        streak = userJourney.streaks

        userJourney.dailyProgress.forEach { progress ->
            val calendar = progress.date.toCalendar()
            // Skips entries outside the current week, as judged by isThisWeek, and entries whose
            // dailyStreak is false. Two entries on the same weekday just set the same flag twice.
            if (calendar.isThisWeek().not() || progress.dailyStreak.not()) return@forEach

            // For example, an entry dated this Wednesday with dailyStreak true copies the summary
            // with isWednesdayGoalMet = true, and the other flags keep their earlier values.
            newUserData = when (calendar[Calendar.DAY_OF_WEEK]) {
                Calendar.MONDAY -> newUserData.copy(isMondayGoalMet = true)
                Calendar.TUESDAY -> newUserData.copy(isTuesdayGoalMet = true)
                Calendar.WEDNESDAY -> newUserData.copy(isWednesdayGoalMet = true)
                Calendar.THURSDAY -> newUserData.copy(isThursdayGoalMet = true)
                Calendar.FRIDAY -> newUserData.copy(isFridayGoalMet = true)
                Calendar.SATURDAY -> newUserData.copy(isSaturdayGoalMet = true)
                Calendar.SUNDAY -> newUserData.copy(isSundayGoalMet = true)
                else -> newUserData
            }
        }

        userData.assignValue(Resource.Success(newUserData))
    }
    // </editor-fold>

    // <editor-fold desc="UI Events">
    fun onContinueClicked() {
        if (FirstDayGoalFeature.isNeededToBeShown()) {
            actions.navigateSignUp()
        } else {
            actions.navigateHome()
        }
    }

    fun onPreviousClicked() {
        actions.navigateUp()
    }

    fun onCloseClicked() {
        actions.close()
    }
    // </editor-fold>

    // <editor-fold desc="Lifecycle">
    override fun onEnter() {
        super.onEnter()

        // Runs after the base onEnter, and each entry posts a new Once wrapping OnBackPressed.
        events.assignValue(Once(Event.OnBackPressed))
    }
    // </editor-fold>
}
