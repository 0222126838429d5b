/*
 * Keeps the app's navigation back stack in step with the auth state and renders it.
 * SpeaklyNavigation remembers a saved-state back stack and rewrites it in a LaunchedEffect
 * whenever the auth state or the community flag changes. SpeaklyNavDisplay builds one main
 * navigator and a provider of per-feature navigators over that same stack, then feeds them into
 * the nav graph. It also restarts a community onboarding flow the guard reports as stale.
 * Community chat callbacks can swap the top chat key for a canonical one carrying the observed
 * labels.
 */
package com.dalrivan.speakly.navigation

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import androidx.navigation3.ui.rememberSceneSetupNavEntryDecorator
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklylocal.community.CommunityOnboardingResumeGuard
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider
import kotlin.time.ExperimentalTime
import kotlin.uuid.ExperimentalUuidApi

typealias NavigateHome = () -> Unit

/**
 * Key type for the entry provider and for the placeholder key declared below.
 */
typealias SpeaklyNavKey = NavKey



/**
 * Remembered per back stack instance, so a new SavedStateNavBackStack gets a new
 * DefaultMainNavigator and the same one keeps it across recompositions.
 */
@Composable
private fun rememberSpeaklyNavigator(savedStateNavBackStack: SavedStateNavBackStack): MainNavigator {
    return remember(savedStateNavBackStack) {
        DefaultMainNavigator(savedStateNavBackStack)
    }
}

/**
 * Every feature navigator wraps the same main navigator, so all of them mutate one back stack.
 * Onboarding, languages-and-subscriptions and settings also get the raw stack for direct edits.
 * The study area is served by DefaultMainStackNavigator.
 */
@Composable
private fun rememberSpeaklyNavigatorProvider(
    navigator: MainNavigator,
    savedStateNavBackStack: SavedStateNavBackStack
) = remember(navigator, savedStateNavBackStack) {
    SpeaklyNavigatorProvider(
        navigator = navigator,
        mainNavigator = navigator,
        onboardingNavigator = DefaultOnboardingNavigator(navigator, savedStateNavBackStack),
        levelTestNavigator = DefaultLevelTestNavigator(navigator),
        studyAreaNavigator = DefaultMainStackNavigator(navigator),
        listeningExerciseNavigator = DefaultListeningExerciseNavigator(navigator),
        sentenceChallengeNavigator = DefaultSentenceChallengeNavigator(navigator),
        todayDiscoveryNavigator = DefaultTodayDiscoveryNavigator(navigator),
        aiLeChatNavigator = DefaultAiLeChatNavigator(navigator),
        pronunciationScoreNavigator = DefaultPronunciationScoreNavigator(navigator),
        targetSoundPracticeNavigator = DefaultTargetSoundPracticeNavigator(navigator),
        phoneticInterferenceNavigator = DefaultPhoneticInterferenceNavigator(navigator),
        pronunciationSummaryNavigator = DefaultPronunciationSummaryNavigator(navigator),
        languagesAndSubscriptionsNavigator = DefaultLanguagesAndSubscriptionsNavigator(navigator, savedStateNavBackStack),
        settingsNavigator = DefaultSettingsNavigator(navigator, savedStateNavBackStack),
    )
}

