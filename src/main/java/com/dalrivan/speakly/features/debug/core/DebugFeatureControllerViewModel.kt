/*
 * Holds the debug feature's state and turns each user action from the debug screens into an Event
 * for the controller to perform. Every action method wraps one Event in Once and assigns it to
 * eventLiveData, and the only exceptions are resetPopups and clearDebugData, which act directly on
 * injected objects. The billing module is created lazily and exposed, so the controller loads and
 * unloads this one instance, and onCleared unloads it when the view model goes away.
 */
package com.dalrivan.speakly.features.debug.core

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.debug.viewModel.DebugFeatureActions
import com.dalrivan.speakly.libraries.androidUtils.inject
import com.dalrivan.speakly.libraries.androidUtils.unloadDiModule
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.billing.billingModule
import com.dalrivan.speakly.libraries.debug.DebugSettings
import com.dalrivan.speakly.libraries.miniFeatures.studyPopups.StudyPopups
import com.dalrivan.speakly.libraries.speaklyCore.BaseFeatureControllerViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import org.koin.core.module.Module

class DebugFeatureControllerViewModel : BaseFeatureControllerViewModel(), DebugFeatureActions {
    /**
     * Each constant maps to exactly one branch of the controller's when block, so a new constant
     * needs a branch there as well.
     */
    enum class Event {
        OPEN_SCREEN_MENU,
        OPEN_FEATURE_FLAGS,
        OPEN_SCREEN_VR_PLAYGROUND,
        OPEN_SCREEN_ANIMATIONS,
        OPEN_SCREEN_STUDY_TEXT,
        OPEN_SCREEN_STUDY_CARDS,
        OPEN_SCREEN_CONTINUE_OPTIONS_OVERLAY,
        OPEN_SCREEN_CONTINUE_OPTIONS_FOOTER,
        OpenScreenPopups,
        OpenScreenPayments,
        OpenScreenAlarms,
        ShowWordMilestonePopup,
        ShowPurchasePopup,
        ShowPremiumBlocker,
        ON_BACK_PRESSED,
    }

    /**
     * Being lazy, the module is built once per view model, and load and unload in the controller
     * always refer to this same Module object.
     */
    private val billingModuleLazy = lazy { billingModule("debug") }
    val billingModule: Module get() = billingModuleLazy.value
    val eventLiveData = MutableLiveData<Once<Event>>()

    override fun openAnimations() {
        eventLiveData.assignValue(Once(Event.OPEN_SCREEN_ANIMATIONS))
    }

    override fun onCleared() {
        super.onCleared()
        // Reading billingModule here builds the module if payments were never opened, and the
        // unload then runs on that new instance.
        unloadDiModule(billingModule)

    }

    override fun openStudyText() {
        eventLiveData.assignValue(Once(Event.OPEN_SCREEN_STUDY_TEXT))
    }

    override fun showPremiumBlocker() {
        eventLiveData.assignValue(Once(Event.ShowPremiumBlocker))
    }

    override fun openStudyCards() {
        eventLiveData.assignValue(Once(Event.OPEN_SCREEN_STUDY_CARDS))
    }

    override fun openPopups() {
        eventLiveData.assignValue(Once(Event.OpenScreenPopups))
    }

    override fun showWordMilestonePopup() {
        eventLiveData.assignValue(Once(Event.ShowWordMilestonePopup))
    }

    override fun openVrPlayground() {
        eventLiveData.assignValue(Once(Event.OPEN_SCREEN_VR_PLAYGROUND))
    }

    override fun onBackPressed() {
        eventLiveData.assignValue(Once(Event.ON_BACK_PRESSED))
    }

    override fun openContinueOptions() {
        // The continue-options action always opens the overlay variant, while openContinueFooter
        // opens the footer variant.
        eventLiveData.assignValue(Once(Event.OPEN_SCREEN_CONTINUE_OPTIONS_OVERLAY))
    }

    override fun openAlarms() {
        eventLiveData.assignValue(Once(Event.OpenScreenAlarms))
    }

    override fun showPurchasePopup() {
        eventLiveData.assignValue(Once(Event.ShowPurchasePopup))
    }

    override fun openFeatureFlags() {
        eventLiveData.assignValue(Once(Event.OPEN_FEATURE_FLAGS))
    }

    override fun openContinueFooter() {
        eventLiveData.assignValue(Once(Event.OPEN_SCREEN_CONTINUE_OPTIONS_FOOTER))
    }

    // the menu's and the popups screen's enter action is back, as in the other old controllers
    override fun onEnter() = onBackPressed()

    override fun openPayments() {
        eventLiveData.assignValue(Once(Event.OpenScreenPayments))
    }

    override fun resetPopups() {
        // The dependency is resolved through a local delegate only when the method runs, so the
        // view model holds no StudyPopups reference.
        val studyPopups: StudyPopups by inject()
        studyPopups.clear()
    }

    /**
     * Turns off debug study popups before resetPopups clears the stored popup state.
     */
    override fun clearDebugData() {
        val debugSettings: DebugSettings by inject()
        debugSettings.allowDebugStudyPopups = false
        resetPopups()
    }
}
