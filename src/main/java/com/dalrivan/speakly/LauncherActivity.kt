/*
 * Entry activity that forces Launcher.action onto its intent and runs the common FeatureActivity
 * setup. It then hands deep-link handling to Analytics through an AppsFlyerDeepLinkManager. It
 * finishes itself early when it is not the task root and its intent has the launcher category and
 * an action containing ACTION_MAIN.
 */
package com.dalrivan.speakly

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.webkit.WebView
import com.dalrivan.speakly.deeplink.AppsFlyerDeepLinkManager
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyCore.navigation.Launcher
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

internal open class LauncherActivity : FeatureActivity() {
  private val deepLinkManager = AppsFlyerDeepLinkManager()

  private fun setupAppsFlyerDeepLinking() {
    "LauncherActivity setupAppsFlyerDeepLinking".also {
      if (Logger.isEnabled) {
        Timber.d("${describeSource(this)}: $it")
      }
      val breadcrumb = Breadcrumb()
      breadcrumb.setMessage("${describeSource(this)} -- $it")
      Sentry.addBreadcrumb(breadcrumb)
    }

    Analytics.setDeepLinkHandler(deepLinkManager)
    Analytics.handleDeepLinkIntent(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Set before super.onCreate, so the base check for a missing action passes on every launch.
    intent.action = Launcher.action
    super.onCreate(savedInstanceState)
    // Runs even when shouldSkipSetup has finished the activity, because only the base setup block
    // is skipped.
    setupAppsFlyerDeepLinking()

    // Create a WebView early in the app lifecycle
    WebView(createConfigurationContext(Configuration()))
  }

  /**
   * Called from the base onCreate. finish() only schedules closing, so returning true is what
   * stops the layout and routing work.
   */
  override fun shouldSkipSetup() = if (
    isTaskRoot.not() &&
    intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
    intent.action?.contains(Intent.ACTION_MAIN) == true
  ) {
    finish()
    true
  } else {
    false
  }
}