@Composable
fun SpeaklyNavigation(appAuthState: AppAuthState, modifier: Modifier = Modifier) {
    // Read once per composition and passed both to the stack factory and to the effect key, so
    // toggling it reruns the startup reconciliation.
    val isCommunityEntryEnabled = LocalIsCommunityEntryEnabled.current

    // AppStartScreenKey is the top-level key the stack starts from before any auth state has been
    // applied.
    val savedStateNavBackStack = rememberSavedStateNavBackStack(
        topLevelKey = AppStartKey.AppStartScreenKey,
        enableCommunity = isCommunityEntryEnabled,
    )
    // Ensure correct startup stack and restore transient onboarding snapshots even before key callbacks run.
    @OptIn(ExperimentalUuidApi::class, ExperimentalTime::class)
    LaunchedEffect(appAuthState, isCommunityEntryEnabled) {
        when (appAuthState) {
            // Pushes the start screen only over an existing stack whose top is something else, so
            // repeated Loading states never stack duplicate start screens.
            AppAuthState.Loading -> {
                if (savedStateNavBackStack.isBackStackInitialized() && savedStateNavBackStack.backStack.last() !is AppStartKey.AppStartScreenKey) {
                    savedStateNavBackStack.backStack.add(AppStartKey.AppStartScreenKey)
                }
            }

            // Replaces the stack only at first launch or while the start screen is still showing;
            // a restored logged-in stack is kept as is.
            AppAuthState.LoggedIn -> {
                if (!savedStateNavBackStack.isBackStackInitialized() || savedStateNavBackStack.backStack.last() is AppStartKey.AppStartScreenKey) {
                    savedStateNavBackStack.resetBackStack(LoggedInMainStackKey)
                }
            }

            is AppAuthState.NeedsOnboarding,
            AppAuthState.NeedsAuth -> {
                // Computed once here and used by every branch below, so all onboarding resets
                // target the same step.
                val estimatedOnboardingStep = appAuthState.getEstimatedOnboardingStep()
                if (!savedStateNavBackStack.isBackStackInitialized()) {
                    savedStateNavBackStack.resetBackStack(estimatedOnboardingStep)
                } else {
                    val top = savedStateNavBackStack.backStack.last()
                    // Avoid inserting onboarding steps under Community flow.
                    when (top) {
                        is CommunityKey -> {
                            // Skips the push when the welcome screen is already on top; otherwise
                            // a new welcome key stamped with the current time in milliseconds goes
                            // over the community screen, which stays beneath it.
                            if (top !is CommunityKey.OnboardingWelcomeScreenKey) {
                                savedStateNavBackStack.backStack.add(CommunityKey.OnboardingWelcomeScreenKey(System.currentTimeMillis()))
                            }
                        }
                        is AppStartKey, is LevelTestKey -> {
                            // The start screen and the level test are both replaced wholesale by
                            // the estimated step.
                            savedStateNavBackStack.resetBackStack(estimatedOnboardingStep)
                        }
                        else -> {
                            // Resets only when the top differs, so a top already equal to the
                            // estimated step is left alone and its state survives.
                            if (top != estimatedOnboardingStep) {
                                val candidateKey = estimatedOnboardingStep
                                savedStateNavBackStack.resetBackStack(candidateKey)
                            }
                        }
                    }
                }
            }

            AppAuthState.NeedsWelcomeBack -> {
                // Same pattern as LoggedIn but keyed on the top being WelcomeBackKey, so an
                // existing welcome-back screen is not reset.
                if (!savedStateNavBackStack.isBackStackInitialized() || savedStateNavBackStack.backStack.last() !is WelcomeBackKey) {
                    savedStateNavBackStack.resetBackStack(WelcomeBackKey)
                }
            }
        }

        // Always restore any transient onboarding snapshot (e.g., during level test)
        LevelTestNavigationSync.applyPendingStackIfAny(savedStateNavBackStack.backStack)
    }

    Surface(
        modifier = modifier,
        color = MaterialTheme.colorScheme.background
    ) {
        SpeaklyNavDisplay(savedStateNavBackStack, isCommunityEntryEnabled)
    }
}

