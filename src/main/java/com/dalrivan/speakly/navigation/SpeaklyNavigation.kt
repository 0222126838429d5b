/*
 * Builds the app's single NavDisplay and every destination it can show. SpeaklyNavDisplay
 * remembers a saveable back stack that starts at the splash key, stores it in the shared
 * SavedStateNavBackStack, pushes any queued key and starts a lifecycle effect for stale community
 * onboarding. An entryProvider maps each NavKey type to transition metadata and a composable that
 * first sets the system bars through the content callback and then builds its screen. Most screens
 * get a Hilt view model whose assisted factory receives a navigator from SpeaklyNavigatorProvider
 * and values from the key, while community screens push and pop keys on the holder directly. Back
 * presses from NavDisplay and all these actions edit the same list.
 */
package com.dalrivan.speakly.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.eventFlow
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavEntryDecorator
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.core.speaklylocal.community.CommunityOnboardingResumeGuard
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import com.dalrivan.speakly.core.speaklymodel.community.CommunityVerificationChannel
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.feature.ailechat.AiLeChatNavigator
import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel
import com.dalrivan.speakly.feature.ailechat.ui.AiLeChatScreen
import com.dalrivan.speakly.feature.aileveltest.AiLevelTestNavigator
import com.dalrivan.speakly.feature.aileveltest.AiLevelTestResultsViewModel
import com.dalrivan.speakly.feature.aileveltest.AiLevelTestViewModel
import com.dalrivan.speakly.feature.aileveltest.ui.AiLevelTestResultsScreen
import com.dalrivan.speakly.feature.aileveltest.ui.AiLevelTestScreen
import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatNavigator
import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatViewModel
import com.dalrivan.speakly.feature.aitutorchat.TopicListViewModel
import com.dalrivan.speakly.feature.aitutorchat.ui.AiTutorChatScreen
import com.dalrivan.speakly.feature.aitutorchat.ui.TopicListScreen
import com.dalrivan.speakly.feature.community.ui.CommunityWelcomeScreen
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileScreen
import com.dalrivan.speakly.feature.community.ui.main.CommunityAppealScreen
import com.dalrivan.speakly.feature.community.ui.main.CommunityAppealSubmittedScreen
import com.dalrivan.speakly.feature.community.ui.main.CommunityBannedScreen
import com.dalrivan.speakly.feature.community.ui.main.CommunityBlockReportRoute
import com.dalrivan.speakly.feature.community.ui.main.CommunityFrozenScreen
import com.dalrivan.speakly.feature.community.ui.main.CommunityPermanentlyBannedScreen
import com.dalrivan.speakly.feature.community.ui.main.CommunityRecoveredUnderReviewScreen
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityChooseChannelScreen
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityCodeConfirmScreen
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityOnboardingWelcomeScreen
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunitySuccessScreen
import com.dalrivan.speakly.feature.community.ui.profilesetup.UnderageScreen
import com.dalrivan.speakly.feature.community.ui.settings.CommunityFiltersScreen
import com.dalrivan.speakly.feature.community.ui.settings.CommunityLegalScreen
import com.dalrivan.speakly.feature.community.ui.settings.CommunityNotificationsScreen
import com.dalrivan.speakly.feature.community.ui.settings.CommunityPracticeWithScreen
import com.dalrivan.speakly.feature.explore.ui.GrammarTopicScreen
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeNavigator
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel
import com.dalrivan.speakly.feature.grammarpractice.GrammarTopicListViewModel
import com.dalrivan.speakly.feature.grammarpractice.ui.GrammarPracticeScreen
import com.dalrivan.speakly.feature.grammarpractice.ui.GrammarTopicListScreen
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsNavigator
import com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang.ChangeBlangViewModel
import com.dalrivan.speakly.feature.languagesandsubscriptions.faq.FaqViewModel
import com.dalrivan.speakly.feature.languagesandsubscriptions.faq.faqContent
import com.dalrivan.speakly.feature.leagues.LeaguesNavigator
import com.dalrivan.speakly.feature.leagues.LeaguesViewModel
import com.dalrivan.speakly.feature.leagues.WeeklyResetSummaryViewModel
import com.dalrivan.speakly.feature.leagues.ui.LeaderboardScreen
import com.dalrivan.speakly.feature.leagues.ui.weeklyResetContent
import com.dalrivan.speakly.feature.learningjourney.LearningJourneyNavigator
import com.dalrivan.speakly.feature.learningjourney.LearningJourneyViewModel
import com.dalrivan.speakly.feature.learningjourney.ui.LearningJourneyScreen
import com.dalrivan.speakly.feature.leveltest.LevelTestEndViewModel
import com.dalrivan.speakly.feature.leveltest.LevelTestNavigator
import com.dalrivan.speakly.feature.leveltest.LevelTestViewModel
import com.dalrivan.speakly.feature.leveltest.ui.KeyboardSuggestionContent
import com.dalrivan.speakly.feature.leveltest.ui.LevelTestEndScreen
import com.dalrivan.speakly.feature.leveltest.ui.IntroContent
import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel
import com.dalrivan.speakly.feature.microfix.MicroFixNavigator
import com.dalrivan.speakly.feature.microfix.ui.MicroFixChatScreen
import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator
import com.dalrivan.speakly.feature.onboarding.allsetup.OnboardingAllSetUpScreen
import com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage.ChooseInterfaceLanguageViewModel
import com.dalrivan.speakly.feature.onboarding.chooselanguage.ChooseLanguageScreen
import com.dalrivan.speakly.feature.onboarding.chooselanguage.ChooseLanguageViewModel
import com.dalrivan.speakly.feature.onboarding.featuretour.OnboardingFeatureTourScreen
import com.dalrivan.speakly.feature.onboarding.featuretour.OnboardingFeatureTourViewModel
import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpNavigator
import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpScreen
import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpViewModel
import com.dalrivan.speakly.feature.onboarding.landing.LandingScreen
import com.dalrivan.speakly.feature.onboarding.landing.LandingViewModel
import com.dalrivan.speakly.feature.onboarding.login.LogInViewModel
import com.dalrivan.speakly.feature.onboarding.login.logInScreen
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.PasswordRecoveryViewModel
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.PasswordRecoveryScreen
import com.dalrivan.speakly.feature.onboarding.selectlevel.SelectLevelContent
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.paywall.PaywallViewModel
import com.dalrivan.speakly.feature.paywall.ui.PaywallScreen
import com.dalrivan.speakly.feature.paywall.ui.exitoffer.ExitOfferScreen
import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeNavigator
import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel
import com.dalrivan.speakly.feature.sentencechallenge.ui.SentenceChallengeScreen
import com.dalrivan.speakly.feature.settings.SettingsNavigator
import com.dalrivan.speakly.feature.settings.ui.AccountScreen
import com.dalrivan.speakly.feature.settings.ui.DecidedToLeaveScreen
import com.dalrivan.speakly.feature.settings.ui.DeleteAccountScreen
import com.dalrivan.speakly.feature.settings.ui.DeletedAccountFeedbackScreen
import com.dalrivan.speakly.feature.settings.ui.SettingsMenuScreen
import com.dalrivan.speakly.feature.settings.ui.StudySettingsScreen
import com.dalrivan.speakly.feature.settings.ui.TimezonesScreen
import com.dalrivan.speakly.feature.settings.viewmodel.AccountViewModel
import com.dalrivan.speakly.feature.settings.viewmodel.DeleteAccountViewModel
import com.dalrivan.speakly.feature.settings.viewmodel.SettingsMenuViewModel
import com.dalrivan.speakly.feature.settings.viewmodel.StudySettingsViewModel
import com.dalrivan.speakly.feature.settings.viewmodel.TimezonesViewModel
import com.dalrivan.speakly.feature.splashscreen.SplashScreen
import com.dalrivan.speakly.feature.splashscreen.SplashScreenNavigator
import com.dalrivan.speakly.feature.splashscreen.SplashScreenViewModel
import com.dalrivan.speakly.feature.studyarea.ui.grammar.GrammarScreen
import com.dalrivan.speakly.feature.studyarea.ui.grammar.GrammarViewModel
import com.dalrivan.speakly.feature.studyreminders.StudyReminderNavigator
import com.dalrivan.speakly.feature.studyreminders.StudyReminderViewModel
import com.dalrivan.speakly.feature.studyreminders.ui.StudyReminderScreen
import com.dalrivan.speakly.feature.todaydiscovery.TodayDiscoveryNavigator
import com.dalrivan.speakly.feature.todaydiscovery.TodayDiscoveryViewModel
import com.dalrivan.speakly.feature.todaydiscovery.ui.TodayDiscoveryScreen
import com.dalrivan.speakly.feature.wordbank.WordBankNavigator
import com.dalrivan.speakly.feature.wordbank.WordBankTab
import com.dalrivan.speakly.feature.wordbank.ui.flashcards.FlashcardsScreen
import com.dalrivan.speakly.feature.wordbank.ui.listening.ListeningScreen
import com.dalrivan.speakly.feature.wordbank.viewmodel.FlashcardsViewModel
import com.dalrivan.speakly.feature.wordbank.viewmodel.ListeningViewModel
import com.dalrivan.speakly.feature.wordbank.viewmodel.WhichWordsOption
import com.dalrivan.speakly.myaitutor.MyAiTutorNavigator
import com.dalrivan.speakly.myaitutor.MyAiTutorViewModel
import com.dalrivan.speakly.myaitutor.ui.MyAiTutorScreen
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider
import com.dalrivan.speakly.ui.HomeScreen
import com.dalrivan.speakly.ui.SystemBarsState

/**
 * A composable that applies a bar style; it has the same type as the content callback that
 * SpeaklyNavDisplay hands to every entry, so that callback can be passed wherever this alias is
 * expected.
 */
typealias SetSystemBarsState = @Composable (SystemBarsState) -> Unit

/**
 * Composes the navigation host. values is the padding handed to every screen, navigatorProvider
 * supplies the per-feature navigators, and content is called by each entry with that entry's bar
 * style. currentAudioPlayer goes only to the study area, flashcards, level test and live situation
 * entries, and soundPlayer only to the study area, level test and listening exercise entries.
 */
