/*
 * Holds the study-reminder screen state. It reads reminder times from StudyReminder, turns them
 * into list items, and publishes the list plus four visibility flags as Once-wrapped LiveData.
 * Which selections count as valid depends on the IS_ONBOARDING argument, so the arguments must be
 * set before loadReminders first runs. Each save or clear writes through StudyReminder, schedules
 * or cancels the reminder, then reloads so that every LiveData is emitted again. Close, Not now
 * and finish each end with actions.openSetReminder.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue

internal class SetStudyReminderViewModel(
    private val actions: StudyReminderActions
) : BaseUIViewModel() {

    // arguments
    private val isOnBoarding: Boolean by lazy { arguments!!.getBoolean("IS_ONBOARDING") }

    // exposing
    val onboardingSelected = MutableLiveData<Once<Boolean>>()
    val canSave = MutableLiveData<Once<Boolean>>()
    val hasValidSelection = MutableLiveData<Once<Boolean>>()
    val onboardingFlag = MutableLiveData<Once<Boolean>>()
    val reminderTypeClick = MutableLiveData<Once<StudyReminderType>>()
    val reminderItems = MutableLiveData<Once<List<StudyReminderListItem>>>()

    /**
     * True only when onboarding and at least one item has a time.
     */
    private fun List<StudyReminderListItem>.hasAnySelected(): Boolean =
        filter { it.isSet }.isNotEmpty() && isOnBoarding

    /**
     * Onboarding accepts any number of set reminders above zero. Otherwise exactly one must be
     * set, so two set items outside onboarding give false.
     */
    private fun List<StudyReminderListItem>.hasValidSelection(): Boolean {
        val itemsSelected = filter { it.isSet }
        return if (isOnBoarding) {
            itemsSelected.isNotEmpty()
        } else {
            itemsSelected.size == 1
        }
    }

    private fun List<StudyReminderListItem>.canSave(): Boolean {
        // hasAnySelected can be true only while onboarding, where hasValidSelection is already
        // true for the same list, so the result equals hasValidSelection. For example, onboarding
        // with two set gives true, and two set outside onboarding gives false.
        return hasValidSelection() || hasAnySelected()
    }

    fun getTimeFor(reminderType: StudyReminderType): Pair<Int, Int> {
        // When StudyReminder returns null for the key, the type's default hour and minute pair is
        // used.
        return StudyReminder.getTimeOfDay(reminderType.key)
            ?: StudyReminderType.timeOfDayFor(reminderType.key)
    }

    // Actions
    fun onCloseClick() = actions.openSetReminder()

    fun finishFlow() = actions.openSetReminder()

    fun onNotNowClick() {
        // Clears every stored reminder before leaving, not only the ones shown here.
        StudyReminder.clearAll()
        actions.openSetReminder()
    }

    fun onReminderItemSelected(item: StudyReminderListItem) {
        reminderTypeClick.assignValue(Once(item.studyReminderType))
    }

    // Features
    fun loadReminders() {
        val mappedItems = StudyReminderListItem.defaultItems().map { item ->
            val timeStr = StudyReminder.formatTime(item.studyReminderType.key)
            // An item counts as set only when its formatted time is non-null and non-blank. A null
            // time is shown as an empty string.
            item.copy(isSet = timeStr.isNullOrBlank().not(), time = timeStr ?: "")
        }

        reminderItems.assignValue(Once(mappedItems))
        canSave.assignValue(Once(mappedItems.canSave()))
        hasValidSelection.assignValue(Once(mappedItems.hasValidSelection()))
        onboardingSelected.assignValue(Once(mappedItems.hasAnySelected()))
        onboardingFlag.assignValue(Once(isOnBoarding))
    }

    fun saveReminderTime(reminderType: StudyReminderType, hour: Int, minute: Int) {
        // The time is stored before scheduling, then the reload refreshes the list and flags.
        StudyReminder.saveTime(reminderType.key, hour, minute)
        StudyReminder.scheduleReminder(reminderType)
        loadReminders()
    }

    fun clearReminder(reminderType: StudyReminderType) {
        // Mirrors saveReminderTime: clear the stored time, cancel the scheduled reminder, then
        // reload.
        StudyReminder.clearFlag(reminderType.key)
        StudyReminder.cancelReminder(reminderType)
        loadReminders()
    }

    // Life cycle
    override fun onEnter() {
        super.onEnter()
        // Entering the screen calls the same action as close, Not now and finish.
        actions.openSetReminder()
    }

}
