/*
 * Places measured children inside a placement scope, with the variant chosen by the kind byte.
 * Kinds 0 and 1 serve a TextFieldCoreModifierNode. They first hand the node's l2 the placement
 * scope, the stored height, one field of the placeable, a layout value and the layout direction.
 * Then they place the placeable shifted by the negated integer state held in the node's D.a, along
 * x for kind 0 and along y for kind 1. Kind 2, built by the list constructor, centers each icon
 * placeable vertically at x 0, then places each content placeable at one computed x, also centered
 * vertically.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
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

public final class ButtonLayoutPlacer
        implements Function1 {
    public final byte kind;
    public final Object target;
    /**
     * For kind 2 this is the height the children are centered within; kinds 0 and 1 pass it to l2.
     */
    public final int height;
    public final Object placeable;
    public final Object scope;
    /**
     * Only kind 2 reads this, as the content's x shift when the measure policy has no animatable;
     * the node constructor sets it to 0.
     */
    public final int offsetX;

    /**
     * Kind 2 form. The icon placeables are kept in the target slot, the measure policy in the
     * placeable slot and the content placeables in the scope slot.
     */
    public ButtonLayoutPlacer(ArrayList placeables, SegmentedButtonContentMeasurePolicy measurePolicy, int offsetX, ArrayList otherPlaceables, int height) {
        this.kind = (byte) 2;
        this.target = placeables;
        this.placeable = measurePolicy;
        this.scope = otherPlaceables;
        this.height = height;
        this.offsetX = offsetX;
    }

    /**
     * This is the form for kinds 0 and 1, and the kind is stored as given. Any other value sends
     * invoke to the kind 2 branch, whose ArrayList cast then throws ClassCastException on the
     * node.
     */
    public ButtonLayoutPlacer(TextFieldCoreModifierNode textFieldCoreModifierNode, int height, Placeable placeable, MeasureScope measureScope, byte kind) {
        this.kind = kind;
        this.target = textFieldCoreModifierNode;
        this.height = height;
        this.placeable = placeable;
        this.scope = measureScope;
        this.offsetX = 0;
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
                // Kind 0 passes the placeable's d field to l2 and offsets along x; kind 1 passes e
                // instead and offsets along y.
                int size = placeable.d;
                long layoutValue = textFieldCoreModifierNode.x.f().w;
                LayoutDirection layoutDirection = intrinsicMeasureScope.getLayoutDirection();
                textFieldCoreModifierNode.l2(
                        placementScope,
                        this.height,
                        size,
                        layoutValue,
                        layoutDirection);
                // The x offset is the negated node state, so a state of 30 puts the placeable at x
                // -30, y 0.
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
                // This mirrors kind 0 on the other axis: a state of 30 puts the placeable at x 0,
                // y -30.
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
                // With height 48 and an item e of 20, the item goes to y (48 - 20) / 2 = 14.
                // Integer division rounds an odd gap down, so e of 21 gives 13.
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
                // The content follows the icon slot and its spacing, shifted by the running offset
                // animation or, before it starts, by the measured offset.
                Animatable animatable = ((SegmentedButtonContentMeasurePolicy) placeableValue).getAnimatable();
                // Both constants go through H0 before the offset is added. If H0 returns 36 and 16
                // and the animatable's d() is 24, contentX is 76.
                int contentX = placementScope.H0((float) 18) + placementScope.H0((float) 8)
                        + (animatable != null ? ((Number) animatable.d()).intValue() : this.offsetX);
                ArrayList contentPlaceables = (ArrayList) scopeValue;
                // Every content placeable gets the same contentX; only the y differs, each
                // centered on the item's own e.
                for (int i = 0; i < contentPlaceables.size(); i++) {
                    Placeable item = (Placeable) contentPlaceables.get(i);
                    Placeable.PlacementScope.l(placementScope, item, contentX, (this.height - item.e) / 2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