@Composable
fun SpeaklyNavDisplay(
    values: PaddingValues,
    navigatorProvider: SpeaklyNavigatorProvider,
    savedStateNavBackStack: SavedStateNavBackStack,
    currentAudioPlayer: AudioPlayer,
    soundPlayer: SoundPlayer,
    communityOnboardingResumeGuard: CommunityOnboardingResumeGuard,
    content: @Composable (SystemBarsState) -> Unit,
) {
    val provider = navigatorProvider
    // rememberNavBackStack keeps the list across recompositions and restores it from saved state;
    // the splash key is used only when nothing was saved.
    val stack = rememberNavBackStack(SplashScreenKey.SplashScreenKey)
    // Assigned on every composition, before anything below reads it, so the holder and all helpers
    // that go through it work on the very list NavDisplay shows. restartCommunityOnboardingIfStale
    // returns early until this assignment has happened.
    savedStateNavBackStack.backStack = stack
    // Push a key that was queued for the back stack, then clear it.
    savedStateNavBackStack.pendingBackStackKey?.let { pending ->
        savedStateNavBackStack.pendingBackStackKey = null
        // This runs in the composable body, so the first composition that sees a queued key pushes
        // it; the field is already null by then, so later recompositions find nothing to push.
        stack.add(pending)
    }
    // Placed after the assignment above; the effect lives as long as this navigation host stays
    // composed.
    CommunityOnboardingRestartEffect(savedStateNavBackStack, communityOnboardingResumeGuard)
    // Created once for this composable's lifetime and used by the three
    // languages-and-subscriptions entries. Each method reads savedStateNavBackStack.backStack at
    // call time, so it acts on the list most recently assigned to the holder.
    val navigator = remember {
        object : LanguagesAndSubscriptionsNavigator {
            override fun navigateBack() {
                savedStateNavBackStack.popBackStack()
            }

            override fun navigateToPaywall(openedFrom: PaywallOpenedFrom) {
                // The key stores the enum's name as a string, and paywallKeyEntry turns it back
                // with PaywallOpenedFrom.valueOf. For example,
                // PaywallOpenedFrom.CommunityTranslations is stored as "CommunityTranslations" and
                // parsed back to the same constant.
                savedStateNavBackStack.backStack.add(PaywallKey.PaywallScreenKey(openedFrom.name))
            }

            override fun navigateToLevelTest() {
                // These methods push on top of the current entry without popping, so back returns
                // to the screen that called them.
                savedStateNavBackStack.backStack.add(LevelTestKey.LevelTestIntroScreenKey)
            }

            override fun navigateToChangeBlang() {
                savedStateNavBackStack.backStack.add(LanguagesAndSubscriptionKey.ChangeBlangScreenKey)
            }

            override fun navigateToFaq() {
                savedStateNavBackStack.backStack.add(LanguagesAndSubscriptionKey.FaqScreenKey)
            }
        }
    }
    // The saveable state decorator keeps each entry's saved UI state while the entry is on the
    // stack, and the view model store decorator gives each entry its own ViewModelStore, so every
    // hiltViewModel call made inside an entry is scoped to that entry.
    val list = listOf<NavEntryDecorator<NavKey>>(
        rememberSaveableStateHolderNavEntryDecorator(),
        rememberViewModelStoreNavEntryDecorator(),
    )
    // Every screen key with its transition metadata and content.
    val entries = entryProvider<NavKey> {
        // The splash key is the stack's initial key; its screen gets the splash navigator and
        // ignores the key itself.
        entry<SplashScreenKey.SplashScreenKey> { key -> displaySplashScreen(values, provider, content, key) }
        entry<OnboardingKey.LandingScreenKey>(metadata = crossFade()) { key -> displayLandingScreen(values, provider, content, key) }
        entry<OnboardingKey.ChooseInterfaceLanguageScreenKey>(metadata = slideFromTop()) { key ->
            displayChooseInterfaceLanguageScreen(values, provider, content, key)
        }
        // The sign-in key's source and communityOnboarding reach the log-in view model as its
        // source and fromSignUp arguments.
        entry<OnboardingKey.SignInScreenKey>(metadata = scaleFade()) { key -> displayLogInScreen(values, provider, content, key) }
        entry<OnboardingKey.PasswordRecoveryScreenKey>(metadata = scaleFade()) {
            // Password recovery is built directly from the onboarding navigator, with no display
            // wrapper in between.
            CreatePasswordRecoveryScreen(values, provider.onboardingNavigator, content)
        }
        entry<OnboardingKey.ChooseLanguageScreenKey>(metadata = scaleFade()) { key -> ChooseLanguageScreenContent(values, provider, content, key) }
        entry<OnboardingKey.RequestLanguageScreenKey>(metadata = scaleFade()) { key -> RequestLanguageScreenContent(values, provider, content, key) }
        // Helper extensions register the all-set-up, select-level and feature-tour entries;
        // all-set-up receives the holder because its screen rewrites the stack itself.
        onboardingAllSetUpEntry(values, savedStateNavBackStack, content)
        onboardingSelectLevelEntry(values, provider, content)
        onboardingFeatureTourEntry(values, provider, content)
        // Home receives the whole provider and the holder, not a single navigator, so its screen
        // can reach every navigator and edit the stack directly.
        entry<HomeKey.HomeScreenKey>(metadata = crossFade()) { key -> displayHomeScreen(values, provider, savedStateNavBackStack, content, key) }
        // The study area receives both the audio player and the sound player.
        entry<StudyAreaKey.StudyAreaScreenKey>(metadata = crossFade()) { key ->
            displayStudyAreaScreen(values, provider, currentAudioPlayer, soundPlayer, content, key)
        }
        // Flashcards take the key's tab, chapterIndex, startCardId and whichWordsOption plus the
        // audio player; displayFlashcardsScreen shows how they land on the factory.
        entry<WordBankKey.FlashcardsReviewScreenKey>(metadata = scaleFade()) { key -> displayFlashcardsScreen(values, currentAudioPlayer, provider, content, key) }
        entry<WordBankKey.ListeningReviewScreenKey>(metadata = scaleFade()) { key -> displayListeningScreen(values, provider, content, key) }
        entry<MyAiTutorKey.MyAiTutorScreenKey>(metadata = crossFade()) { key -> displayMyAiTutorScreen(values, provider, content, key) }
        // The chat key's resume flag becomes showAll for the AI tutor chat view model, while the
        // topic list key's changeMode becomes shouldScroll.
        entry<AiTutorChatKey.AiTutorChatScreenKey>(metadata = crossFade()) { key -> displayAiTutorChatScreen(values, provider, content, key) }
        entry<AiTutorChatKey.TopicListScreenKey>(metadata = scaleFade()) { key -> displayTopicListScreen(values, provider, content, key) }
        // The micro-fix key's flangId and topic become the view model's microFixId and source.
        entry<MicroFixKey.MicroFixChatScreenKey>(metadata = scaleFade()) { key -> displayMicroFixChatScreen(values, provider, content, key) }
        // Both AI level test keys share provider.aiLevelTestNavigator; the results key is passed
        // whole so its score fields can be copied into the view model.
        entry<AiLevelTestKey.AiLevelTestScreenKey>(metadata = scaleFade()) { key -> displayAiLevelTestScreen(values, provider, content, key) }
        entry<AiLevelTestKey.AiLevelTestResultsScreenKey>(metadata = scaleFade()) { key ->
            displayAiLevelTestResultsScreen(values, provider, content, key)
        }
        // The key's exerciseId is passed on as chatId.
        entry<AiLeChatKey.AiLeChatScreenKey>(metadata = crossFade()) { key -> displayAiLeChatScreen(values, provider, content, key) }
        // The grammar practice key's topicTitle, topicDescription and resume become title, topicId
        // and isFreeInit.
        entry<GrammarPracticeKey.GrammarPracticeScreenKey>(metadata = crossFade()) { key ->
            displayGrammarPracticeScreen(values, provider, content, key)
        }
        entry<GrammarPracticeKey.GrammarTopicListScreenKey>(metadata = crossFade()) { key ->
            displayGrammarTopicListScreen(values, provider, content, key)
        }
        // Today discovery ignores its key and only needs its navigator.
        entry<TodayDiscoveryKey.TodayDiscoveryScreenKey>(metadata = scaleFade()) { key -> displayTodayDiscoveryScreen(values, provider, content, key) }
        entry<SentenceChallengeKey.SentenceChallengeScreenKey>(metadata = crossFade()) { key ->
            displaySentenceChallengeScreen(values, provider, content, key)
        }
        // All settings entries share provider.settingsNavigator, yet each builds its own view
        // model in its own entry store.
        entry<SettingsKey.SettingsMenuScreenKey>(metadata = scaleFade()) { key -> displaySettingsMenuScreen(values, provider, content, key) }
        entry<SettingsKey.StudySettingsScreenKey>(metadata = scaleFade()) { key -> displayStudySettingsScreen(values, provider, content, key) }
        entry<SettingsKey.AccountScreenKey>(metadata = scaleFade()) { key -> displayAccountScreen(values, provider, content, key) }
        entry<SettingsKey.DeleteAccountScreenKey>(metadata = scaleFade()) { key -> displayDeleteAccountScreen(values, provider, content, key) }
        entry<SettingsKey.DecidedToLeaveScreenKey>(metadata = scaleFade()) { key -> displayDecidedToLeaveScreen(values, provider, content, key) }
        entry<SettingsKey.DeletedAccountFeedbackScreenKey>(metadata = crossFade()) { key ->
            displayDeletedAccountFeedbackScreen(values, provider, content, key)
        }
        entry<SettingsKey.TimezonesScreenKey>(metadata = scaleFade()) { key -> displayTimezonesScreen(values, provider, content, key) }
        entry<StudyReminderKey.StudyReminderScreenKey>(metadata = scaleFade()) { key -> displayStudyReminderScreen(values, provider, content, key) }
        // A local alias for the holder, captured by every community entry below.
        val stackHolder = savedStateNavBackStack
        // Community onboarding and profile keys edit the stack through the holder, while the
        // frozen, recovered-under-review, banned, permanently banned and appeal-submitted keys
        // navigate only through provider.communityNavigator; appeal, settings and filters use
        // both.
        entry<CommunityKey.CommunityScreenKey>(metadata = scaleFade()) { key -> displayCommunityScreen(content, values, stackHolder, key) }
        entry<CommunityKey.OnboardingWelcomeScreenKey>(metadata = scaleFade()) { key ->
            displayOnboardingWelcomeScreen(content, values, stackHolder, key)
        }
        // The code confirm key carries the phone number, channel name and session token that the
        // screen needs.
        entry<CommunityKey.CodeConfirmScreenKey>(metadata = scaleFade()) { key -> CodeConfirmScreenContent(content, values, stackHolder, key) }
        entry<CommunityKey.SuccessScreenKey>(metadata = scaleFade()) { key -> SuccessScreenContent(content, values, stackHolder, key) }
        entry<CommunityKey.UnderageScreenKey>(metadata = scaleFade()) { key -> UnderageScreenContent(content, stackHolder, values, key) }
        // Profile setup, created, error and underage leave through exitCommunity instead of a
        // single pop.
        entry<CommunityKey.ProfileSetupScreenKey>(metadata = scaleFade()) { key -> ProfileSetupScreenContent(content, stackHolder, values, key) }
        entry<CommunityKey.ProfileCreatedScreenKey>(metadata = scaleFade()) { key -> ProfileCreatedScreenContent(content, stackHolder, values, key) }
        entry<CommunityKey.ProfileErrorScreenKey>(metadata = scaleFade()) { key -> ProfileErrorScreenContent(content, values, stackHolder, key) }
        entry<CommunityKey.SettingsScreenKey>(metadata = scaleFade()) { key -> SettingsScreenContent(content, values, provider, stackHolder, key) }
        entry<CommunityKey.ChooseChannelScreenKey>(metadata = scaleFade()) { key -> ChooseChannelScreenContent(content, values, stackHolder, key) }
        entry<CommunityKey.EditProfileScreenKey>(metadata = scaleFade()) { key -> EditProfileScreenContent(content, values, stackHolder, key) }
        entry<CommunityKey.FiltersScreenKey>(metadata = scaleFade()) { key -> FiltersScreenContent(content, values, provider, stackHolder, key) }
        entry<CommunityKey.FiltersPracticeWithScreenKey>(metadata = scaleFade()) { key ->
            FiltersPracticeWithScreenContent(content, values, stackHolder, key)
        }
        entry<CommunityKey.NotificationsScreenKey>(metadata = scaleFade()) { key -> NotificationsScreenContent(content, values, stackHolder, key) }
        entry<CommunityKey.LegalScreenKey>(metadata = scaleFade()) { key -> LegalScreenContent(content, values, stackHolder, key) }
        // Frozen, recovered-under-review, banned, permanently banned and appeal submitted use
        // scaleFadeLongPop; the other community keys use scaleFade, and the chat key chooses at
        // build time.
        entry<CommunityKey.FrozenScreenKey>(metadata = scaleFadeLongPop()) { key -> FrozenScreenContent(content, values, provider, key) }
        entry<CommunityKey.RecoveredUnderReviewScreenKey>(metadata = scaleFadeLongPop()) { key ->
            RecoveredUnderReviewScreenContent(content, values, provider, key)
        }
        entry<CommunityKey.BannedScreenKey>(metadata = scaleFadeLongPop()) { key -> BannedScreenContent(content, values, provider, key) }
        entry<CommunityKey.AppealScreenKey>(metadata = scaleFade()) { key -> AppealScreenContent(content, values, stackHolder, provider, key) }
        entry<CommunityKey.PermanentlyBannedScreenKey>(metadata = scaleFadeLongPop()) { key ->
            PermanentlyBannedScreenContent(content, values, provider, key)
        }
        entry<CommunityKey.BlockReportScreenKey>(metadata = scaleFade()) { key -> BlockReportScreenContent(content, values, stackHolder, key) }
        // A chat opened from a push or the splash enters with a crossfade (SavedStateNavBackStack.chatEnterCrossfade).
        entry<CommunityKey.ChatScreenKey>(metadata = if (stackHolder.chatEnterCrossfade) crossFade() else scaleFade()) { key ->
            content(SystemBarsState.Light)
            // The chat key's fields are passed in order; back pops the chat, and each paywall
            // callback opens the community paywall with its own PaywallOpenedFrom value. The
            // metadata above reads chatEnterCrossfade when this provider is built, which happens
            // on each composition of SpeaklyNavDisplay, so a changed flag applies from that
            // composable's next recomposition.
            com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreen(
                values, key.profileId, key.conversationId, key.partnerName, key.partnerAvatarUrl, key.isOnline, key.unreadCount, key.enterFade,
                onBack = { stackHolder.popBackStack() },
                onNavigateToTranslationsPaywall = { provider.communityNavigator.navigateToPaywall(PaywallOpenedFrom.CommunityTranslations) },
                onNavigateToOnlineStatusPaywall = { provider.communityNavigator.navigateToPaywall(PaywallOpenedFrom.CommunityOnlineStatus) },
                onNavigateToConversationIdeasPaywall = { provider.communityNavigator.navigateToPaywall(PaywallOpenedFrom.CommunityConversationIdeas) },
            )
        }
        // Leaving the appeal-submitted screen goes to the classroom through the community
        // navigator.
        entry<CommunityKey.AppealSubmittedScreenKey>(metadata = scaleFadeLongPop()) { key ->
            AppealSubmittedScreenContent(content, values, provider, key)
        }
        // These entries share the one remembered navigator, so their back and forward calls
        // act on the same holder as everything else.
        entry<LanguagesAndSubscriptionKey.ChangeBlangScreenKey>(metadata = scaleFade()) { key -> ChangeBlangScreenContent(values, navigator, content, key) }
        entry<LanguagesAndSubscriptionKey.FaqScreenKey>(metadata = scaleFade()) { key -> FaqScreenContent(values, navigator, content, key) }
        // The languages-and-subscriptions screen itself also gets the remembered navigator, so its
        // back, paywall, level test, change-Blang and FAQ actions all go through the holder.
        entry<LanguagesAndSubscriptionKey.LanguagesAndSubscriptionScreenKey>(metadata = scaleFade()) { key -> LanguagesAndSubscriptionScreenContent(values, navigator, content, key) }
        // The level test intro and the keyboard suggestion screen each build their own
        // LevelTestViewModel in their own entry store.
        entry<LevelTestKey.LevelTestIntroScreenKey>(metadata = scaleFade()) { key -> LevelTestIntroScreenContent(values, provider, content, key) }
        // The level test screen receives both players.
        entry<LevelTestKey.LevelTestScreenKey>(metadata = scaleFade()) { key -> LevelTestScreenContent(values, provider, currentAudioPlayer, soundPlayer, content, key) }
        // The end key's percent, result and flangId become correctAnswerCount, questionCount and
        // testId.
        entry<LevelTestKey.LevelTestEndScreenKey>(metadata = scaleFade()) { key -> LevelTestEndScreenContent(values, provider, content, key) }
        entry<LevelTestKey.KeyboardSuggestionScreenKey>(metadata = crossFade()) { key -> KeyboardSuggestionScreenContent(values, provider, content, key) }
        entry<LearningJourneyKey.LearningJourneyScreenKey>(metadata = scaleFade()) { key -> LearningJourneyScreenContent(values, provider, content, key) }
        // The listening exercise gets the sound player but not the audio player.
        entry<ListeningExerciseKey.ListeningExerciseScreenKey>(metadata = scaleFade()) { key ->
            ListeningExerciseScreenContent(values, provider, soundPlayer, content, key)
        }
        // Live situation gets the audio player but not the sound player.
        entry<LiveSituationKey.LiveSituationScreenKey>(metadata = scaleFade()) { key -> LiveSituationScreenContent(values, provider, currentAudioPlayer, content, key) }
        // Registers the leaderboard and weekly reset summary entries.
        leaguesKeyEntries(values, provider, content)
        guestSignUpKeyEntry(values, provider, content)
        // The grammar entries get the holder so the topic screen can pop itself.
        grammarKeyEntries(values, provider, savedStateNavBackStack, content)
        // The paywall and exit offer entries each build their own PaywallViewModel.
        paywallKeyEntry(values, provider, content)
        exitOfferKeyEntry(values, provider, content)
    }
    // Keyed on the holder. A new holder gives a new back action, while
    // recompositions with the same holder reuse the existing one.
    val onBack = remember(savedStateNavBackStack) { { savedStateNavBackStack.popBackStack() } }
    // NavDisplay shows the stack through the decorators and the entry for each key; a system back
    // calls onBack, which pops through the holder and so edits this same list.
    NavDisplay(
        backStack = stack,
        onBack = onBack,
        entryDecorators = list,
        entryProvider = entries,
    )
}

