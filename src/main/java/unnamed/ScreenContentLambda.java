/*
 * Turns one string into composable content in one of thirty branches across the app, such as
 * toolbars, titles, messages and answer texts. The byte passed at construction picks the branch.
 * Most branches cast the first argument to a Composer and forward the stored string to the
 * matching screen function, with changed flags built from the constant 1. Kinds 27 and 28 instead
 * draw the text themselves and use the Integer argument to decide whether to draw or skip. Every
 * kind unboxes that Integer, so the second argument must be a non-null Integer.
 */
package unnamed;

import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.aitutorchat.ui.PracticeChatUiKt;
import com.dalrivan.speakly.feature.aitutorchat.ui.PracticeSheetUiKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.ConversationStarterLanguageSheetKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityChatsScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFrozenScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityRecoveredUnderReviewScreenKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityOnboardingWelcomeScreenKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;
import com.dalrivan.speakly.feature.community.ui.settings.CommunityFiltersScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionScreenKt;
import com.dalrivan.speakly.feature.leagues.ui.LeaderboardContentKt;
import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpScreenKt;
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.PasswordRecoveryScreenKt;
import com.dalrivan.speakly.feature.paywall.ui.PaywallV2ScreenKt;
import com.dalrivan.speakly.feature.settings.ui.StudySettingsScreenKt;
import com.dalrivan.speakly.feature.studyarea.ui.DailyGoalUiKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceMemorizeCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.SharedCardContainerKt;
import com.dalrivan.speakly.myaitutor.ui.MyAiTutorScreenKt;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Kind values 0 to 28 each have a branch; every other byte, negatives included, reaches
     * subscriptionInfo.
     */
    public final byte kind;
    /**
     * The only data every branch uses. It is passed on unchanged, so a null string reaches the
     * target function as null.
     */
    public final String receiver;

    /**
     * Callers choose the branch directly through b, and no range check is made here.
     */
    public ScreenContentLambda(String str, byte b) {
        this.kind = b;
        this.receiver = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The unboxing happens before the switch, so a null second argument throws for every kind,
        // even kinds that never use the value.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                String content = this.receiver;
                // Kinds 0 to 26 and the default follow one pattern: cast the Composer, pass the
                // string, and build the changed flags with updateChangedFlags(1), ignoring
                // intValue.
                CommunityChatScreenKt.showStatusText(content, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 1:
                String toolbarTitle = this.receiver;
                // Kinds 1, 2 and 3 go to three different community toolbars, so the byte alone
                // decides which toolbar a title lands in.
                CommunityChatsScreenKt.chatsToolbar(toolbarTitle, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 2:
                String toolbarTitle2 = this.receiver;
                CommunityFiltersScreenKt.filtersToolbar(toolbarTitle2, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 3:
                String toolbarTitle3 = this.receiver;
                CommunityFindScreenKt.findToolbar(toolbarTitle3, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 4:
                String message = this.receiver;
                // Kinds 4 and 8 pass message text to the frozen and under-review screens rather
                // than toolbar titles.
                CommunityFrozenScreenKt.frozenMessage(message, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 5:
                String toolbarTitle4 = this.receiver;
                CommunityOnboardingWelcomeScreenKt.welcomeToolbar(toolbarTitle4, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 6:
                String toolbarTitle5 = this.receiver;
                CommunityProfileSetupScreenKt.profileSetupToolbar(toolbarTitle5, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 7:
                String toolbarTitle6 = this.receiver;
                // Kinds 6 and 7 both target CommunityProfileSetupScreenKt but different toolbar
                // functions, so only the byte tells them apart.
                CommunityProfileSetupScreenKt.profileSetupStepToolbar(toolbarTitle6, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 8:
                String message2 = this.receiver;
                CommunityRecoveredUnderReviewScreenKt.underReviewMessage(message2, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 9:
                String title = this.receiver;
                ConversationStarterLanguageSheetKt.languageSheetTitle(title, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 10:
                String icon = this.receiver;
                DailyGoalUiKt.dailyGoalIcon(icon, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 11:
                String toolbarTitle7 = this.receiver;
                // Kinds 11 and 12 both target GuestSignUpScreenKt, one for the toolbar and one for
                // body text.
                GuestSignUpScreenKt.signUpToolbar(toolbarTitle7, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 12:
                String text = this.receiver;
                GuestSignUpScreenKt.signUpText(text, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 13:
                String toolbarTitle8 = this.receiver;
                LanguagesAndSubscriptionScreenKt.languagesToolbar(toolbarTitle8, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 14:
                String title2 = this.receiver;
                LeaderboardContentKt.leaderboardTitle(title2, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 15:
                String inSentenceAnswer = this.receiver;
                MultipleChoiceMemorizeCardKt.inSentenceAnswerText(inSentenceAnswer, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 16:
                String title3 = this.receiver;
                // Kinds 16 and 17 share MyAiTutorScreenKt, one for the title and one for section
                // titles.
                MyAiTutorScreenKt.tutorTitle(title3, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 17:
                String title4 = this.receiver;
                MyAiTutorScreenKt.tutorSectionTitle(title4, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 18:
                String toolbarTitle9 = this.receiver;
                // Kinds 18 to 20 share PasswordRecoveryScreenKt, and each maps to its own toolbar
                // function.
                PasswordRecoveryScreenKt.recoveryToolbar(toolbarTitle9, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 19:
                String toolbarTitle10 = this.receiver;
                PasswordRecoveryScreenKt.recoveryCodeToolbar(toolbarTitle10, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 20:
                String toolbarTitle11 = this.receiver;
                PasswordRecoveryScreenKt.newPasswordToolbar(toolbarTitle11, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 21:
                String toolbarTitle12 = this.receiver;
                PaywallV2ScreenKt.paywallToolbar(toolbarTitle12, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 22:
                String userChatMessageText = this.receiver;
                PracticeChatUiKt.userChatMessage(userChatMessageText, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 23:
                String title5 = this.receiver;
                // Kinds 23 to 25 all target PracticeSheetUiKt: sheet title, section title and
                // message, in that order.
                PracticeSheetUiKt.practiceSheetTitle(title5, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 24:
                String title6 = this.receiver;
                PracticeSheetUiKt.practiceSectionTitle(title6, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 25:
                String message3 = this.receiver;
                PracticeSheetUiKt.practiceSheetMessage(message3, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 26:
                String title7 = this.receiver;
                SharedCardContainerKt.cardTitle(title7, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 27:
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                final androidx.compose.animation.core.TweenSpec sheetTween = androidx.compose.material3.SheetDefaultsKt.a;
                // Drawing runs only as composer.s allows. For intValue 2, (2 & 3) != 2 is false
                // and 2 & 1 is 0, whereas intValue 1 gives 1 and true; a false result leads to
                // skipToGroupEnd.
                if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                    String str = this.receiver;
                    // Only the string and the Composer are supplied; every other argument is null,
                    // 0 or false.
                    androidx.compose.material3.TextKt.b(str, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 28:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                // The same draw-or-skip test as kind 27, applied to this branch's Composer.
                if (composer2.s(intValue & 1, (intValue & 3) != 2)) {
                    String title8 = this.receiver;
                    androidx.compose.ui.text.font.FontFamily fontFamily = ThemeKt.fontFamily();
                    long fontSize = androidx.compose.ui.unit.TextUnitKt.d(15);
                    // The hint colour is the palette's hintText from the SpeaklyColors that
                    // composer.n returns for ThemeKt.LocalSpeaklyColors, read on each call.
                    long color = ((SpeaklyColors) composer2.n(ThemeKt.LocalSpeaklyColors)).palette.hintText;
                    // PaddingKt.h receives 2.0F and 0.0F with mask 2 on the empty Modifier, and
                    // the result is passed as the text's modifier.
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.PaddingKt.h(androidx.compose.ui.Modifier.Companion.d, 2.0F, 0.0F, 2);
                    // The theme's font family is used, and 15 passed through TextUnitKt.d gives
                    // the font size.
                    androidx.compose.material3.TextKt.b(title8, modifier, color, null, fontSize, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24624, 0, 261992);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Reached for kind 29 and any other unmatched byte, so an unexpected kind renders
                // as subscription info text instead of failing.
                String subscriptionInfoText = this.receiver;
                StudySettingsScreenKt.subscriptionInfo(subscriptionInfoText, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The int argument only distinguishes this overload; kind still comes from b, and the int is
     * not stored.
     */
    public ScreenContentLambda(String str, int i, byte b) {
        this.kind = b;
        this.receiver = str;
    }
}
