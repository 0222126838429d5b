/*
 * Replays one call of the social sign-in button composable. The constructor stores every argument
 * of that call, and each invoke with a Composer repeats the call with the stored values and fresh
 * flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GuestSignUpContent2 implements Function2 {
    public final String title;
    public final int iconRes;
    public final long color;
    public final boolean enabled;
    public final Function0 onClick;
    public final boolean loading;
    public final short changed;
    private final int changedMask;
    public final byte defaults;

    public GuestSignUpContent2(String title, int iconRes, long color, boolean enabled, Function0 onClick, boolean loading, int changed, int defaults) {
        this.title = title;
        this.iconRes = iconRes;
        this.color = color;
        this.enabled = enabled;
        this.onClick = onClick;
        this.loading = loading;
        this.changed = (short) changed;
        // changedMask keeps the full int. The short field would lose the high bits of any flags
        // value above 32767.
        this.changedMask = changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORing in 1 sets the lowest bit before updateChangedFlags adjusts the value. For example,
        // a stored 6 becomes 7. defaults is passed through unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedMask | 1);
        GuestSignUpScreenKt.SocialSignInButton(this.title, this.iconRes, this.color, this.enabled, this.onClick, this.loading, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