/**
 * Watches the host's lifecycle: on start a stale community onboarding flow is restarted, on stop
 * the flow is marked paused (SpeaklyNavigationCommunityOnboardingRestartEffectClosure1x1x1).
 */
@Composable
private fun CommunityOnboardingRestartEffect(
    savedStateNavBackStack: SavedStateNavBackStack,
    guard: CommunityOnboardingResumeGuard,
) {
    // The lifecycle of the current composition's owner; a change of owner, holder or guard cancels
    // the collection below and starts a new one.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    LaunchedEffect(lifecycle, savedStateNavBackStack, guard) {
        // Every lifecycle event is handed to a collector built from the holder and guard, and
        // collection stops when this composable leaves composition.
        lifecycle.eventFlow.collect(SpeaklyNavigationCommunityOnboardingRestartEffectClosure1x1x1(savedStateNavBackStack, guard))
    }
}

/**
 * Restarts community onboarding when the top entry belongs to its flow and the guard reports the
 * flow stale; otherwise it returns without touching the stack. A restart clears the guard, logs,
 * pops the flow's keys, drops a pending community post-auth key and pushes a new welcome key.
 * Example: [Home, Community, Welcome, CodeConfirm, ChooseChannel] pops ChooseChannel, CodeConfirm
 * and Welcome, stops at Community, and ends as [Home, Community, Welcome(now)].
 */
internal suspend fun restartCommunityOnboardingIfStale(
    savedStateNavBackStack: SavedStateNavBackStack,
    resumeGuard: CommunityOnboardingResumeGuard
) {
    // The holder's backStack is set only while SpeaklyNavDisplay composes, so a call before that
    // has nothing to inspect and returns here.
    if (!savedStateNavBackStack.isBackStackInitialized()) return

    val backStack = savedStateNavBackStack.backStack
    // last() needs a non-empty list. Only the top entry is tested, so a flow that sits under some
    // other screen is left alone.
    if (!isCommunityOnboardingFlowKey(backStack.last(), savedStateNavBackStack)) return

    // If the guard says stale, restart; otherwise do not touch the user's flow.
    if (!resumeGuard.isFlowStale()) return

    // clear() runs only on the restart path; a fresh flow or a non-flow top leaves the guard's
    // state as it was.
    resumeGuard.clear()
    savedStateNavBackStack.logEvent("[community-token] restarting stale community onboarding flow")
    // Pops onboarding keys but always keeps one entry; if every entry is an onboarding key, the
    // bottom one stays under the new welcome key.
    while (backStack.size > 1 && isCommunityOnboardingFlowKey(backStack.last(), savedStateNavBackStack)) {
        // The loop re-reads size and last() on each pass, so it relies on popBackStack removing
        // the top of this same list. A GuestSignUp key on top counts as a flow key while the
        // pending post-auth key is a CommunityKey or a CodeConfirm key is still on the stack, so
        // it is popped too.
        savedStateNavBackStack.popBackStack()
    }
    // Checked after the popping, so the GuestSignUp test in the loop still saw the old pending
    // key; a pending key that is not a CommunityKey is kept.
    if (savedStateNavBackStack.pendingPostAuthBackStackKey is CommunityKey) {
        savedStateNavBackStack.pendingPostAuthBackStackKey = null
    }
    // The new welcome key carries the current time in milliseconds, as in displayCommunityScreen,
    // and lands on whichever entry the loop left on top.
    backStack.add(CommunityKey.OnboardingWelcomeScreenKey(System.currentTimeMillis()))
}

