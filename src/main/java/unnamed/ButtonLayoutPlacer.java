package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode;
import androidx.compose.material3.SegmentedButtonContentMeasurePolicy;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement block. Kinds 0 and 1 place a text field's content shifted by its scroll state. Kind 2
 * lays out segmented-button contents.
 */
public final class ButtonLayoutPlacer
        implements Function1 {
    public final byte kind;
    public final Object target;
    public final int height;
    public final Object placeable;
    public final Object scope;

    /**
     * Kind 2 form. The int in the third position is not stored, and the measure policy is kept in
     * the placeable slot.
     */
    public ButtonLayoutPlacer(ArrayList placeables, SegmentedButtonContentMeasurePolicy measurePolicy, int unusedValue, ArrayList otherPlaceables, int height) {
        this.kind = (byte) 2;
        this.target = placeables;
        this.placeable = measurePolicy;
        this.scope = otherPlaceables;
        this.height = height;
    }

    public ButtonLayoutPlacer(TextFieldCoreModifierNode textFieldCoreModifierNode, int height, Placeable placeable, MeasureScope measureScope, byte kind) {
        this.kind = kind;
        this.target = textFieldCoreModifierNode;
        this.height = height;
        this.placeable = placeable;
        this.scope = measureScope;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        byte kind = this.kind;
        Object scopeValue = this.scope;
        Object placeableValue = this.placeable;
        Object targetValue = this.target;
        switch (kind) {
            case 0: {
                TextFieldCoreModifierNode textFieldCoreModifierNode = (TextFieldCoreModifierNode) targetValue;
                Placeable placeable = (Placeable) placeableValue;
                IntrinsicMeasureScope intrinsicMeasureScope = (MeasureScope) scopeValue;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scopeArg;
                int size = placeable.d;
                long layoutValue = textFieldCoreModifierNode.x.f().w;
                LayoutDirection layoutDirection = intrinsicMeasureScope.getLayoutDirection();
                // Placement work on the node runs before the content is placed, using its height,
                // the placeable's size, a value from x.f() and the layout direction.
                textFieldCoreModifierNode.l2(
                        placementScope,
                        this.height,
                        size,
                        layoutValue,
                        layoutDirection);
                // Kind 0 moves the content left by the scroll value. For example, a scroll of 30
                // places it at x = -30.
                Placeable.PlacementScope.w(
                        placementScope,
                        placeable,
                        -((SnapshotMutableIntStateImpl) textFieldCoreModifierNode.D.a).e(),
                        0);
                return Unit.INSTANCE;
            }
            case 1: {
                TextFieldCoreModifierNode textFieldCoreModifierNode = (TextFieldCoreModifierNode) targetValue;
                Placeable placeable = (Placeable) placeableValue;
                IntrinsicMeasureScope intrinsicMeasureScope = (MeasureScope) scopeValue;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scopeArg;
                int size = placeable.e;
                long layoutValue = textFieldCoreModifierNode.x.f().w;
                LayoutDirection layoutDirection = intrinsicMeasureScope.getLayoutDirection();
                textFieldCoreModifierNode.l2(
                        placementScope,
                        this.height,
                        size,
                        layoutValue,
                        layoutDirection);
                // Kind 1 applies the same scroll on the vertical axis. For example, a scroll of 30
                // places it at y = -30.
                Placeable.PlacementScope.w(
                        placementScope,
                        placeable,
                        0,
                        -((SnapshotMutableIntStateImpl) textFieldCoreModifierNode.D.a).e());
                return Unit.INSTANCE;
            }
            default: {
                ArrayList placeables = (ArrayList) targetValue;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scopeArg;
                int count = placeables.size();
                // Each item is placed at x = 0 and centred vertically. For example, height 48 and
                // item height 20 give y = 14. Odd differences round down.
                for (int i = 0; i < count; i++) {
                    Placeable item = (Placeable) placeables.get(i);
                    // Center each placeable vertically
                    Placeable.PlacementScope.l(
                            placementScope,
                            item,
                            0,
                            (this.height - item.e) / 2);
                }
                int segmentedDefault = SegmentedButtonDefaults.a;
                placementScope.H0((float) 18);
                placementScope.H0((float) 8);
                throw null;
            }
        }
    }
}
