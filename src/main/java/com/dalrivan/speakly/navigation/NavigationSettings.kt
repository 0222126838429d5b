package com.dalrivan.speakly.navigation

import com.dalrivan.speakly.FeatureActivity
import com.dalrivan.speakly.features.levelTest.core.LevelTestFeatureController
import com.dalrivan.speakly.features.levelTest.core.ToLevelTest
import com.dalrivan.speakly.features.onboarding.core.ToOnboardingAfterInterfaceLanguageChange
import com.dalrivan.speakly.features.onboarding.core.ToSignIn
import com.dalrivan.speakly.features.onboarding.core.ToSignUp
import com.dalrivan.speakly.features.onboarding.core.ToSplash
import com.dalrivan.speakly.features.settings.core.FromSettingsBack
import com.dalrivan.speakly.features.settings.core.FromSettingsOnLogout
import com.dalrivan.speakly.features.settings.core.FromSettingsToClassroom
import com.dalrivan.speakly.features.settings.core.FromSettingsToInterfaceLanguageChange
import com.dalrivan.speakly.features.settings.core.FromSettingsToLevelTest
import com.dalrivan.speakly.features.settings.core.FromSettingsToPurchase
import com.dalrivan.speakly.features.settings.core.FromSettingsToSignIn
import com.dalrivan.speakly.features.settings.core.FromSettingsToSignUp
import com.dalrivan.speakly.features.settings.core.SettingsFeatureController
import com.dalrivan.speakly.features.settings.core.ToSettings
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PurchasePopupOpenedFrom
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.ToPurchasePopup
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyCore.navigation.startActivityForAction
import com.dalrivan.speakly.libraries.speaklyCore.navigation.startActivityWithClearTop
import com.dalrivan.speakly.libraries.speaklyView.R

/**
 * Routes settings. Purchase opened from here comes back to settings (see navigatePurchasePopup);
 * logout and an interface language change restart the app's entry screens.
 */
fun FeatureActivity.navigateSettings(navAction: NavAction) {
    when (navAction) {
        ToSettings -> navigateWithFeature(navAction) {
            SettingsFeatureController(this, contentId)
        }
        FromSettingsBack -> {
            finishFeature()
            overridePendingTransition(R.anim.screen_hold, R.anim.screen_exit)
        }
        FromSettingsToClassroom -> navigateToClassroom()
        FromSettingsToPurchase -> {
            finishFeature()
            startActivityWithClearTop(ToPurchasePopup.createIntent(PurchasePopupOpenedFrom.Settings))
            overridePendingTransition(R.anim.screen_enter, R.anim.screen_hold)
        }
        FromSettingsToLevelTest -> {
            startActivity(ToLevelTest.buildIntent(LevelTestFeatureController.StartFrom.TEST))
            overridePendingTransition(R.anim.h, R.anim.h)
        }
        FromSettingsToSignIn -> {
            startActivityForAction(ToSignIn)
            overridePendingTransition(R.anim.c, R.anim.h)
        }
        FromSettingsToSignUp -> {
            startActivity(ToSignUp.buildIntent())
            overridePendingTransition(R.anim.c, R.anim.h)
        }
        FromSettingsToInterfaceLanguageChange -> {
            finishFeature(true)
            startActivity(ToOnboardingAfterInterfaceLanguageChange.buildIntent())
            overridePendingTransition(R.anim.screen_enter, R.anim.screen_hold)
        }
        FromSettingsOnLogout -> {
            finishFeature(true)
            startActivity(ToSplash.buildIntent())
            overridePendingTransition(R.anim.a, R.anim.h)
        }
    }
}