// Community onboarding screens, plus a guest sign-up that was started from the community flow.
internal fun isCommunityOnboardingFlowKey(key: NavKey, savedStateNavBackStack: SavedStateNavBackStack): Boolean =
    key is CommunityKey.OnboardingWelcomeScreenKey ||
        key is CommunityKey.CodeConfirmScreenKey ||
        key is CommunityKey.ChooseChannelScreenKey ||
        key is CommunityKey.SuccessScreenKey ||
        (key is GuestSignUpKey.GuestSignUpScreenKey &&
            (savedStateNavBackStack.pendingPostAuthBackStackKey is CommunityKey ||
                savedStateNavBackStack.backStack.any { it is CommunityKey.CodeConfirmScreenKey }))



/**
 * The code the user received is checked here. A new code sent over another channel goes through
 * the choose-channel screen; a confirmed code leads to the success screen of the flow.
 */
@Composable
private fun CodeConfirmScreenContent(
    content: @Composable (SystemBarsState) -> Unit,
    values: PaddingValues,
    stack: SavedStateNavBackStack,
    key: CommunityKey.CodeConfirmScreenKey,
) {
    content(SystemBarsState.Light)
    // valueOf throws for a string that is not a CommunityVerificationChannel name, and every push
    // of this key in this file stores channel.name, so the value round-trips. Resend pushes the
    // choose-channel screen on top with the current channel, and validation pushes the success key
    // without popping, so the code screen stays below it.
    CommunityCodeConfirmScreen(
        values = values,
        phoneNumber = key.phoneNumber,
        channel = CommunityVerificationChannel.valueOf(key.channel),
        code = key.sessionToken,
        onBack = { stack.popBackStack() },
        onResend = {
            stack.backStack.add(CommunityKey.ChooseChannelScreenKey(phoneNumber = key.phoneNumber, currentChannel = key.channel))
        },
        onValidated = { stack.backStack.add(CommunityKey.SuccessScreenKey) },
    )
}

/**
 * A new token replaces both this screen and the code screen under it, so back from the new code
 * screen does not return to the old code.
 */
@Composable
private fun ChooseChannelScreenContent(
    content: @Composable (SystemBarsState) -> Unit,
    values: PaddingValues,
    stack: SavedStateNavBackStack,
    key: CommunityKey.ChooseChannelScreenKey,
) {
    content(SystemBarsState.Light)
    // currentChannel is parsed the same way. The second pop happens only when a code screen is
    // directly below; opened any other way, only this screen is replaced. Example: [Welcome,
    // CodeConfirm(old token), ChooseChannel] plus a new token becomes [Welcome, CodeConfirm(new
    // token)].
    CommunityChooseChannelScreen(
        innerPadding = values,
        phoneNumber = key.phoneNumber,
        channel = CommunityVerificationChannel.valueOf(key.currentChannel),
        onBack = { stack.popBackStack() },
        onTokenReceived = { token, channel ->
            stack.popBackStack()
            if (stack.backStack.lastOrNull() is CommunityKey.CodeConfirmScreenKey) stack.popBackStack()
            stack.backStack.add(
                CommunityKey.CodeConfirmScreenKey(phoneNumber = key.phoneNumber, channel = channel.name, sessionToken = token),
            )
        },
    )
}

@Composable
private fun SuccessScreenContent(
    content: @Composable (SystemBarsState) -> Unit,
    values: PaddingValues,
    stack: SavedStateNavBackStack,
    key: CommunityKey.SuccessScreenKey,
) {
    content(SystemBarsState.Light)
    // Done pushes profile setup above the success screen, so the code and success keys stay below
    // it until exitCommunity unwinds them.
    CommunitySuccessScreen(
        values = values,
        onDone = { stack.backStack.add(CommunityKey.ProfileSetupScreenKey) },
    )
}

/**
 * The profile setup's steps; leaving it drops every community screen above the last non-community
 * entry. Its last step leads to the created or error result, an underage birthday to the underage
 * screen.
 */
@Composable
private fun ProfileSetupScreenContent(
    content: @Composable (SystemBarsState) -> Unit,
    stack: SavedStateNavBackStack,
    values: PaddingValues,
    key: CommunityKey.ProfileSetupScreenKey,
) {
    content(SystemBarsState.Light)
    // Back and close share one lambda. The created, error and underage keys are pushed on top of
    // the setup key, so a single pop from any of them returns to setup.
    val exitCommunity: () -> Unit = { stack.exitCommunity() }
    com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreen(
        paddingValues = values,
        onBack = exitCommunity,
        onClose = exitCommunity,
        onGoToProfileCreated = { stack.backStack.add(CommunityKey.ProfileCreatedScreenKey) },
        onGoToProfileError = { stack.backStack.add(CommunityKey.ProfileErrorScreenKey) },
        onGoToUnderage = { stack.backStack.add(CommunityKey.UnderageScreenKey) },
    )
}

/**
 * The profile is created: its action leaves the community screens for the community tab. The
 * created card is the compact one (the created card's image and title); the graph's result lambda
 * numbers it first, before the error card.
 */
@Composable
private fun ProfileCreatedScreenContent(
    content: @Composable (SystemBarsState) -> Unit,
    stack: SavedStateNavBackStack,
    values: PaddingValues,
    key: CommunityKey.ProfileCreatedScreenKey,
) {
    content(SystemBarsState.Light)
    val exitCommunity: () -> Unit = { stack.exitCommunity() }
    // The primary action only unwinds the community keys. The secondary one sets pendingHomeKey to
    // CommunityKey.MainScreenKey first and then unwinds, so the value is already in place when the
    // stack is back on the entry below the community keys.
    com.dalrivan.speakly.feature.community.ui.profilesetup.ResultCardCompact(
        values,
        onPrimaryClick = exitCommunity,
        onSecondaryClick = {
            stack.pendingHomeKey = CommunityKey.MainScreenKey
            exitCommunity()
        },
    )
}

/** The profile could not be activated: retry goes back to the setup, close leaves the community screens. */
@Composable
private fun ProfileErrorScreenContent(
    content: @Composable (SystemBarsState) -> Unit,
    values: PaddingValues,
    stack: SavedStateNavBackStack,
    key: CommunityKey.ProfileErrorScreenKey,
) {
    content(SystemBarsState.Light)
    // Retry is a single pop because this key sits directly on the setup key that pushed it.
    com.dalrivan.speakly.feature.community.ui.profilesetup.ResultCardSecondary(
        values,
        onPrimaryClick = { stack.exitCommunity() },
        onSecondaryClick = { stack.popBackStack() },
    )
}

@Composable
private fun SettingsScreenContent(
    content: @Composable (SystemBarsState) -> Unit,
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    stack: SavedStateNavBackStack,
    key: CommunityKey.SettingsScreenKey,
) {
    content(SystemBarsState.Light)
    // The settings screen gets the community navigator for its own destinations and a pop for
    // back.
    com.dalrivan.speakly.feature.community.ui.settings.CommunitySettingsScreen(
        values = values,
        navigator = provider.communityNavigator,
        onBack = { stack.popBackStack() },
    )
}

/** Drops every community screen above the last non-community entry. */
private fun SavedStateNavBackStack.exitCommunity() {
    // Example: [Home, Community, Welcome, CodeConfirm, Success, ProfileSetup] pops five keys and
    // ends at [Home]. The size check always keeps one entry, so a stack made only of community
    // keys keeps its bottom key; a non-community key on the way down stops the loop and leaves any
    // community keys below it.
    while (backStack.size > 1 && backStack.last() is CommunityKey) popBackStack()
}

@Composable
private fun UnderageScreenContent(
    content: @Composable (SystemBarsState) -> Unit,
    stack: SavedStateNavBackStack,
    values: PaddingValues,
    key: CommunityKey.UnderageScreenKey,
) {
    content(SystemBarsState.Light)
    // Leaving drops every community screen above the last non-community entry.
    UnderageScreen(
        paddingValues = values,
        onLeave = { stack.exitCommunity() },
    )
}

@Composable
private fun EditProfileScreenContent(
    content: @Composable (SystemBarsState) -> Unit,
    values: PaddingValues,
    stack: SavedStateNavBackStack,
    key: CommunityKey.EditProfileScreenKey,
) {
    content(SystemBarsState.Light)
    // Back and a successful save both pop, returning to whichever screen pushed the edit key.
    CommunityEditProfileScreen(
        paddingValues = values,
        onBack = { stack.popBackStack() },
        onSaved = { stack.popBackStack() },
    )
}


/**
 * Sets light bars, then asks Hilt for the account view model of the current entry; the factory
 * runs only when the entry's store has none yet. The screen takes the padding and model under the
 * names values and model.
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
    AccountScreen(values = paddingValues, model = viewModel)
}

/**
 * displayAiLeChatScreen passes the key's exerciseId as chatId, which the factory receives only
 * when the view model is first created.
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
    AiLeChatScreen(values = paddingValues, model = viewModel)
}

/**
 * displayAiLevelTestScreen passes key.sublevelTitleRes as levelId and key.chapterNumberInSublevel
 * as sublevelId, and the factory receives the latter as unitId.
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
                unitId = sublevelId,
            )
        },
    )
    AiLevelTestScreen(
        paddingValues = paddingValues,
        model = viewModel,
    )
}

/**
 * The key's sublevelTitleRes and chapterNumberInSublevel go to the factory as levelId and
 * chapterId, with score, stars, title and feedback wrapped in Results.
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
                levelId = route.sublevelTitleRes,
                chapterId = route.chapterNumberInSublevel,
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
        model = viewModel,
    )
}

// Each screen switches to light system bars and gets its view model from Hilt,
// handing the navigator to the view model's assisted factory.
@Composable
private fun CreateAiTutorChatScreen(
    values: PaddingValues,
    navigator: AiTutorChatNavigator,
    showAll: Boolean,
    updateSystemBar: @Composable (SystemBarsState) -> Unit,
) {
    updateSystemBar(SystemBarsState.Light)
    // The trailing lambda is hiltViewModel's creation callback, so showAll is read once, when the
    // view model is created; displayAiTutorChatScreen passes key.resume as showAll.
    AiTutorChatScreen(
        values,
        hiltViewModel<AiTutorChatViewModel, AiTutorChatViewModel.Factory> { factory ->
            factory.create(navigator, showAll)
        }
    )
}

/**
 * Internal rather than private; ChangeBlangScreenContent calls it with the navigator remembered in
 * SpeaklyNavDisplay.
 */
@Composable
internal fun CreateChangeBlangScreen(
    values: PaddingValues,
    navigator: LanguagesAndSubscriptionsNavigator,
    updateSystemBar: @Composable (SystemBarsState) -> Unit,
) {
    updateSystemBar(SystemBarsState.Light)
    com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang.ChangeBlangScreen(
        values,
        hiltViewModel<ChangeBlangViewModel, ChangeBlangViewModel.Factory> { factory ->
            factory.create(navigator)
        }
    )
}

