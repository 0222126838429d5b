/*
 * Boots the app process: runs fixed setup on every start, then holds the rest until the user's
 * credential-encrypted storage is unlocked, running it at once or from an unlock broadcast. The
 * post-unlock path installs a crash guard on the main looper and on the default uncaught-exception
 * handler. It then loads remote import data synchronously to apply the language override, creates
 * notification channels, and starts background work that may log out a user whose data is
 * corrupted. Activity lifecycle callbacks keep an active-activity count in the shared foreground
 * state, and WorkManager takes its worker factory from the injected fields.
 */
package com.dalrivan.speakly

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import androidx.core.content.ContextCompat
import androidx.core.os.UserManagerCompat
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration

import com.google.firebase.perf.FirebasePerformance
import com.dalrivan.speakly.core.androidutils.AppForegroundState
import com.dalrivan.speakly.core.androidutils.LocaleManager
import com.dalrivan.speakly.core.androidutils.Logger
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.support.Support
import com.dalrivan.speakly.core.speaklylocal.global.GlobalLocalDataSource
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.learningfocus.LearningFocusFeature
import com.dalrivan.speakly.feature.paywall.PaywallFeature
import com.dalrivan.speakly.feature.studyreminders.notification.StudyReminderNotification
import com.dalrivan.speakly.libraries.OldLibraries
import com.dalrivan.speakly.notifications.NotificationsHub
import com.dalrivan.speakly.push.CommunityPushNotifications
import com.dalrivan.speakly.shared.RemoteImportDataProviderImpl
import com.dalrivan.speakly.shared.ThirdPartyCrashGuard

import dagger.hilt.android.HiltAndroidApp

import io.sentry.android.core.performance.AppStartMetrics

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking


/**
 * Hilt generates the Hilt_SpeaklyApplication base that performs field injection, and implementing
 * Configuration.Provider lets WorkManager read its configuration from this class.
 */
@HiltAndroidApp(Application::class)
class SpeaklyApplication : Hilt_SpeaklyApplication(), Configuration.Provider {

    /**
     * Each injected field is set during super.onCreate(), so none of them may be read earlier in
     * onCreate.
     */
    @Inject
    lateinit var globalRepository: GlobalRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var globalLds: GlobalLocalDataSource

    @Inject
    lateinit var analytics: SpeaklyAnalytics

    @Inject
    lateinit var support: Support

    @Inject
    lateinit var paywallFeature: PaywallFeature

    @Inject
    lateinit var remoteImportDataProvider: RemoteImportDataProviderImpl

    @Inject
    lateinit var studyReminderNotification: StudyReminderNotification

    @Inject
    lateinit var communityPushNotifications: CommunityPushNotifications

    @Inject
    lateinit var appForegroundState: AppForegroundState

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var dispatchers: DispatcherProvider

    @Inject
    lateinit var learningFocusFeature: LearningFocusFeature

