/*
 * Hosts the app's Compose UI and ties app-wide services to the activity lifecycle. A language
 * override is applied twice: in attachBaseContext through a Hilt entry point, and again in
 * onCreate through the injected provider. onCreate then collects app events, attaches the audio
 * player, registers the deep-link listener and push token, handles the launch intent and sets the
 * Compose content. That content chains showAppContent, showThemedContent and showNavDisplay, and
 * the configuration it uses is updated by a component callback that lives as long as the
 * composition. Launch intents and new intents both go through handlePushIntent.
 */
package com.dalrivan.speakly

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import com.dalrivan.speakly.billing.PurchaseRecoveryService
import com.dalrivan.speakly.core.androidutils.LocaleManager
import com.dalrivan.speakly.core.androidutils.analytics.DeepLinkListener
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.core.speaklylocal.analytics.AppSessionFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityOnboardingResumeGuard
import com.dalrivan.speakly.core.speaklylocal.event.appEvents
import com.dalrivan.speakly.core.speaklyremote.RemoteImportDataProvider
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyTheme
import com.dalrivan.speakly.di.UserRepositoryEntryPoint
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import com.dalrivan.speakly.navigation.SpeaklyNavDisplay
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider
import com.dalrivan.speakly.push.AnnouncementPushIntentHandler
import com.dalrivan.speakly.push.CommunityPushIntentHandler
import com.dalrivan.speakly.push.PushTokenRegistrar
import com.dalrivan.speakly.shared.CacheCleaner
import com.dalrivan.speakly.shared.ForegroundUserRefresher
import com.dalrivan.speakly.ui.ProvideConfiguration
import com.dalrivan.speakly.ui.SystemBarsDelegate
import com.dalrivan.speakly.ui.SystemBarsDelegateImpl
import com.dalrivan.speakly.ui.SystemBarsState
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.Contexts
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * SystemBarsDelegate calls are forwarded to a SystemBarsDelegateImpl created for each activity
 * instance. The injected fields below are filled during super.onCreate, so they must not be read
 * before it.
 */
