/*
 * Front entry for the rate prompt: callers seed prefs with reset, add to the goal count with
 * resetDailyGoalCount, ask canShowRateDialog, then record a shown prompt with recordRequest or a
 * rating with rateApp. Once rateApp stores the rated flag, canShowRateDialog returns false
 * whatever the ladder step.
 */
package com.dalrivan.speakly.libraries.miniFeatures.rateThisApp

import androidx.fragment.app.Fragment
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.getStringDefault
import com.dalrivan.speakly.libraries.speaklyCore.navigation.ToUrl
import com.dalrivan.speakly.libraries.speaklyCore.navigation.startActivityFromFragment
import com.dalrivan.speakly.libraries.speaklyView.R

object RateThisApp {
    fun recordRequest() {
        OnDailyGoalShowCondition.getCurrent().markRequested()
    }

    fun rateApp(fragment: Fragment) {
        Prefs.put("rate_this_app_PREF_USER_RATED_THE_APP", true)

        val rateUrl = getStringDefault(R.string.s)

        fragment.startActivityFromFragment(ToUrl.createIntent(rateUrl))
    }

    fun reset() {
        Prefs.putIfAbsent("rate_this_app_PREF_USER_RATED_THE_APP", false)
        OnDailyGoalShowCondition.reset()
    }

    fun resetDailyGoalCount() {
        OnDailyGoalShowCondition.resetDailyGoalCount()
    }

    fun canShowRateDialog(): Boolean {
        // The !! needs reset() to have run first.
        val userHasRatedTheApp: Boolean = Prefs.get<Boolean>("rate_this_app_PREF_USER_RATED_THE_APP")!!
        return if (userHasRatedTheApp) {
            false
        } else {
            OnDailyGoalShowCondition.getCurrent().shouldShow()
        }
    }
}
