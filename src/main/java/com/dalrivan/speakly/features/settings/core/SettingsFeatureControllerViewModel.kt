/*
 * Acts as the single controller for the settings feature. It implements the action interfaces of
 * the settings screens and of several embedded mini-features, and turns each call into an Event
 * posted on the events LiveData for an observer to act on. The arguments bundle is read lazily
 * into openedFrom and startFrom, whose keys match the extras ToSettings.createIntent writes. The
 * Koin modules for the embedded features get this instance as their actions receiver, so their
 * callbacks land here, and onCleared unloads them.
 */
package com.dalrivan.speakly.features.settings.core

import androidx.lifecycle.MutableLiveData

import com.dalrivan.libraries.miniFeatures.selectLevelPopup.SelectLevelPopupActions
import com.dalrivan.libraries.miniFeatures.selectLevelPopup.selectLevelPopupModule as createSelectLevelPopupModule
import com.dalrivan.libraries.miniFeatures.studySettings.StudySettingsFeatureActions
import com.dalrivan.speakly.features.settings.viewModel.SettingsFeatureActions
import com.dalrivan.speakly.features.settings.viewModel.DecidedToLeaveViewModel
import com.dalrivan.speakly.features.settings.viewModel.DeleteMyAccountViewModel
import com.dalrivan.speakly.features.settings.viewModel.DeletedAccountFeedbackViewModel
import com.dalrivan.speakly.features.settings.viewModel.SettingsMenu
import com.dalrivan.speakly.features.settings.viewModel.SettingsMenuViewModel
import com.dalrivan.speakly.libraries.androidUtils.unloadDiModule as unloadModule
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.miniFeatures.common.otherProducts.OtherProducts
import com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder.StudyReminderActions
import com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder.studyReminderModule as createStudyReminderModule
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.LearningFocusFeatureActions
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.learningFocusFeatureModule as createLearningFocusFeatureModule
import com.dalrivan.speakly.libraries.speaklyCore.BaseFeatureControllerViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class SettingsFeatureControllerViewModel : BaseFeatureControllerViewModel(),
    SettingsFeatureActions, StudySettingsFeatureActions, SelectLevelPopupActions,
    LearningFocusFeatureActions, StudyReminderActions {

    /**
     * Read on first access and then cached. It needs arguments to be set and to hold a non-null
     * "DATA_OPENED_FROM" string, or the !! throws a NullPointerException at that first read.
     */
    val openedFrom: String by lazy {
        arguments!!.getString("DATA_OPENED_FROM")!!
    }

    /**
     * Cached in the same way as openedFrom. A missing "DATA_START_FROM" entry, or a value of
     * another type, makes the cast throw on first access.
     */
    val startFrom: SettingsStartFrom by lazy {
        arguments!!.getSerializable("DATA_START_FROM") as SettingsStartFrom
    }

    /**
     * This is the one stream for every request this controller sends out. Each emission wraps a
     * new Event in Once, and GoToMenu and GoToOtherProduct carry their payload to the observer.
     */
    val events = MutableLiveData<Once<Event>>()

    /**
     * Most cases are singletons. GoToMenu and GoToOtherProduct are plain classes with a payload,
     * so two GoToMenu instances are not equal even when they hold the same menu.
     */
    sealed class Event {
        object OnBackPressed : Event()
        class GoToMenu(val menu: SettingsMenu) : Event()
        object GoToGoalPurchase : Event()
        object GoToInterfaceLanguageChange : Event()
        object GoToLearningFocusSelection : Event()
        object GoToChangeDailyGoal : Event()
        object GoToStudyReminders : Event()
        object GoFromLearningFocusToContinue : Event()
        object GoFromLearningFocusToBlockMakingChoice : Event()
        object GoToChangeBlang : Event()
        object GoToStartLevelTest : Event()
        object GoToSubscriptionsSystemSettings : Event()
        object GoToPurchase : Event()
        object GoToSelectTimezone : Event()
        object GoToStudySettingsOnTimezoneUpdate : Event()
        data object GoToDeleteMyAccount : Event()
        data object GoToDecidedToLeave : Event()
        data object GoToSignIn : Event()
        data object GoToSignUp : Event()
        data object GoToDeletedAccountFeedback : Event()
        class GoToOtherProduct(val product: OtherProducts) : Event()
        object GoOnLogout : Event()
        object GoToFaq : Event()
        data object GoToClassroom : Event()
    }

    /**
     * Modules are created lazily with the "settings" key and this as the actions receiver;
     * onCleared unloads them.
     */
    val selectLevelPopupModule: Module by lazy { createSelectLevelPopupModule("settings", this) }
    val learningFocusModule: Module by lazy { createLearningFocusFeatureModule("settings", this) }
    val studyReminderModule: Module by lazy { createStudyReminderModule("settings", this) }
    /**
     * Holds the Koin definitions for the settings screens' own view models. Each get() resolves
     * one constructor argument from the Koin graph, so the number of get() calls must match each
     * constructor's parameter list.
     */
    val viewsModule: Module by lazy {
        module {
            viewModel { SettingsMenuViewModel(get(), get()) }
            viewModel { DeleteMyAccountViewModel(get()) }
            viewModel { DecidedToLeaveViewModel(get(), get(), get()) }
            viewModel { DeletedAccountFeedbackViewModel(get()) }
        }
    }

    /**
     * The event each override posts is the contract with the observer. Here refreshScreen posts
     * GoToInterfaceLanguageChange, so changing any mapping changes where that action leads.
     */
    override fun refreshScreen() {
        events.assignValue(Once(Event.GoToInterfaceLanguageChange))
    }

    override fun openPaywall() {
        events.assignValue(Once(Event.GoToSelectTimezone))
    }

    /**
     * super.onCleared runs first. Reading each lazy module here creates it if it was never used,
     * so such a module is built only to be unloaded.
     */
    override fun onCleared() {
        super.onCleared()
        unloadModule(selectLevelPopupModule)
        unloadModule(learningFocusModule)
        unloadModule(studyReminderModule)
    }

    override fun navigateBack() {
        events.assignValue(Once(Event.GoToChangeBlang))
    }

    override fun openFeedback() {
        events.assignValue(Once(Event.GoToPurchase))
    }

    override fun openRecommendations() {
        events.assignValue(Once(Event.GoToDeletedAccountFeedback))
    }

    /**
     * Delegates rather than posting directly, so it posts OnBackPressed, the same event as
     * onEnter.
     */
    override fun openSetReminder() {
        onEnter()
    }

    /**
     * Forwards its argument unchanged inside GoToMenu.
     */
    override fun navigateToMenu(menu: SettingsMenu) {
        events.assignValue(Once(Event.GoToMenu(menu)))
    }

    override fun openNotifications() {
        events.assignValue(Once(Event.GoToLearningFocusSelection))
    }

    override fun openPurchase() {
        events.assignValue(Once(Event.GoToClassroom))
    }

    override fun openStudyPlan() {
        events.assignValue(Once(Event.GoToDecidedToLeave))
    }

    override fun closeScreen() {
        events.assignValue(Once(Event.GoToSignUp))
    }

    override fun openAbout() {
        events.assignValue(Once(Event.GoToDeleteMyAccount))
    }

    /**
     * Emits the same event as openOptions.
     */
    override fun onLevelSelected() {
        events.assignValue(Once(Event.GoToStartLevelTest))
    }

    override fun openSupport() {
        events.assignValue(Once(Event.GoToFaq))
    }

    /**
     * Forwards product unchanged inside GoToOtherProduct, so the observer gets the same
     * OtherProducts value.
     */
    override fun openOtherProduct(product: OtherProducts) {
        events.assignValue(Once(Event.GoToOtherProduct(product)))
    }

    override fun onClose() {

    }

    override fun finish() {
        events.assignValue(Once(Event.GoToChangeDailyGoal))
    }

    override fun openProfile() {
        events.assignValue(Once(Event.GoToStudyReminders))
    }

    override fun openLanguageChooser() {
        events.assignValue(Once(Event.GoToSubscriptionsSystemSettings))
    }

    override fun proceedAfterGoal() {
    }

    override fun openStudyArea() {
        events.assignValue(Once(Event.GoFromLearningFocusToBlockMakingChoice))
    }

    override fun openOptions() {
        events.assignValue(Once(Event.GoToStartLevelTest))
    }

    /**
     * Posts OnBackPressed. openSetReminder also ends up here.
     */
    override fun onEnter() {
        events.assignValue(Once(Event.OnBackPressed))
    }

    override fun showUpgrade() {
        events.assignValue(Once(Event.GoToGoalPurchase))
    }

    override fun signOut() {
        events.assignValue(Once(Event.GoToSignIn))
    }

    override fun openHelp() {
        events.assignValue(Once(Event.GoOnLogout))
    }

    override fun openTermsOfUse() {
        events.assignValue(Once(Event.GoToStudySettingsOnTimezoneUpdate))
    }

    /**
     * Posts GoFromLearningFocusToContinue, which is a different event from the GoToSignUp that
     * closeScreen posts.
     */
    override fun close() {
        events.assignValue(Once(Event.GoFromLearningFocusToContinue))
    }


}
