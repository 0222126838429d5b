/*
 * A graphics-layer block whose behaviour is picked by a kind code. Each call reads the current
 * float from the captured Compose State and applies it to the GraphicsLayerScope passed in. Most
 * kinds pass that value to d alone. Kinds 1, 2 and 4 also call e0 with a constant. Kinds 5 and 11
 * pass the value to t and a density-scaled 24 to r. The State is read inside invoke rather than in
 * the constructor, so each run uses the value current at that moment.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.dalrivan.speakly.feature.classroom.ui.CommunityIntroDialogKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GraphicsLayerUpdateBlock implements Function1 {
    public final byte kind;
    public final State state;

    public GraphicsLayerUpdateBlock(State state, byte b) {
        this.kind = b;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The State value must be a Number; every case casts it and takes its float value, so a
        // non-numeric or null value throws when the block runs.
        State state = this.state;
        switch (this.kind) {
            case 0:
                ((GraphicsLayerScope) obj).d(((Number) state.getValue()).floatValue());
                return Unit.INSTANCE;
            // Kind 1 calls d before e0 and passes 1. Kinds 2 and 4 call e0 with 2 first, then d.
            case 1:
                ((GraphicsLayerScope) obj).d(((Number) state.getValue()).floatValue());
                ((GraphicsLayerScope) obj).e0(1);
                return Unit.INSTANCE;
            case 2:
                List list = CommunityIntroDialogKt.communityIntroPages;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                graphicsLayerScope.e0(2);
                graphicsLayerScope.d(((Number) state.getValue()).floatValue());
                return Unit.INSTANCE;
            case 3:
                ((GraphicsLayerScope) obj).d(((Number) state.getValue()).floatValue());
                return Unit.INSTANCE;
            case 4:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                graphicsLayerScope2.e0(2);
                graphicsLayerScope2.d(((Number) state.getValue()).floatValue());
                return Unit.INSTANCE;
            case 5:
                GraphicsLayerScope graphicsLayerScope3 = (GraphicsLayerScope) obj;
                // Kinds 5 and 11 pass the state value to t and never call d.
                graphicsLayerScope3.t(((Number) state.getValue()).floatValue());
                // The second value scales 24 by the scope's density; for example, a density of 2.0
                // gives 48 and a density of 3.0 gives 72.
                graphicsLayerScope3.r(graphicsLayerScope3.getDensity() * 24.0f);
                return Unit.INSTANCE;
            case 6:
                ((GraphicsLayerScope) obj).d(((Number) state.getValue()).floatValue());
                return Unit.INSTANCE;
            case 7:
                ((GraphicsLayerScope) obj).d(((Number) state.getValue()).floatValue());
                return Unit.INSTANCE;
            case 8:
                ((GraphicsLayerScope) obj).d(((Number) state.getValue()).floatValue());
                return Unit.INSTANCE;
            case 9:
                ((GraphicsLayerScope) obj).d(((Number) state.getValue()).floatValue());
                return Unit.INSTANCE;
            case 10:
                ((GraphicsLayerScope) obj).d(((Number) state.getValue()).floatValue());
                return Unit.INSTANCE;
            case 11:
                GraphicsLayerScope graphicsLayerScope4 = (GraphicsLayerScope) obj;
                graphicsLayerScope4.t(((Number) state.getValue()).floatValue());
                graphicsLayerScope4.r(graphicsLayerScope4.getDensity() * 24.0f);
                return Unit.INSTANCE;
            // Any kind outside 0 to 11 falls back to the plain d call.
            default:
                ((GraphicsLayerScope) obj).d(((Number) state.getValue()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
