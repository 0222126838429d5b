/*
 * Routes onboarding actions for splash, landing, sign-in, sign-up and the restarts after an
 * interface language change. Each To action builds an OnboardingFeatureController through
 * navigateWithFeature, with the StartFrom value matching that action. Each From action either
 * finishes the feature or hands off to the classroom, a purchase popup, or a new activity. That
 * new activity is started in the matching after-language-change mode. Language-change restarts
 * call finishFeature(true) before starting the new activity from the intent that buildIntent()
 * returns.
 */
package com.dalrivan.speakly.navigation

import com.dalrivan.speakly.App
import com.dalrivan.speakly.setSplashCompleted
import com.dalrivan.speakly.FeatureActivity
import com.dalrivan.speakly.features.classroom.core.ToClassroom
import com.dalrivan.speakly.features.onboarding.core.FromLandingBack
import com.dalrivan.speakly.features.onboarding.core.FromLandingToInterfaceLanguageChange
import com.dalrivan.speakly.features.onboarding.core.FromLandingToReload
import com.dalrivan.speakly.features.onboarding.core.FromOnboardingCompletedToNext
import com.dalrivan.speakly.features.onboarding.core.FromOnboardingToInterfaceLanguageChange
import com.dalrivan.speakly.features.onboarding.core.FromSignInCompletedToNext
import com.dalrivan.speakly.features.onboarding.core.FromSplashBack
import com.dalrivan.speakly.features.onboarding.core.FromSplashToNext
import com.dalrivan.speakly.features.onboarding.core.OnboardingFeatureController
import com.dalrivan.speakly.features.onboarding.core.ToLanding
import com.dalrivan.speakly.features.onboarding.core.ToLandingAfterInterfaceLanguageChange
import com.dalrivan.speakly.features.onboarding.core.ToOnboardingAfterInterfaceLanguageChange
import com.dalrivan.speakly.features.onboarding.core.ToSignIn
import com.dalrivan.speakly.features.onboarding.core.ToSignUp
import com.dalrivan.speakly.features.onboarding.core.ToSplash
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.getDi
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PurchasePopupFeature
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PurchasePopupOpenedFrom
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.ToPurchasePopup
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyCore.navigation.startActivityWithClearTop
import com.dalrivan.speakly.libraries.speaklyView.R
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

fun FeatureActivity.navigateOnboarding(navAction: NavAction) {
    when (navAction) {
        ToSplash -> navigateWithFeature(navAction) {
            OnboardingFeatureController(
                OnboardingFeatureController.StartFrom.SPLASH,
                this,
                contentId
            ).apply {
                // The lambda is stored on the controller rather than run now; when it runs, it
                // casts the application to App and marks the splash as completed.
                pendingAction = {
                    (this@navigateOnboarding.application as App).setSplashCompleted(true)
                }
            }
        }
        ToLanding -> navigateWithFeature(navAction) {
            OnboardingFeatureController(
                OnboardingFeatureController.StartFrom.LANDING,
                this,
                contentId
            )
        }
        ToSignIn -> navigateWithFeature(navAction) {
            OnboardingFeatureController(
                OnboardingFeatureController.StartFrom.SIGN_IN,
                this,
                contentId
            )
        }
        ToSignUp -> navigateWithFeature(navAction) {
            OnboardingFeatureController(
                OnboardingFeatureController.StartFrom.SIGN_UP,
                this,
                contentId
            )
        }
        // The classroom is started and the splash finished first, so the purchase popup, when
        // enabled, opens on top of the classroom. Closing a popup opened from Splash only finishes
        // it, which leads back to the classroom.
        FromSplashToNext -> {
            startActivity(ToClassroom.buildIntent())
            finishFeature(true)
            overridePendingTransition(R.anim.screen_enter, R.anim.screen_hold)
            // The purchase feature is looked up from the dependency container on each call, so the
            // enabled check reflects its state at that moment.
            val purchasePopupFeature: PurchasePopupFeature = getDi().get(PurchasePopupFeature::class)
            if (purchasePopupFeature.isPurchaseEnabled()) {
                val intent = ToPurchasePopup.createIntent(PurchasePopupOpenedFrom.Splash)
                // The popup is started with startActivityWithClearTop, unlike the plain
                // startActivity used for the classroom above.
                startActivityWithClearTop(intent)
                overridePendingTransition(R.anim.screen_enter, R.anim.screen_hold)
            }
        }
        // Back from splash or landing only finishes the feature and starts no new screen.
        FromSplashBack -> finishFeature()
        FromLandingBack -> finishFeature()
        // Finishing onboarding and finishing sign-in both lead to the same classroom navigation.
        FromOnboardingCompletedToNext -> navigateToClassroom()
        FromSignInCompletedToNext -> navigateToClassroom()

        // InterfaceLanguageChange navigation scenarios
        FromLandingToInterfaceLanguageChange -> {
            finishFeature(true)
            // Start new activity in ToLandingAfterInterfaceLanguageChange mode
            startActivity(ToLandingAfterInterfaceLanguageChange.buildIntent())
            overridePendingTransition(R.anim.screen_enter, R.anim.screen_hold)
        }
        // A reload from landing takes the same steps as a language change from landing.
        FromLandingToReload -> {
            finishFeature(true)
            // Start new activity in ToLandingAfterInterfaceLanguageChange mode
            startActivity(ToLandingAfterInterfaceLanguageChange.buildIntent())
            overridePendingTransition(R.anim.screen_enter, R.anim.screen_hold)
        }
        FromOnboardingToInterfaceLanguageChange -> {
            // The Timber log is written only when Logger is enabled, while the Sentry breadcrumb
            // is added every time, so it is attached to events captured later.
            if (Logger.isEnabled) {
                Timber.d("${describeSource()}: NavigationOnboarding: FromOnboardingToInterfaceLanguageChange")
            }
            Sentry.addBreadcrumb(Breadcrumb().apply {
                setMessage("${describeSource()} -- NavigationOnboarding: FromOnboardingToInterfaceLanguageChange")
            })

            if (Logger.isEnabled) {
                Timber.d("${describeSource()}: NavigationOnboarding: Finishing current activity and starting ToOnboardingAfterInterfaceLanguageChange")
            }
            Sentry.addBreadcrumb(Breadcrumb().apply {
                setMessage("${describeSource()} -- NavigationOnboarding: Finishing current activity and starting ToOnboardingAfterInterfaceLanguageChange")
            })
            // Both breadcrumbs are recorded before the feature is finished and the new activity is
            // started.
            finishFeature(true)
            // Start new activity in ToOnboardingAfterInterfaceLanguageChange mode
            startActivity(ToOnboardingAfterInterfaceLanguageChange.buildIntent())
            overridePendingTransition(R.anim.screen_enter, R.anim.screen_hold)
        }
        // The two after-language-change actions are the targets of the restarts above, and each
        // builds the controller with its own StartFrom value.
        ToLandingAfterInterfaceLanguageChange -> navigateWithFeature(navAction) {
            OnboardingFeatureController(
                OnboardingFeatureController.StartFrom.LANDING_AFTER_INTERFACE_LANGUAGE_CHANGE,
                this,
                contentId
            )
        }
        ToOnboardingAfterInterfaceLanguageChange -> navigateWithFeature(navAction) {
            OnboardingFeatureController(
                OnboardingFeatureController.StartFrom.ONBOARDING_AFTER_INTERFACE_LANGUAGE_CHANGE,
                this,
                contentId
            )
        }
    }
}
