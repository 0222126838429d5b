/*
 * Hosts feature screens by turning each launch or new intent into a NavAction through
 * resolveActivityNavAction and passing it to every navigate function. onCreate requires an intent
 * action and applies the user's locale. Then, unless shouldSkipSetup returns true, it styles the
 * system bars, sets an optional subclass layout, routes the action, and installs the stub layout
 * when no subclass layout exists. Routing is refused for every action except Launcher, ToSplash
 * and FromSplashBack until App reports its essential data initialized; a refused action restarts
 * the task at the splash screen. Subclasses customize the flow through layoutRes,
 * applyWindowFlags, applySystemBarStyle and shouldSkipSetup.
 */
package com.dalrivan.speakly

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalrivan.speakly.features.onboarding.core.FromSplashBack
import com.dalrivan.speakly.features.onboarding.core.ToSplash
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.getDi
import com.dalrivan.speakly.libraries.speaklyCore.FeatureControllerI
import com.dalrivan.speakly.libraries.speaklyCore.navigation.Launcher
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyView.activity.BaseActivity
import com.dalrivan.speakly.libraries.speaklyView.databinding.ActivityStubBinding
import com.dalrivan.speakly.libraries.speaklyView.functions.setSystemBarColors
import com.dalrivan.speakly.libraries.speaklyViewModel.utils.LocaleManager
import com.dalrivan.speakly.navigation.navigateClassroom
import com.dalrivan.speakly.navigation.navigateCommon
import com.dalrivan.speakly.navigation.navigateDebug
import com.dalrivan.speakly.navigation.navigateExplore
import com.dalrivan.speakly.navigation.navigateGrammar
import com.dalrivan.speakly.navigation.navigateLevelTest
import com.dalrivan.speakly.navigation.navigateLiveSituation
import com.dalrivan.speakly.navigation.navigateMusic
import com.dalrivan.speakly.navigation.navigateMyResults
import com.dalrivan.speakly.navigation.navigateNotifications
import com.dalrivan.speakly.navigation.navigateOnboarding
import com.dalrivan.speakly.navigation.navigatePurchasePopup
import com.dalrivan.speakly.navigation.navigateReviewMode
import com.dalrivan.speakly.navigation.navigateSalesPopup
import com.dalrivan.speakly.navigation.navigateSettings
import com.dalrivan.speakly.navigation.navigateStudyArea
import com.dalrivan.speakly.navigation.navigateViralLoops
import com.dalrivan.speakly.navigation.navigateWordBank
import com.dalrivan.speakly.navigation.resolveActivityNavAction
import io.sentry.Breadcrumb
import io.sentry.Sentry
import kotlin.system.exitProcess
import org.koin.android.ext.android.inject
import timber.log.Timber

open class FeatureActivity : BaseActivity() {
  /**
   * Defaults to the platform's window content view; it is open so subclasses can override it.
   */
  open val contentId = android.R.id.content
  open val containerId = R.id.s
  /**
   * A subclass's own content layout, set in place of the stub before the feature is routed (its
   * feature screens go into [contentId] inside it), and [applyWindowFlags] after it is set.
   */
  open val layoutRes: Int? = null
  /**
   * Empty by default and only called when layoutRes is non-null, so subclasses without their own
   * layout never reach it.
   */
  open fun applyWindowFlags() {}
  /**
   * Koin resolves this lazily on first read, and attachBaseContext fetches the repository through
   * getDi() instead of using this property.
   */
  val userRepository by inject<UserRepository>()
  var controller: FeatureControllerI? = null
  var navAction: NavAction? = null

