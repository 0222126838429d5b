/*
 * Keeps every argument of one ShimmerKt.shimmer call and replays it when invoked with a Composer.
 * The saved changed mask gets its low bit ORed in and goes through updateChangedFlags, and the
 * saved byte mask is passed as the last argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.speaklyui.composables.ShimmerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerLambda implements Function2 {
    public final Modifier modifier;
    public final State state;
    public final float height;
    /**
     * Color as a packed long, passed through untouched.
     */
    public final long color;
    public final boolean visible;
    public final Function2 content;
    public final int changed;
    /**
     * Defaults mask narrowed to a byte, so only the low eight bits of the constructor's int reach
     * shimmer.
     */
    public final byte defaultsMask;

    public ShimmerLambda(Modifier modifier, State state, float f, long j, boolean z, Function2 function2, int i, int i2) {
        this.modifier = modifier;
        this.state = state;
        this.height = f;
        this.color = j;
        this.visible = z;
        this.content = function2;
        this.changed = i;
        this.defaultsMask = (byte) i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        State state = this.state;
        float f = this.height;
        long j = this.color;
        boolean z = this.visible;
        ShimmerKt.shimmer(this.modifier, state, f, j, z, this.content, composer, changedFlags, this.defaultsMask);
        return Unit.INSTANCE;
    }
}
