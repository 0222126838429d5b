/*
 * Controller-side view model that implements the feature actions. It turns each onEnter call into
 * a one-shot OnBackPressed event for the controller to observe, so InviteFriendsViewModel.goBack
 * ends in a fragment pop.
 */
package com.dalrivan.speakly.libraries.miniFeatures.viralLoops

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.speaklyCore.BaseFeatureControllerViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue

class ViralLoopsFeatureControllerViewModel(

): BaseFeatureControllerViewModel(), ViralLoopsFeatureActions {
    sealed class Event {
        object OnBackPressed: Event()
    }
    val events = MutableLiveData<Once<Event>>()

    override fun onEnter() {
        events.assignValue(Once(Event.OnBackPressed))
    }
}
