/*
 * Restart lambda that redraws one of three composables from a captured padding and two click
 * callbacks. Variant 0 gives ResultCardCompact, 1 gives ResultCardSecondary, and any other value
 * gives the sentence-challenge LeaveSheetContent. Every path passes the padding and the callbacks
 * in the same order, so the primary callback always goes in the second argument and the secondary
 * in the third.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileResultScreenKt;
import com.dalrivan.speakly.feature.sentencechallenge.ui.SentenceChallengeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileResultScreenContent implements Function2 {

    public final byte variant;
    public final PaddingValues padding;
    /**
     * Primary and secondary are taken, in that order, from the constructor's first and second
     * Function0.
     */
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;

    public ProfileResultScreenContent(PaddingValues paddingValues, Function0 function0, Function0 function02, int flags, byte variant) {
        this.variant = variant;
        this.padding = paddingValues;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Each branch passes updateChangedFlags(1), the force bit alone, because no changed bits
        // were captured from the caller.
        switch (variant) {
            case 0:
                CommunityProfileResultScreenKt.ResultCardCompact(this.padding, this.onPrimaryClick, this.onSecondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                CommunityProfileResultScreenKt.ResultCardSecondary(this.padding, this.onPrimaryClick, this.onSecondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                SentenceChallengeScreenKt.LeaveSheetContent(this.padding, this.onPrimaryClick, this.onSecondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
