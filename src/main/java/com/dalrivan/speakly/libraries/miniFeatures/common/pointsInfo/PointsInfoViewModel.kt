/*
 * Holds the points for the popup, seeded with Point.all at construction, and an events stream that
 * the fragment observes. onEnter posts OnBackPressed to events, while goBack forwards to onEnter
 * on the injected actions.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.pointsInfo

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue

class PointsInfoViewModel(
    private val actions: PointsInfoActions
) : BaseUIViewModel() {
    sealed class Event {
        object OnBackPressed : Event()
    }

    val events = MutableLiveData<Once<Event>>()
    val points = MutableLiveData<Once<List<Point>>>().apply {
        assignValue(Once(Point.all))
    }

    fun goBack() {
        actions.onEnter()
    }

    override fun onEnter() {
        super.onEnter()
        events.assignValue(Once(Event.OnBackPressed))
    }
}
