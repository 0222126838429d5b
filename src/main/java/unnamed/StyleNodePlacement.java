/*
 * Places a child Placeable inside a styled outer node during layout. It reads the node's style
 * properties to choose a start or end anchor horizontally and a top or bottom anchor vertically,
 * computes integer x and y from the captured constraints and rounded insets, and places the child
 * either with the node's layer block or plainly.
 */
package unnamed;

import androidx.compose.foundation.style.StyleOuterNode;
import androidx.compose.foundation.style.StyleProperties;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StyleNodePlacement implements Function1 {
    public final StyleOuterNode node;
    public final long constraints;
    public final Placeable placeable;
    public final float endInset;
    public final float startInset;
    public final float bottomInset;
    public final float topInset;

    public StyleNodePlacement(StyleOuterNode node, long constraints, Placeable placeable, float endInset, float startInset, float bottomInset, float topInset) {
        super();
        this.node = node;
        this.constraints = constraints;
        this.placeable = placeable;
        this.endInset = endInset;
        this.startInset = startInset;
        this.bottomInset = bottomInset;
        this.topInset = topInset;
    }

    @Override
    public final Object invoke(Object o) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
        StyleOuterNode node = this.node;
        StyleProperties properties = StyleOuterNode.l2(node, 12);
        boolean hasStart = properties.p((byte) 13);
        long constraints = this.constraints;
        Placeable placeable = this.placeable;
        int x;
        // The end anchor applies only when the start property is absent, so a style that sets both
        // falls back to startInset.
        if (!hasStart && properties.p((byte) 15)) {
            // Anchored to the end edge
            x = Constraints.h(constraints) - placeable.d - Math.round(endInset);
        } else {
            x = Math.round(this.startInset);
        }
        int y;
        // Likewise the bottom anchor applies only when the top property is absent; otherwise
        // topInset is used.
        if (properties.p((byte) 16) && !properties.p((byte) 14)) {
            // Anchored to the bottom edge
            y = Constraints.g(constraints) - placeable.e - Math.round(bottomInset);
        } else {
            y = Math.round(topInset);
        }
        if ((properties.l() & 4) != 0) {
            // Reuse the node's cached layer block
            LearningFocusCallback layerBlock = node.F;
            // The block is created on first use and stored in node.F, so later placements pass the
            // same instance.
            if (layerBlock == null) {
                layerBlock = new LearningFocusCallback(node, (byte) 27);
                node.F = layerBlock;
            }
            Placeable.PlacementScope.E(scope, placeable, x, y, layerBlock, 4);
        } else {
            Placeable.PlacementScope.l(scope, placeable, x, y);
        }
        return Unit.INSTANCE;
    }
}
