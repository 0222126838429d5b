/*
 * Navigation action for leaving the purchase popup. createIntent packs the popup's origin and two
 * flags into an Intent from buildIntent, and getOpenedFrom reads the origin back on the receiving
 * side.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup

import android.content.Intent
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromPurchasePopupBack : NavAction("action.purchasePopup.FromPurchasePopupBack") {

    private const val DATA_OPENED_FROM = "DATA_OPENED_FROM"
    private const val DATA_IS_FREEMIUM = "DATA_IS_FREEMIUM"
    private const val HAS_REACHED_DAILY_GOAL = "HAS_REACHED_DAILY_GOAL"

    /**
     * Expects an Intent made by createIntent, because a missing extra makes the non-null cast
     * fail.
     */
    fun getOpenedFrom(intent: Intent): PurchasePopupOpenedFrom =
        intent.getSerializableExtra(DATA_OPENED_FROM) as PurchasePopupOpenedFrom

    fun createIntent(
        openedFrom: PurchasePopupOpenedFrom,
        isFreemium: Boolean,
        hasReachedDailyGoal: Boolean
    ): Intent = buildIntent()
        .putExtra(DATA_OPENED_FROM, openedFrom)
        .putExtra(DATA_IS_FREEMIUM, isFreemium)
        .putExtra(HAS_REACHED_DAILY_GOAL, hasReachedDailyGoal)
}
