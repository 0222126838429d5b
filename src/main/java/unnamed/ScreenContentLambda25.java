/*
 * Composable lambda that dispatches to fifteen small composables, each taking a click action and
 * sometimes an int. invoke receives the composer and an Integer that is only null-checked. It then
 * calls the composable chosen by kind, passing the action and flags from
 * RecomposeScopeImplKt.updateChangedFlags. Kinds 0, 9, 11, 12, 13 and the default pass value as
 * the composable's int argument. The other kinds treat value as the caller's changed flags and OR
 * in 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.aileveltest.ui.AiLevelTestScreenKt;
import com.dalrivan.speakly.feature.classroom.ui.StreakUiKt;
import com.dalrivan.speakly.feature.classroom.ui.TasksUiKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityInvitesScreenKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityOnboardingWelcomeScreenKt;
import com.dalrivan.speakly.feature.community.ui.settings.CommunityFiltersScreenKt;
import com.dalrivan.speakly.feature.community.ui.settings.CommunityLegalScreenKt;
import com.dalrivan.speakly.feature.community.ui.settings.CommunityNotificationsScreenKt;
import com.dalrivan.speakly.feature.community.ui.settings.CommunitySettingsScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionScreenKt;
import com.dalrivan.speakly.feature.studyarea.ui.DailyGoalUiKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.SharedCardUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda25 implements Function2 {
    public final Function0 action;
    /**
     * Holds either a composable's int argument or the caller's changed flags, depending on kind.
     */
    public final int value;
    public final byte kind;

    // the third argument is not used
    public ScreenContentLambda25(int value, Function0 action, int extra, byte kind) {
        this.kind = kind;
        this.value = value;
        this.action = action;
    }

    public ScreenContentLambda25(Function0 action, int value, byte kind) {
        this.kind = kind;
        this.action = action;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Function0 action = this.action;
        int value = this.value;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        switch (kind) {
            case 0:
                // value is LevelProgress's argument here, so the flags come from the constant 49
                // instead.
                AiLevelTestScreenKt.LevelProgress(value, action, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            case 1:
                // value | 1 sets bit 1 on the stored flags; for example, 6 becomes 7 before
                // updateChangedFlags.
                CommunityFiltersScreenKt.BackButton(action, composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                break;
            case 2:
                CommunityFindScreenKt.ClickableIconRow(action, composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                break;
            case 3:
                CommunityInvitesScreenKt.ShowMoreButton(action, composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                break;
            case 4:
                CommunityLegalScreenKt.LegalHeader(action, composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                break;
            case 5:
                CommunityNotificationsScreenKt.HeaderRow(action, composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                break;
            case 6:
                CommunityOnboardingWelcomeScreenKt.OtherLoginMethodRow(action, composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                break;
            case 7:
                CommunitySettingsScreenKt.LeaveCommunityRow(action, composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                break;
            case 8:
                DailyGoalUiKt.ContinueButton(action, composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                break;
            case 9:
                // value is an argument again here, so the flags are built from the constant 1.
                LanguagesAndSubscriptionScreenKt.TextActionRow(value, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 10:
                SharedCardUtilsKt.RippleIconButton(action, composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                break;
            case 11:
                StreakUiKt.StreakRecoveryCard(value, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 12:
                TasksUiKt.TaskActionItem(value, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 13:
                TasksUiKt.TaskActionButton(value, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                // Any kind above 13 lands here.
                TasksUiKt.TaskActionRow(value, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