@Composable
private fun CreateChooseInterfaceLanguageScreen(
    values: PaddingValues,
    navigator: OnboardingNavigator,
    updateSystemBars: @Composable (SystemBarsState) -> Unit,
) {
    updateSystemBars(SystemBarsState.Light)
    // The interface-language screen is the feature package's ScreenContent, called with the
    // padding and the view model.
    com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage.ScreenContent(
        values,
        hiltViewModel<ChooseInterfaceLanguageViewModel, ChooseInterfaceLanguageViewModel.Factory> { factory ->
            factory.create(navigator)
        }
    )
}

@Composable
private fun CreateChooseLanguageScreen(
    values: PaddingValues,
    navigator: OnboardingNavigator,
    updateSystemBars: @Composable (SystemBarsState) -> Unit,
) {
    updateSystemBars(SystemBarsState.Light)
    ChooseLanguageScreen(
        values,
        hiltViewModel<ChooseLanguageViewModel, ChooseLanguageViewModel.Factory> { factory ->
            factory.create(navigator)
        }
    )
}

@Composable
private fun CreateDeleteAccountScreen(
    values: PaddingValues,
    navigator: SettingsNavigator,
    updateSystemBars: @Composable (SystemBarsState) -> Unit,
) {
    updateSystemBars(SystemBarsState.Light)
    // DeleteAccountViewModel also backs the decided-to-leave screen below; each of the two entries
    // builds its own instance in its own store.
    DeleteAccountScreen(
        values,
        hiltViewModel<DeleteAccountViewModel, DeleteAccountViewModel.Factory> { factory ->
            factory.create(navigator)
        }
    )
}

@Composable
private fun CreateDecidedToLeaveScreen(
    values: PaddingValues,
    navigator: SettingsNavigator,
    updateSystemBars: @Composable (SystemBarsState) -> Unit,
) {
    updateSystemBars(SystemBarsState.Light)
    DecidedToLeaveScreen(
        values,
        hiltViewModel<DeleteAccountViewModel, DeleteAccountViewModel.Factory> { factory ->
            factory.create(navigator)
        }
    )
}

@Composable
private fun CreateDeletedAccountFeedbackScreen(
    values: PaddingValues,
    navigator: SettingsNavigator,
    updateSystemBars: @Composable (SystemBarsState) -> Unit,
) {
    updateSystemBars(SystemBarsState.Light)
    // This screen has no view model. Its only action, once the done message has shown, takes the
    // signed-out learner to the landing screen through the navigator captured here.
    DeletedAccountFeedbackScreen(
        values,
        { navigator.navigateToLanding() }
    )
}

@Composable
private fun CreateFlashcardsScreen(
    values: PaddingValues,
    tab: WordBankTab,
    level: Int,
    courseId: Long,
    whichWordsOption: WhichWordsOption?,
    audioPlayer: AudioPlayer,
    navigator: WordBankNavigator,
    onSystemBarsChange: @Composable (SystemBarsState) -> Unit
) {
    onSystemBarsChange(SystemBarsState.Light)

    // displayFlashcardsScreen fills level from key.chapterIndex and courseId from key.startCardId;
    // whichWordsOption may be null and is passed on unchanged. The audio player goes to the
    // screen, not to the view model.
    val viewModel: FlashcardsViewModel = hiltViewModel { factory: FlashcardsViewModel.Factory ->
        factory.create(tab, level, courseId, navigator, whichWordsOption)
    }

    FlashcardsScreen(values, viewModel, audioPlayer)
}

@Composable
internal fun CreateFaqScreen(
    paddingValues: PaddingValues,
    navigator: LanguagesAndSubscriptionsNavigator,
    onSystemBarsChange: @Composable (SystemBarsState) -> Unit
) {
    onSystemBarsChange(SystemBarsState.Light)

    // Internal, called from FaqScreenContent with the remembered navigator; faqContent draws the
    // screen from the view model.
    val viewModel: FaqViewModel = hiltViewModel { factory: FaqViewModel.Factory ->
        factory.create(navigator)
    }

    faqContent(paddingValues, viewModel)
}

@Composable
private fun CreateGrammarTopicListScreen(
    values: PaddingValues,
    navigator: GrammarPracticeNavigator,
    onSystemBarsChange: @Composable (SystemBarsState) -> Unit,
) {
    onSystemBarsChange(SystemBarsState.Light)

    val viewModel: GrammarTopicListViewModel = hiltViewModel { factory: GrammarTopicListViewModel.Factory ->
        factory.create(navigator)
    }

    GrammarTopicListScreen(values, viewModel)
}

@Composable
private fun CreateGrammarPracticeScreen(
    values: PaddingValues,
    navigator: GrammarPracticeNavigator,
    title: String,
    topicId: String,
    isFreeInit: Boolean,
    onSystemBarsChange: @Composable (SystemBarsState) -> Unit,
) {
    onSystemBarsChange(SystemBarsState.Light)

    // displayGrammarPracticeScreen passes key.topicTitle as title, key.topicDescription as topicId
    // and key.resume as isFreeInit.
    val viewModel: GrammarPracticeViewModel = hiltViewModel { factory: GrammarPracticeViewModel.Factory ->
        factory.create(navigator, title, topicId, isFreeInit)
    }

    GrammarPracticeScreen(values, viewModel)
}

@Composable
private fun CreateGuestSignUpScreen(
    values: PaddingValues,
    navigator: GuestSignUpNavigator,
    onSystemBarsChange: @Composable (SystemBarsState) -> Unit,
    source: String,
    isFreeInit: Boolean = false,
    showRegisterFirstBody: Boolean = false,
) {
    onSystemBarsChange(SystemBarsState.Light)

    // guestSignUpKeyEntry fills isFreeInit from redirectToClassroomOnBack and
    // showRegisterFirstBody from communityOnboarding; both default to false for any other caller.
    val viewModel: GuestSignUpViewModel = hiltViewModel { factory: GuestSignUpViewModel.Factory ->
        factory.create(navigator, source, isFreeInit, showRegisterFirstBody)
    }

    GuestSignUpScreen(values, viewModel)
}

@Composable
private fun CreateLevelTestIntroScreen(
    paddingValues: PaddingValues,
    levelTestNavigator: LevelTestNavigator,
    systemUiSetter: @Composable (SystemBarsState) -> Unit
) {

    systemUiSetter(SystemBarsState.Light)
    val viewModel =
        hiltViewModel<LevelTestViewModel, LevelTestViewModel.Factory> { factory ->
            factory.create(levelTestNavigator)
        }
    // Keyed on Unit, so the view event and the LevelTest screen view are recorded once each time
    // this entry enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.analytics.event(
            "View:PlacementTest/PlacementTestIntro",
            "Flang" to viewModel.languageCode
        )
        viewModel.userRepository.setCurrentScreenView(ScreenView.LevelTest)
    }

    // The language shown is looked up from the view model's languageCode. Start logs its click
    // event before navigating, so the event is sent before the screen changes; back only
    // navigates.
    IntroContent(
        paddingValues,
        SpeaklyLanguage.findBy(viewModel.languageCode),
        { viewModel.navigator.navigateBack() },
        {
            viewModel.analytics.event(
                "Intent:PlacementTest/StartClicked",
                "Flang" to viewModel.languageCode
            )
            viewModel.navigator.navigateToLevelTest()
        }
    )
}

@Composable
private fun CreateListeningScreen(
    paddingValues: PaddingValues,
    wordBankTab: WordBankTab,
    wordLevelInt: Int,
    level: Long,
    whichWordOption: WhichWordsOption?,
    wordBankNavigator: WordBankNavigator,
    systemUiSetter: @Composable (SystemBarsState) -> Unit
) {

    systemUiSetter(SystemBarsState.Light)
    // Named arguments map wordLevelInt to filterLevel and level to listeningLevelId;
    // displayListeningScreen fills them from key.chapterIndex and key.startCardId.
    val viewModel =
        hiltViewModel<ListeningViewModel, ListeningViewModel.Factory> { factory ->
            factory.create(
                wordBankTab = wordBankTab,
                filterLevel = wordLevelInt,
                listeningLevelId = level,
                whichWordsOption = whichWordOption,
                navigator = wordBankNavigator
            )
        }
    ListeningScreen(
        paddingValues = paddingValues,
        listeningViewModel = viewModel
    )

}

@Composable
private fun CreateOnboardingAllSetUpScreen(
    values: PaddingValues,
    stack: SavedStateNavBackStack,
    setSystemBars: @Composable (systemBars: SystemBarsState) -> Unit,
) {
    // Dark bars, like the landing and exit offer screens.
    setSystemBars(SystemBarsState.Dark)
    OnboardingAllSetUpScreen(
        values,
        {
            // Replace the onboarding back stack with home, then level selection on top
            stack.backStack.clear()
            // After clear, the list holds just these two keys in this order, so level selection is
            // on top and back from it lands on Home; every earlier key, onboarding ones included,
            // is gone.
            stack.backStack.add(HomeKey.HomeScreenKey)
            stack.backStack.add(OnboardingKey.SelectLevelScreenKey)
        },
    )
}

@Composable
private fun CreateOnboardingFeatureTourScreen(
    values: PaddingValues,
    navigator: OnboardingNavigator,
    setSystemBars: @Composable (systemBars: SystemBarsState) -> Unit,
) {
    setSystemBars(SystemBarsState.Light)
    // The feature tour's view model gets the onboarding navigator.
    OnboardingFeatureTourScreen(
        values,
        hiltViewModel<OnboardingFeatureTourViewModel, OnboardingFeatureTourViewModel.Factory> { factory ->
            factory.create(navigator)
        },
    )
}

@Composable
private fun CreatePasswordRecoveryScreen(
    values: PaddingValues,
    navigator: OnboardingNavigator,
    setSystemBars: @Composable (systemBars: SystemBarsState) -> Unit,
) {
    setSystemBars(SystemBarsState.Light)
    PasswordRecoveryScreen(
        values,
        hiltViewModel<PasswordRecoveryViewModel, PasswordRecoveryViewModel.Factory> { factory ->
            factory.create(navigator)
        },
    )
}

@Composable
private fun CreateLogInScreen(
    values: PaddingValues,
    navigator: OnboardingNavigator,
    setSystemBars: @Composable (systemBars: SystemBarsState) -> Unit,
    source: String,
    fromSignUp: Boolean,
) {
    setSystemBars(SystemBarsState.Light)
    // displayLogInScreen passes the key's source and communityOnboarding flag, the latter as
    // fromSignUp.
    logInScreen(
        values,
        hiltViewModel<LogInViewModel, LogInViewModel.Factory> { factory ->
            factory.create(navigator, source, fromSignUp)
        },
    )
}

@Composable
private fun CreateMicroFixChatScreen(
    values: PaddingValues,
    navigator: MicroFixNavigator,
    microFixId: Long,
    source: String,
    setSystemBars: @Composable (systemBars: SystemBarsState) -> Unit,
) {
    setSystemBars(SystemBarsState.Light)
    // displayMicroFixChatScreen fills microFixId from key.flangId and source from key.topic.
    MicroFixChatScreen(
        values,
        hiltViewModel<MicroFixChatViewModel, MicroFixChatViewModel.Factory> { factory ->
            factory.create(navigator, microFixId, source)
        },
    )
}

