/*
 * Adapts the screen entry functions in SpeaklyNavigationKt to the three-argument Function3 shape,
 * so a navigation key, a Composer and a changed flag can be handed to the entry chosen when the
 * instance was built. Each instance captures padding, a navigator provider and a content function
 * once. On every invoke it forwards them, with the cast key, to the entry picked by caseIndex.
 * Because caseIndex is final, one instance always routes to the same entry. A non-null key of
 * another type makes the cast throw ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.dalrivan.speakly.navigation.AiLeChatKey;
import com.dalrivan.speakly.navigation.AiLevelTestKey;
import com.dalrivan.speakly.navigation.AiTutorChatKey;
import com.dalrivan.speakly.navigation.CommunityKey;
import com.dalrivan.speakly.navigation.GrammarPracticeKey;
import com.dalrivan.speakly.navigation.MicroFixKey;
import com.dalrivan.speakly.navigation.MyAiTutorKey;
import com.dalrivan.speakly.navigation.OnboardingKey;
import com.dalrivan.speakly.navigation.SentenceChallengeKey;
import com.dalrivan.speakly.navigation.SettingsKey;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;
import com.dalrivan.speakly.navigation.SplashScreenKey;
import com.dalrivan.speakly.navigation.StudyReminderKey;
import com.dalrivan.speakly.navigation.TodayDiscoveryKey;
import com.dalrivan.speakly.navigation.WordBankKey;
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider;

import kotlin.jvm.functions.Function3;

/**
 * Implements the raw Function3 interface, so invoke takes and returns Object and argument types
 * are checked only by the casts inside invoke.
 */
public final class NavRouteContent implements Function3 {
    // Selects which screen entry this instance renders.
    public final byte caseIndex;
    /**
     * Insets forwarded unchanged: first argument for cases 0 to 24, second argument for case 25
     * onward.
     */
    public final PaddingValues padding;
    /**
     * Navigator provider forwarded to every entry; the field is final, so it stays the one given
     * to the constructor.
     */
    public final SpeaklyNavigatorProvider navigatorProvider;
    /**
     * Content function passed through to the entry; cases 25 and above put it first in the
     * argument list, the earlier cases put it third.
     */
    public final Function3 content;

    /**
     * Padding-first constructor; it and the constructor at the end store the same four fields and
     * differ only in parameter order, so either can build any case.
     */
    public NavRouteContent(PaddingValues paddingValues, SpeaklyNavigatorProvider speaklyNavigatorProvider, Function3 function3, byte b) {
        this.caseIndex = b;
        this.padding = paddingValues;
        this.navigatorProvider = speaklyNavigatorProvider;
        this.content = function3;
    }

