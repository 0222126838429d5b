/*
 * Places the parts of a list item row inside a placement scope: an optional leading icon at the
 * start padding, then overline, headline and supporting placeables stacked in that order to its
 * right, then an optional trailing placeable against the end padding. Each placeable may be null;
 * a null one is skipped and adds nothing to the offsets. When topAligned is set, every y starts at
 * topPadding. Otherwise, y comes from vertical.a applied to the relevant field e and the row
 * height.
 */
package unnamed;

import androidx.compose.material3.ListItemKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListItemPlacementLambda implements Function1 {
    public final Placeable $iconPlaceable;
    public final int $startPadding;
    public final boolean $topAligned;
    public final int $topPadding;
    public final Placeable $headlinePlaceable;
    public final Placeable $overlinePlaceable;
    public final Placeable $supportingPlaceable;
    public final int $height;
    public final Placeable $trailingPlaceable;
    public final int $width;
    public final int $endPadding;

    public ListItemPlacementLambda(Placeable iconPlaceable, int startPadding, boolean topAligned, int topPadding, Placeable headlinePlaceable, Placeable overlinePlaceable, Placeable supportingPlaceable, int height, Placeable trailingPlaceable, int width, int endPadding) {
        this.$iconPlaceable = iconPlaceable;
        this.$startPadding = startPadding;
        this.$topAligned = topAligned;
        this.$topPadding = topPadding;
        this.$headlinePlaceable = headlinePlaceable;
        this.$overlinePlaceable = overlinePlaceable;
        this.$supportingPlaceable = supportingPlaceable;
        this.$height = height;
        this.$trailingPlaceable = trailingPlaceable;
        this.$width = width;
        this.$endPadding = endPadding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        int ignored = ListItemKt.a;
        Placeable iconPlaceable = this.$iconPlaceable;
        int startPadding = this.$startPadding;
        boolean topAligned = this.$topAligned;
        int topPadding = this.$topPadding;
        int height = this.$height;
        BiasAlignment.Vertical vertical = Alignment.Companion.k;
        if (iconPlaceable != null) {
            // The icon's x is always startPadding; its y is either topPadding or
            // vertical.a(iconPlaceable.e, height).
            Placeable.PlacementScope.w(placementScope, iconPlaceable, startPadding, topAligned ? topPadding : vertical.a(iconPlaceable.e, height));
        }
        // With an icon whose d is 24 and a startPadding of 16, the text column starts at x 40;
        // without an icon it starts at the start padding.
        int iconWidth = iconPlaceable != null ? iconPlaceable.d : 0;
        int contentX = startPadding + iconWidth;
        Placeable headlinePlaceable = this.$headlinePlaceable;
        Placeable overlinePlaceable = this.$overlinePlaceable;
        Placeable supportingPlaceable = this.$supportingPlaceable;
        // Texts are stacked from the top padding or centered as a block.
        int contentY;
        if (topAligned) {
            contentY = topPadding;
        } else {
            // Absent texts count as 0, so an overline with e 12, a headline with e 20 and no
            // supporting text give vertical.a(32, height).
            contentY = vertical.a((headlinePlaceable != null ? headlinePlaceable.e : 0) + (overlinePlaceable != null ? overlinePlaceable.e : 0) + (supportingPlaceable != null ? supportingPlaceable.e : 0), height);
        }
        if (overlinePlaceable != null) {
            Placeable.PlacementScope.w(placementScope, overlinePlaceable, contentX, contentY);
        }
        // Each y adds the e of the texts above it: with contentY 10, overline 12 and headline 20,
        // the headline goes at 22 and the supporting text at 42.
        int headlineY = contentY + (overlinePlaceable != null ? overlinePlaceable.e : 0);
        if (headlinePlaceable != null) {
            Placeable.PlacementScope.w(placementScope, headlinePlaceable, contentX, headlineY);
        }
        int supportingY = headlineY + (headlinePlaceable != null ? headlinePlaceable.e : 0);
        if (supportingPlaceable != null) {
            Placeable.PlacementScope.w(placementScope, supportingPlaceable, contentX, supportingY);
        }
        Placeable trailingPlaceable = this.$trailingPlaceable;
        if (trailingPlaceable != null) {
            // The trailing x is width minus endPadding minus its d: with width 360, endPadding 16
            // and d 24, x is 320. Its y follows the same rule as the icon.
            Placeable.PlacementScope.w(placementScope, trailingPlaceable, (this.$width - this.$endPadding) - trailingPlaceable.d, !topAligned ? vertical.a(trailingPlaceable.e, height) : topPadding);
        }
        return Unit.INSTANCE;
    }
}
