/*
 * Keeps the reminder settings screen in step with ReminderStore. Each change made through the view
 * model writes to the store and then calls refreshItems. refreshItems rebuilds the item list from
 * ReminderItem.defaultItems and republishes it with four flags as one-shot Event LiveData. The
 * flags depend on whether the screen runs inside onboarding, which is read once from the
 * IS_ONBOARDING argument. Save and continue both hand control to OnboardingFeatureActions, while
 * going back outside onboarding drops unsaved store changes.
 */
package com.dalrivan.speakly.features.onboarding.viewModel.reminder

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.onboarding.viewModel.OnboardingFeatureActions
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import events.Event
import featureActions.FeatureActions
import liveDataExtensions.update
import reminderItems.ReminderItem
import reminderSettings.DefaultReminderTimes
import reminderSettings.ReminderStore

class SetStudyReminderViewModel(
    private val actions: FeatureActions
) : BaseUIViewModel() {

    private val items = MutableLiveData<Event<List<ReminderItem>>>()
    private val selectedType = MutableLiveData<Event<String>>()
    private val anyEnabled = MutableLiveData<Event<Boolean>>()
    private val singleEnabled = MutableLiveData<Event<Boolean>>()
    private val hasEnabled = MutableLiveData<Event<Boolean>>()
    private val onboarding = MutableLiveData<Event<Boolean>>()

    /**
     * Read once on first use, so the arguments bundle must be set by then, because the !! throws
     * on null.
     */
    private val onboardingFlag by lazy {
        getArgumentsBundle()!!.getBoolean("IS_ONBOARDING")
    }

    fun getHasEnabled(): MutableLiveData<Event<Boolean>> = hasEnabled

    fun getAnyEnabled(): MutableLiveData<Event<Boolean>> = anyEnabled

    fun getSingleEnabled(): MutableLiveData<Event<Boolean>> = singleEnabled

    fun getOnboarding(): MutableLiveData<Event<Boolean>> = onboarding

    fun getSelectedType(): MutableLiveData<Event<String>> = selectedType

    /**
     * Prefers the stored time for the type and falls back to its default, giving null when neither
     * has one.
     */
    fun resolveReminderTime(type: String): Pair<Int, Int>? {
        return ReminderStore.getTime(type) ?: DefaultReminderTimes.forType(type)
    }

    fun getItems(): MutableLiveData<Event<List<ReminderItem>>> = items

    private fun isOnboarding(): Boolean = onboardingFlag

    /**
     * True only during onboarding with at least one enabled item, so outside onboarding it is
     * always false.
     */
    private fun hasEnabledItems(list: List<ReminderItem>): Boolean {
        val selectedItems = list.filter { it.isEnabled }
        return selectedItems.isNotEmpty() && this.isOnboarding()
    }

    // During onboarding any enabled item is enough; otherwise exactly one must be enabled.
    private fun hasSingleEnabledItem(list: List<ReminderItem>): Boolean {
        if (this.isOnboarding()) {
            val selectedItems = list.filter { it.isEnabled }
            return selectedItems.isNotEmpty()
        }

        val selectedItem = list.filter { it.isEnabled }
        return selectedItem.size == 1
    }

    /**
     * Outside onboarding hasEnabledItems is false, so this reduces to exactly one enabled item;
     * for example, two enabled items give false.
     */
    private fun hasAnyEnabled(list: List<ReminderItem>): Boolean {
        return this.hasSingleEnabledItem(list) || this.hasEnabledItems(list)
    }

    /**
     * actions must be an OnboardingFeatureActions here, otherwise the cast throws.
     */
    fun onContinueClicked() {
        (actions as OnboardingFeatureActions).onReminderStepDone()
    }

    fun onSaveClicked() {
        ReminderStore.save()
        (actions as OnboardingFeatureActions).onReminderStepDone()
    }

    fun onItemSelected(item: ReminderItem) {
        selectedType.update(Event(item.type.key))
    }

    fun refreshItems() {
        // Each default item is overlaid with its stored time text, and a null or blank text gives
        // alreadyHasValue false and an empty userSelectedTimeText.
        val newItems = ReminderItem.defaultItems().map { it ->
            val value = ReminderStore.getTimeText(it.type.key)
            it.copy(
                alreadyHasValue = !value.isNullOrBlank(),
                userSelectedTimeText = value.orEmpty()
            )
        }
        items.update(Event(newItems))
        anyEnabled.update(Event(hasAnyEnabled(newItems)))
        singleEnabled.update(Event(hasSingleEnabledItem(newItems)))
        hasEnabled.update(Event(hasEnabledItems(newItems)))
        onboarding.update(Event(isOnboarding()))
    }

    fun updateTime(type: String, hour: Int, minute: Int) {
        // The store is written first so that the refresh below reads the new value.
        ReminderStore.setTime(type, hour, minute)
        this.refreshItems()
    }

    fun toggleType(type: String) {
        ReminderStore.toggle(type)
        this.refreshItems()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Outside onboarding, leaving without saving drops the pending store changes and schedules
        // reminders again before navigating back.
        if (!isOnboarding()) {
            ReminderStore.discardChanges()
            ReminderStore.scheduleReminders()
        }
        actions.navigateBack()
    }

    companion object
}
