/*
 * Layout callback that gets a Rect for the given LayoutCoordinates from LayoutCoordinatesKt.b with
 * true. It reports the Rect's b and d fields, boxed as Floats, to an optional two-argument
 * callback. Both variant branches run identical steps.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutBoundsCallback implements Function1 {
    public final Function2 onBounds;
    public final byte variant;

    public LayoutBoundsCallback(Function2 onBounds, byte variant) {
        this.variant = variant;
        this.onBounds = onBounds;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) p1;
                // getClass acts as a null check, so a null argument throws NullPointerException
                // before any bounds are read.
                layoutCoordinates.getClass();
                Rect bounds = LayoutCoordinatesKt.b(layoutCoordinates, true);
                float top = bounds.b;
                float bottom = bounds.d;
                Function2 callback = this.onBounds;
                // onBounds may be null; the bounds are then computed but not reported, and Unit is
                // still returned.
                if (callback != null) {
                    callback.invoke(Float.valueOf(top), Float.valueOf(bottom));
                }
                return Unit.INSTANCE;
            default:
                LayoutCoordinates layoutCoordinates2 = (LayoutCoordinates) p1;
                layoutCoordinates2.getClass();
                Rect bounds2 = LayoutCoordinatesKt.b(layoutCoordinates2, true);
                float top2 = bounds2.b;
                float bottom2 = bounds2.d;
                Function2 callback2 = this.onBounds;
                if (callback2 != null) {
                    callback2.invoke(Float.valueOf(top2), Float.valueOf(bottom2));
                }
                return Unit.INSTANCE;
        }
    }
}
