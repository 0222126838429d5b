/*
 * A navigation action to the sales popup whose intent carries a SalesPopupCase, which buildIntent
 * stores and getSalesPopupCase reads back.
 */
package com.dalrivan.speakly.features.studyArea.core

import android.content.Intent
import com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups.SalesPopupCase
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromStudyAreaToSalesPopup : NavAction("action.studyArea.FromStudyAreaToSalesPopup") {
    fun getSalesPopupCase(intent: Intent): SalesPopupCase {
        // The cast throws unless the intent was built by buildIntent(case) with a case.
        return intent.getSerializableExtra(DATA_CASE) as SalesPopupCase
    }

    fun buildIntent(case: SalesPopupCase): Intent {
        return buildIntent().putExtra(DATA_CASE, case)
    }

    private const val DATA_CASE = "DATA_CASE"
}
