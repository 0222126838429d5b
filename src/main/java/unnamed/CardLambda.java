/*
 * Keeps every argument of one Material3 CardKt.a call and replays it when invoked with a Composer,
 * following the pattern Compose uses to restart a composable. The Composer and the saved values
 * are passed straight through, and the int argument Compose supplies is unboxed and then ignored.
 */
package unnamed;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardLambda implements Function2 {
    public final Modifier modifier;
    public final Shape shape;
    public final CardColors colors;
    public final CardElevation elevation;
    public final ComposableLambdaImpl content;
    /**
     * Changed mask from the first call. invoke ORs in 1 and passes the result through
     * updateChangedFlags before the replay, so the replay never reuses the raw value.
     */
    public final int changed;
    /**
     * Defaults mask narrowed to a byte, so only the low eight bits of the constructor's int ever
     * reach CardKt.a.
     */
    public final byte flags;

    public CardLambda(Modifier modifier, Shape shape, CardColors cardColors, CardElevation cardElevation, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.modifier = modifier;
        this.shape = shape;
        this.colors = cardColors;
        this.elevation = cardElevation;
        this.content = composableLambdaImpl;
        this.changed = i;
        this.flags = (byte) i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The saved mask is used instead of the int Compose passes in, which is read only to unbox
        // it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        Shape shape = this.shape;
        CardColors cardColors = this.colors;
        CardElevation cardElevation = this.elevation;
        ComposableLambdaImpl content = this.content;
        CardKt.a(modifier, shape, cardColors, cardElevation, content, composer, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
