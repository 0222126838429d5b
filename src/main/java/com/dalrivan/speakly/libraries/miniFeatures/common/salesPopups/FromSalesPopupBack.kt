/*
 * Navigation action for leaving the sales popup, carrying the opened-from string in
 * DATA_OPENED_FROM; getOpenedFrom throws if createIntent did not set it.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups

import android.content.Intent
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromSalesPopupBack : NavAction("action.salesPopup.FromSalesPopupBack") {
    fun getOpenedFrom(intent: Intent): String {
        return intent.getStringExtra("DATA_OPENED_FROM")!!
    }

    fun createIntent(openedFrom: String): Intent {
        return buildIntent().putExtra("DATA_OPENED_FROM", openedFrom)
    }
}
