/*
 * Draws one of two action buttons that share the stored enabled flag, loading flag and click
 * callback. caseId 0 draws SaveButton from the edit-name screen, and any other caseId draws
 * ContinueButton from the onboarding welcome screen; both return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditNameScreenKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityOnboardingWelcomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityNameScreenContent implements Function2 {

    public final boolean enabled;

    public final boolean loading;

    public final Function0 onClick;

    public final byte caseId;

    public CommunityNameScreenContent(boolean enabled, boolean loading, Function0 onClick, int changed, byte caseId) {
        this.caseId = caseId;
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed argument is only unboxed, which throws if it is not a Number. Both branches
        // pass updateChangedFlags(1) in its place, so the caller's bits never reach the button.
        switch (this.caseId) {
            case 0:
                CommunityEditNameScreenKt.SaveButton(this.enabled, this.loading, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                CommunityOnboardingWelcomeScreenKt.ContinueButton(this.enabled, this.loading, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