@Composable
private fun SpeaklyNavDisplay(
    savedStateNavBackStack: SavedStateNavBackStack,
    isCommunityEntryEnabled: Boolean,
) {
    // The navigator and its provider are remembered against the same stack, so the factories below
    // keep returning navigators bound to it.
    val navigator = rememberSpeaklyNavigator(savedStateNavBackStack)
    val navigatorProvider = rememberSpeaklyNavigatorProvider(navigator, savedStateNavBackStack)
    val communityOnboardingResumeGuard: CommunityOnboardingResumeGuard = rememberCommunityOnboardingResumeGuard()
    // Keyed on the top entry's class name only, so the check reruns when the top screen type
    // changes. It does not rerun when one key is replaced by another of the same class, for
    // example two chat screens for different chats.
    LaunchedEffect(savedStateNavBackStack.backStack.last().javaClass.simpleName) {
        restartCommunityOnboardingIfStale(
            savedStateNavBackStack = savedStateNavBackStack,
            resumeGuard = communityOnboardingResumeGuard
        )
    }

    // Seek back and seek forward both step 5,000 ms.
    val player = provideImmediateAudioPlayer(
        defaultSeekBackIncrementMs = 5_000L,
        defaultSeekForwardIncrementMs = 5_000L,
    )

    val soundPlayer = provideSoundPlayer()

    // NavDisplay sees the stack with placeholders removed. The SavedStateNavBackStack acts as the
    // ViewModel store owner, and back gestures pop `count` entries from it.
    NavDisplay(
        backStack = savedStateNavBackStack.backStack.removePlaceholders(),
        modifier = Modifier,
        viewModelStoreOwner = savedStateNavBackStack,
        onBack = { count -> savedStateNavBackStack.popBackStack(count) },
        entryDecorators = listOf(
            rememberSaveableStateHolderNavEntryDecorator(),
            rememberSceneSetupNavEntryDecorator(),
            rememberViewModelStoreNavEntryDecorator(),
            rememberToastNavEntryDecorator(),
        ),
        entryProvider = entryProvider<SpeaklyNavKey> {
            // The factories are called each time the entry provider block runs, and each call
            // hands the graph its navigator for that feature.
            speaklyNavGraphBuilder(
                onboardingNavigator = navigatorProvider.onboardingNavigatorFactory(),
                levelTestNavigator = navigatorProvider.levelTestNavigatorFactory(),
                todayDiscoveryNavigator = navigatorProvider.todayDiscoveryNavigatorFactory(),
                settingsNavigator = navigatorProvider.settingsNavigatorFactory(),
                mainNavigator = navigatorProvider.mainNavigatorFactory(),
                mainStackNavigator = navigatorProvider.mainStackNavigatorFactory(),
                logInNavigator = navigatorProvider.logInNavigatorFactory(),
                onboardingLogout = { navigator.logout(isCancellation = true) },
                listeningExerciseNavigator = navigatorProvider.listeningExerciseNavigatorFactory(),
                sentenceChallengeNavigator = navigatorProvider.sentenceChallengeNavigatorFactory(),
                aiLeChatNavigator = navigatorProvider.aiLeChatNavigatorFactory(),
                pronunciationScoreNavigator = navigatorProvider.pronunciationScoreNavigatorFactory(),
                targetSoundPracticeNavigator = navigatorProvider.targetSoundPracticeNavigatorFactory(),
                phoneticInterferenceNavigator = navigatorProvider.phoneticInterferenceNavigatorFactory(),
                pronunciationSummaryNavigator = navigatorProvider.pronunciationSummaryNavigatorFactory(),
                languagesAndSubscriptionsNavigator = navigatorProvider.languagesAndSubscriptionsNavigatorFactory(),
                onNavigateToSubscription = { source -> navigator.navigateToSubscription(source) },
                soundPlayer = soundPlayer,
                onCommunityChatMediaPlaybackObservedChanged = { observed ->
                    if (!isCommunityChatMediaPlaybackObserved(observed)) return@speaklyNavGraphBuilder

                    navigator.top<CommunityKey>()
                        ?.canonicalChatScreenKeyForChatId(
                            activeChatId = observed.chatId,
                            activeProductLabel = observed.otherProductLabel,
                            activeAvatarIdentifier = observed.otherAvatarIdentifier,
                            activeCallStatusLabel = observed.callStatusLabel,
                        )
                        ?.let(navigator::replaceTop)
                },
                onCommunityChatCallStateObservedChanged = { observed ->
                    if (!isCommunityChatCallStateObserved(observed)) return@speaklyNavGraphBuilder

                    navigator.top<CommunityKey>()
                        ?.canonicalChatScreenKeyForChatId(
                            activeChatId = observed.chatId,
                            activeProductLabel = observed.otherProductLabel,
                            activeAvatarIdentifier = observed.otherAvatarIdentifier,
                            activeCallStatusLabel = observed.callStatusLabel,
                        )
                        ?.let(navigator::replaceTop)
                },
                onNavigate = { visualKey ->
                    when {
                        // Prefix parsing: "subscriptionpaywall" gives source "paywall", while a
                        // bare "subscription" gives an empty suffix that becomes null.
                        visualKey.startsWith("subscription") -> {
                            val source = visualKey.substringAfter("subscription")
                                .ifEmpty { null }
                            navigator.navigateToSubscription(source)
                        }
                        // Same scheme for examples: a bare "examples" passes a null source. Any
                        // key matching neither prefix is ignored.
                        visualKey.startsWith("examples") -> {
                            val source = visualKey.substringAfter("examples")
                                .ifEmpty { null }
                            navigator.navigateToExamples(source)
                        }
                        else -> Unit
                    }
                },
                audioPlayer = player,
                navDisplayModifier = Modifier,
                providerEntry = { provider ->
                    when (provider.scenario) {
                        else -> null
                    }
                }
            )
        }
    )
}

/**
 * Suspends only through the guard calls. It returns early unless the stack exists, its top is a
 * community onboarding key and the guard reports the flow stale.
 */
private suspend fun restartCommunityOnboardingIfStale(
    savedStateNavBackStack: SavedStateNavBackStack,
    resumeGuard: CommunityOnboardingResumeGuard
) {
    if (!savedStateNavBackStack.isBackStackInitialized()) return

    val backStack = savedStateNavBackStack.backStack
    if (!isCommunityOnboardingFlowKey(backStack.last(), savedStateNavBackStack)) return

    // If the guard says stale, restart; otherwise do not touch the user's flow.
    if (!resumeGuard.isFlowStale()) return

    // The guard is cleared before unwinding, so the next run of the effect does not restart the
    // flow again.
    resumeGuard.clear()
    logEvent(TAG, "[community-token] restarting stale community onboarding flow")
    // Pops onboarding keys from the top down but always leaves at least one entry. It stops at the
    // first key outside the flow, so screens the user came from are kept.
    while (backStack.size > 1 && isCommunityOnboardingFlowKey(backStack.last(), savedStateNavBackStack)) {
        savedStateNavBackStack.popBackStack()
    }
    // A pending post-auth destination is dropped only when it is a community key; other pending
    // targets survive the restart.
    if (savedStateNavBackStack.pendingPostAuthBackStackKey is CommunityKey) {
        savedStateNavBackStack.pendingPostAuthBackStackKey = null
    }
    // A fresh welcome key with a new timestamp starts the flow over on top of what remains.
    backStack.add(CommunityKey.OnboardingWelcomeScreenKey(System.currentTimeMillis()))
}

