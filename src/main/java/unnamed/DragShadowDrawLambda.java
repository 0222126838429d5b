/*
 * Reads the layer from the callback when the draw runs, not at construction, so it draws whatever
 * layer the callback holds at that moment. The two modes differ in how they handle a missing
 * layer: mode 0 fails through getClass, while the other mode reports a message and returns null.
 */
package unnamed;

import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Draws the callback's cached drag-shadow layer: mode 0 into a ContentDrawScope, otherwise into a DrawScope.
public final class DragShadowDrawLambda implements Function1 {

    /**
     * Zero selects the ContentDrawScope path and any other byte the DrawScope path, so the
     * argument passed to invoke must match the mode.
     */
    public final byte switching_field;
    public final CacheDrawScopeDragShadowCallback callback;

    public DragShadowDrawLambda(final CacheDrawScopeDragShadowCallback callback, final byte n) {
        this.switching_field = n;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte switching_field = this.switching_field;
        final CacheDrawScopeDragShadowCallback callback = this.callback;
        switch (switching_field) {
            case 0: {
                // draws the cached drag-shadow layer
                final ContentDrawScope contentDrawScope = (ContentDrawScope) o;
                final GraphicsLayer layer = callback.a;
                // Calling getClass on a null layer throws NullPointerException before drawLayer is
                // reached, which acts as this path's null check.
                layer.getClass();
                GraphicsLayerKt.drawLayer(contentDrawScope, layer);
                return Unit.INSTANCE;
            }
            default: {
                // draws the cached drag-shadow layer, reporting a missing one
                final DrawScope drawScope = (DrawScope) o;
                final GraphicsLayer layer = callback.a;
                Unit result;
                if (layer != null) {
                    GraphicsLayerKt.drawLayer(drawScope, layer);
                    result = Unit.INSTANCE;
                } else {
                    // If this call returns instead of throwing, invoke returns null rather than
                    // Unit.
                    CompatHelper.throwIllegalArgumentMessage("No cached drag shadow. Check if the drag source node was rendered first");
                    result = null;
                }
                return result;
            }
        }
    }
}