@Composable
private fun CreateMyAiTutorScreen(
    values: PaddingValues,
    navigator: MyAiTutorNavigator,
    studyAreaId: Long,
    setSystemBars: @Composable (systemBars: SystemBarsState) -> Unit,
) {
    setSystemBars(SystemBarsState.Light)
    // displayMyAiTutorScreen fills studyAreaId from key.cardId.
    MyAiTutorScreen(
        values,
        hiltViewModel<MyAiTutorViewModel, MyAiTutorViewModel.Factory> { factory ->
            factory.create(navigator, studyAreaId)
        },
    )
}

// These helpers build the top-level composable screens for onboarding, sentence
// challenge, settings, splash and study area, each wired to its Hilt view model.

@Composable
private fun CreateSelectLevelScreen(
    values: PaddingValues,
    navigator: OnboardingNavigator,
    content: @Composable (systemBar: SystemBarsState) -> Unit,
) {
    content(SystemBarsState.Light)
    // The view model and factory types are written with their full package names.
    SelectLevelContent(
        values = values,
        model = hiltViewModel<com.dalrivan.speakly.feature.onboarding.selectlevel.SelectLevelViewModel, com.dalrivan.speakly.feature.onboarding.selectlevel.SelectLevelViewModel.Factory>(
            creationCallback = { factory -> factory.create(navigator) }
        )
    )
}

@Composable
private fun CreateSentenceChallengeScreen(
    values: PaddingValues,
    navigator: SentenceChallengeNavigator,
    content: @Composable (systemBar: SystemBarsState) -> Unit,
) {
    content(SystemBarsState.Light)
    SentenceChallengeScreen(
        innerPadding = values,
        viewModel = hiltViewModel<SentenceChallengeViewModel, SentenceChallengeViewModel.Factory>(
            creationCallback = { factory -> factory.create(navigator) }
        )
    )
}

@Composable
private fun CreateSettingsMenuScreen(
    values: PaddingValues,
    navigator: SettingsNavigator,
    content: @Composable (systemBar: SystemBarsState) -> Unit,
) {
    content(SystemBarsState.Light)
    SettingsMenuScreen(
        paddingValues = values,
        viewModel = hiltViewModel<SettingsMenuViewModel, SettingsMenuViewModel.Factory>(
            creationCallback = { factory -> factory.create(navigator) }
        )
    )
}

@Composable
private fun CreateSplashScreen(
    values: PaddingValues,
    navigator: SplashScreenNavigator,
    content: @Composable (systemBar: SystemBarsState) -> Unit,
) {
    content(SystemBarsState.Light)
    // rememberNavBackStack starts from the splash key, so this is the first screen composed on a
    // stack with no saved state.
    SplashScreen(
        values = values,
        model = hiltViewModel<SplashScreenViewModel, SplashScreenViewModel.Factory>(
            creationCallback = { factory -> factory.create(navigator) }
        )
    )
}

@Composable
private fun CreateStudyReminderScreen(
    paddingValues: PaddingValues,
    navigator: StudyReminderNavigator,
    setSystemBarsState: SetSystemBarsState,
) {
    setSystemBarsState(SystemBarsState.Light)
    // remember keyed on navigator keeps one callback instance while the navigator stays the same;
    // hiltViewModel calls it only when this entry's store has no StudyReminderViewModel yet.
    val factory = remember(navigator) {
        { factory: StudyReminderViewModel.Factory -> factory.create(navigator) }
    }
    val viewModel: StudyReminderViewModel = hiltViewModel(creationCallback = factory)

    StudyReminderScreen(
        values = paddingValues,
        model = viewModel,
    )
}

@Composable
private fun CreateStudySettingsScreen(
    paddingValues: PaddingValues,
    navigator: com.dalrivan.speakly.feature.settings.SettingsNavigator,
    setSystemBarsState: SetSystemBarsState,
) {
    setSystemBarsState(SystemBarsState.Light)
    // The same keyed callback pattern, here for StudySettingsViewModel with the settings
    // navigator.
    val factory = remember(navigator) {
        { factory: StudySettingsViewModel.Factory -> factory.create(navigator) }
    }
    val viewModel: StudySettingsViewModel = hiltViewModel(creationCallback = factory)

    StudySettingsScreen(
        paddingValues = paddingValues,
        viewModel = viewModel,
    )
}

@Composable
private fun CreateTimezonesScreen(
    paddingValues: PaddingValues,
    navigator: com.dalrivan.speakly.feature.settings.SettingsNavigator,
    setSystemBarsState: SetSystemBarsState,
) {
    setSystemBarsState(SystemBarsState.Light)
    // The timezones view model uses the same settings navigator and keyed callback.
    val factory = remember(navigator) {
        { factory: TimezonesViewModel.Factory -> factory.create(navigator) }
    }
    val viewModel: TimezonesViewModel = hiltViewModel(creationCallback = factory)

    TimezonesScreen(
        values = paddingValues,
        model = viewModel,
    )
}

@Composable
private fun CreateTodayDiscoveryScreen(
    paddingValues: PaddingValues,
    navigator: TodayDiscoveryNavigator,
    setSystemBarsState: SetSystemBarsState,
) {
    setSystemBarsState(SystemBarsState.Light)
    // The today discovery view model is built the same way from its own navigator.
    val factory = remember(navigator) {
        { factory: TodayDiscoveryViewModel.Factory -> factory.create(navigator) }
    }
    val viewModel: TodayDiscoveryViewModel = hiltViewModel(creationCallback = factory)

    TodayDiscoveryScreen(
        innerPadding = paddingValues,
        viewModel = viewModel,
    )
}

@Composable
private fun CreateTopicListScreen(
    paddingValues: PaddingValues,
    navigator: AiTutorChatNavigator,
    shouldScroll: Boolean,
    setSystemBarsState: SetSystemBarsState,
) {
    setSystemBarsState(SystemBarsState.Light)
    // Keyed on both inputs; displayTopicListScreen passes key.changeMode as shouldScroll. Once the
    // view model exists, a new shouldScroll yields a new callback but not a new view model.
    val factory = remember(navigator, shouldScroll) {
        { factory: TopicListViewModel.Factory -> factory.create(navigator, shouldScroll) }
    }
    val viewModel: TopicListViewModel = hiltViewModel(creationCallback = factory)

    TopicListScreen(
        paddingValues = paddingValues,
        viewModel = viewModel,
    )
}

@Composable
private fun CreateWeeklyResetSummaryScreen(
    paddingValues: PaddingValues,
    navigator: LeaguesNavigator,
    leagueId: String,
    divisionId: Long,
    leagueName: String,
    divisionName: String,
    setSystemBarsState: SetSystemBarsState,
) {
    setSystemBarsState(SystemBarsState.Light)
    // leaguesKeyEntries passes key.leagueName as leagueId, key.subleagueId as divisionId,
    // key.periodEnd as leagueName and key.status as divisionName; the factory then receives
    // divisionId as subleagueId and divisionName as tierName. All five inputs key the callback.
    val factory = remember(navigator, leagueId, divisionId, leagueName, divisionName) {
        { factory: WeeklyResetSummaryViewModel.Factory ->
            factory.create(
                navigator = navigator,
                leagueId = leagueId,
                subleagueId = divisionId,
                leagueName = leagueName,
                tierName = divisionName,
            )
        }
    }
    val viewModel: WeeklyResetSummaryViewModel = hiltViewModel(creationCallback = factory)

    weeklyResetContent(
        contentPadding = paddingValues,
        viewModel = viewModel,
    )
}

// Each destination first sets the system bars style, then gets its view model
// from the Hilt assisted factory of the current ViewModelStoreOwner and passes
// it to the matching screen.
@Composable
private fun CreateKeyboardSuggestionScreen(
    paddings: PaddingValues,
    suggestionId: String,
    navigator: LevelTestNavigator,
    setSystemBarsState: @Composable (SystemBarsState) -> Unit,
) {
    setSystemBarsState(SystemBarsState.Light)
    // Builds its own LevelTestViewModel, separate from the intro's; the key's case value is shown
    // as suggestionId, and continue goes to the level test through the view model's navigator.
    val viewModel = hiltViewModel<LevelTestViewModel, LevelTestViewModel.Factory>(
        creationCallback = { factory -> factory.create(navigator) }
    )
    KeyboardSuggestionContent(paddings, suggestionId, { viewModel.navigator.navigateToLevelTest() })
}

@Composable
private fun CreateLandingScreen(
    paddings: PaddingValues,
    navigator: OnboardingNavigator,
    setSystemBarsState: @Composable (SystemBarsState) -> Unit,
) {
    // The landing screen uses dark bars and the onboarding navigator.
    setSystemBarsState(SystemBarsState.Dark)
    LandingScreen(
        paddings,
        hiltViewModel<LandingViewModel, LandingViewModel.Factory>(
            creationCallback = { factory -> factory.create(navigator) }
        )
    )
}

@Composable
private fun CreateLeaderboardScreen(
    paddings: PaddingValues,
    navigator: LeaguesNavigator,
    leagueId: String,
    participantId: Long,
    leagueName: String,
    setSystemBarsState: @Composable (SystemBarsState) -> Unit,
) {
    setSystemBarsState(SystemBarsState.Light)
    // leaguesKeyEntries passes key.leagueName as leagueId, key.subleagueId as participantId and
    // key.periodEnd as leagueName, all read by the factory once at creation.
    LeaderboardScreen(
        paddings,
        hiltViewModel<LeaguesViewModel, LeaguesViewModel.Factory>(
            creationCallback = { factory -> factory.create(navigator, leagueId, participantId, leagueName) }
        )
    )
}

@Composable
private fun CreateLearningJourneyScreen(
    paddings: PaddingValues,
    navigator: LearningJourneyNavigator,
    setSystemBarsState: @Composable (SystemBarsState) -> Unit,
) {
    setSystemBarsState(SystemBarsState.Light)
    LearningJourneyScreen(
        paddings,
        hiltViewModel<LearningJourneyViewModel, LearningJourneyViewModel.Factory>(
            creationCallback = { factory -> factory.create(navigator) }
        )
    )
}

@Composable
private fun CreateLevelTestEndScreen(
    paddings: PaddingValues,
    correctAnswerCount: Int,
    questionCount: Int,
    testId: Long,
    navigator: LevelTestNavigator,
    setSystemBarsState: @Composable (SystemBarsState) -> Unit,
) {
    setSystemBarsState(SystemBarsState.Light)
    // LevelTestEndScreenContent passes key.percent as correctAnswerCount, key.result as
    // questionCount and key.flangId as testId.
    LevelTestEndScreen(
        paddings,
        hiltViewModel<LevelTestEndViewModel, LevelTestEndViewModel.Factory>(
            creationCallback = { factory -> factory.create(navigator, correctAnswerCount, questionCount, testId) }
        )
    )
}

