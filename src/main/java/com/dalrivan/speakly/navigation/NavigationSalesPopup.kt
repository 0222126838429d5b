/*
 * Maps each sales popup action to a screen change: opening hosts the popup's feature controller,
 * choosing a package swaps the popup for the purchase popup, and back depends on where the popup
 * was opened.
 */
package com.dalrivan.speakly.navigation

import com.dalrivan.speakly.FeatureActivity
import com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups.FromSalesPopupBack
import com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups.FromSalesPopupToSelectPackage
import com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups.SalesPopupFeatureController
import com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups.ToSalesPopup
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PurchasePopupOpenedFrom
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.ToPurchasePopup
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyCore.navigation.startActivityWithClearTop
import com.dalrivan.speakly.libraries.speaklyView.R

/**
 * Routes the sales popup; back returns to the screen named in the intent (a SalesPopupOpenedFrom
 * name).
 */
fun FeatureActivity.navigateSalesPopup(navAction: NavAction) {
    when (navAction) {
        ToSalesPopup -> navigateWithFeature(navAction) {
            SalesPopupFeatureController(this, contentId)
        }
        // The popup is finished first, then the purchase popup starts with clear top, told it was
        // opened from the sales popup.
        FromSalesPopupToSelectPackage -> {
            finishFeature()
            startActivityWithClearTop(ToPurchasePopup.createIntent(PurchasePopupOpenedFrom.SalesPopup))
            overridePendingTransition(R.anim.screen_enter, R.anim.screen_hold)
        }
        FromSalesPopupBack -> {
            // The opened-from name is read from this activity's intent and turned back into its
            // value; the study area sends SalesPopupOpenedFrom.StudyArea.name, so its back only
            // finishes the popup, while Classroom navigates to the classroom instead.
            when (SalesPopupOpenedFrom.valueOf(FromSalesPopupBack.getOpenedFrom(intent))) {
                SalesPopupOpenedFrom.Classroom -> navigateToClassroom()
                SalesPopupOpenedFrom.StudyArea -> {
                    finishFeature()
                    overridePendingTransition(R.anim.screen_hold, R.anim.popup_exit)
                }
            }
        }
    }
}
