/*
 * Builds the intent for the sales popup navigation action, carrying the case and the caller's
 * origin as extras.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups

import android.content.Intent
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object ToSalesPopup
    : NavAction("action.salesPopup.ToSalesPopup") {

    fun createIntent(case: SalesPopupCase, openedFrom: String): Intent = buildIntent().apply {
        putExtra("DATA_CASE", case)
        putExtra("DATA_OPENED_FROM", openedFrom)
    }
}