    /**
     * Returns whatever the selected entry returns. For example, an instance built with caseIndex 4
     * casts key to AiTutorChatKey.TopicListScreenKey and calls topicListScreenEntry. A null key
     * passes any of these casts and is handed on as null.
     */
    @Override
    public final Object invoke(Object key, Object composer, Object changed) {
        // Values 0 to 28 each have a case; any other byte, such as 29 or a negative value, falls
        // to default.
        switch (this.caseIndex) {
            case 0:
                // Cases 0 through 24 share the argument order padding, navigatorProvider, content,
                // key, composer, changed.
                return SpeaklyNavigationKt.splashScreenEntry(this.padding, this.navigatorProvider, this.content, (SplashScreenKey.MainSplashScreenKey) key, (Composer) composer, (Integer) changed);
            case 1:
                return SpeaklyNavigationKt.listeningReviewScreenEntry(this.padding, this.navigatorProvider, this.content, (WordBankKey.ListeningReviewScreenKey) key, (Composer) composer, (Integer) changed);
            case 2:
                return SpeaklyNavigationKt.myAiTutorScreenEntry(this.padding, this.navigatorProvider, this.content, (MyAiTutorKey.MyAiTutorScreenKey) key, (Composer) composer, (Integer) changed);
            case 3:
                return SpeaklyNavigationKt.aiTutorChatScreenEntry(this.padding, this.navigatorProvider, this.content, (AiTutorChatKey.AiTutorChatScreenKey) key, (Composer) composer, (Integer) changed);
            case 4:
                // Cases 3 and 4 both take keys nested in AiTutorChatKey but cast to different
                // classes, so caseIndex must match the exact key class, not just its enclosing
                // group.
                return SpeaklyNavigationKt.topicListScreenEntry(this.padding, this.navigatorProvider, this.content, (AiTutorChatKey.TopicListScreenKey) key, (Composer) composer, (Integer) changed);
            case 5:
                return SpeaklyNavigationKt.microFixChatScreenEntry(this.padding, this.navigatorProvider, this.content, (MicroFixKey.MicroFixChatScreenKey) key, (Composer) composer, (Integer) changed);
            case 6:
                return SpeaklyNavigationKt.aiLevelTestScreenEntry(this.padding, this.navigatorProvider, this.content, (AiLevelTestKey.AiLevelTestScreenKey) key, (Composer) composer, (Integer) changed);
            case 7:
                return SpeaklyNavigationKt.aiLevelTestResultsScreenEntry(this.padding, this.navigatorProvider, this.content, (AiLevelTestKey.AiLevelTestResultsScreenKey) key, (Composer) composer, (Integer) changed);
            case 8:
                return SpeaklyNavigationKt.landingScreenEntry(this.padding, this.navigatorProvider, this.content, (OnboardingKey.LandingScreenKey) key, (Composer) composer, (Integer) changed);
            case 9:
                return SpeaklyNavigationKt.aiLeChatScreenEntry(this.padding, this.navigatorProvider, this.content, (AiLeChatKey.AiLeChatScreenKey) key, (Composer) composer, (Integer) changed);
            case 10:
                return SpeaklyNavigationKt.grammarPracticeScreenEntry(this.padding, this.navigatorProvider, this.content, (GrammarPracticeKey.GrammarPracticeScreenKey) key, (Composer) composer, (Integer) changed);
            case 11:
                return SpeaklyNavigationKt.grammarTopicListScreenEntry(this.padding, this.navigatorProvider, this.content, (GrammarPracticeKey.GrammarTopicListScreenKey) key, (Composer) composer, (Integer) changed);
            case 12:
                return SpeaklyNavigationKt.todayDiscoveryScreenEntry(this.padding, this.navigatorProvider, this.content, (TodayDiscoveryKey.TodayDiscoveryScreenKey) key, (Composer) composer, (Integer) changed);
            case 13:
                return SpeaklyNavigationKt.sentenceChallengeScreenEntry(this.padding, this.navigatorProvider, this.content, (SentenceChallengeKey.SentenceChallengeScreenKey) key, (Composer) composer, (Integer) changed);
            case 14:
                // Cases 14 to 18, 20 and 21 all use SettingsKey subclasses, but each index still
                // demands one exact subclass.
                return SpeaklyNavigationKt.settingsMenuScreenEntry(this.padding, this.navigatorProvider, this.content, (SettingsKey.SettingsMenuScreenKey) key, (Composer) composer, (Integer) changed);
            case 15:
                return SpeaklyNavigationKt.studySettingsScreenEntry(this.padding, this.navigatorProvider, this.content, (SettingsKey.StudySettingsScreenKey) key, (Composer) composer, (Integer) changed);
            case 16:
                return SpeaklyNavigationKt.accountScreenEntry(this.padding, this.navigatorProvider, this.content, (SettingsKey.AccountScreenKey) key, (Composer) composer, (Integer) changed);
            case 17:
                return SpeaklyNavigationKt.deleteAccountScreenEntry(this.padding, this.navigatorProvider, this.content, (SettingsKey.DeleteAccountScreenKey) key, (Composer) composer, (Integer) changed);
            case 18:
                return SpeaklyNavigationKt.decidedToLeaveScreenEntry(this.padding, this.navigatorProvider, this.content, (SettingsKey.DecidedToLeaveScreenKey) key, (Composer) composer, (Integer) changed);
            case 19:
                return SpeaklyNavigationKt.chooseInterfaceLanguageScreenEntry(this.padding, this.navigatorProvider, this.content, (OnboardingKey.ChooseInterfaceLanguageScreenKey) key, (Composer) composer, (Integer) changed);
            case 20:
                return SpeaklyNavigationKt.deletedAccountFeedbackScreenEntry(this.padding, this.navigatorProvider, this.content, (SettingsKey.DeletedAccountFeedbackScreenKey) key, (Composer) composer, (Integer) changed);
            case 21:
                return SpeaklyNavigationKt.timezonesScreenEntry(this.padding, this.navigatorProvider, this.content, (SettingsKey.TimezonesScreenKey) key, (Composer) composer, (Integer) changed);
            case 22:
                return SpeaklyNavigationKt.studyReminderScreenEntry(this.padding, this.navigatorProvider, this.content, (StudyReminderKey.StudyReminderScreenKey) key, (Composer) composer, (Integer) changed);
            case 23:
                return SpeaklyNavigationKt.signInScreenEntry(this.padding, this.navigatorProvider, this.content, (OnboardingKey.SignInScreenKey) key, (Composer) composer, (Integer) changed);
            case 24:
                return SpeaklyNavigationKt.passwordRecoveryScreenEntry(this.padding, this.navigatorProvider, this.content, (OnboardingKey.PasswordRecoveryScreenKey) key, (Composer) composer, (Integer) changed);
            case 25:
                // From case 25 on, the community entries are called with content before padding
                // and navigatorProvider, an argument order that differs from cases 0 to 24 and
                // must be kept when adding or moving a case.
                return SpeaklyNavigationKt.frozenScreenEntry(this.content, this.padding, this.navigatorProvider, (CommunityKey.FrozenScreenKey) key, (Composer) composer, (Integer) changed);
            case 26:
                return SpeaklyNavigationKt.recoveredUnderReviewScreenEntry(this.content, this.padding, this.navigatorProvider, (CommunityKey.RecoveredUnderReviewScreenKey) key, (Composer) composer, (Integer) changed);
            case 27:
                return SpeaklyNavigationKt.bannedScreenEntry(this.content, this.padding, this.navigatorProvider, (CommunityKey.BannedScreenKey) key, (Composer) composer, (Integer) changed);
            case 28:
                return SpeaklyNavigationKt.permanentlyBannedScreenEntry(this.content, this.padding, this.navigatorProvider, (CommunityKey.PermanentlyBannedScreenKey) key, (Composer) composer, (Integer) changed);
            // Default serves the appeal-submitted entry, so an out-of-range index never fails for
            // being out of range; instead it requires a CommunityKey.AppealSubmittedScreenKey.
            default:
                return SpeaklyNavigationKt.appealSubmittedScreenEntry(this.content, this.padding, this.navigatorProvider, (CommunityKey.AppealSubmittedScreenKey) key, (Composer) composer, (Integer) changed);
        }
    }

    /**
     * Content-first constructor; it fills the same fields as the padding-first one, only with its
     * parameters in another order.
     */
    public NavRouteContent(Function3 function3, PaddingValues paddingValues, SpeaklyNavigatorProvider speaklyNavigatorProvider, byte b) {
        this.caseIndex = b;
        this.content = function3;
        this.padding = paddingValues;
        this.navigatorProvider = speaklyNavigatorProvider;
    }
}
