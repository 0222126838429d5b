/*
 * Handles the purchase popup: opening it builds its controller, and a successful purchase always
 * goes to the classroom. Back picks a destination from where the popup was opened, which is read
 * from the activity's intent. Origins are grouped by outcome: some only finish the popup, feature
 * screens go to the classroom, a few close with a popup exit animation, and Settings is started
 * again.
 */
package com.dalrivan.speakly.navigation

import com.dalrivan.speakly.FeatureActivity
import com.dalrivan.speakly.features.settings.core.ToSettings
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.FromPurchasePopupBack
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.FromPurchasePopupToNextOnPurchaseSuccess
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PurchasePopupFeatureController
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PurchasePopupOpenedFrom
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.ToPurchasePopup
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyCore.navigation.startActivityForAction
import com.dalrivan.speakly.libraries.speaklyView.R

fun FeatureActivity.navigatePurchasePopup(navAction: NavAction) {
    when (navAction) {
        ToPurchasePopup -> navigateWithFeature(navAction) {
            PurchasePopupFeatureController(
                this,
                contentId
            )
        }
        FromPurchasePopupToNextOnPurchaseSuccess -> navigateToClassroom()
        FromPurchasePopupBack -> {
            val intent = intent
            // Origins in a group share one branch; any origin not listed reaches else and returns,
            // leaving the popup open.
            when (FromPurchasePopupBack.getOpenedFrom(intent)) {

                // Popups opened from within the study area or from the bottom-menu paywall icon
                // just finish the feature, using the normal screen exit.
                PurchasePopupOpenedFrom.StudyAreaMakingChoice,
                PurchasePopupOpenedFrom.StudyAreaRecording,
                PurchasePopupOpenedFrom.StudyAreaAiTutor -> {
                    finishFeature()
                    overridePendingTransition(R.anim.screen_hold, R.anim.screen_exit)
                }

                PurchasePopupOpenedFrom.BottomMenuPaywallIcon -> {
                    finishFeature()
                    overridePendingTransition(R.anim.screen_hold, R.anim.screen_exit)
                }

                PurchasePopupOpenedFrom.StudyArea,
                PurchasePopupOpenedFrom.Classroom,
                PurchasePopupOpenedFrom.MusicRecommendations,
                PurchasePopupOpenedFrom.ListeningExercise,
                PurchasePopupOpenedFrom.LiveSituation,
                PurchasePopupOpenedFrom.Grammar,
                PurchasePopupOpenedFrom.ReviewMode,
                PurchasePopupOpenedFrom.StreakInfo -> {
                    navigateToClassroom()
                    overridePendingTransition(R.anim.screen_hold, R.anim.screen_exit)
                }

                // These origins close with popup_exit instead of screen_exit; for Splash, the
                // classroom was started before the popup.
                PurchasePopupOpenedFrom.Splash,
                PurchasePopupOpenedFrom.Debug,
                PurchasePopupOpenedFrom.SalesPopup,
                PurchasePopupOpenedFrom.MainMenu -> {
                    finishFeature()
                    overridePendingTransition(R.anim.screen_hold, R.anim.popup_exit)
                }

                PurchasePopupOpenedFrom.Settings -> {
                    finishFeature()
                    // Settings is started explicitly after the popup is finished.
                    startActivityForAction(ToSettings)
                    overridePendingTransition(R.anim.screen_hold, R.anim.screen_exit)
                }

                else -> return
            }
        }
    }
}
