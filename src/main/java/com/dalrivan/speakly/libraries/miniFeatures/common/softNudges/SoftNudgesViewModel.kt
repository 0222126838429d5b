/*
 * Holds the dismiss logic of the soft nudge screen and forwards each outcome to the injected
 * SoftNudgesActions. The fragment sets the variant and the exit-on-dismiss flag right after
 * creation, then routes taps to handleDismiss or dismissAndClose. onEnter posts an event that the
 * fragment answers by calling the actions. The companion sets or clears a group of preference keys
 * for the nudges.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.softNudges

import com.dalrivan.speakly.core.speaklyui.shared.softnudges.SoftNudgeVariant
import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue

class SoftNudgesViewModel(
    val actions: SoftNudgesActions
): BaseUIViewModel() {
    val events = MutableLiveData<Once<Event>>()
    /**
     * Stays false until the fragment calls setShouldExitOnDismiss, and it decides which action
     * handleDismiss takes.
     */
    private var shouldExitOnDismiss = false
    private var variant: SoftNudgeVariant = SoftNudgeVariant.Default

    sealed class Event {
        object OnBackPressed: Event()
    }

    override fun onEnter() {
        super.onEnter()
        // The fragment answers this event by calling actions.onEnter(), so that call runs after
        // this model's own onEnter.
        events.assignValue(Once(Event.OnBackPressed))
    }

    fun setShouldExitOnDismiss(shouldExit: Boolean) {
        shouldExitOnDismiss = shouldExit
    }

    fun setVariant(variantStr: String?) {
        // The match is on the exact constant: null, "VARIANT_DEFAULT" and any other string all
        // give Default.
        variant = when (variantStr) {
            VARIANT_PREMIUM -> SoftNudgeVariant.Premium
            else -> SoftNudgeVariant.Default
        }
    }

    fun handleDismiss() {
        // With the flag true, a dismiss leads to goToPremium instead of the plain onEnter path.
        if (shouldExitOnDismiss) {
            actions.goToPremium()
        } else {
            actions.onEnter()
        }
    }

    fun dismissAndClose() {
        // actions.onEnter is called before actions.dismiss, so the onEnter step comes first.
        actions.onEnter()
        actions.dismiss()
    }

    companion object {
        const val VARIANT_DEFAULT = "VARIANT_DEFAULT"
        const val VARIANT_PREMIUM = "VARIANT_PREMIUM"

        private const val KEY_ON_EXIT_SOFT_NUDGE_SHOWN = "PREF_ON_EXIT_SOFT_NUDGE_SHOWN"
        private const val KEY_ON_DAILY_GOAL_SOFT_NUDGE_SHOWN = "PREF_ON_DAILY_GOAL_SOFT_NUDGE_SHOWN"
        private const val KEY_ON_SECOND_DAY_SOFT_NUDGE_SHOWN = "PREF_ON_SECOND_DAY_SOFT_NUDGE_SHOWN"
        private const val KEY_GUEST_REGISTRATION_DATE = "PREF_GUEST_REGISTRATION_DATE"
        private const val KEY_SHOW_PREMIUM_SOFT_NUDGE_AFTER_PURCHASE = "PREF_SHOW_PREMIUM_SOFT_NUDGE_AFTER_PURCHASE"

        /**
         * Sets only the three shown flags and leaves the registration date and the after-purchase
         * flag untouched.
         */
        fun markNudgesShown() {
            Prefs.apply {
                put(KEY_ON_EXIT_SOFT_NUDGE_SHOWN, true)
                put(KEY_ON_DAILY_GOAL_SOFT_NUDGE_SHOWN, true)
                put(KEY_ON_SECOND_DAY_SOFT_NUDGE_SHOWN, true)
            }
        }

        /**
         * Clears all five keys and writes 0L as the guest registration date, so a later
         * markNudgesShown restores only the three shown flags.
         */
        fun resetNudgePrefs() {
            Prefs.apply {
                put(KEY_ON_EXIT_SOFT_NUDGE_SHOWN, false)
                put(KEY_ON_DAILY_GOAL_SOFT_NUDGE_SHOWN, false)
                put(KEY_ON_SECOND_DAY_SOFT_NUDGE_SHOWN, false)
                put(KEY_GUEST_REGISTRATION_DATE, 0L)
                put(KEY_SHOW_PREMIUM_SOFT_NUDGE_AFTER_PURCHASE, false)
            }
        }
    }
}
