/*
 * Holds the arguments of one DecorativeAvatar call and replays that call when invoked with a
 * Composer, passing the query and three padding floats through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommunityFindLambda2 implements Function2 {
    public final String query;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    /**
     * Stored as a short, so the cast in the constructor keeps only the low 16 bits of the int it
     * is given and drops any higher bits.
     */
    public final short changedFlags;

    public CommunityFindLambda2(String query, float paddingStart, float paddingTop, float paddingEnd, int changedFlags) {
        this.query = query;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.changedFlags = (short) changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing with 1 sets bit 0 whatever the stored flags held before updateChangedFlags runs,
        // e.g. stored 4 becomes 5.
        CommunityFindScreenKt.DecorativeAvatar(this.query, this.paddingStart, this.paddingTop, this.paddingEnd, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
