/*
 * Turns an incoming deep link into in-app navigation. The entry point logs each link to Timber
 * (only when logging is enabled) and always records it as a Sentry breadcrumb. It then routes on
 * the link value. Navigation depends on the current user, read from the Koin-provided
 * UserRepository at the moment the link arrives. When no user is present, no activity is started.
 * The paywall path also sets a preference flag for the classroom screen to read later, so it needs
 * nothing else to run after it.
 */
package com.dalrivan.speakly.deeplink

import android.app.Activity
import com.dalrivan.speakly.features.classroom.core.ToClassroom
import com.dalrivan.speakly.libraries.analytics.AppsFlyerDeepLinkHandler
import com.dalrivan.speakly.libraries.androidUtils.getKoin
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyCore.navigation.startActivityForAction
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isFree
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

/**
 * Keeps no fields. Every decision is made from the repository's user and the link value at call
 * time, so one instance can serve repeated links.
 */
class AppsFlyerDeepLinkManager : AppsFlyerDeepLinkHandler {

    /**
     * Splits on the user. A free user gets the paywall flag set and goes to the classroom. Any
     * other present user goes to the classroom without the flag. With no user, nothing is started.
     */
    private fun handlePaywallScreenDeepLink(activity: Activity) {
        val message = "handlePaywallScreenDeepLink called with activity: ${activity.javaClass.simpleName}"
        if (Logger.isEnabled) {
            Timber.d("${describeSource(this)}: $message")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- $message")
        Sentry.addBreadcrumb(breadcrumb)
        
        // Check if user is free
        val userRepository = getKoin().get<UserRepository>()
        val user = userRepository.user
        
        val userCheckMessage = "User check: user=$user, isFree=${user?.isFree()}"
        if (Logger.isEnabled) {
            Timber.d("${describeSource(this)}: $userCheckMessage")
        }
        val userCheckBreadcrumb = Breadcrumb()
        userCheckBreadcrumb.setMessage("${describeSource(this)} -- $userCheckMessage")
        Sentry.addBreadcrumb(userCheckBreadcrumb)
        
        // The null check runs first, so isFree() is only called on an existing user. A null user
        // falls through to the else branch, where navigateToClassroomIfUser also does nothing.
        if (user != null && user.isFree()) {
            val navigationMessage = "Deep link paywallscreen: Free user, setting paywall flag and navigating to classroom"
            if (Logger.isEnabled) {
                Timber.d("${describeSource(this)}: $navigationMessage")
            }
            val navigationBreadcrumb = Breadcrumb()
            navigationBreadcrumb.setMessage("${describeSource(this)} -- $navigationMessage")
            Sentry.addBreadcrumb(navigationBreadcrumb)
            // Set preference to show popup on classroom open
            Prefs.putValue("show_paywall_popup_on_classroom_open", true)
            // Navigate directly to classroom
            activity.startActivityForAction(ToClassroom)
        } else {
            val fallbackMessage = "Deep link paywallscreen: Non-free user or no user, handling as regular launch"
            if (Logger.isEnabled) {
                Timber.d("${describeSource(this)}: $fallbackMessage")
            }
            val fallbackBreadcrumb = Breadcrumb()
            fallbackBreadcrumb.setMessage("${describeSource(this)} -- $fallbackMessage")
            Sentry.addBreadcrumb(fallbackBreadcrumb)
            // For non-free users or no user, handle as a regular launch
            navigateToClassroomIfUser(activity)
        }
    }

    /**
     * Reads the repository's user again instead of taking it as a parameter. The result therefore
     * reflects the user at this moment.
     */
    private fun navigateToClassroomIfUser(activity: Activity) {
        // Navigate to classroom only when a user is present
        val userRepository = getKoin().get<UserRepository>()
        if (userRepository.user != null) {
            activity.startActivityForAction(ToClassroom)
        }
    }

    /**
     * The data map is only logged and added to the breadcrumb. Only deepLinkValue affects routing.
     */
    override fun onDeepLinkReceived(activity: Activity, deepLinkValue: String?, data: Map<String, Any?>) {
        val message = "Deep link received - deepLinkValue: $deepLinkValue, data: $data"
        if (Logger.isEnabled) {
            Timber.d("${describeSource(this)}: $message")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- $message")
        Sentry.addBreadcrumb(breadcrumb)
        
        // The match is exact and case-sensitive. For example, "PaywallScreen" or a null value
        // takes the else branch and gets default classroom navigation.
        when (deepLinkValue) {
            "paywallscreen" -> {
                handlePaywallScreenDeepLink(activity)
            }
            else -> {
                // Default handling - navigate to classroom if a user is present
                navigateToClassroomIfUser(activity)
            }
        }
    }
}
