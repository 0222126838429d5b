/*
 * Compose restart lambda for the landing screen. It captures a modifier, the view model and the
 * caller's changed mask, then re-invokes one of four composables when the composer restarts it.
 * The kind byte picks LandingScreen for 0, LandingContent for 1, LandingHeader for 2 and
 * LandingActions for any other value. Each target receives the same modifier and view model.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.onboarding.landing.LandingScreenKt;
import com.dalrivan.speakly.feature.onboarding.landing.LandingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LandingScreenContent implements Function2 {
    public final byte kind;
    public final Modifier modifier;
    public final LandingViewModel viewModel;
    /**
     * The changed bitmask from the original call, replayed on every restart.
     */
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        final int changed = this.changed;
        final LandingViewModel landingViewModel = this.viewModel;
        final Modifier modifier = this.modifier;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing in 1 sets the force bit before updateChangedFlags adjusts the mask. For
                // example, changed 0 becomes updateChangedFlags(1), and changed 6 becomes
                // updateChangedFlags(7).
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LandingScreenKt.LandingScreen(modifier, landingViewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LandingScreenKt.LandingContent(modifier, landingViewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LandingScreenKt.LandingHeader(modifier, landingViewModel, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LandingScreenKt.LandingActions(modifier, landingViewModel, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    public LandingScreenContent(Modifier modifier, LandingViewModel landingViewModel, int i, byte b) {
        this.kind = b;
        this.modifier = modifier;
        this.viewModel = landingViewModel;
        this.changed = i;
    }
}
