/*
 * Routes debug-feature actions. ToDebug mounts the debug controller in the activity's content
 * area. One action opens the purchase popup with Debug recorded as its origin, and the back action
 * moves to the classroom.
 */
package com.dalrivan.speakly.navigation

import com.dalrivan.speakly.FeatureActivity
import com.dalrivan.speakly.features.classroom.core.ToClassroom
import com.dalrivan.speakly.features.debug.core.DebugFeatureController
import com.dalrivan.speakly.features.debug.core.FromDebugBack
import com.dalrivan.speakly.features.debug.core.FromDebugToPurchasePopup
import com.dalrivan.speakly.features.debug.core.ToDebug
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PurchasePopupOpenedFrom
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.ToPurchasePopup
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyCore.navigation.startActivityForAction
import com.dalrivan.speakly.libraries.speaklyCore.navigation.startActivityWithClearTop
import com.dalrivan.speakly.libraries.speaklyView.R

fun FeatureActivity.navigateDebug(navAction: NavAction) {
    val activity = this
    if (navAction == ToDebug) {
        navigateWithFeature(navAction) {
            DebugFeatureController(activity, activity.contentId)
        }
    }
    else if (navAction == FromDebugToPurchasePopup) {
        startActivityWithClearTop(ToPurchasePopup.createIntent(PurchasePopupOpenedFrom.Debug))
        activity.overridePendingTransition(R.anim.c, R.anim.h)
    }
    else if (navAction == FromDebugBack) {
        // Back here starts the classroom action rather than calling finishFeature, as the
        // classroom's own back action does.
        startActivityForAction(ToClassroom)
    }
}
