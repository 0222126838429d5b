/*
 * Stores the profile setup header's arguments so it can be recomposed. invoke forwards the two
 * floats and the two actions to ProfileSetupHeader with the given composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileSetupScreenContent implements Function2 {
    public final float startValue;
    public final float endValue;
    /**
     * The actions are passed in stored order, firstAction then secondAction. Swapping them at
     * construction swaps which header callback runs each.
     */
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;

    public ProfileSetupScreenContent(float startValue, float endValue, Function0 firstAction, Function0 secondAction, int changed) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Number) changedObj).intValue();
        // The int argument to invoke is read and dropped. Bit 0 is set on the stored mask before
        // updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Composer composer = (Composer) composerObj;
        CommunityProfileSetupScreenKt.ProfileSetupHeader(this.startValue, this.endValue, this.firstAction, this.secondAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
