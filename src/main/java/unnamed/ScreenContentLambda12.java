/*
 * Sends a single boolean to one of twelve composables chosen by the variant byte, so one class
 * serves every call site that needs a boolean-only composable rendered from a Composer and an
 * Integer. Variants 0 to 9 each forward enabled to a different composable, with flags rebuilt from
 * the constant 1. Variant 10 renders an AnimatedVisibilityBlock around a shared journey lambda.
 * Any other value falls through to LearningFocusUiKt.RadioDot. The one-argument constructor fixes
 * the variant at 10.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklyui.composables.ErrorsUiKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileSheetsKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityChooseChannelScreenKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;
import com.dalrivan.speakly.feature.community.ui.settings.CommunityPracticeWithScreenKt;
import com.dalrivan.speakly.feature.learningfocus.LearningFocusUiKt;
import com.dalrivan.speakly.feature.learningjourney.ui.ComposableSingletons$JourneyMainSectionKt;
import com.dalrivan.speakly.feature.learningjourney.ui.JourneyMainSectionKt;
import com.dalrivan.speakly.feature.settings.ui.DecidedToLeaveScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda12 implements Function2 {
    public final byte variant; // selects the composable to call; 10 is the journey section
    public final boolean enabled;

    /**
     * The changed argument is accepted but not stored; only variant and enabled survive
     * construction.
     */
    public ScreenContentLambda12(byte variant, int changed, boolean enabled) {
        this.variant = variant;
        this.enabled = enabled;
    }

    /**
     * This is the journey-section form. It passes variant 10 and a changed value of 0, and the
     * other constructor discards that 0.
     */
    public ScreenContentLambda12(boolean enabled) {
        this((byte) 10, 0, enabled);
    }

    @Override
    public Object invoke(Object a, Object b) {
        // Variants 0 to 10 are matched exactly. Every other byte, including negative values,
        // reaches the default branch.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                // Branches 0 through 9 and the default share one pattern: the Integer argument is
                // cast and null-checked but its value is unused, and the flags come from 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityChooseChannelScreenKt.selectionRadio(enabled, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityEditProfileSheetsKt.SelectionRing(enabled, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityEditProfileSheetsKt.SelectionDot(enabled, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityFindScreenKt.EmptyStateText(enabled, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityFindScreenKt.StatusIcon(enabled, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityPracticeWithScreenKt.SelectionIndicator(enabled, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityProfileSetupScreenKt.StatusDot(enabled, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityProfileSetupScreenKt.RadioIndicator(enabled, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                DecidedToLeaveScreenKt.CheckIndicator(enabled, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ErrorsUiKt.ErrorIconText(enabled, composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) a;
                // Only this branch reads the Integer argument's value, and that value decides
                // below whether the block is composed.
                int changed = ((Integer) b).intValue();
                // The second argument to composer.s is false only when the low two bits equal
                // exactly 2. So 2 gives false, while 0, 1 or 3 give true. The result picks between
                // composing the block and calling composer.M().
                if (composer.s(changed & 1, (changed & 3) != 2)) {
                    // The content lambda comes from a shared static holder, so every instance
                    // passes the same one. The flags are the literal 48, and enabled is the only
                    // value that varies.
                    JourneyMainSectionKt.AnimatedVisibilityBlock(enabled, ComposableSingletons$JourneyMainSectionKt.journeyMainSectionLambda, composer, 48);
                } else composer.M();
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // This branch is reached for variant 11 and for any other unmatched byte.
                LearningFocusUiKt.RadioDot(enabled, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
