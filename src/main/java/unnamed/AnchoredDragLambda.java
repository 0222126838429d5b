/*
 * Answers one of four reads of an AnchoredDraggableState, picked by kind: a value found through a
 * chain of fallbacks, a fraction clamped to 0..1, the result of c(), or a Pair of c() and the
 * value in e.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class AnchoredDragLambda implements Function0 {
    /**
     * 0, 1 and 2 each have a branch in invoke; any other value, such as 3, takes the Pair branch.
     */
    public final byte kind;
    public final AnchoredDraggableState state;

    public AnchoredDragLambda(AnchoredDraggableState anchoredDraggableState, byte kind) {
        this.kind = kind;
        this.state = anchoredDraggableState;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        AnchoredDraggableState draggableState = this.state;
        switch (kind) {
            case 0:
                // A non-null value in i is returned at once; each later step falls back to the
                // value held in c.
                Object obj = ((SnapshotMutableStateImpl) draggableState.i).getValue();
                if (obj != null) {
                    return obj;
                }
                float offset = ((SnapshotMutableFloatStateImpl) draggableState.f).a();
                MutableState mutableState = draggableState.c;
                if (Float.isNaN(offset)) {
                    return ((SnapshotMutableStateImpl) mutableState).getValue();
                }
                float currentPosition = draggableState.c().f(((SnapshotMutableStateImpl) mutableState).getValue());
                // A NaN on either side, or equal floats, returns c's value; a differing float is
                // looked up through d, and a null result there also falls back to c.
                if (Float.isNaN(currentPosition) || offset == currentPosition) {
                    return ((SnapshotMutableStateImpl) mutableState).getValue();
                }
                obj = draggableState.c().d(offset);
                if (obj != null) {
                    return obj;
                }
                return ((SnapshotMutableStateImpl) mutableState).getValue();
            case 1: {
                float fromPosition = draggableState.c().f(((SnapshotMutableStateImpl) draggableState.d).getValue());
                float distance = draggableState.c().f(draggableState.e.getValue()) - fromPosition;
                float abs = Math.abs(distance);
                float progress = 1.0f;
                // Positions 100 and 300 with e() at 150 give 0.25; a span under 1e-6 or NaN gives
                // 1, a fraction under 1e-6 (negatives included) gives 0, and one above 0.999999
                // gives 1.
                if (!Float.isNaN(abs) && abs > 1.0E-6f) {
                    float fraction = (draggableState.e() - fromPosition) / distance;
                    if (fraction < 1.0E-6f) {
                        progress = 0.0f;
                    } else if (!(fraction > 0.999999f)) {
                        progress = fraction;
                    }
                }
                return Float.valueOf(progress);
            }
            case 2:
                return draggableState.c();
            default:
                return new Pair(draggableState.c(), draggableState.e.getValue());
        }
    }
}
