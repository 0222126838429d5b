package com.dalrivan.speakly.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.feature.community.ui.main.CommunityAppealScreen
import com.dalrivan.speakly.feature.community.ui.main.CommunityAppealSubmittedScreen
import com.dalrivan.speakly.feature.community.ui.main.CommunityBannedScreen
import com.dalrivan.speakly.feature.community.ui.main.CommunityBlockReportRoute
import com.dalrivan.speakly.feature.community.ui.main.CommunityFrozenScreen
import com.dalrivan.speakly.feature.community.ui.main.CommunityPermanentlyBannedScreen
import com.dalrivan.speakly.feature.community.ui.main.CommunityRecoveredUnderReviewScreen
import com.dalrivan.speakly.feature.community.ui.settings.CommunityFiltersScreen
import com.dalrivan.speakly.feature.community.ui.settings.CommunityLegalScreen
import com.dalrivan.speakly.feature.community.ui.settings.CommunityNotificationsScreen
import com.dalrivan.speakly.feature.community.ui.settings.CommunityPracticeWithScreen
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsNavigator
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider
import com.dalrivan.speakly.ui.SystemBarsState

/**
 * Every community screen calls content with SystemBarsState.Light before it draws its own UI, so
 * its system bars are always set to the light state.
 */
@Composable
private fun FiltersScreenContent(
    content: @Composable (SystemBarsState) -> Unit,
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    stack: SavedStateNavBackStack,
    key: CommunityKey.FiltersScreenKey,
) {
    // Bar state is set here rather than inside CommunityFiltersScreen, which never receives
    // content.
    content(SystemBarsState.Light)
    // Unlike the other settings screens, this one gets the community navigator, so it can open
    // further community destinations as well as pop back.
    CommunityFiltersScreen(
        contentPadding = values,
        navigator = provider.communityNavigator,
        onBack = { stack.popBackStack() },
        audioPlayer = null,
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
        contentPadding = values,
        onBack = { stack.popBackStack() },
        audioPlayer = null,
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
        audioPlayer = null,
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
        contentPadding = values,
        onBack = { stack.popBackStack() },
        audioPlayer = null,
    )
}

/**
 * The Create* entries pass content on instead of calling it here, so any system bar state for
 * those screens is set by the callee.
 */
@Composable
private fun LanguagesAndSubscriptionScreenContent(
    values: PaddingValues,
    navigator: LanguagesAndSubscriptionsNavigator,
    content: @Composable (SystemBarsState) -> Unit,
    key: LanguagesAndSubscriptionKey.LanguagesAndSubscriptionScreenKey,
) {
    CreateLanguagesAndSubscriptionScreen(
        values = values,
        navigator = navigator,
        content = content,
    )
}

@Composable
private fun ChangeBlangScreenContent(
    values: PaddingValues,
    navigator: LanguagesAndSubscriptionsNavigator,
    content: @Composable (SystemBarsState) -> Unit,
    key: LanguagesAndSubscriptionKey.ChangeBlangScreenKey,
) {
    CreateChangeBlangScreen(
        values = values,
        navigator = navigator,
        content = content,
    )
}

@Composable
private fun FaqScreenContent(
    values: PaddingValues,
    navigator: LanguagesAndSubscriptionsNavigator,
    content: @Composable (SystemBarsState) -> Unit,
    key: LanguagesAndSubscriptionKey.FaqScreenKey,
) {
    CreateFaqScreen(
        values = values,
        navigator = navigator,
        content = content,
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
        values = values,
        navigator = provider.onboardingNavigator,
        content = content,
    )
}

@Composable
private fun RequestLanguageScreenContent(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: OnboardingKey.RequestLanguageScreenKey,
) {
    // The step to open on comes from the key, so re-entering this entry with a different key can
    // start the flow part way through.
    CreateRequestLanguageScreen(
        values = values,
        navigator = provider.onboardingNavigator,
        startStep = key.startStep,
        content = content,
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
        values = values,
        navigator = provider.levelTestNavigator,
        content = content,
    )
}

