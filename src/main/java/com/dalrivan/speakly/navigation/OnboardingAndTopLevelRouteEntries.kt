/*
 * Maps onboarding and top-level navigation keys to screens inside an EntryProviderScope, and holds
 * Create helpers that build one screen each from its Hilt view model. Each entry calls the shared
 * screenScaffold with a SystemBarsState and a content lambda, and the scaffold hands its padding
 * back to the screen. View models come from hiltViewModel, whose assisted factory receives the
 * matching navigator and any route values. Onboarding progress is kept on SavedStateNavBackStack:
 * the all-set-up entry completes it, and a lifecycle effect can reset it to step 1 on resume when
 * CommunityOnboardingResumeGuard asks for that.
 */
package com.dalrivan.speakly.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.eventFlow
import com.dalrivan.speakly.core.speaklylocal.community.CommunityOnboardingResumeGuard
import com.dalrivan.speakly.feature.ailechat.AiLeChatNavigator
import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel
import com.dalrivan.speakly.feature.ailechat.ui.AiLeChatScreen
import com.dalrivan.speakly.feature.aileveltest.AiLevelTestNavigator
import com.dalrivan.speakly.feature.aileveltest.AiLevelTestResultsViewModel
import com.dalrivan.speakly.feature.aileveltest.AiLevelTestViewModel
import com.dalrivan.speakly.feature.aileveltest.ui.AiLevelTestResultsScreen
import com.dalrivan.speakly.feature.aileveltest.ui.AiLevelTestScreen
import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator
import com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage.ChooseInterfaceLanguageViewModel
import com.dalrivan.speakly.feature.settings.SettingsNavigator
import com.dalrivan.speakly.feature.settings.ui.AccountScreen
import com.dalrivan.speakly.feature.settings.viewmodel.AccountViewModel
import com.dalrivan.speakly.ui.SystemBarsState

/**
 * Acts only on ON_RESUME events that arrive while onboarding is not yet complete, and ignores
 * every other event. The guard maps the current onboardingStep to an action, and only
 * RestartFromBeginning changes anything. For example, a resume at step 3 that the guard answers
 * with RestartFromBeginning resets the holder with onboardingStep = 1, while ContinueCurrent at
 * the same step leaves the stack as it is.
 */
@Composable
private fun CommunityOnboardingRestartEffect(
    navStack: SavedStateNavBackStack,
    guard: CommunityOnboardingResumeGuard,
) {
    // The lifecycle of the owner of this composition is used as the effect key below, so a
    // different owner cancels the running collection and starts a new one.
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle
    // Re-evaluates the community onboarding state on every lifecycle event of the host.
    LaunchedEffect(lifecycle) {
        // Collection runs until the effect leaves composition or its key changes, so events are
        // only seen while this composable is part of the UI.
        lifecycle.eventFlow.collect { event ->
            if (event != Lifecycle.Event.ON_RESUME || navStack.isOnboardingComplete) return@collect
            // The guard is asked only after both checks pass, so it is never consulted once
            // onboarding is complete or for events other than ON_RESUME.
            when (guard.onResumeAction(navStack.onboardingStep)) {
                OnboardingResumeAction.ContinueCurrent -> Unit
                // The reset always targets step 1, whatever step the user had reached.
                OnboardingResumeAction.RestartFromBeginning -> navStack.reset(onboardingStep = 1)
            }
        }
    }
}

/**
 * Registers the four onboarding entries. Each builds its screen inside screenScaffold, which gets
 * the bar style and a content lambda that receives the scaffold's padding; backStack and the guard
 * are used only by the all-set-up entry.
 */
