/*
 * Holds the arguments of one ProfileCard call so the call can be run again with a Composer. The
 * typed invoke passes the saved profile, action, elevation, selected and enabled flags and click
 * callback straight to CommunityFindScreenKt.ProfileCard. The boxed invoke casts its first
 * argument to Composer, unboxes the second from any Number and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryProfile;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.FindAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityFindScreenLambda implements Function2 {
    public final FindAction $action;
    public final boolean $isEnabled;
    public final boolean $isSelected;
    public final Function0 $onClick;
    public final DiscoveryProfile $profile;
    public final int $$changed;
    public final float $elevation;

    public CommunityFindScreenLambda(DiscoveryProfile profile, FindAction action, float elevation, boolean isSelected, boolean isEnabled, Function0 onClick, int changed) {
        this.$profile = profile;
        this.$action = action;
        this.$elevation = elevation;
        this.$isSelected = isSelected;
        this.$isEnabled = isEnabled;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The flags passed on come from the saved $$changed with bit 0 set, not from the changed
        // argument. For example, a saved 4 goes in as 5.
        CommunityFindScreenKt.ProfileCard(this.$profile, this.$action, this.$elevation, this.$isSelected, this.$isEnabled, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
