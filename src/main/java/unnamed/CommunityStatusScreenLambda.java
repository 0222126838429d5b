/*
 * Renders one of five community status screens as a Compose content lambda, and each screen gets
 * the same PaddingValues and Function0 action. The variant chosen at construction selects the
 * screen, and invoke is the only place the stored values are read. Values 0 to 3 map to the
 * appeal-submitted, frozen, profile-result and recovered-under-review screens; any other byte,
 * such as 4 or -1, falls through to the underage screen.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.main.CommunityAppealSubmittedScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFrozenScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityRecoveredUnderReviewScreenKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileResultScreenKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityUnderageScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityStatusScreenLambda implements Function2 {

    /**
     * Passed unchanged to whichever screen invoke selects.
     */
    public final PaddingValues padding;

    /* Selects which screen invoke renders. */
    public final byte variant;

    /**
     * Handed to the chosen screen as its only callback; invoke never calls it itself.
     */
    public final Function0 action;

    public CommunityStatusScreenLambda(PaddingValues paddingValues, Function0 function0, int i, byte b) {
        this.variant = b;
        this.padding = paddingValues;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Every branch casts the first argument to Composer and checks that the second is
                // an Integer, throwing ClassCastException on a mismatch, then ignores that
                // Integer.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed mask is always updateChangedFlags(1) rather than the incoming value,
                // so each screen gets the same flags on every call.
                CommunityAppealSubmittedScreenKt.CommunityAppealSubmittedScreen(this.padding, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                CommunityFrozenScreenKt.CommunityFrozenScreen(this.padding, this.action, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                CommunityProfileResultScreenKt.CommunityProfileResultScreen(this.padding, this.action, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                CommunityRecoveredUnderReviewScreenKt.CommunityRecoveredUnderReviewScreen(this.padding, this.action, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Reached for every variant outside 0 to 3.
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                CommunityUnderageScreenKt.CommunityUnderageScreen(this.padding, this.action, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
