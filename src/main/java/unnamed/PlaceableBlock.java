/*
 * A placement block whose behaviour is picked by a kind code. When invoked with a
 * Placeable.PlacementScope, it places the captured Placeable through one of the scope's static
 * helpers. Most kinds call w or l at (0, 0), kind 14 calls E and kind 18 calls z, the last two
 * with a null argument and 12. Kind 12 works out its own horizontal position from the layout
 * direction and the scope's g value before calling p0 directly.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceableBlock implements Function1 {
    public final byte kind;
    public final Placeable placeable;

    /**
     * The kind is fixed at construction, so one instance always takes the same switch branch.
     */
    public PlaceableBlock(Placeable placeable, byte b) {
        this.kind = b;
        this.placeable = placeable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The placeable is read once from the field and shared by every branch.
        Placeable placeable = this.placeable;
        switch (this.kind) {
            case 0:
                Placeable.PlacementScope.w((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 1:
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 2:
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 3:
                Placeable.PlacementScope.w((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 4:
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 5:
                TextFieldDecorator textFieldDecorator = BasicTextFieldKt.a;
                Placeable.PlacementScope.w((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 6:
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 7:
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 8:
                Placeable.PlacementScope.w((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 9:
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 10:
                Placeable.PlacementScope.w((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 11:
                Placeable.PlacementScope.w((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            // The offset is computed by hand only when the direction is not Ltr and g() is
            // non-zero. With Ltr, or with g() equal to 0, the else branch passes 0 as the first
            // part of the offset.
            case 12: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                // In right-to-left layouts the placeable is aligned to the end of the parent
                if (scope.e() != LayoutDirection.Ltr && scope.g() != 0) {
                    // For example, g() of 300 and d of 120 put 180 in the upper 32 bits. The cast
                    // to long must come before the shift, because Java masks int shift counts to
                    // five bits and an int shifted by 32 would stay unchanged. If d exceeds g(),
                    // the negative difference fills the upper bits as a negative number.
                    long offset = ((long) (scope.g() - placeable.d)) << 32;
                    scope.h(placeable);
                    placeable.p0(IntOffset.d(offset, placeable.w), 0.0f, null);
                } else {
                    // Both branches call h with the placeable before p0, and both combine the
                    // computed offset with placeable.w through IntOffset.d.
                    scope.h(placeable);
                    placeable.p0(IntOffset.d(0L, placeable.w), 0.0f, null);
                }
                return Unit.INSTANCE;
            }
            case 13:
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 14:
                // Kinds 14 and 18 are the only ones that call E and z, with the same extra
                // arguments.
                Placeable.PlacementScope.E((Placeable.PlacementScope) obj, placeable, 0, 0, null, 12);
                return Unit.INSTANCE;
            case 15:
                Placeable.PlacementScope.w((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 16:
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 17:
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 18:
                Placeable.PlacementScope.z((Placeable.PlacementScope) obj, placeable, 0, 0, null, 12);
                return Unit.INSTANCE;
            case 19:
                Placeable.PlacementScope.w((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 20:
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 21:
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 22:
                Placeable.PlacementScope.w((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 23:
                Placeable.PlacementScope.w((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 24:
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 25:
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            // Any kind outside 0 to 25, including negative bytes, uses w at (0, 0).
            default:
                Placeable.PlacementScope.w((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
