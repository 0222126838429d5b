/*
 * Repeats a BackButton call with the onBack callback, modifier, color, change flags and defaults
 * mask captured at construction, so any later call with a Composer draws the same button with the
 * same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityProfileSetupContent2 implements Function2 {
    public final Function0 onBack;
    public final Modifier modifier;
    public final long color;
    public final int changed;
    public final byte defaultsMask;

    public CommunityProfileSetupContent2(Function0 onBack, Modifier modifier, long color, int changed, int defaultsMask) {
        this.onBack = onBack;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        // Narrowed to a byte, so only the low eight bits of the passed mask survive.
        this.defaultsMask = (byte) defaultsMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming Integer is unboxed and ignored, and the stored changed value is used
        // instead with bit 1 set before updateChangedFlags, e.g. changed 4 becomes 5.
        CommunityProfileSetupScreenKt.BackButton(this.onBack, this.modifier, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
        return Unit.INSTANCE;
    }
}
