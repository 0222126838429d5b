/*
 * Restart lambda for a Compose flow layout. It stores every argument of one FlowLayoutKt.a call
 * and replays that call with the composer supplied on invoke, so the layout can recompose alone
 * with the same inputs.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlowLayoutContent implements Function2 {
    public final Modifier modifier;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    public final BiasAlignment.Vertical crossAxisAlignment;
    public final int maxItemsInEachRow;
    public final int maxLines;
    public final ComposableLambdaImpl content;
    public final int changedFlags;
    public final byte overflowMode;

    public FlowLayoutContent(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical arrangement, BiasAlignment.Vertical vertical, int i, int i2, ComposableLambdaImpl composableLambdaImpl, int i3, int i4) {
        this.modifier = modifier;
        this.horizontalArrangement = horizontal;
        this.verticalArrangement = arrangement;
        this.crossAxisAlignment = vertical;
        this.maxItemsInEachRow = i;
        this.maxLines = i2;
        this.content = composableLambdaImpl;
        this.changedFlags = i3;
        // Narrowed to a byte, so only values from -128 to 127 survive unchanged; 200, for example,
        // becomes -56.
        this.overflowMode = (byte) i4;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer inlineClassHelper = (Composer) composer;
        ((Integer) changed).getClass();
        // The lowest bit is set on the captured flags before updateChangedFlags normalizes them,
        // so captured flags of 6 go in as 7. The incoming changed value is only null-checked and
        // never reaches the call.
        int recomposeScopeImplKt = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        FlowLayoutKt.a(this.modifier, this.horizontalArrangement, this.verticalArrangement, this.crossAxisAlignment, this.maxItemsInEachRow, this.maxLines, this.content, inlineClassHelper, recomposeScopeImplKt, this.overflowMode);
        return Unit.INSTANCE;
    }
}
