/*
 * Handles app-wide actions not tied to one feature: restarting from the splash screen, closing the
 * current view and opening a web page. Launcher and View finish the current feature first. ToUrl
 * shows its address in a Custom Tab whose toolbar colour comes from a colour resource.
 */
package com.dalrivan.speakly.navigation

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.dalrivan.speakly.FeatureActivity
import com.dalrivan.speakly.features.onboarding.core.ToSplash
import com.dalrivan.speakly.libraries.speaklyCore.navigation.Launcher
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyCore.navigation.ToUrl
import com.dalrivan.speakly.libraries.speaklyCore.navigation.View
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.getColor

fun FeatureActivity.navigateCommon(navAction: NavAction) {
    val activity = this
    if (navAction == Launcher) {
        finishFeature()
        activity.startActivity(ToSplash.buildIntent())
        activity.overridePendingTransition(R.anim.h, R.anim.h)
    }
    else if (navAction == View) {
        finishFeature()
        // The splash screen starts again only when this activity is the root of its task, so
        // closing the last screen restarts the app flow instead of leaving an empty task.
        if (activity.isTaskRoot) {
            activity.startActivity(ToSplash.buildIntent())
            activity.overridePendingTransition(R.anim.a, R.anim.h)
        }
    }
    else if (navAction == ToUrl) {
        // The feature is finished only when the activity's own navAction is null. Otherwise it
        // stays open behind the tab.
        if (activity.navAction == null) {
            finishFeature()
        }
        val url = ToUrl.getUrl(activity.intent)
        val customTabsIntentBuilder = CustomTabsIntent.Builder()
        customTabsIntentBuilder.setToolbarColor(getColor(R.color.w0))
        val customTabsIntent = customTabsIntentBuilder.build()
        customTabsIntent.launchUrl(activity, Uri.parse(url))
    }
}
