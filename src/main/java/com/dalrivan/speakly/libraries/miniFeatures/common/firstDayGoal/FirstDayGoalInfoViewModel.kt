/*
 * Supplies the first-day goal popup with its daily goal and one-shot events, and forwards
 * dismissal to the injected FirstDayGoalAction. Each value is wrapped in Once before it is posted
 * to LiveData.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.firstDayGoal

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue

class FirstDayGoalInfoViewModel(
    private val actions: FirstDayGoalAction,
    private val userRepo: UserRepository
) : BaseUIViewModel() {
    /**
     * Event
     */
    sealed class Event {
        object OnBackPressed : Event()
    }

    /**
     * Data
     */
    val events: MutableLiveData<Once<Event>> = MutableLiveData()
    val dailyGoalLive: MutableLiveData<Once<Int>> = MutableLiveData()

    fun dismissFirstDayGoal() = actions.dismiss()

    fun loadDailyGoal() {
        val userPreference = userRepo.studyProgress
        // Falls back to 5 when there is no study progress, no user motivation, or no daily goal.
        // For example, a null userMotivation yields 5.
        val goal = if (userPreference == null) {
            5
        } else {
            userPreference.userMotivation?.dailyGoal ?: 5
        }

        dailyGoalLive.assignValue(Once(goal))
    }

    /**
     * Dispatcher
     */
    override fun onEnter() {
        super.onEnter()
        // Entering posts OnBackPressed, which the fragment answers by closing through doOnClose.
        events.assignValue(Once(Event.OnBackPressed))
    }
}
