package com.dalrivan.speakly.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.feature.community.ui.CommunityWelcomeScreen
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityOnboardingWelcomeScreen
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider
import com.dalrivan.speakly.ui.HomeScreen
import com.dalrivan.speakly.ui.SystemBarsState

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
 * Home receives the whole provider and the back stack, not a single navigator. It can therefore
 * reach every feature's navigator and push keys itself.
 */
@Composable
private fun displayHomeScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    stack: SavedStateNavBackStack,
    content: @Composable (SystemBarsState) -> Unit,
    key: HomeKey.HomeScreenKey,
) = HomeScreen(values, provider, stack, content)

/**
 * This is the only screen here that receives both the audio player and the sound player.
 */
@Composable
private fun displayStudyAreaScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    audioPlayer: AudioPlayer,
    soundPlayer: SoundPlayer,
    content: @Composable (SystemBarsState) -> Unit,
    key: StudyAreaKey.StudyAreaScreenKey,
) = CreateStudyAreaScreen(
    values = values,
    studyAreaNavigator = provider.studyAreaNavigator,
    audioPlayer = audioPlayer,
    soundPlayer = soundPlayer,
    content = content,
)

/**
 * All of the review options come from the key, so a restored back stack reopens flashcards on the
 * same tab, chapter, starting card and word selection.
 */
@Composable
private fun displayFlashcardsScreen(
    values: PaddingValues,
    audioPlayer: AudioPlayer,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: WordBankKey.FlashcardsReviewScreenKey,
) = CreateFlashcardsScreen(
    values = values,
    tab = key.tab,
    chapterIndex = key.chapterIndex,
    startCardId = key.startCardId,
    whichWordsOption = key.whichWordsOption,
    audioPlayer = audioPlayer,
    navigator = provider.wordBankNavigator,
    content = content,
)

/**
 * The key's chapter index is only the initial chapter. The listening screen receives it as a
 * starting value.
 */
@Composable
private fun displayListeningScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: WordBankKey.ListeningReviewScreenKey,
) = CreateListeningScreen(
    values = values,
    tab = key.tab,
    initialChapterIndex = key.chapterIndex,
    startCardId = key.startCardId,
    whichWordsOption = key.whichWordsOption,
    navigator = provider.wordBankNavigator,
    content = content,
)

@Composable
private fun displayMyAiTutorScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: MyAiTutorKey.MyAiTutorScreenKey,
) = CreateMyAiTutorScreen(values, provider.myAiTutorNavigator, key.cardId, content)

/**
 * The chat screen and the topic list share the same navigator. The resume flag from the key
 * decides whether the chat continues.
 */
@Composable
private fun displayAiTutorChatScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: AiTutorChatKey.AiTutorChatScreenKey,
) = CreateAiTutorChatScreen(values, provider.aiTutorChatNavigator, key.resume, content)

/**
 * The changeMode flag from the key is forwarded unchanged to the topic list.
 */
@Composable
private fun displayTopicListScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: AiTutorChatKey.TopicListScreenKey,
) = CreateTopicListScreen(values, provider.aiTutorChatNavigator, key.changeMode, content)

/**
 * The language id and topic both come from the key, so the micro-fix chat is fully described by
 * its back-stack entry.
 */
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
    values = values,
    navigator = provider.aiLevelTestNavigator,
    sublevelTitleRes = key.sublevelTitleRes,
    chapterNumberInSublevel = key.chapterNumberInSublevel,
    content = content,
)

/**
 * The whole results key is passed on, so the results screen reads whatever fields it needs from
 * the key itself.
 */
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

/**
 * The key's resume flag is passed on as isResume.
 */
@Composable
private fun displayGrammarPracticeScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: GrammarPracticeKey.GrammarPracticeScreenKey,
) = CreateGrammarPracticeScreen(
    values = values,
    navigator = provider.grammarPracticeNavigator,
    topicTitle = key.topicTitle,
    topicDescription = key.topicDescription,
    isResume = key.resume,
    content = content,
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

/**
 * All settings screens from here down to the timezones screen share a single settings navigator.
 */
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

/**
 * The log-in screen receives the key's source and community-onboarding flag, so it can tell which
 * flow opened it.
 */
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
    // This screen always asks for light system bars, whatever state the previous screen requested.
    content(SystemBarsState.Light)
    CommunityWelcomeScreen(
        values = values,
        onBackPressed = { stack.popBackStack() },
        onEnter = {
            stack.backStack.add(CommunityKey.OnboardingWelcomeScreenKey(System.currentTimeMillis()))
        },
        null,
    )
}

/**
 * Unlike the navigator-based screens, the community screens change the back stack directly through
 * the stack passed in.
 */
@Composable
private fun displayOnboardingWelcomeScreen(
    content: @Composable (SystemBarsState) -> Unit,
    values: PaddingValues,
    stack: SavedStateNavBackStack,
    key: CommunityKey.OnboardingWelcomeScreenKey,
) {
    // This screen always reports light system bars. The report is made before the screen body in
    // every call.
    content(SystemBarsState.Light)
    CommunityOnboardingWelcomeScreen(
        values = values,
        onClose = {
            stack.popBackStack()
            // Also leave the community welcome screen that led here.
            if (stack.backStack.lastOrNull() is CommunityKey.CommunityScreenKey) {
                // Only pops the second time when the entry left on top after the first pop is the
                // community welcome screen. If onboarding was opened from anywhere else, closing
                // it removes only itself.
                stack.popBackStack()
            }
        },
        onSignInRedirect = { target, channel, token ->
            stack.backStack.add(
                CommunityKey.CodeConfirmScreenKey(
                    target = target,
                    channel = channel.name,
                    intentToken = token,
                ),
            )
        },
        null,
    )
}
