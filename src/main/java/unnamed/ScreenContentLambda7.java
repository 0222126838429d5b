/*
 * Implements a two-argument Compose lambda that calls one of eighteen screen functions with the
 * stored modifier, chosen by kind. The incoming changed-flags integer is unboxed but not used.
 * Each branch instead passes RecomposeScopeImplKt.updateChangedFlags of a fixed value: 7 for kinds
 * 0, 6 and 8, and 1 for every other kind. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.speaklyui.composables.TextFieldUiKt;
import com.dalrivan.speakly.feature.aileveltest.ui.AiLevelTestResultsScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFiltersPopupKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityConfettiKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;
import com.dalrivan.speakly.feature.explore.ui.GrammarTabContentKt;
import com.dalrivan.speakly.feature.onboarding.landing.LandingScreenKt;
import com.dalrivan.speakly.feature.onboarding.login.LogInScreenKt;
import com.dalrivan.speakly.feature.studyarea.ui.grammar.GrammarScreenKt;
import com.dalrivan.speakly.ui.HomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda7 implements Function2 {
    /**
     * Passed unchanged as the first argument to whichever screen function the kind selects.
     */
    public final Modifier modifier;
    /**
     * Values 0 to 16 each have their own case. 17 and above, and any negative byte, reach the
     * default branch.
     */
    public final byte kind;

    /**
     * Only modifier and kind are stored; flags is not kept.
     */
    public ScreenContentLambda7(Modifier modifier, int flags, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte currentKind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (currentKind) {
            case 0: {
                // Kinds 0, 6 and 8 pass 7 to updateChangedFlags, while all the other branches pass
                // 1.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                AiLevelTestResultsScreenKt.ResultsContent(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Kinds 0 and 1 both call into AiLevelTestResultsScreenKt, but through different
                // functions and with different flag inputs.
                AiLevelTestResultsScreenKt.ResultsSection(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityChatScreenKt.ChatSection(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityConfettiKt.CommunityConfetti(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityEditProfileScreenKt.EditProfileSection(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityFiltersPopupKt.FiltersPopupSection(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                // Kinds 6 and 7 both target CommunityProfileSetupScreenKt, with inputs 7 and 1
                // respectively.
                CommunityProfileSetupScreenKt.ProfileSetupContent(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityProfileSetupScreenKt.ProfileSetupSection(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                // Kind 8 goes to GrammarScreenKt, while kind 9 goes to GrammarTabContentKt, so the
                // two grammar kinds reach different classes.
                GrammarScreenKt.GrammarScreen(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                GrammarTabContentKt.GrammarTabContent(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                HomeScreenKt.HomeSection(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Kinds 11 and 12 share LandingScreenKt, and kinds 13 to 15 share LogInScreenKt.
                // Each kind calls a different function of that class.
                LandingScreenKt.LandingContent(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                LandingScreenKt.LandingSection(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                LogInScreenKt.LogInContent(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                LogInScreenKt.LogInSection(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                LogInScreenKt.LogInBlock(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                TextFieldUiKt.TextFieldSection(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Reached for every kind outside 0 to 16, with flags derived from 1.
                TimePickerKt.e(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
