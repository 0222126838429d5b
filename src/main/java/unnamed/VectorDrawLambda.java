/*
 * Provides two callbacks over one VectorComponent, chosen by eventType. Type 0 sets the
 * component's d flag and then calls its f function. Any other type draws the component's root
 * group into a DrawScope with the scale values k and l applied.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.vector.GroupComponent;
import androidx.compose.ui.graphics.vector.VectorComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VectorDrawLambda implements Function1 {
    public final byte eventType;
    public final VectorComponent vectorComponent;

    public VectorDrawLambda(VectorComponent vectorComponent, byte eventType) {
        this.eventType = eventType;
        this.vectorComponent = vectorComponent;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.eventType) {
            case 0:
                VectorComponent vector = this.vectorComponent;
                // The flag is set before f runs, so f sees d already true.
                vector.d = true;
                vector.f.invoke();
                return Unit.INSTANCE;
            default:
                DrawScope drawScope = (DrawScope) obj;
                VectorComponent vectorComponent = this.vectorComponent;
                GroupComponent groupComponent = vectorComponent.b;
                float scaleX = vectorComponent.k;
                float scaleY = vectorComponent.l;
                CanvasDrawScope$drawContext$1 drawContext = drawScope.H1();
                // The current size is recorded before the canvas call, so restore can hand the
                // same value back afterward.
                long previousSize = drawContext.d();
                drawContext.a().n();
                // The try/finally makes DrawContextUtils.restore run even if drawing the group
                // throws. Without it, the scale and size set here would stay in effect for later
                // drawing.
                try {
                    // Scale k and l are applied with 0L before the group draws, so the whole group
                    // is drawn under that scale.
                    drawContext.a.f(scaleX, scaleY, 0L);
                    groupComponent.a(drawScope);
                    return Unit.INSTANCE;
                } finally {
                    DrawContextUtils.restore(drawContext, previousSize);
                }
        }
    }
}
