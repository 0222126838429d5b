/*
 * Restart lambda for the InterestChip composable: it keeps the interest, both colors and the
 * selected flag, and when Compose calls it with a Composer it draws the chip again from those same
 * values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklymodel.community.CommunityInterest;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommunityFindScreenLambda2 implements Function2 {
    public final CommunityInterest interest;
    public final long firstColor;
    public final long secondColor;
    public final boolean selected;

    public CommunityFindScreenLambda2(CommunityInterest communityInterest, long firstColor, long secondColor, boolean selected, int flags) {
        this.interest = communityInterest;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.selected = selected;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        CommunityFindScreenKt.InterestChip(this.interest, this.firstColor, this.secondColor, this.selected, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