private fun EntryProviderScope<NavKey>.onboardingRouteEntries(
    screenScaffold: @Composable (SystemBarsState, @Composable (PaddingValues) -> Unit) -> Unit,
    backStack: SavedStateNavBackStack,
    onboardingNavigator: OnboardingNavigator,
    communityOnboardingResumeGuard: CommunityOnboardingResumeGuard,
) {
    // The welcome entry asks for dark bars, the other onboarding screens for light ones. Its view
    // model's assisted factory receives the onboarding navigator, so the screen's actions go
    // through that navigator rather than through backStack.
    entry<WelcomeScreenKey> {
        screenScaffold(SystemBarsState.Dark) { paddingValues ->
            val viewModel: WelcomeViewModel = hiltViewModel(
                creationCallback = { factory ->
                    factory.create(
                        navigator = onboardingNavigator,
                    )
                },
            )

            WelcomeScreen(
                modifier = Modifier.padding(paddingValues),
                viewModel = viewModel,
            )
        }
    }

    entry<ChooseInterfaceLanguageScreenKey> {
        screenScaffold(SystemBarsState.Light) { paddingValues ->
            val viewModel: ChooseInterfaceLanguageViewModel = hiltViewModel(
                creationCallback = { factory ->
                    factory.create(
                        navigator = onboardingNavigator,
                    )
                },
            )

            ChooseInterfaceLanguageScreen(
                modifier = Modifier.padding(paddingValues),
                viewModel = viewModel,
            )
        }
    }

    entry<ChooseBlangScreenKey> {
        screenScaffold(SystemBarsState.Light) { paddingValues ->
            val viewModel: ChooseBlangViewModel = hiltViewModel(
                creationCallback = { factory ->
                    factory.create(
                        navigator = onboardingNavigator,
                    )
                },
            )

            ChooseBlangScreen(
                modifier = Modifier.padding(paddingValues),
                viewModel = viewModel,
            )
        }
    }

    // Keyed on backStack, so the effect runs once when this entry enters composition and again
    // only if a different holder is passed. It reads the current onboardingStep, asks the guard
    // whether community onboarding should resume for that step, and passes the answer to
    // completeOnboarding as startCommunityEntryFlow.
    entry<AllSetUpScreenKey> {
        LaunchedEffect(backStack) {
            val shouldResumeCommunityOnboarding = communityOnboardingResumeGuard
                .shouldResumeCommunityOnboarding(backStack.onboardingStep)
            backStack.completeOnboarding(startCommunityEntryFlow = shouldResumeCommunityOnboarding)
        }
        // The screen is composed next to the effect; its view model takes no navigator, so plain
        // hiltViewModel() is enough.
        screenScaffold(SystemBarsState.Light) { paddingValues ->
            val viewModel: AllSetUpViewModel = hiltViewModel()

            AllSetUpScreen(
                modifier = Modifier.padding(paddingValues),
                viewModel = viewModel,
            )
        }
    }
}

/**
 * Registers the home, progress, community, profile and settings entries, all with light bars.
 */
private fun EntryProviderScope<NavKey>.topLevelRouteEntries(
    screenScaffold: @Composable (SystemBarsState, @Composable (PaddingValues) -> Unit) -> Unit,
    backStack: SavedStateNavBackStack,
    homeNavigator: HomeNavigator,
) {
    // Progress is reached through goToTopLevel on the backStack with TopLevelScreens.PROGRESS,
    // while every other home action is a method reference on homeNavigator; the home view model's
    // factory receives homeNavigator as well.
    entry<HomeScreenKey> {
        screenScaffold(SystemBarsState.Light) { paddingValues ->
            HomeRoute(
                paddingValues = paddingValues,
                onNavigateToProgress = {
                    backStack.goToTopLevel(TopLevelScreens.PROGRESS)
                },
                onOpenGamification = homeNavigator::openGamification,
                onOpenUpdatesOverlay = homeNavigator::openUpdatesOverlay,
                onOpenSettings = homeNavigator::openSettings,
                onOpenVocabularyOverlay = homeNavigator::openVocabularyOverlay,
                onOpenOtherTasksOverlay = homeNavigator::openOtherTasksOverlay,
                viewModel = hiltViewModel(
                    creationCallback = { factory ->
                        factory.create(homeNavigator)
                    },
                ),
            )
        }
    }

    // Progress shows a placeholder whose title comes from a string resource.
    entry<ProgressScreenKey> {
        screenScaffold(SystemBarsState.Light) { paddingValues ->
            PlaceholderScreen(
                title = stringResource(Res.string.bottom_nav_progress),
                modifier = Modifier.padding(paddingValues)
            )
        }
    }

    entry<CommunityScreenKey> {
        screenScaffold(SystemBarsState.Light) { paddingValues ->
            CommunityRoute(
                modifier = Modifier.padding(paddingValues),
                viewModel = hiltViewModel(),
            )
        }
    }

    // The key's userId goes straight to the route, so each profile key shows the user it carries.
    entry<CommunityProfileScreenKey> { key ->
        screenScaffold(SystemBarsState.Light) { paddingValues ->
            CommunityProfileRoute(
                modifier = Modifier.padding(paddingValues),
                userId = key.userId,
                viewModel = hiltViewModel(),
            )
        }
    }

    // The settings view model needs no navigator, so no creation callback is given.
    entry<SettingsScreenKey> {
        screenScaffold(SystemBarsState.Light) { paddingValues ->
            val viewModel: SettingsViewModel = hiltViewModel()

            SettingsScreen(
                paddingValues = paddingValues,
                viewModel = viewModel,
            )
        }
    }
}