  /**
   * Logs the resolved action, then either redirects to the splash screen or routes the action.
   * onCreate calls it during setup, and onNewIntent calls it after setIntent has replaced the
   * intent.
   */
  private fun processNavAction() {
    resolveActivityNavAction().also { nextNavAction ->
      "#NAV#LC processNavAction = $nextNavAction".let {
        if (Logger.isEnabled) {
          Timber.d("${describeSource(this)}: $it")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- $it")
        Sentry.addBreadcrumb(breadcrumb)
      }

      // Check if essential data is initialized before proceeding with navigation
      val app = application as App

      // Only allow non-initial screens if essential data is initialized
      if (nextNavAction != Launcher && nextNavAction != ToSplash && nextNavAction != FromSplashBack &&
        !app.isEssentialDataInitialized()
      ) {
        "#NAV#LC navigating to non-initial screen while app's essential data is not initialized".let {
          if (Logger.isEnabled) {
            Timber.d("${describeSource(this)}: $it")
          }
          val breadcrumb = Breadcrumb()
          breadcrumb.setMessage("${describeSource(this)} -- $it")
          Sentry.addBreadcrumb(breadcrumb)
        }
        // If data is not initialized, restart from the splash screen
        finishAffinity()
        startActivity(ToSplash.buildIntent())

        // Sets a custom animation for the finish and start just issued.
        overridePendingTransition(
          com.dalrivan.speakly.libraries.speaklyView.R.anim.a,
          com.dalrivan.speakly.libraries.speaklyView.R.anim.h,
        )
        // Returning here skips every navigate call, so the refused action is never routed.
        return
      }

      // The same action goes to each of the eighteen navigate functions in this fixed order, and
      // nothing they return is checked.
      navigateCommon(nextNavAction)
      navigateExplore(nextNavAction)
      navigateWordBank(nextNavAction)
      navigateOnboarding(nextNavAction)
      navigateStudyArea(nextNavAction)
      navigateClassroom(nextNavAction)
      navigateReviewMode(nextNavAction)
      navigateLevelTest(nextNavAction)
      navigateMyResults(nextNavAction)
      navigateMusic(nextNavAction)
      navigateGrammar(nextNavAction)
      navigateViralLoops(nextNavAction)
      navigateSalesPopup(nextNavAction)
      navigatePurchasePopup(nextNavAction)
      navigateSettings(nextNavAction)
      navigateNotifications(nextNavAction)
      navigateLiveSituation(nextNavAction)
      navigateDebug(nextNavAction)
    }
  }

  /**
   * The context returned by LocaleManager.setLocale, built with the user repository, becomes this
   * activity's base context for every later resource lookup.
   */
  override fun attachBaseContext(newBase: Context) {
    val context = LocaleManager.setLocale(newBase, getDi().get<UserRepository>())
    super.attachBaseContext(context)
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
  ) {
    super.onActivityResult(
      requestCode,
      resultCode,
      data,
    )
    // Quit the app when request 10 comes back cancelled
    if (requestCode == 10 && resultCode == Activity.RESULT_CANCELED) {
      exitProcess(0)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    
    // Log the lifecycle call
    val activityName = this::class.java.simpleName
    val lifecycleLog = "FeatureActivity: onCreate called - $activityName"
    if (Logger.isEnabled) {
      Timber.d("${describeSource(this)}: $lifecycleLog")
    }
    val lifecycleBreadcrumb = Breadcrumb()
    lifecycleBreadcrumb.setMessage("${describeSource(this)} -- $lifecycleLog")
    Sentry.addBreadcrumb(lifecycleBreadcrumb)
    
    // Log savedInstanceState status
    val savedStateLog = "FeatureActivity: savedInstanceState is ${if (savedInstanceState == null) "NULL (fresh start)" else "NOT NULL (recreated)"}"
    if (Logger.isEnabled) {
      Timber.d("${describeSource(this)}: $savedStateLog")
    }
    val savedStateBreadcrumb = Breadcrumb()
    savedStateBreadcrumb.setMessage("${describeSource(this)} -- $savedStateLog")
    Sentry.addBreadcrumb(savedStateBreadcrumb)

    // Log the intent action
    "Navigation -> FeatureActivity -> ${this::class.java.simpleName} -> action = ${intent.action}".let {
      if (Logger.isEnabled) {
        Timber.d(it)
      }
    }

    // This check fails fast, before any locale or layout work. LauncherActivity assigns an action
    // before calling super so its launches pass.
    if (intent.action == null) {
      "FeatureActivity started without an intent action".let {
        throw RuntimeException(it)
      }
    }

    // Special handling for onboarding after interface language change
    // Skip LocaleManager.setLocale for these actions
    val isOnboardingActivity = intent.action == "action.onboarding.ToOnboardingAfterInterfaceLanguageChange" ||
        intent.action == "action.onboarding.ToLandingAfterInterfaceLanguageChange"

    if (isOnboardingActivity) {
      val skipMsg = "FeatureActivity: Skipping LocaleManager.setLocale for onboarding after language change"
      if (Logger.isEnabled) {
        Timber.d("${describeSource(this)}: $skipMsg")
      }
      val skipBreadcrumb = Breadcrumb()
      skipBreadcrumb.setMessage("${describeSource(this)} -- $skipMsg")
      Sentry.addBreadcrumb(skipBreadcrumb)
    } else {
      val setLocaleMsg = "FeatureActivity: Calling LocaleManager.setLocale"
      if (Logger.isEnabled) {
        Timber.d("${describeSource(this)}: $setLocaleMsg")
      }
      val setLocaleBreadcrumb = Breadcrumb()
      setLocaleBreadcrumb.setMessage("${describeSource(this)} -- $setLocaleMsg")
      Sentry.addBreadcrumb(setLocaleBreadcrumb)
      
      // This applies the locale to the activity itself, on top of the base context already wrapped
      // in attachBaseContext.
      LocaleManager.setLocale(this, getDi().get())
      
      val setLocaleDoneMsg = "FeatureActivity: LocaleManager.setLocale completed"
      if (Logger.isEnabled) {
        Timber.d("${describeSource(this)}: $setLocaleDoneMsg")
      }
      val setLocaleDoneBreadcrumb = Breadcrumb()
      setLocaleDoneBreadcrumb.setMessage("${describeSource(this)} -- $setLocaleDoneMsg")
      Sentry.addBreadcrumb(setLocaleDoneBreadcrumb)
    }

    // When shouldSkipSetup returns true, nothing in this block runs: no bar styling, no layout and
    // no routing.
    if (shouldSkipSetup().not()) {
      applySystemBarStyle()
      layoutRes?.let {
        setContentView(it)
        applyWindowFlags()
      }
      // Routing runs after any subclass layout and before the stub. Even when processNavAction has
      // redirected to the splash screen, the stub below is still set on the finishing activity.
      processNavAction()
      // Only applied when no subclass layout was set above.
      if (layoutRes == null) inflateStubBinding()?.also {
        setContentView(it.root)
      }

    }
  }

  /**
   * Called once per setup in onCreate, before any layout is set. Subclasses override it to use
   * other bar colors.
   */
  open fun applySystemBarStyle() {
    setSystemBarColors(
      statusBarColorRes = com.dalrivan.speakly.libraries.speaklyView.R.color.e,
      isLightStatusBar = false,
      navBarColorRes = com.dalrivan.speakly.libraries.speaklyView.R.color.w0,
      isLightNavBar = false,
    )
  }

  /**
   * Returning true makes onCreate stop right after locale handling. LauncherActivity uses it to
   * finish itself when it is not the task root.
   */
  open fun shouldSkipSetup() = false

  /**
   * Unlike onCreate, no locale or layout setup runs here. Only the action check, the intent swap,
   * Analytics.initBranch and routing happen.
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    
    if (intent.action == null) {
      throw RuntimeException("FeatureActivity called without an intent or action")
    }

    // Replaces the stored intent before routing, so later reads of intent, including during
    // processNavAction, see the new one rather than the launch intent.
    setIntent(intent)

    Analytics.initBranch(
      activity = this,
    )

    processNavAction()
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, including returns from the background, so Analytics.initBranchSession
    // is called repeatedly over the activity's life.
    Analytics.initBranchSession(this)
  }

  /**
   * Inflates without a parent; onCreate sets the binding's root as the content view.
   */
  fun inflateStubBinding() = ActivityStubBinding.inflate(layoutInflater)
}
