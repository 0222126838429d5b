/*
 * Packs the arguments of one of two composables so that calling the object with a composer and a
 * changed mask draws them again: mode 0 draws the choose-channel back button and mode 1 draws the
 * online-status count badge. The constructor that is called fixes the mode and decides what
 * content holds.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.community.ui.CommunityOnlineStatusKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityChooseChannelScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChooseChannelContent implements Function2 {
    public final byte mode;
    public final float spacing;
    /**
     * Holds the Function0 back action in mode 0 and the Modifier in mode 1; invoke casts it to
     * match, so the mode and the stored type must agree.
     */
    public final Object content;
    /**
     * In mode 0 these bits are passed on with bit 0 set; in mode 1 the value is CountBadge's first
     * argument instead, and the badge gets updateChangedFlags(1).
     */
    public final int flags;

    public ChooseChannelContent(float spacing, int flags, Function0 content) {
        this.mode = (byte) 0;
        this.spacing = spacing;
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Function0<Unit> onBack = (Function0) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CommunityChooseChannelScreenKt.backButton(this.spacing, onBack, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                CommunityOnlineStatusKt.CountBadge(this.flags, modifier, this.spacing, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }

    }

    public ChooseChannelContent(int flags, Modifier content, float spacing, int changed) {
        this.mode = (byte) 1;
        this.flags = flags;
        this.content = content;
        this.spacing = spacing;
    }

}
