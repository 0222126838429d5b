/*
 * Navigation action toward the sales popup whose fromIntent reads a SalesPopupCase from the
 * "DATA_CASE" extra.
 */
package com.dalrivan.speakly.features.classroom.core

import android.content.Intent
import com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups.SalesPopupCase
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromClassroomToSalesPopup : NavAction("action.classroom.FromClassroomToSalesPopup") {

    fun fromIntent(intent: Intent): SalesPopupCase {
        // The cast throws if that extra is absent.
        return intent.getSerializableExtra("DATA_CASE") as SalesPopupCase
    }
}
