/*
 * Re-emits SkeletonBar from the community invites screen with the stored spacing and color. The
 * incoming flags are ignored in favour of ones derived from the constant 7 through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.main.CommunityInvitesScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InvitesScreenLambda implements Function2 {
    public final float spacing;
    public final long color;

    /**
     * The flags argument is not stored.
     */
    public InvitesScreenLambda(float spacing, int flags, long color) {
        this.spacing = spacing;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        CommunityInvitesScreenKt.SkeletonBar(this.spacing, this.color, composer, changed);
        return Unit.INSTANCE;
    }
}
