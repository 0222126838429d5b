/*
 * Decides whether the purchase popup may show, using feature flags, the user's free status and a
 * per-day counter kept in Prefs. dismiss maintains that counter and isPurchaseEnabled reads it, so
 * eligibility changes as dismiss is called during the day.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup

import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.now
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlagValue
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isFree
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import java.text.SimpleDateFormat

class PurchasePopupFeatureImpl(
    private val ffs: FeatureFlags,
    private val userRepo: UserRepository
) : PurchasePopupFeature {
    companion object {}

    override fun isPurchaseEnabled(): Boolean {
        // The counter must equal exactly 1. Because dismiss resets it to 0 on a new day, that is
        // the state after the second call of the day; the -1 default means dismiss has never run.
        if (ffs.getValueByKey("purchase_popup__on_2nd_daily_open") != FeatureFlagValue.On) {
            return false
        } else {
            val appStartDailyCount = Prefs.preferences.getInt(
                "purchasePopup_appStartDailyCount",
                -1
            )!!
            if (appStartDailyCount != 1) {
                return false
            } else {
                // Throws if no user is loaded, because of the !!; the same holds in isFreemium.
                return userRepo.user!!.isFree()
            }
        }
    }

    override fun isFreemium(): Boolean {
        if (ffs.getValueByKey("purchase_popup__on_daily_goal_reached") != FeatureFlagValue.On) {
            return false
        } else {
            return userRepo.user!!.isFree()
        }
    }

    override fun dismiss() {
        // Counts app starts per calendar day; the counter is reset when the day changes.
        val currentDate = SimpleDateFormat("dd.MM.yyyy").format(now().time)
        val rememberedDate = Prefs.preferences.getString(
            "purchasePopup_appStartDate",
            "")!!

        // On the same day the count is incremented, so calls 1, 2 and 3 on one day leave 0, 1 and
        // 2. A changed date stores today's date and resets the count to 0.
        if (currentDate == rememberedDate) {
            Prefs.increment("purchasePopup_appStartDailyCount", defaultValue = 0)
        } else {
            Prefs.putValue("purchasePopup_appStartDate", currentDate)
            Prefs.putValue("purchasePopup_appStartDailyCount", 0)
        }
    }
}
