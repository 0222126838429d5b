/*
 * Function objects tied to one sheet state. Variant 0 returns a float read from the sheet state.
 * Variants 1 and 2 compute a factor from how far the draggable's current offset falls below its
 * anchor offset, and hand that factor to the graphics layer's y(). Variant 1 uses (s + overshoot)
 * / s, where s is the float in the low 32 bits of f(). The other variant uses the reciprocal, so
 * the two factors multiply to 1.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetScaleLambda implements Function1 {
    public final byte variant;

    public final SheetState sheetState;

    public SheetScaleLambda(SheetState sheetState, byte variant) {
        this.variant = variant;
        this.sheetState = sheetState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return Float.valueOf(((Number) this.sheetState.b.invoke()).floatValue());
            case 1:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                TweenSpec tweenSpec = SheetDefaultsKt.a;
                AnchoredDraggableState anchoredDraggableState = this.sheetState.g;
                // The offset state is cast to SnapshotMutableFloatStateImpl, and any other
                // implementation would fail the cast.
                float currentOffset = ((SnapshotMutableFloatStateImpl) anchoredDraggableState.f).a();
                float anchorOffset = anchoredDraggableState.c().b();
                // how far the sheet is dragged past its anchor
                float overshoot = currentOffset < anchorOffset ? anchorOffset - currentOffset : 0.0f;
                // Worked case: with s = 400 and an overshoot of 20, the factor is 420 / 400 =
                // 1.05. With no overshoot the factor is exactly 1 and no division happens.
                graphicsLayerScope.y(overshoot > 0.0f ? (Float.intBitsToFloat((int) (graphicsLayerScope.f() & 4294967295L)) + overshoot) / Float.intBitsToFloat((int) (graphicsLayerScope.f() & 4294967295L)) : 1.0f);
                // Both variants pass 0.5f and 0.0f to TransformOriginKt.a after setting the
                // factor.
                graphicsLayerScope.I0(TransformOriginKt.a(0.5f, 0.0f));
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                TweenSpec tweenSpec2 = SheetDefaultsKt.a;
                AnchoredDraggableState anchoredDraggableState2 = this.sheetState.g;
                float currentOffset2 = ((SnapshotMutableFloatStateImpl) anchoredDraggableState2.f).a();
                float anchorOffset2 = anchoredDraggableState2.c().b();
                float overshoot2 = currentOffset2 < anchorOffset2 ? anchorOffset2 - currentOffset2 : 0.0f;
                // inverse of the sheet's stretch so content keeps its size
                graphicsLayerScope2.y(overshoot2 > 0.0f ? 1.0f / ((Float.intBitsToFloat((int) (graphicsLayerScope2.f() & 4294967295L)) + overshoot2) / Float.intBitsToFloat((int) (graphicsLayerScope2.f() & 4294967295L))) : 1.0f);
                graphicsLayerScope2.I0(TransformOriginKt.a(0.5f, 0.0f));
                return Unit.INSTANCE;
        }
    }
}