/**
 * Sets light bars during composition, then builds AccountViewModel through its factory with the
 * settings navigator. hiltViewModel runs the creation callback only when the current store has no
 * such view model yet, so later compositions reuse the first instance.
 */
@Composable
private fun CreateAccountScreen(
    paddingValues: PaddingValues,
    settingsNavigator: SettingsNavigator,
    onSetSystemBars: @Composable (SystemBarsState) -> Unit,
) {
    onSetSystemBars(SystemBarsState.Light)
    val viewModel: AccountViewModel = hiltViewModel(
        creationCallback = { factory: AccountViewModel.Factory ->
            factory.create(navigator = settingsNavigator)
        },
    )
    AccountScreen(paddingValues = paddingValues, viewModel = viewModel)
}

/**
 * Here onSetSystemBars is a plain function type, not a composable one, so it is called like any
 * other function and cannot emit UI itself.
 */
@Composable
private fun CreateCurrentPlanScreen(
    paddingValues: PaddingValues,
    settingsNavigator: SettingsNavigator,
    onSetSystemBars: (SystemBarsState) -> Unit,
) {
    onSetSystemBars(SystemBarsState.Light)
    val viewModel: CurrentPlanViewModel = hiltViewModel(
        creationCallback = { factory: CurrentPlanViewModel.Factory ->
            factory.create(navigator = settingsNavigator)
        },
    )
    CurrentPlanScreen(paddingValues = paddingValues, viewModel = viewModel)
}

/**
 * chatId reaches the view model only through its factory, at creation; a recomposition with
 * another chatId against the same store keeps the existing view model.
 */
@Composable
private fun CreateAiLeChatScreen(
    paddingValues: PaddingValues,
    aiLeChatNavigator: AiLeChatNavigator,
    chatId: Long,
    onSetSystemBars: @Composable (SystemBarsState) -> Unit,
) {
    onSetSystemBars(SystemBarsState.Light)
    val viewModel: AiLeChatViewModel = hiltViewModel(
        creationCallback = { factory: AiLeChatViewModel.Factory ->
            factory.create(
                navigator = aiLeChatNavigator,
                chatId = chatId,
            )
        },
    )
    AiLeChatScreen(paddingValues = paddingValues, viewModel = viewModel)
}

/**
 * levelId and sublevelId are fixed at creation, for the same reason as chatId above.
 */
@Composable
private fun CreateAiLevelTestScreen(
    paddingValues: PaddingValues,
    aiLevelTestNavigator: AiLevelTestNavigator,
    levelId: Int,
    sublevelId: Int,
    onSetSystemBars: @Composable (SystemBarsState) -> Unit,
) {
    onSetSystemBars(SystemBarsState.Light)
    val viewModel: AiLevelTestViewModel = hiltViewModel(
        creationCallback = { factory: AiLevelTestViewModel.Factory ->
            factory.create(
                navigator = aiLevelTestNavigator,
                levelId = levelId,
                sublevelId = sublevelId,
            )
        },
    )
    AiLevelTestScreen(
        paddingValues = paddingValues,
        viewModel = viewModel,
    )
}

/**
 * The factory receives the route's sublevelTitleRes and chapterNumberInSublevel, plus its score,
 * stars, title and feedback packed into one Results value.
 */
@Composable
private fun CreateAiLevelTestResultsScreen(
    paddingValues: PaddingValues,
    aiLevelTestNavigator: AiLevelTestNavigator,
    route: AiLevelTestKey.AiLevelTestResultsScreenKey,
    onSetSystemBars: @Composable (SystemBarsState) -> Unit,
) {
    onSetSystemBars(SystemBarsState.Light)
    val viewModel: AiLevelTestResultsViewModel = hiltViewModel(
        creationCallback = { factory: AiLevelTestResultsViewModel.Factory ->
            factory.create(
                navigator = aiLevelTestNavigator,
                sublevelTitleRes = route.sublevelTitleRes,
                chapterNumberInSublevel = route.chapterNumberInSublevel,
                results = AiLevelTestResultsViewModel.Results(
                    score = route.score,
                    stars = route.stars,
                    title = route.title,
                    feedback = route.feedback,
                ),
            )
        },
    )
    AiLevelTestResultsScreen(
        paddingValues = paddingValues,
        viewModel = viewModel,
    )
}
