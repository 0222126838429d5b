package com.dalrivan.speakly.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavEntryDecorator
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.core.speaklylocal.community.CommunityOnboardingResumeGuard
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsNavigator
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider
import com.dalrivan.speakly.ui.SystemBarsState
import unnamed.ScreenContentLambda2
import unnamed.NavRouteContent
import unnamed.NavigationScreenFunction
import unnamed.NavigationScreenLambda
import unnamed.NavGraphEntryLambda
import unnamed.NavEntryContent
import unnamed.NavEntryContent2
import unnamed.SpeaklyNavScreenRenderer
import unnamed.NavigationScreenLambda2
import unnamed.NavBackStackAction

@Composable
fun SpeaklyNavDisplay(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    savedStateNavBackStack: SavedStateNavBackStack,
    player: AudioPlayer,
    soundPlayer: SoundPlayer,
    guard: CommunityOnboardingResumeGuard,
    function: @Composable (SystemBarsState) -> Unit,
) {
    // The back stack starts with only the splash key. rememberNavBackStack saves it across
    // configuration changes and process death, so a restored stack does not fall back to splash.
    val stack = rememberNavBackStack(SplashScreenKey.SplashScreenKey)
    // This runs on every composition and assigns the same remembered list each time. The
    // navigator, the community effect and the entry content all reach the stack through the
    // holder, so they push onto the same list NavDisplay renders.
    savedStateNavBackStack.backStack = stack
    // Push a key that was queued for the back stack, then clear it.
    savedStateNavBackStack.pendingBackStackKey?.let { pending ->
        savedStateNavBackStack.pendingBackStackKey = null
        // The pending key is nulled before the add, so it is pushed at most once, even when the
        // add causes this body to run again.
        stack.add(pending)
    }
    // This call comes after the holder's backStack is assigned and any pending key is pushed, so
    // the effect gets a holder that already points at the current stack.
    CommunityOnboardingRestartEffect(savedStateNavBackStack, guard)
    // This is remembered without keys, so it keeps the savedStateNavBackStack from the first
    // composition. Each method reads backStack at call time instead of capturing stack, so it
    // follows the assignment above.
    val navigator = remember {
        object : LanguagesAndSubscriptionsNavigator {
            override fun navigateBack() {
                savedStateNavBackStack.popBackStack()
            }

            override fun navigateToPaywall(openedFrom: PaywallOpenedFrom) {
                // The key carries the enum constant's name string, not the constant. Renaming a
                // PaywallOpenedFrom constant changes the value the paywall screen receives.
                savedStateNavBackStack.backStack.add(PaywallKey.PaywallScreenKey(openedFrom.name))
            }

            override fun navigateToLevelTest() {
                // Every key this navigator pushes (paywall, level test intro, change blang, FAQ)
                // has an entry below. A new navigation target needs its own entry as well.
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
    // Both decorators are remembered, so the list is rebuilt on each composition but its elements
    // persist. Each entry gets its own saveable state and ViewModel store, dropped when its key
    // leaves the back stack.
    val list = listOf<NavEntryDecorator<out Any>>(
        rememberSaveableStateHolderNavEntryDecorator(),
        rememberViewModelStoreNavEntryDecorator(),
    )
    // Every screen key with its transition metadata and content.
    val entries = entryProvider<NavKey> {
        val impl = NavRouteContent(values, provider, function, 0.toByte())
        // Splash is registered without metadata, so it uses NavDisplay's default transitions.
        entry<SplashScreenKey.SplashScreenKey>(content = impl)
        val f1 = crossFade()
        val impl1 = NavRouteContent(values, provider, function, 8.toByte())
        entry<OnboardingKey.LandingScreenKey>(metadata = f1, content = impl1)
        val f2 = slideFromTop()
        val impl2 = NavRouteContent(values, provider, function, 19.toByte())
        entry<OnboardingKey.ChooseInterfaceLanguageScreenKey>(metadata = f2, content = impl2)
        val f3 = scaleFade()
        val impl3 = NavRouteContent(values, provider, function, 23.toByte())
        entry<OnboardingKey.SignInScreenKey>(metadata = f3, content = impl3)
        val f4 = scaleFade()
        val impl4 = NavRouteContent(values, provider, function, 24.toByte())
        entry<OnboardingKey.PasswordRecoveryScreenKey>(metadata = f4, content = impl4)
        val f5 = scaleFade()
        val impl5 = NavigationScreenLambda2(values, provider, function, 0.toByte())
        entry<OnboardingKey.ChooseLanguageScreenKey>(metadata = f5, content = impl5)
        val f6 = scaleFade()
        val impl6 = NavigationScreenLambda2(values, provider, function, 8.toByte())
        entry<OnboardingKey.RequestLanguageScreenKey>(metadata = f6, content = impl6)
        val f7 = crossFade()
        val impl7 = NavEntryContent(values, savedStateNavBackStack, function)
        entry<OnboardingKey.OnboardingAllSetUpScreenKey>(metadata = f7, content = impl7)
        val f8 = crossFade()
        val impl8 = NavigationScreenLambda2(values, provider, function, 12.toByte())
        entry<OnboardingKey.SelectLevelScreenKey>(metadata = f8, content = impl8)
        val f9 = scaleFade()
        val impl9 = NavigationScreenLambda2(values, provider, function, 13.toByte())
        entry<OnboardingKey.FeatureTourScreenKey>(metadata = f9, content = impl9)
        val f10 = crossFade()
        val impl10 = NavigationScreenFunction(values, provider, savedStateNavBackStack, function)
        entry<HomeKey.HomeScreenKey>(metadata = f10, content = impl10)
        val f11 = crossFade()
        val impl11 = NavigationScreenLambda(values, provider, player, soundPlayer, function, 0.toByte())
        entry<StudyAreaKey.StudyAreaScreenKey>(metadata = f11, content = impl11)
        val f12 = scaleFade()
        val impl12 = NavGraphEntryLambda(values, player, provider, function)
        entry<WordBankKey.FlashcardsReviewScreenKey>(metadata = f12, content = impl12)
        val f13 = scaleFade()
        val impl13 = NavRouteContent(values, provider, function, 1.toByte())
        entry<WordBankKey.ListeningReviewScreenKey>(metadata = f13, content = impl13)
        val f14 = crossFade()
        val impl14 = NavRouteContent(values, provider, function, 2.toByte())
        entry<MyAiTutorKey.MyAiTutorScreenKey>(metadata = f14, content = impl14)
        val f15 = crossFade()
        val impl15 = NavRouteContent(values, provider, function, 3.toByte())
        entry<AiTutorChatKey.AiTutorChatScreenKey>(metadata = f15, content = impl15)
        val f16 = scaleFade()
        val impl16 = NavRouteContent(values, provider, function, 4.toByte())
        entry<AiTutorChatKey.TopicListScreenKey>(metadata = f16, content = impl16)
        val f17 = scaleFade()
        val impl17 = NavRouteContent(values, provider, function, 5.toByte())
        entry<MicroFixKey.MicroFixChatScreenKey>(metadata = f17, content = impl17)
        val f18 = scaleFade()
        val impl18 = NavRouteContent(values, provider, function, 6.toByte())
        entry<AiLevelTestKey.AiLevelTestScreenKey>(metadata = f18, content = impl18)
        val f19 = scaleFade()
        val impl19 = NavRouteContent(values, provider, function, 7.toByte())
        entry<AiLevelTestKey.AiLevelTestResultsScreenKey>(metadata = f19, content = impl19)
        val f20 = crossFade()
        val impl20 = NavRouteContent(values, provider, function, 9.toByte())
        entry<AiLeChatKey.AiLeChatScreenKey>(metadata = f20, content = impl20)
        val f21 = crossFade()
        val impl21 = NavRouteContent(values, provider, function, 10.toByte())
        entry<GrammarPracticeKey.GrammarPracticeScreenKey>(metadata = f21, content = impl21)
        val f22 = crossFade()
        val impl22 = NavRouteContent(values, provider, function, 11.toByte())
        entry<GrammarPracticeKey.GrammarTopicListScreenKey>(metadata = f22, content = impl22)
        val f23 = scaleFade()
        val impl23 = NavRouteContent(values, provider, function, 12.toByte())
        entry<TodayDiscoveryKey.TodayDiscoveryScreenKey>(metadata = f23, content = impl23)
        val f24 = crossFade()
        val impl24 = NavRouteContent(values, provider, function, 13.toByte())
        entry<SentenceChallengeKey.SentenceChallengeScreenKey>(metadata = f24, content = impl24)
        val f25 = scaleFade()
        val impl25 = NavRouteContent(values, provider, function, 14.toByte())
        entry<SettingsKey.SettingsMenuScreenKey>(metadata = f25, content = impl25)
        val f26 = scaleFade()
        val impl26 = NavRouteContent(values, provider, function, 15.toByte())
        entry<SettingsKey.StudySettingsScreenKey>(metadata = f26, content = impl26)
        val f27 = scaleFade()
        val impl27 = NavRouteContent(values, provider, function, 16.toByte())
        entry<SettingsKey.AccountScreenKey>(metadata = f27, content = impl27)
        val f28 = scaleFade()
        val impl28 = NavRouteContent(values, provider, function, 17.toByte())
        entry<SettingsKey.DeleteAccountScreenKey>(metadata = f28, content = impl28)
        val f29 = scaleFade()
        val impl29 = NavRouteContent(values, provider, function, 18.toByte())
        entry<SettingsKey.DecidedToLeaveScreenKey>(metadata = f29, content = impl29)
        val f30 = crossFade()
        val impl30 = NavRouteContent(values, provider, function, 20.toByte())
        entry<SettingsKey.DeletedAccountFeedbackScreenKey>(metadata = f30, content = impl30)
        val f31 = scaleFade()
        val impl31 = NavRouteContent(values, provider, function, 21.toByte())
        entry<SettingsKey.TimezonesScreenKey>(metadata = f31, content = impl31)
        val f32 = scaleFade()
        val impl32 = NavRouteContent(values, provider, function, 22.toByte())
        entry<StudyReminderKey.StudyReminderScreenKey>(metadata = f32, content = impl32)
        val f33 = scaleFade()
        val impl33 = NavEntryContent(function, values, savedStateNavBackStack, 0.toByte())
        entry<CommunityKey.CommunityScreenKey>(metadata = f33, content = impl33)
        val f34 = scaleFade()
        val impl34 = NavEntryContent(function, values, savedStateNavBackStack, 1.toByte())
        entry<CommunityKey.OnboardingWelcomeScreenKey>(metadata = f34, content = impl34)
        val f35 = scaleFade()
        // Unlike the other content lambdas, this one also receives the entry provider scope
        // (this).
        val impl35 = NavEntryContent2(function, this, values, savedStateNavBackStack, 0.toByte())
        entry<CommunityKey.CodeConfirmScreenKey>(metadata = f35, content = impl35)
        val f36 = scaleFade()
        val impl36 = NavEntryContent(function, values, savedStateNavBackStack, 2.toByte())
        entry<CommunityKey.SuccessScreenKey>(metadata = f36, content = impl36)
        val f37 = scaleFade()
        val impl37 = NavEntryContent(function, savedStateNavBackStack, values, 3.toByte())
        entry<CommunityKey.ProfileSetupScreenKey>(metadata = f37, content = impl37)
        val f38 = scaleFade()
        val impl38 = NavEntryContent(function, savedStateNavBackStack, values, 4.toByte())
        entry<CommunityKey.ProfileCreatedScreenKey>(metadata = f38, content = impl38)
        val f39 = scaleFade()
        val impl39 = NavEntryContent(function, values, savedStateNavBackStack, 5.toByte())
        entry<CommunityKey.ProfileErrorScreenKey>(metadata = f39, content = impl39)
        val f40 = scaleFade()
        val impl40 = NavEntryContent(function, savedStateNavBackStack, values, 6.toByte())
        entry<CommunityKey.UnderageScreenKey>(metadata = f40, content = impl40)
        val f41 = scaleFade()
        val impl41 = NavEntryContent2(function, this, values, savedStateNavBackStack, 1.toByte())
        entry<CommunityKey.ChooseChannelScreenKey>(metadata = f41, content = impl41)
        // This is keyed on the holder, so the chat transition keeps the same back action until a
        // different savedStateNavBackStack is passed.
        val onBackChatEnter = remember(savedStateNavBackStack) {
            NavBackStackAction(savedStateNavBackStack, 4.toByte())
        }
        // The chat screen is the only entry whose transition metadata is built around a back-stack
        // action rather than a plain transition helper.
        val f42 = chatEnterTransition(onBackChatEnter)
        val impl42 = NavigationScreenFunction(function, values, savedStateNavBackStack, provider, 1.toByte())
        entry<CommunityKey.ChatScreenKey>(metadata = f42, content = impl42)
        val f43 = scaleFade()
        val impl43 = NavigationScreenFunction(function, values, provider, savedStateNavBackStack, 2.toByte())
        entry<CommunityKey.SettingsScreenKey>(metadata = f43, content = impl43)
        val f44 = scaleFade()
        val impl44 = NavigationScreenFunction(function, values, savedStateNavBackStack, provider, 3.toByte())
        entry<CommunityKey.EditProfileScreenKey>(metadata = f44, content = impl44)
        val f45 = scaleFade()
        val impl45 = NavigationScreenFunction(function, values, provider, savedStateNavBackStack, 4.toByte())
        entry<CommunityKey.FiltersScreenKey>(metadata = f45, content = impl45)
        val f46 = scaleFade()
        val impl46 = NavEntryContent(function, values, savedStateNavBackStack, 7.toByte())
        entry<CommunityKey.FiltersPracticeWithScreenKey>(metadata = f46, content = impl46)
        val f47 = scaleFade()
        val impl47 = NavEntryContent(function, values, savedStateNavBackStack, 8.toByte())
        entry<CommunityKey.NotificationsScreenKey>(metadata = f47, content = impl47)
        val f48 = scaleFade()
        val impl48 = NavEntryContent(function, values, savedStateNavBackStack, 9.toByte())
        entry<CommunityKey.LegalScreenKey>(metadata = f48, content = impl48)
        // The frozen, recovered-under-review, banned, permanently-banned and appeal-submitted
        // screens, and the paywall exit offer, use scaleFadeLongPop instead of scaleFade.
        val f49 = scaleFadeLongPop()
        val impl49 = NavRouteContent(function, values, provider, 25.toByte())
        entry<CommunityKey.FrozenScreenKey>(metadata = f49, content = impl49)
        val f50 = scaleFadeLongPop()
        val impl50 = NavRouteContent(function, values, provider, 26.toByte())
        entry<CommunityKey.RecoveredUnderReviewScreenKey>(metadata = f50, content = impl50)
        val f51 = scaleFadeLongPop()
        val impl51 = NavRouteContent(function, values, provider, 27.toByte())
        entry<CommunityKey.BannedScreenKey>(metadata = f51, content = impl51)
        val f52 = scaleFade()
        val impl52 = NavigationScreenFunction(function, values, savedStateNavBackStack, provider, 5.toByte())
        entry<CommunityKey.AppealScreenKey>(metadata = f52, content = impl52)
        val f53 = scaleFadeLongPop()
        val impl53 = NavRouteContent(function, values, provider, 28.toByte())
        entry<CommunityKey.PermanentlyBannedScreenKey>(metadata = f53, content = impl53)
        val f54 = scaleFade()
        val impl54 = NavEntryContent(function, values, savedStateNavBackStack, 10.toByte())
        entry<CommunityKey.BlockReportScreenKey>(metadata = f54, content = impl54)
        val f55 = scaleFadeLongPop()
        val impl55 = NavRouteContent(function, values, provider, 29.toByte())
        entry<CommunityKey.AppealSubmittedScreenKey>(metadata = f55, content = impl55)
        val f56 = scaleFade()
        // These three entries share the one remembered navigator, so their back and forward calls
        // act on the same holder as everything else.
        val impl56 = SpeaklyNavScreenRenderer(values, navigator, function, 0.toByte())
        entry<LanguagesAndSubscriptionKey.LanguagesAndSubscriptionScreenKey>(metadata = f56, content = impl56)
        val f57 = scaleFade()
        val impl57 = SpeaklyNavScreenRenderer(values, navigator, function, 1.toByte())
        entry<LanguagesAndSubscriptionKey.ChangeBlangScreenKey>(metadata = f57, content = impl57)
        val f58 = scaleFade()
        val impl58 = SpeaklyNavScreenRenderer(values, navigator, function, 2.toByte())
        entry<LanguagesAndSubscriptionKey.FaqScreenKey>(metadata = f58, content = impl58)
        val f59 = scaleFade()
        val impl59 = NavigationScreenLambda2(values, provider, function, 1.toByte())
        entry<LevelTestKey.LevelTestIntroScreenKey>(metadata = f59, content = impl59)
        val f60 = scaleFade()
        val impl60 = NavigationScreenLambda(values, provider, player, soundPlayer, function, 1.toByte())
        entry<LevelTestKey.LevelTestScreenKey>(metadata = f60, content = impl60)
        val f61 = scaleFade()
        val impl61 = NavigationScreenLambda2(values, provider, function, 2.toByte())
        entry<LevelTestKey.LevelTestEndScreenKey>(metadata = f61, content = impl61)
        val f62 = crossFade()
        val impl62 = NavigationScreenLambda2(values, provider, function, 3.toByte())
        entry<LevelTestKey.KeyboardSuggestionScreenKey>(metadata = f62, content = impl62)
        val f63 = scaleFade()
        val impl63 = NavGraphEntryLambda(values, provider, player, function)
        entry<LiveSituationKey.LiveSituationScreenKey>(metadata = f63, content = impl63)
        val f64 = scaleFade()
        val impl64 = ScreenContentLambda2(values, provider, soundPlayer, function, 18.toByte())
        entry<ListeningExerciseKey.ListeningExerciseScreenKey>(metadata = f64, content = impl64)
        val f65 = scaleFade()
        val impl65 = NavigationScreenLambda2(values, provider, function, 4.toByte())
        entry<LearningJourneyKey.LearningJourneyScreenKey>(metadata = f65, content = impl65)
        val f66 = scaleFade()
        val impl66 = NavigationScreenLambda2(values, provider, function, 5.toByte())
        entry<LeaguesKey.LeaderboardScreenKey>(metadata = f66, content = impl66)
        val f67 = crossFade()
        val impl67 = NavigationScreenLambda2(values, provider, function, 6.toByte())
        entry<LeaguesKey.WeeklyResetSummaryScreenKey>(metadata = f67, content = impl67)
        val f68 = scaleFade()
        val impl68 = NavigationScreenLambda2(values, provider, function, 7.toByte())
        entry<GuestSignUpKey.GuestSignUpScreenKey>(metadata = f68, content = impl68)
        val f69 = scaleFade()
        val impl69 = NavigationScreenLambda2(function, provider, values, 9.toByte())
        entry<GrammarKey.GrammarScreenKey>(metadata = f69, content = impl69)
        val f70 = scaleFade()
        val impl70 = NavEntryContent(function, values, savedStateNavBackStack, 11.toByte())
        entry<GrammarKey.GrammarTopicScreenKey>(metadata = f70, content = impl70)
        val f71 = scaleFade()
        val impl71 = NavigationScreenLambda2(function, provider, values, 10.toByte())
        entry<PaywallKey.PaywallScreenKey>(metadata = f71, content = impl71)
        val f72 = scaleFadeLongPop()
        val impl72 = NavigationScreenLambda2(function, provider, values, 11.toByte())
        entry<PaywallKey.ExitOfferScreenKey>(metadata = f72, content = impl72)
    }
    // This is keyed like onBackChatEnter. A new holder gives a new back action, while
    // recompositions with the same holder reuse the existing one.
    val onBack = remember(savedStateNavBackStack) { NavBackStackAction(savedStateNavBackStack, 5.toByte()) }
    // The stack shown here is the same instance assigned to the holder above, so pushes made
    // through the holder appear in this display.
    NavDisplay(
        backStack = stack,
        onBack = onBack,
        entryDecorators = list,
        entryProvider = entries,
    )
}