@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity(),
    SystemBarsDelegate by SystemBarsDelegateImpl() {
    @Inject
    lateinit var audioPlayer: AudioPlayer

    @Inject
    lateinit var soundPlayer: SoundPlayer

    @Inject
    lateinit var analytics: SpeaklyAnalytics

    @Inject
    lateinit var cacheCleaner: CacheCleaner

    @Inject
    lateinit var remoteImportDataProvider: RemoteImportDataProvider

    @Inject
    lateinit var pushTokenRegistrar: PushTokenRegistrar

    @Inject
    lateinit var communityOnboardingResumeGuard: CommunityOnboardingResumeGuard

    @Inject
    lateinit var communityPushIntentHandler: CommunityPushIntentHandler

    @Inject
    lateinit var foregroundUserRefresher: ForegroundUserRefresher

    @Inject
    lateinit var appSessionFeature: AppSessionFeature

    @Inject
    lateinit var purchaseRecoveryService: PurchaseRecoveryService

    @Inject
    lateinit var navigatorProvider: SpeaklyNavigatorProvider

    @Inject
    lateinit var savedStateNavBackStack: SavedStateNavBackStack

    @Inject
    lateinit var announcementPushIntentHandler: AnnouncementPushIntentHandler

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Reports an announcement push open only when the intent has an announcement id or tracking
     * extra. Every non-null or null intent is then also passed to the community handler, whether
     * or not it was an announcement.
     */
    private fun handlePushIntent(newIntent: Intent?) {
        val announcementHandler = announcementPushIntentHandler
        newIntent?.let { intent ->
            val announcementPushId = intent.getStringExtra("announcement_push_id")
            val tracking = intent.getStringExtra("tracking")
            if (announcementPushId != null || tracking != null) {
                val type = intent.getStringExtra("type")
                val campaignId = intent.getStringExtra("campaign_id")
                val showNumber = intent.getStringExtra("show_number")
                // Removing these extras means a second pass over the same Intent object fails the
                // check above and is not reported again. The type extra is read but kept.
                intent.removeExtra("announcement_push_id")
                intent.removeExtra("tracking")
                intent.removeExtra("campaign_id")
                intent.removeExtra("show_number")

                // Surrounding spaces are trimmed before parsing, so " 42 " becomes 42. A value
                // such as "abc" becomes null and is reported below.
                val announcementPushIdLong = announcementPushId?.trim()?.toLongOrNull()
                if (announcementPushId != null && announcementPushIdLong == null) {
                    // Report the non-numeric id and go on with a null id
                    announcementHandler.analytics.report(
                        message = "[in-app] push opened with a non-numeric announcement_push_id: type=$type"
                    )
                }

                announcementHandler.announcementPushes.onOpened(
                    pushId = announcementPushIdLong,
                    type = type,
                    trackingJson = tracking,
                    campaignId = campaignId,
                    showNumber = showNumber
                )
            }
        }
        communityPushIntentHandler.handleIntent(newIntent)
    }

    /**
     * The anonymous listener holds a reference to this activity, which is why onDestroy clears it.
     */
    private fun setupDeepLinking() {
        analytics.setDeepLinkListener(
            object : DeepLinkListener {
                override fun onDeepLink(deepLink: String) {
                    onDeepLinkReceived(deepLink)
                }
            },
        )
    }

    private fun onDeepLinkReceived(deeplink: String) {
        logEvent("Deep link received: $deeplink")
        // Only the exact string "paywallscreen" triggers work here. Any other deep link is only
        // logged.
        when (deeplink) {
            "paywallscreen" -> {
                lifecycleScope.launch(block = MainActivitySetupDeepLinkingClosure1x1(this@MainActivity))
            }
        }
    }

    @Composable
    private fun RendersystemBarsContent(state: SystemBarsState) {
        HandleSystemBars(
            activity = this,
            state = state,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // super.onCreate must come first so the injected fields used below are set.
        super.onCreate(savedInstanceState)

        setLocaleBasedOnBlang()

        // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            appEvents.collect(MainActivityOnCreateInvokeSuspendInlinedCollectEventClosure1x1(this@MainActivity))
        }

        audioPlayer.setKeepScreenOn(window)

        // Attach AudioPlayer to current activity
        audioPlayer.attachActivity(this)

        setupDeepLinking()

        pushTokenRegistrar.fetchAndRegisterToken()

        // The launch intent is handled here. Later intents for a running instance arrive through
        // onNewIntent.
        handlePushIntent(intent)

        // Reuse a ComposeView that is already the content view, if any
        val composeView = (window.decorView.findViewById(android.R.id.content) as ViewGroup)
            .getChildAt(0) as? ComposeView

        // Passing a null parent composition context leaves the view to find its recomposer from
        // the window it is attached to.
        if (composeView != null) {
            // ComposeView already exists, just set our content
            composeView.setParentCompositionContext(null)
            composeView.setContent { showAppContent() }
        } else {
            // Fallback: create new ComposeView if none exists
            val fallbackComposeView = ComposeView(this)
            fallbackComposeView.setParentCompositionContext(null)
            fallbackComposeView.setContent { showAppContent() }

            // Set up ViewTree owners only on fallback
            val decorView = window.decorView
            // Each owner tag is set only when none is found in the view tree, so owners that
            // already exist are left in place. The ComposeView needs these owners when it is
            // attached.
            if (decorView.findViewTreeLifecycleOwner() == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this@MainActivity)
            }
            if (decorView.findViewTreeViewModelStoreOwner() == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this@MainActivity)
            }
            if (decorView.findViewTreeSavedStateRegistryOwner() == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this@MainActivity)
            }
            setContentView(
                fallbackComposeView, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    @Composable
    private fun showAppContent() {
        val isDarkModeState = remember { mutableStateOf(false) }

        // The activity's current configuration is the starting value. Later changes come from the
        // callback registered below.
        val configuration = remember {
            mutableStateOf(resources.configuration)
        }
        // The Unit key makes the callback register once when this composable enters composition.
        // The returned result unregisters it when the composable leaves.
        DisposableEffect(Unit) {
            registerConfigurationCallback(
                currentConfiguration = configuration
            )
        }
        // Reading configuration.value here means that replacing the state recomposes everything
        // under ProvideConfiguration.
        ProvideConfiguration(configuration.value) {
            showThemedContent(
                isDarkModeState = isDarkModeState
            )
        }
    }

    @Composable
    private fun showThemedContent(isDarkModeState: MutableState<Boolean>) {
        SpeaklyTheme(
            isDarkMode = isDarkModeState.value
        ) {
            showNavDisplay()
        }
    }

    @Composable
    private fun showNavDisplay() {
        // System bar insets are passed as padding values, so the navigation display can keep
        // content clear of the bars.
        SpeaklyNavDisplay(
            WindowInsets.systemBars.asPaddingValues(),
            navigatorProvider = navigatorProvider,
            savedStateNavBackStack = savedStateNavBackStack,
            currentAudioPlayer = audioPlayer,
            soundPlayer = soundPlayer,
            communityOnboardingResumeGuard = communityOnboardingResumeGuard,
        ) { state ->
            RendersystemBarsContent(state)
        }
    }

    /**
     * Registers a callback on the activity that writes into currentConfiguration. The result
     * removes that callback when the effect is disposed, which keeps the activity from holding
     * callbacks for a composition that no longer exists.
     */
    private fun registerConfigurationCallback(
        currentConfiguration: MutableState<Configuration>,
    ): DisposableEffectResult {

        val callbacks = MainActivityOnCreateCallbackClosure2x1x1x1(currentConfiguration, this)

        registerComponentCallbacks(callbacks)

        return MainActivityOnCreateLambdaInlinedOnDisposeClosure0x4x0x1(this, callbacks)
    }

    override fun onDestroy() {
        // The listener is cleared before super.onDestroy so analytics no longer holds this
        // activity.
        analytics.setDeepLinkListener(null)
        super.onDestroy()
    }

    /**
     * Runs from onCreate after injection and applies the same override that attachBaseContext
     * applied to the base context, this time to the activity itself.
     */
    internal fun setLocaleBasedOnBlang() {
        val language = remoteImportDataProvider.getLanguageOverride()
        LocaleManager.applyLanguage(this, language)
    }



    /**
     * This runs before onCreate, so the injected fields are not yet set. The provider is therefore
     * reached through an entry point on the application.
     */
    override fun attachBaseContext(newBase: Context) {
        // Get language synchronously for locale application
        when (val applicationContext = newBase.applicationContext) {
            is GeneratedComponentManager<*> -> {
                val entryPoint = EntryPoints.get(
                    Contexts.getApplication(applicationContext.applicationContext),
                    UserRepositoryEntryPoint::class.java
                )
                val language = entryPoint.getRemoteImportDataProvider().getLanguageOverride()
                super.attachBaseContext(LocaleManager.applyLanguage(newBase, language))
            }
            else -> super.attachBaseContext(newBase)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handlePushIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Both calls run one after the other in a single coroutine, so purchase recovery finishes
        // before the user refresh starts. A new coroutine is launched on every resume.
        lifecycleScope.launch {
            purchaseRecoveryService.checkAndRecover()
            foregroundUserRefresher.refreshOnForeground()
        }
    }

    override fun onStart() {
        super.onStart()
        // Launched on each start, so every return to the foreground reports to the session
        // feature.
        lifecycleScope.launch { appSessionFeature.onForeground() }
    }

    override fun onStop() {
        super.onStop()
        // lifecycleScope is still active after onStop, so this background report keeps running
        // until the activity is destroyed.
        lifecycleScope.launch { appSessionFeature.onBackground() }
    }
}
