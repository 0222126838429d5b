/*
 * Either registers bottom-sheet anchors or places a measured child, depending on which constructor
 * built it. The sheet constructor sets kind 0 and stores two distances used to compute anchor
 * positions. The placeable constructor sets kind 1 and stores two floats that invoke rounds.
 */
package unnamed;

import androidx.compose.foundation.gestures.DraggableAnchorsConfig;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetAnchorLambda implements Function1 {
    public final float firstValue;
    public final Object target;
    public final float secondValue;
    public final byte kind;

    public SheetAnchorLambda(float f, SheetState sheetState, float f2) {
        this.kind = (byte) 0;
        this.firstValue = f;
        this.target = sheetState;
        this.secondValue = f2;
    }

    public SheetAnchorLambda(Placeable placeable, float f, float f2) {
        this.kind = (byte) 1;
        this.target = placeable;
        this.firstValue = f;
        this.secondValue = f2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        float secondValue = this.secondValue;
        float firstValue = this.firstValue;
        Object target = this.target;
        switch (kind) {
            case 0:
                SheetState sheetState = (SheetState) target;
                DraggableAnchorsConfig anchors = (DraggableAnchorsConfig) obj;
                // Hidden is always added at firstValue. For example, firstValue 1000 and
                // secondValue 800 with flag e false give Hidden 1000, PartiallyExpanded 1000 - 500
                // = 500, and Expanded 200.
                anchors.a(firstValue, SheetValue.Hidden);
                if (sheetState.a.contains(SheetValue.PartiallyExpanded)) {
                    boolean z = sheetState.e;
                    // With e false, the partial anchor needs secondValue above half of firstValue,
                    // so 300 against 500 skips it. With e true, it is added at firstValue minus
                    // the smaller of the two, giving 1000 - 300 = 700.
                    if (z || secondValue > firstValue / 2.0f) {
                        anchors.a(firstValue - (z ? Math.min(firstValue / 2.0f, secondValue) : firstValue / 2.0f), SheetValue.PartiallyExpanded);
                    }
                }
                // A secondValue of 0 adds no Expanded anchor, and max keeps the position from
                // going below 0.
                if (secondValue != 0.0f) {
                    anchors.a(Math.max(0.0f, firstValue - secondValue), SheetValue.Expanded);
                }
                return Unit.INSTANCE;
            default:
                Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
                Placeable placeable = (Placeable) target;
                // Math.round rounds halves up, so 2.5 becomes 3 and -2.5 becomes -2.
                Placeable.PlacementScope.l(layout, placeable, Math.round(firstValue), Math.round(secondValue));
                return Unit.INSTANCE;
        }
    }
}