// Each entry turns a screen key into the composable that displays it.
@Composable
private fun displaySplashScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: SplashScreenKey.SplashScreenKey,
) = CreateSplashScreen(values, provider.splashScreenNavigator, content)

@Composable
private fun displayLandingScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: OnboardingKey.LandingScreenKey,
) = CreateLandingScreen(values, provider.onboardingNavigator, content)

/**
 * Home gets the whole provider and the holder rather than one navigator.
 */
@Composable
private fun displayHomeScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    stack: SavedStateNavBackStack,
    content: @Composable (SystemBarsState) -> Unit,
    key: HomeKey.HomeScreenKey,
) = HomeScreen(values, provider, stack, content)

@Composable
private fun displayFlashcardsScreen(
    values: PaddingValues,
    audioPlayer: AudioPlayer,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: WordBankKey.FlashcardsReviewScreenKey,
) = CreateFlashcardsScreen(
    values,
    key.tab,
    key.chapterIndex,
    key.startCardId,
    key.whichWordsOption,
    audioPlayer,
    provider.wordBankNavigator,
    content,
)

@Composable
private fun displayListeningScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: WordBankKey.ListeningReviewScreenKey,
) = CreateListeningScreen(
    values,
    key.tab,
    key.chapterIndex,
    key.startCardId,
    key.whichWordsOption,
    provider.wordBankNavigator,
    content,
)

@Composable
private fun displayMyAiTutorScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: MyAiTutorKey.MyAiTutorScreenKey,
) = CreateMyAiTutorScreen(values, provider.myAiTutorNavigator, key.cardId, content)

@Composable
private fun displayAiTutorChatScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: AiTutorChatKey.AiTutorChatScreenKey,
) = CreateAiTutorChatScreen(values, provider.aiTutorChatNavigator, key.resume, content)

@Composable
private fun displayTopicListScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: AiTutorChatKey.TopicListScreenKey,
) = CreateTopicListScreen(values, provider.aiTutorChatNavigator, key.changeMode, content)

@Composable
private fun displayMicroFixChatScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: MicroFixKey.MicroFixChatScreenKey,
) = CreateMicroFixChatScreen(values, provider.microFixNavigator, key.flangId, key.topic, content)

@Composable
private fun displayAiLevelTestScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: AiLevelTestKey.AiLevelTestScreenKey,
) = CreateAiLevelTestScreen(
    values,
    provider.aiLevelTestNavigator,
    key.sublevelTitleRes,
    key.chapterNumberInSublevel,
    content,
)

@Composable
private fun displayAiLevelTestResultsScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: AiLevelTestKey.AiLevelTestResultsScreenKey,
) = CreateAiLevelTestResultsScreen(values, provider.aiLevelTestNavigator, key, content)

@Composable
private fun displayChooseInterfaceLanguageScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: OnboardingKey.ChooseInterfaceLanguageScreenKey,
) = CreateChooseInterfaceLanguageScreen(values, provider.onboardingNavigator, content)

@Composable
private fun displayAiLeChatScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: AiLeChatKey.AiLeChatScreenKey,
) = CreateAiLeChatScreen(values, provider.aiLeChatNavigator, key.exerciseId, content)

@Composable
private fun displayGrammarPracticeScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: GrammarPracticeKey.GrammarPracticeScreenKey,
) = CreateGrammarPracticeScreen(
    values,
    provider.grammarPracticeNavigator,
    key.topicTitle,
    key.topicDescription,
    key.resume,
    content,
)

@Composable
private fun displayGrammarTopicListScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: GrammarPracticeKey.GrammarTopicListScreenKey,
) = CreateGrammarTopicListScreen(values, provider.grammarPracticeNavigator, content)

@Composable
private fun displayTodayDiscoveryScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: TodayDiscoveryKey.TodayDiscoveryScreenKey,
) = CreateTodayDiscoveryScreen(values, provider.todayDiscoveryNavigator, content)

@Composable
private fun displaySentenceChallengeScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: SentenceChallengeKey.SentenceChallengeScreenKey,
) = CreateSentenceChallengeScreen(values, provider.sentenceChallengeNavigator, content)

@Composable
private fun displaySettingsMenuScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: SettingsKey.SettingsMenuScreenKey,
) = CreateSettingsMenuScreen(values, provider.settingsNavigator, content)

@Composable
private fun displayStudySettingsScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: SettingsKey.StudySettingsScreenKey,
) = CreateStudySettingsScreen(values, provider.settingsNavigator, content)

@Composable
private fun displayAccountScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: SettingsKey.AccountScreenKey,
) = CreateAccountScreen(values, provider.settingsNavigator, content)

@Composable
private fun displayDeleteAccountScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: SettingsKey.DeleteAccountScreenKey,
) = CreateDeleteAccountScreen(values, provider.settingsNavigator, content)

@Composable
private fun displayDecidedToLeaveScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: SettingsKey.DecidedToLeaveScreenKey,
) = CreateDecidedToLeaveScreen(values, provider.settingsNavigator, content)

@Composable
private fun displayLogInScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: OnboardingKey.SignInScreenKey,
) = CreateLogInScreen(values, provider.onboardingNavigator, content, key.source, key.communityOnboarding)

@Composable
private fun displayDeletedAccountFeedbackScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: SettingsKey.DeletedAccountFeedbackScreenKey,
) = CreateDeletedAccountFeedbackScreen(values, provider.settingsNavigator, content)

@Composable
private fun displayTimezonesScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: SettingsKey.TimezonesScreenKey,
) = CreateTimezonesScreen(values, provider.settingsNavigator, content)

@Composable
private fun displayStudyReminderScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: StudyReminderKey.StudyReminderScreenKey,
) = CreateStudyReminderScreen(values, provider.studyReminderNavigator, content)

@Composable
private fun displayCommunityScreen(
    content: @Composable (SystemBarsState) -> Unit,
    values: PaddingValues,
    stack: SavedStateNavBackStack,
    key: CommunityKey.CommunityScreenKey,
) {
    // Skip pops this screen; continue pushes the community onboarding welcome key, stamped with
    // the current time, on top of this one.
    content(SystemBarsState.Light)
    CommunityWelcomeScreen(
        contentPadding = values,
        onSkipClick = { stack.popBackStack() },
        onContinueClick = {
            stack.backStack.add(CommunityKey.OnboardingWelcomeScreenKey(System.currentTimeMillis()))
        },
    )
}

@Composable
private fun displayOnboardingWelcomeScreen(
    content: @Composable (SystemBarsState) -> Unit,
    values: PaddingValues,
    stack: SavedStateNavBackStack,
    key: CommunityKey.OnboardingWelcomeScreenKey,
) {
    content(SystemBarsState.Light)
    // The sign-in redirect pushes a code confirm key with target as phoneNumber and channel.name
    // as the channel, the form CodeConfirmScreenContent parses back with valueOf; the welcome key
    // stays below it.
    CommunityOnboardingWelcomeScreen(
        values = values,
        onClose = {
            stack.popBackStack()
            // Also leave the community welcome screen that led here.
            if (stack.backStack.lastOrNull() is CommunityKey.CommunityScreenKey) {
                stack.popBackStack()
            }
        },
        onSignInRedirect = { target, channel, token ->
            stack.backStack.add(
                CommunityKey.CodeConfirmScreenKey(
                    phoneNumber = target,
                    channel = channel.name,
                    sessionToken = token,
                ),
            )
        },
    )
}

@Composable
private fun FiltersScreenContent(
    content: @Composable (SystemBarsState) -> Unit,
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    stack: SavedStateNavBackStack,
    key: CommunityKey.FiltersScreenKey,
) {
    content(SystemBarsState.Light)
    // The filters screen gets the community navigator for its sub-screens and a pop for back.
    CommunityFiltersScreen(
        paddingValues = values,
        navigator = provider.communityNavigator,
        onBack = { stack.popBackStack() },
    )
}

@Composable
private fun FiltersPracticeWithScreenContent(
    content: @Composable (SystemBarsState) -> Unit,
    values: PaddingValues,
    stack: SavedStateNavBackStack,
    key: CommunityKey.FiltersPracticeWithScreenKey,
) {
    content(SystemBarsState.Light)
    CommunityPracticeWithScreen(
        values = values,
        onBackClick = { stack.popBackStack() },
    )
}

@Composable
private fun NotificationsScreenContent(
    content: @Composable (SystemBarsState) -> Unit,
    values: PaddingValues,
    stack: SavedStateNavBackStack,
    key: CommunityKey.NotificationsScreenKey,
) {
    content(SystemBarsState.Light)
    CommunityNotificationsScreen(
        contentPadding = values,
        onBack = { stack.popBackStack() },
    )
}

@Composable
private fun LegalScreenContent(
    content: @Composable (SystemBarsState) -> Unit,
    values: PaddingValues,
    stack: SavedStateNavBackStack,
    key: CommunityKey.LegalScreenKey,
) {
    content(SystemBarsState.Light)
    CommunityLegalScreen(
        values = values,
        onBack = { stack.popBackStack() },
    )
}

@Composable
private fun ChangeBlangScreenContent(
    values: PaddingValues,
    navigator: LanguagesAndSubscriptionsNavigator,
    content: @Composable (SystemBarsState) -> Unit,
    key: LanguagesAndSubscriptionKey.ChangeBlangScreenKey,
) {
    // Forwards to CreateChangeBlangScreen; the key carries nothing the screen uses.
    CreateChangeBlangScreen(
        values,
        navigator,
        content,
    )
}

@Composable
private fun FaqScreenContent(
    values: PaddingValues,
    navigator: LanguagesAndSubscriptionsNavigator,
    content: @Composable (SystemBarsState) -> Unit,
    key: LanguagesAndSubscriptionKey.FaqScreenKey,
) {
    // Forwards to CreateFaqScreen with the remembered navigator.
    CreateFaqScreen(
        values,
        navigator,
        content,
    )
}

@Composable
private fun ChooseLanguageScreenContent(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: OnboardingKey.ChooseLanguageScreenKey,
) {
    CreateChooseLanguageScreen(
        values,
        provider.onboardingNavigator,
        content,
    )
}

@Composable
private fun LevelTestIntroScreenContent(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: LevelTestKey.LevelTestIntroScreenKey,
) {
    CreateLevelTestIntroScreen(
        values,
        provider.levelTestNavigator,
        content,
    )
}

@Composable
private fun LevelTestEndScreenContent(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: LevelTestKey.LevelTestEndScreenKey,
) {
    CreateLevelTestEndScreen(
        values,
        key.percent,
        key.result,
        key.flangId,
        provider.levelTestNavigator,
        content,
    )
}

