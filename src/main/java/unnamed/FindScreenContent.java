/*
 * Emits community find-screen content as a Function2 of composer and change flags, branching on a
 * kind byte. Kinds 0 and 1 lay out a flow of chips built by CommunityChipsContent over the shared
 * items and selected set. Any other kind calls InterestsSection with the same two values.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FindScreenContent implements Function2 {
    public final byte kind;
    public final Set selected;
    public final List items;

    /**
     * Always stores kind 2, so instances built here take the default branch that calls
     * InterestsSection; the flags argument is not stored.
     */
    public FindScreenContent(List list, Set set, int flags) {
        this.kind = (byte) 2;
        this.items = list;
        this.selected = set;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                float averageSize = CommunityFindScreenKt.AverageSizeDp;
                // Only bits 1 and 2 are tested: changed = 2 passes false, while 0 or 3 pass true.
                // When composer.s returns false, skipToGroupEnd() runs instead.
                if (composer.s(changed & 1, (changed & 3) != 2)) {
                    float spacing = 12;
                    // The chips lambda is wrapped through ComposableLambdaKt.b under a fixed key.
                    // This branch hands CommunityChipsContent byte 1, and case 1 below hands it
                    // byte 0, the reverse of this class's own kind.
                    FlowLayoutKt.a(null, Arrangement.g(spacing), Arrangement.g(spacing), null, 0, 0, ComposableLambdaKt.b(-217584375, new CommunityChipsContent(this.items, this.selected, (byte) 1), composer), composer, 1573296, 57);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                float averageSize = CommunityFindScreenKt.AverageSizeDp;
                if (composer.s(changed & 1, (changed & 3) != 2)) {
                    float spacing = 12;
                    FlowLayoutKt.a(null, Arrangement.g(spacing), Arrangement.g(spacing), null, 0, 0, ComposableLambdaKt.b(921541496, new CommunityChipsContent(this.items, this.selected, (byte) 0), composer), composer, 1573296, 57);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming flags are only checked by the cast, which throws for a null or
                // non-Integer value; the value passed on is derived from the constant 1 through
                // updateChangedFlags.
                CommunityFindScreenKt.InterestsSection(this.items, this.selected, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Keeps the given kind byte, so callers can also reach the chip branches 0 and 1.
     */
    public FindScreenContent(List list, Set set, byte b) {
        this.kind = b;
        this.items = list;
        this.selected = set;
    }
}