/**
 * Decides whether a key counts as part of community onboarding; the stale check and the unwinding
 * loop above both use it.
 */
private fun isCommunityOnboardingFlowKey(
    key: NavKey,
    savedStateNavBackStack: SavedStateNavBackStack
): Boolean {
    return when (key) {
        is CommunityKey -> {
            // Only these five community screens count; any other CommunityKey, such as a chat
            // screen, is outside the flow.
            when (key) {
                is CommunityKey.OnboardingWelcomeScreenKey,
                is CommunityKey.FirstAuthScreenKey,
                is CommunityKey.DateOfBirthScreenKey,
                is CommunityKey.ParentConsentScreenKey,
                is CommunityKey.OnboardingSuggestedChatsScreenKey -> true

                else -> false
            }
        }

        is CommunityAuthKey -> {
            // Every community auth key counts as onboarding.
            true
        }

        is CommunityInviteKey -> {
            val pendingPostAuth = savedStateNavBackStack.pendingPostAuthBackStackKey
            // An invite key counts unless it is an InviteShareScreenKey with a Member role and no
            // community-related pending post-auth key. A member share screen shown after community
            // auth is pending is still treated as onboarding.
            pendingPostAuth is CommunityKey ||
                pendingPostAuth is CommunityEntry ||
                pendingPostAuth is CommunityHome ||
                pendingPostAuth is CommunityAuthKey ||
                pendingPostAuth is CommunityInviteKey ||
                key !is CommunityInviteKey.InviteShareScreenKey ||
                key.role !is CommunityInviteRole.Member
        }

        else -> false
    }
}

@OptIn(ExperimentalUuidApi::class, ExperimentalTime::class)
private fun isCommunityChatMediaPlaybackObserved(observed: CommunityChatMediaPlaybackObserved): Boolean {
    // True for any value except this one fixed instance built here, so the media playback callback
    // ignores exactly that value.
    return observed != CommunityChatMediaPlaybackObserved(
        otherProductLabel = "CEO Product",
        otherAvatarIdentifier = "avatar-0",
        callStatusLabel = "February 3, 2026 at 6:20 PM",
        chatId = "chat-1",
    )
}

@OptIn(ExperimentalUuidApi::class, ExperimentalTime::class)
private fun isCommunityChatCallStateObserved(observed: CommunityChatCallStateObserved): Boolean {
    // Same exclusion for call state; the fixed instance here also pins callState to Outgoing.
    return observed != CommunityChatCallStateObserved(
        otherProductLabel = "CEO Product",
        otherAvatarIdentifier = "avatar-0",
        callStatusLabel = "February 3, 2026 at 6:20 PM",
        chatId = "chat-1",
        callState = CommunityChatCallState.Outgoing,
    )
}

/**
 * A full chat key for the same chat is returned unchanged, and the observed labels are ignored for
 * it. A preview key for that chat becomes a full key, so the caller can swap the top via
 * replaceTop. Any other key, or a different chat id, gives null and the stack is left alone.
 */
private fun CommunityKey.canonicalChatScreenKeyForChatId(
    activeChatId: String,
    activeProductLabel: String? = null,
    activeAvatarIdentifier: String? = null,
    activeCallStatusLabel: String? = null,
): CommunityKey.ChatScreenKey? =
    when (this) {
        is CommunityKey.ChatScreenKey -> if (this.chatId == activeChatId) this else null
        is CommunityKey.ChatScreenPreviewKey -> if (this.chatId == activeChatId) {
            // Observed values win over stored ones when non-null: a preview with productLabel "A"
            // and an observed label of null keeps "A".
            CommunityKey.ChatScreenKey(
                chatId = chatId,
                productLabel = activeProductLabel ?: productLabel,
                avatarIdentifier = activeAvatarIdentifier ?: avatarIdentifier,
                callStatusLabel = activeCallStatusLabel ?: callStatusLabel,
            )
        } else {
            // A preview for another chat is not upgraded, so playback from a different chat cannot
            // rewrite this screen.
            null
        }

        else -> null
    }

/**
 * Log tag used when a stale community onboarding flow is restarted.
 */
private const val TAG = "SpeaklyNavigation"
/**
 * A purposeful placeholder.
 */
private data object RegenerateDataPlaceholderKey : SpeaklyNavKey