@Composable
private fun KeyboardSuggestionScreenContent(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: LevelTestKey.KeyboardSuggestionScreenKey,
) {
    CreateKeyboardSuggestionScreen(
        values,
        key.case,
        provider.levelTestNavigator,
        content,
    )
}

@Composable
private fun LearningJourneyScreenContent(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: LearningJourneyKey.LearningJourneyScreenKey,
) {
    CreateLearningJourneyScreen(
        values,
        provider.learningJourneyNavigator,
        content,
    )
}

@Composable
private fun FrozenScreenContent(
    content: @Composable (SystemBarsState) -> Unit,
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    key: CommunityKey.FrozenScreenKey,
) {
    content(SystemBarsState.Light)
    // Reviewing the guidelines goes to the classroom through the community navigator; this screen
    // has no back action of its own.
    CommunityFrozenScreen(
        contentPadding = values,
        onReviewGuidelinesClick = { provider.communityNavigator.navigateToClassroom() },
    )
}

@Composable
private fun RecoveredUnderReviewScreenContent(
    content: @Composable (SystemBarsState) -> Unit,
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    key: CommunityKey.RecoveredUnderReviewScreenKey,
) {
    content(SystemBarsState.Light)
    CommunityRecoveredUnderReviewScreen(
        contentPadding = values,
        onReviewGuidelines = { provider.communityNavigator.navigateToClassroom() },
    )
}

@Composable
private fun BannedScreenContent(
    content: @Composable (SystemBarsState) -> Unit,
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    key: CommunityKey.BannedScreenKey,
) {
    content(SystemBarsState.Light)
    // The key supplies the reason, the appeal flag and the ban id; appeal goes through the
    // community navigator with banId, and close goes to the classroom.
    CommunityBannedScreen(
        contentPadding = values,
        banReason = key.reason,
        canAppeal = key.canAppeal,
        onAppeal = { provider.communityNavigator.navigateToAppeal(key.banId) },
        onClose = { provider.communityNavigator.navigateToClassroom() },
    )
}

@Composable
private fun AppealScreenContent(
    content: @Composable (SystemBarsState) -> Unit,
    values: PaddingValues,
    stack: SavedStateNavBackStack,
    provider: SpeaklyNavigatorProvider,
    key: CommunityKey.AppealScreenKey,
) {
    content(SystemBarsState.Light)
    // The ban id is passed as appealId. Cancel pops, while a submitted appeal is handed to the
    // community navigator instead of pushed here.
    CommunityAppealScreen(
        scaffoldPadding = values,
        appealId = key.banId,
        onCancel = { stack.popBackStack() },
        onSubmitted = { provider.communityNavigator.navigateToAppealSubmitted() },
    )
}

@Composable
private fun PermanentlyBannedScreenContent(
    content: @Composable (SystemBarsState) -> Unit,
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    key: CommunityKey.PermanentlyBannedScreenKey,
) {
    content(SystemBarsState.Light)
    // No unban time is given, so the screen always receives null here.
    CommunityPermanentlyBannedScreen(
        paddingValues = values,
        unbanDatetime = null,
        onClickViewGuidelines = { provider.communityNavigator.navigateToClassroom() },
    )
}

@Composable
private fun BlockReportScreenContent(
    content: @Composable (SystemBarsState) -> Unit,
    values: PaddingValues,
    stack: SavedStateNavBackStack,
    key: CommunityKey.BlockReportScreenKey,
) {
    content(SystemBarsState.Light)
    // The key's profileId goes in as userId, and finishing pops this screen.
    CommunityBlockReportRoute(
        userId = key.profileId,
        contentPadding = values,
        onFinished = { stack.popBackStack() },
    )
}

@Composable
private fun AppealSubmittedScreenContent(
    content: @Composable (SystemBarsState) -> Unit,
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    key: CommunityKey.AppealSubmittedScreenKey,
) {
    content(SystemBarsState.Light)
    // Back goes to the classroom through the navigator, not by popping.
    CommunityAppealSubmittedScreen(
        padding = values,
        onBackClick = { provider.communityNavigator.navigateToClassroom() },
    )
}

/**
 * Hands a deleted profile to the community navigator.
 */
private fun onProfileDeleted(provider: SpeaklyNavigatorProvider) {
    provider.communityNavigator.navigateToProfileDeleted()
}

// Navigation entries for the leaderboard, weekly reset summary, guest sign-up, onboarding,
// grammar and paywall screens.
private fun EntryProviderScope<NavKey>.leaguesKeyEntries(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    onSystemBarStateChange: @Composable (SystemBarsState) -> Unit,
) {
    // Leaderboard keys use scaleFade and weekly reset summary keys crossFade; both use the leagues
    // navigator.
    entry<LeaguesKey.LeaderboardScreenKey>(metadata = scaleFade()) { key ->
        CreateLeaderboardScreen(
            values,
            provider.leaguesNavigator,
            key.leagueName,
            key.subleagueId,
            key.periodEnd,
            onSystemBarStateChange,
        )
    }
    entry<LeaguesKey.WeeklyResetSummaryScreenKey>(metadata = crossFade()) { key ->
        CreateWeeklyResetSummaryScreen(
            values,
            provider.leaguesNavigator,
            key.leagueName,
            key.subleagueId,
            key.periodEnd,
            key.status,
            onSystemBarStateChange,
        )
    }
}

private fun EntryProviderScope<NavKey>.guestSignUpKeyEntry(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    onSystemBarStateChange: @Composable (SystemBarsState) -> Unit,
) {
    // The key's source, redirectToClassroomOnBack and communityOnboarding reach
    // CreateGuestSignUpScreen in that order, as source, isFreeInit and showRegisterFirstBody.
    entry<GuestSignUpKey.GuestSignUpScreenKey>(metadata = scaleFade()) { guestSignUpScreenKey ->
        CreateGuestSignUpScreen(
            values,
            provider.guestSignUpNavigator,
            onSystemBarStateChange,
            guestSignUpScreenKey.source,
            guestSignUpScreenKey.redirectToClassroomOnBack,
            guestSignUpScreenKey.communityOnboarding,
        )
    }
}

private fun EntryProviderScope<NavKey>.onboardingAllSetUpEntry(
    values: PaddingValues,
    currentBackStack: SavedStateNavBackStack,
    onSystemBarStateChange: @Composable (SystemBarsState) -> Unit,
) {
    // The all-set-up entry ignores its key and needs the holder rather than a navigator, because
    // its screen's callback rewrites the stack.
    entry<OnboardingKey.OnboardingAllSetUpScreenKey>(metadata = crossFade()) {
        CreateOnboardingAllSetUpScreen(values, currentBackStack, onSystemBarStateChange)
    }
}

private fun EntryProviderScope<NavKey>.paywallKeyEntry(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    onSystemBarStateChange: @Composable (SystemBarsState) -> Unit,
) {
    // The bars are set before the view model is built, on every composition of the entry.
    entry<PaywallKey.PaywallScreenKey>(metadata = scaleFade()) { key ->
        onSystemBarStateChange(SystemBarsState.Light)
        // valueOf throws for a string that is not a PaywallOpenedFrom name, so every paywall key
        // must carry openedFrom.name, as the remembered navigator does.
        val openedFrom = PaywallOpenedFrom.valueOf(key.openedFrom)
        // A preselectedPlan equal to a PackageType name apart from case selects that constant; an
        // unknown or null value yields null, which is passed on to the factory.
        val preselectedPlanType =
            PackageType.entries.firstOrNull { it.name.equals(key.preselectedPlan, ignoreCase = true) }
        // The factory receives the paywall navigator, the parsed source and the plan; the view
        // model lives in the paywall entry's own store.
        val viewModel: PaywallViewModel =
            hiltViewModel<PaywallViewModel, PaywallViewModel.Factory> { factory ->
                factory.create(
                    provider.paywallNavigator,
                    openedFrom,
                    preselectedPlanType,
                )
            }
        // Both paywall variants share the one ViewModel; the flag it exposes decides which UI is
        // shown.
        // The V2 paywall (shown when viewModel.paywallV2Enabled) exists in no file: its
        // PaywallV2Screen.kt holds only the package line, so the paywall screen is shown.
        PaywallScreen(
            values,
            viewModel,
        )
    }
}

private fun EntryProviderScope<NavKey>.exitOfferKeyEntry(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    onSystemBarStateChange: @Composable (SystemBarsState) -> Unit,
) {
    // The exit offer ignores its key: it sets dark bars and builds its own PaywallViewModel with
    // OnboardingExitOffer as the source and no preselected plan.
    entry<PaywallKey.ExitOfferScreenKey>(metadata = scaleFadeLongPop()) {
        onSystemBarStateChange(SystemBarsState.Dark)
        val viewModel: PaywallViewModel =
            hiltViewModel<PaywallViewModel, PaywallViewModel.Factory> { factory ->
                factory.create(
                    provider.paywallNavigator,
                    PaywallOpenedFrom.OnboardingExitOffer,
                    null,
                )
            }
        ExitOfferScreen(values, viewModel)
    }
}

private fun EntryProviderScope<NavKey>.grammarKeyEntries(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    currentBackStack: SavedStateNavBackStack,
    onSystemBarStateChange: @Composable (SystemBarsState) -> Unit,
) {
    entry<GrammarKey.GrammarScreenKey>(metadata = scaleFade()) {
        onSystemBarStateChange(SystemBarsState.Light)
        val grammarViewModel: GrammarViewModel =
            hiltViewModel<GrammarViewModel, GrammarViewModel.Factory> { factory ->
                factory.create(provider.grammarNavigator)
            }
        GrammarScreen(values, grammarViewModel)
    }
    // The topic screen has no view model: it shows the key's topicName and topicContent, and back
    // pops through the holder.
    entry<GrammarKey.GrammarTopicScreenKey>(metadata = scaleFade()) { key ->
        onSystemBarStateChange(SystemBarsState.Light)
        GrammarTopicScreen(
            values,
            key.topicName,
            key.topicContent,
            { currentBackStack.popBackStack() },
        )
    }
}

private fun EntryProviderScope<NavKey>.onboardingSelectLevelEntry(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    onSystemBarStateChange: @Composable (SystemBarsState) -> Unit,
) {
    // Select level is placed above Home by the all-set-up callback; its view model gets the
    // onboarding navigator.
    entry<OnboardingKey.SelectLevelScreenKey>(metadata = crossFade()) {
        CreateSelectLevelScreen(
            values,
            provider.onboardingNavigator,
            onSystemBarStateChange,
        )
    }
}

private fun EntryProviderScope<NavKey>.onboardingFeatureTourEntry(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    onSystemBarStateChange: @Composable (SystemBarsState) -> Unit,
) {
    // The feature tour key carries no values; only the onboarding navigator and the bar setter are
    // passed.
    entry<OnboardingKey.FeatureTourScreenKey>(metadata = scaleFade()) {
        CreateOnboardingFeatureTourScreen(
            values,
            provider.onboardingNavigator,
            onSystemBarStateChange,
        )
    }
}
