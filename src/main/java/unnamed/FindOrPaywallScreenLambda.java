/*
 * Re-runs one of two action-button composables with a captured query, icon size and click
 * callback. Kind 0 calls CommunityFindScreenKt.FindActionButton, and any other kind calls
 * PaywallV2ScreenKt.PaywallActionButton. Both branches pass the same arguments and the same flags,
 * so the kind changes only which composable is called.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.paywall.ui.PaywallV2ScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FindOrPaywallScreenLambda implements Function2 {
    public final long $iconSize;
    public final byte kind;
    public final Function0 $onActionClicked;
    public final String $query;

    /**
     * The changed argument is not stored. Every invoke uses updateChangedFlags(1) as its flags.
     */
    public FindOrPaywallScreenLambda(String query, long iconSize, Function0 onActionClicked, int changed, byte b) {
        this.kind = b;
        this.$query = query;
        this.$iconSize = iconSize;
        this.$onActionClicked = onActionClicked;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every kind except 0 takes the paywall branch, including negative bytes.
        switch (this.kind) {
            case 0: {
                // The casts require a Composer first and a Number second, whichever branch runs.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                String query = this.$query;
                long iconSize = this.$iconSize;
                Function0 onActionClicked = this.$onActionClicked;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityFindScreenKt.FindActionButton(query, iconSize, onActionClicked, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                String query = this.$query;
                long iconSize = this.$iconSize;
                Function0 onActionClicked = this.$onActionClicked;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PaywallV2ScreenKt.PaywallActionButton(query, iconSize, onActionClicked, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
