/*
 * Calls MatchCard again with a match and four callbacks captured at construction, acting as a
 * Function2 over a Composer and an Integer mask. The variant byte is stored and switched on, but
 * both of its paths make the same MatchCard call with the same arguments, so the result does not
 * depend on it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.main.CommunityFindMatch;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityFindScreenContent implements Function2 {
    public final byte variant;
    public final CommunityFindMatch match;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function0 onTertiaryAction;
    public final Function0 onDismiss;
    /**
     * Changed mask from the creating call; it is ORed with 1 before reaching updateChangedFlags,
     * so 0 becomes 1.
     */
    public final int changed;

    public CommunityFindScreenContent(CommunityFindMatch communityFindMatch, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i, byte b) {
        this.variant = b;
        this.match = communityFindMatch;
        this.onPrimaryAction = function0;
        this.onSecondaryAction = function02;
        this.onTertiaryAction = function03;
        this.onDismiss = function04;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                CommunityFindScreenKt.MatchCard(this.match, this.onPrimaryAction, this.onSecondaryAction, this.onTertiaryAction, this.onDismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                CommunityFindScreenKt.MatchCard(this.match, this.onPrimaryAction, this.onSecondaryAction, this.onTertiaryAction, this.onDismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
