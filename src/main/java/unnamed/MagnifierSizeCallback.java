/*
 * Serves a text field magnifier node through two callbacks chosen by the type byte. Type 0 returns
 * the Offset obtained from the node's B holder. Any other type takes a DpSize, converts it with
 * the node's current Density and stores the result as an IntSize in the node's y state.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MagnifierSizeCallback implements Function1 {
    public final byte type;
    public final TextFieldMagnifierNodeImpl28 node;

    public MagnifierSizeCallback(TextFieldMagnifierNodeImpl28 textFieldMagnifierNodeImpl28, byte b) {
        this.type = b;
        this.node = textFieldMagnifierNodeImpl28;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                TextFieldMagnifierNodeImpl28 textFieldMagnifierNodeImpl28 = this.node;
                return (Offset) textFieldMagnifierNodeImpl28.B.d();
            default:
                long j = ((DpSize) obj).a;
                // The Density comes from the composition local CompositionLocalsKt.h, read through
                // the node, so the node must be attached when this runs.
                Density density2 = (Density) CompositionLocalConsumerModifierNodeKt.currentValueOf(this.node, CompositionLocalsKt.h);
                // Packs the pixel width and height into an IntSize value
                long packed = (long) density2.H0(DpSize.c(j)) << 32 | density2.H0(DpSize.b(j)) & 0xffffffffL;
                MutableState sizeState = this.node.y;
                ((SnapshotMutableStateImpl) sizeState).setValue(new IntSize(packed));
                return Unit.INSTANCE;
        }
    }
}
