/*
 * Packs label, enabled and onAction for one of eight composable rows, and dispatches on kind when
 * Compose calls it with a Composer and an Integer. Every branch passes the same arguments in the
 * same order: flags from updateChangedFlags(1), the composer, label, onAction and enabled. Kinds 0
 * to 6 map to SettingsSwitchRow, TopicHeader, SelectableOptionRow, TermsCheckbox,
 * PracticeWithOption, GenderOption and textRowWithButton, and any other kind maps to
 * selectableOption.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.aitutorchat.ui.AiTutorChatScreenKt;
import com.dalrivan.speakly.feature.aitutorchat.ui.PracticeSheetUiKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileSheetsKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityOnboardingWelcomeScreenKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;
import com.dalrivan.speakly.feature.community.ui.settings.CommunityPracticeWithScreenKt;
import com.dalrivan.speakly.feature.settings.ui.AccountScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda4 implements Function2 {
    /**
     * Fixed at 3 by the four-argument constructor and otherwise taken from the supplied byte. It
     * is the only value that picks the target composable.
     */
    public final byte kind;
    public final boolean enabled;
    public final Function0 onAction;
    public final String label;

    /**
     * Always yields the TermsCheckbox branch because kind is set to 3. This constructor takes the
     * string first and the boolean last, which differs from the other constructor.
     */
    public ScreenContentLambda4(int i, String str, Function0 function0, boolean z) {
        this.kind = 3;
        this.enabled = z;
        this.onAction = function0;
        this.label = str;
    }

    /**
     * b chooses the composable in invoke; any byte outside 0 to 6 falls to the default branch.
     */
    public ScreenContentLambda4(String str, boolean z, Function0 function0, int i, byte b) {
        this.kind = b;
        this.label = str;
        this.enabled = z;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                AccountScreenKt.SettingsSwitchRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.label, this.onAction, this.enabled);
                return Unit.INSTANCE;
            case 1:
                AiTutorChatScreenKt.TopicHeader(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.label, this.onAction, this.enabled);
                return Unit.INSTANCE;
            case 2:
                CommunityEditProfileSheetsKt.SelectableOptionRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.label, this.onAction, this.enabled);
                return Unit.INSTANCE;
            case 3:
                CommunityOnboardingWelcomeScreenKt.TermsCheckbox(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.label, this.onAction, this.enabled);
                return Unit.INSTANCE;
            case 4:
                CommunityPracticeWithScreenKt.PracticeWithOption(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.label, this.onAction, this.enabled);
                return Unit.INSTANCE;
            case 5:
                CommunityProfileSetupScreenKt.GenderOption(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.label, this.onAction, this.enabled);
                return Unit.INSTANCE;
            case 6:
                PracticeSheetUiKt.textRowWithButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.label, this.onAction, this.enabled);
                return Unit.INSTANCE;
            // Covers kind 7 and any value outside 0 to 6, including negatives.
            default:
                PracticeSheetUiKt.selectableOption(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.label, this.onAction, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
