/*
 * Holds the popup's launch arguments and turns button clicks and onEnter into one-shot events on
 * liveData, which the controller observes.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.speaklyCore.BaseFeatureControllerViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue

class SalesPopupFeatureControllerViewModel : BaseFeatureControllerViewModel(),
    SalesPopupFeatureActions {
    /**
     * Read lazily from arguments, so arguments must be set before first access; a missing extra
     * throws.
     */
    val case by lazy {
        arguments!!.getSerializable("DATA_CASE") as SalesPopupCase
    }
    val openedFrom by lazy {
        arguments!!.getString("DATA_OPENED_FROM")!!
    }

    val liveData = MutableLiveData<Once<Event>>()

    override fun onLiveCourseClicked() {
        liveData.assignValue(Once(Event.GoToLiveCourse))
    }

    /**
     * onEnter emits OnBackPressed, which the controller handles by popping the popup fragment and
     * navigating back.
     */
    override fun onEnter() {
        liveData.assignValue(Once(Event.OnBackPressed))
    }

    override fun onB2bClicked() {
        liveData.assignValue(Once(Event.GoToB2bPage))
    }

    override fun onPackagesClicked() {
        liveData.assignValue(Once(Event.GoToPackages))
    }

    sealed class Event {
        object OnBackPressed : Event()
        object GoToPackages : Event()
        object GoToLiveCourse : Event()
        object GoToB2bPage : Event()
    }
}