@Composable
private fun LevelTestScreenContent(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    audioPlayer: AudioPlayer,
    soundPlayer: SoundPlayer,
    content: @Composable (SystemBarsState) -> Unit,
    key: LevelTestKey.LevelTestScreenKey,
) {
    CreateLevelTestScreen(
        values = values,
        navigator = provider.levelTestNavigator,
        audioPlayer = audioPlayer,
        soundPlayer = soundPlayer,
        content = content,
    )
}

@Composable
private fun LevelTestEndScreenContent(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: LevelTestKey.LevelTestEndScreenKey,
) {
    // Percent, result and language id are all carried in the key, so this screen shows exactly
    // what was put into the key when it was pushed.
    CreateLevelTestEndScreen(
        values = values,
        percent = key.percent,
        result = key.result,
        flangId = key.flangId,
        navigator = provider.levelTestNavigator,
        content = content,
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
        values = values,
        case = key.case,
        navigator = provider.levelTestNavigator,
        content = content,
    )
}

@Composable
private fun LiveSituationScreenContent(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    audioPlayer: AudioPlayer,
    content: @Composable (SystemBarsState) -> Unit,
    key: LiveSituationKey.LiveSituationScreenKey,
) {
    CreateLiveSituationScreen(
        values = values,
        lsId = key.lsId,
        navigator = provider.liveSituationNavigator,
        audioPlayer = audioPlayer,
        content = content,
    )
}

@Composable
private fun ListeningExerciseScreenContent(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    soundPlayer: SoundPlayer,
    content: @Composable (SystemBarsState) -> Unit,
    key: ListeningExerciseKey.ListeningExerciseScreenKey,
) {
    CreateListeningExerciseScreen(
        values = values,
        exerciseId = key.exerciseId,
        navigator = provider.listeningExerciseNavigator,
        soundPlayer = soundPlayer,
        content = content,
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
        values = values,
        navigator = provider.learningJourneyNavigator,
        content = content,
    )
}

/**
 * Back does not pop the stack. It goes to the classroom through the community navigator, so the
 * entry below this one is not shown again. The banned, permanently banned, recovered-under-review
 * and appeal-submitted screens behave the same way.
 */
@Composable
private fun FrozenScreenContent(
    content: @Composable (SystemBarsState) -> Unit,
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    key: CommunityKey.FrozenScreenKey,
) {
    content(SystemBarsState.Light)
    CommunityFrozenScreen(
        contentPadding = values,
        onBack = { provider.communityNavigator.navigateToClassroom() },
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
        onBack = { provider.communityNavigator.navigateToClassroom() },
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
    // The reason and whether an appeal is offered both come from the key. The appeal action
    // forwards the key's banId, so the appeal screen works on the same ban shown here.
    CommunityBannedScreen(
        contentPadding = values,
        reason = key.reason,
        canAppeal = key.canAppeal,
        onAppeal = { provider.communityNavigator.navigateToAppeal(banId = key.banId) },
        onBack = { provider.communityNavigator.navigateToClassroom() },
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
    // Back pops only this entry, returning to whatever pushed the appeal. A successful submit
    // moves forward to the submitted screen, whose back goes to the classroom. Once an appeal is
    // submitted, back never returns to this form.
    CommunityAppealScreen(
        contentPadding = values,
        banId = key.banId,
        onBack = { stack.popBackStack() },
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
    CommunityPermanentlyBannedScreen(
        contentPadding = values,
        reason = key.reason,
        onBack = { provider.communityNavigator.navigateToClassroom() },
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
    // The profile to block or report comes only from the key, and back pops the stack to return to
    // the screen that opened it.
    CommunityBlockReportRoute(
        profileId = key.profileId,
        contentPadding = values,
        onBack = { stack.popBackStack() },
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
    CommunityAppealSubmittedScreen(
        contentPadding = values,
        onBack = { provider.communityNavigator.navigateToClassroom() },
    )
}

/**
 * Goes through the community navigator rather than the back stack, so the destination is chosen by
 * the navigator and not by what is currently on the stack.
 */
private fun onProfileDeleted(provider: SpeaklyNavigatorProvider) {
    provider.communityNavigator.navigateToProfileDeleted()
}
