/*
 * Places two measured placeables in a placement scope. The left one goes at the origin, and the
 * right one at an x taken from totalWidth and a y taken from the left placeable plus the policy's
 * stackGap.
 */
package com.dalrivan.speakly.feature.community.ui.chat;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InlineMetaPlacementBlock implements Function1 {
    public final Placeable $leftPlaceable;
    public final Placeable $rightPlaceable;
    public final int $totalWidth;
    public final InlineMetaMeasurePolicy $policy;

    public InlineMetaPlacementBlock(Placeable leftPlaceable, Placeable rightPlaceable, int totalWidth, InlineMetaMeasurePolicy policy) {
        this.$leftPlaceable = leftPlaceable;
        this.$rightPlaceable = rightPlaceable;
        this.$totalWidth = totalWidth;
        this.$policy = policy;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scopeObj;
        Placeable leftPlaceable = this.$leftPlaceable;
        Placeable.PlacementScope.w(placementScope, leftPlaceable, 0, 0);
        Placeable rightPlaceable = this.$rightPlaceable;
        // Worked example: totalWidth 200 and rightPlaceable.d 60 give x = 140, and leftPlaceable.e
        // 40 plus stackGap 8 gives y = 48. A rightPlaceable.d larger than totalWidth makes x
        // negative.
        int rightWidth = rightPlaceable.d;
        // Right-aligned, below the first placeable plus the policy's gap
        Placeable.PlacementScope.w(placementScope, rightPlaceable, this.$totalWidth - rightWidth, leftPlaceable.e + this.$policy.stackGap);
        return Unit.INSTANCE;
    }
}