    /**
     * Reapplies the language override on each configuration change, using the same call as
     * startup.
     */
    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        setLocaleBasedOnBlang()
    }

    override fun onCreate() {
        // Paired with onApplicationPostCreate at the end, so the start metrics span all of
        // onCreate, including the choice to defer init.
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()
        // Runs before the first logEvent call in this method.
        Logger.plant()
        // The old libraries: their Koin modules and notification channels.
        OldLibraries.init(this)
        NotificationsHub.createChannels()
        // Registered before the unlock check, so foreground counting works even while init is
        // deferred.
        registerForegroundTracking()
        // In direct boot, credential-protected storage is not yet available, so everything that
        // reads it waits for initAfterUserUnlocked.
        if (UserManagerCompat.isUserUnlocked(this)) {
            initAfterUserUnlocked()
        } else {
            logEvent("SpeaklyApplication: user storage locked, deferring init until unlock")
            deferInitUntilUserUnlocked()
        }
        AppStartMetrics.onApplicationPostCreate(this)
    }

    private fun deferInitUntilUserUnlocked() {
        // Start time for the wait that is reported once the unlock arrives.
        val start = SystemClock.elapsedRealtime()
        ContextCompat.registerReceiver(
            this,
            object : BroadcastReceiver() {
                override fun onReceive(
                    ctx: Context,
                    intent: Intent,
                ) {
                    // Ignores any other action, although the filter only asks for
                    // ACTION_USER_UNLOCKED.
                    if (intent.action != Intent.ACTION_USER_UNLOCKED) return
                    // Unregistering first means this receiver runs initAfterUserUnlocked at most
                    // once.
                    unregisterReceiver(this)
                    initAfterUserUnlocked()
                    // Whole seconds by integer division: a 2,500 ms wait is reported as 2s.
                    val waited = (SystemClock.elapsedRealtime() - start) / 1000
                    analytics.report(message = "[direct-boot] app init deferred until user unlock, waited ${waited}s")
                }
            },
            IntentFilter(Intent.ACTION_USER_UNLOCKED),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }

    private fun initAfterUserUnlocked() {
        // Analytics is initialised before the crash guard receives it, so the guard gets an
        // initialised instance.
        analytics.init(this)
        // Give the crash guard its analytics reference.
        ThirdPartyCrashGuard.analytics = analytics
        // The posted block runs once the main looper reaches it. From then on, every later
        // main-thread message is processed by this nested loop inside the try/catch, and after a
        // swallowed crash the while loop enters Looper.loop() again.
        Handler(Looper.getMainLooper()).post {
            // Keeps the main looper running after a crash the guard classifies as third-party:
            // that crash is reported and swallowed, any other throwable is rethrown.
            while (true) {
                try {
                    Looper.loop()
                } catch (th: Throwable) {
                    if (ThirdPartyCrashGuard.isThirdPartyCrash(th)) {
                        ThirdPartyCrashGuard.reportSuppressedCrash("on main thread", th)
                    } else {
                        throw th
                    }
                }
            }
        }

        // Captured before it is replaced, so crashes the guard does not claim still reach the
        // previous handler.
        val defaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            // Crashes judged third-party are reported and swallowed, so the previous handler never
            // sees them; a null previous handler drops the exception.
            if (ThirdPartyCrashGuard.isThirdPartyCrash(e)) {
                ThirdPartyCrashGuard.reportSuppressedCrash("on " + thread.name, e)
            } else {
                defaultHandler?.uncaughtException(thread, e)
            }
        }

        // Block until the remote import data is loaded, before the locale is applied.
        runBlocking { remoteImportDataProvider.warmUp() }
        LocaleManager.applyLanguage(this, remoteImportDataProvider.getLanguageOverride())
        studyReminderNotification.createChannel()
        communityPushNotifications.createChannel()
        // These steps run in order on the io dispatcher, off the main thread, so the logout check
        // finishes before the features start. GlobalScope ties the job to no lifecycle.
        GlobalScope.launch(dispatchers.ioScheduler) {
            checkAndLogOut()
            learningFocusFeature.init()
            paywallFeature.onAppStart()
            globalRepository.updateUserRegion("2.2.41")
            enableFirebasePerformance()
        }
        support.init()
        registerSyneVikEdgeToEdgeFix()
    }

    // Registers the lifecycle callbacks that apply the SyneVik edge-to-edge fix.
    private fun registerSyneVikEdgeToEdgeFix() {
        registerActivityLifecycleCallbacks(SpeaklyApplicationRegisterSyneVikEdgeToEdgeFixClosure())
    }

    /**
     * There are three outcomes: no stored user does nothing, a user whose userId is null is
     * reported and logged out, and any exception while fetching is reported and also logs out.
     */
    private suspend fun checkAndLogOut() {
        try {
            val user = userRepository.fetchMotivation()
            logEvent("user on launch = $user")
            if (user != null && user.userId == null) {
                analytics.report(message = "User data corrupted: userId is null")
                logOutUser()
            }
        } catch (e: Exception) {
            logEvent("user on launch caught exception = ${e.message}")
            analytics.report(e, "Exception while checking user data during app startup")
            logOutUser()
        }
    }

    /**
     * Clears the user, then the global local data, then stops support. An exception from any step
     * propagates to the caller.
     */
    private suspend fun logOutUser() {
        userRepository.clearUser()
        globalLds.clear()
        support.stop()
    }

    /**
     * A failure to enable collection is only logged and does not stop the rest of startup.
     */
    private fun enableFirebasePerformance() {
        try {
            FirebasePerformance.getInstance().isPerformanceCollectionEnabled = true
        } catch (e: Exception) {
            logEvent("Failed to enable Firebase Performance: ${e.message}")
        }
    }

    private fun registerForegroundTracking() {
        registerActivityLifecycleCallbacks(
            object : ActivityLifecycleCallbacks {
                override fun onActivityStarted(activity: Activity) {
                    // Counts started activities: with two started and one stopped, the count is 1
                    // and the app stays in the foreground.
                    appForegroundState.activeCount++
                    appForegroundState.foregroundFlow.value = true
                }

                override fun onActivityStopped(activity: Activity) {
                    // Clamped at zero, so a stop without a matching start cannot make the count
                    // negative. Only reaching zero marks the app as in the background.
                    appForegroundState.activeCount = (appForegroundState.activeCount - 1).coerceAtLeast(0)
                    if (appForegroundState.activeCount == 0) {
                        appForegroundState.foregroundFlow.value = false
                    }
                }

                override fun onActivityCreated(
                    activity: Activity,
                    savedInstanceState: Bundle?,
                ) {
                    /* no-op */
                }

                override fun onActivityResumed(activity: Activity) {
                    /* no-op */
                }

                override fun onActivityPaused(activity: Activity) {
                    /* no-op */
                }

                override fun onActivitySaveInstanceState(
                    activity: Activity,
                    outState: Bundle,
                ) {
                    /* no-op */
                }

                override fun onActivityDestroyed(activity: Activity) {
                    /* no-op */
                }
            },
        )
    }

    /**
     * Built on each read, using the Hilt worker factory so WorkManager can create workers that
     * need injected dependencies.
     */
    override val workManagerConfiguration: Configuration
        get() =
            Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build()

    private fun setLocaleBasedOnBlang() {
        LocaleManager.applyLanguage(this, remoteImportDataProvider.getLanguageOverride())
    }
}
