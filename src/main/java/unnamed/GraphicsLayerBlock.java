/*
 * A per-variant lambda over one float. Most variants pass the value unchanged to the
 * GraphicsLayerScope's d(), variants 0, 1 and 2 derive numbers from it first, and variant 8 fills
 * an InspectorInfo instead. Both the float and the byte are fixed at construction, so a given
 * instance repeats the same work on every call.
 */
package unnamed;

import androidx.compose.material3.BottomSheetKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.unit.Dp;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GraphicsLayerBlock implements Function1 {
    public final byte variant;
    /**
     * Read by every variant. Variant 0 passes it to BottomSheetKt.c and d, and variant 8 wraps it
     * in Dp.
     */
    public final float value;

    public GraphicsLayerBlock(float f, byte variant) {
        this.variant = variant;
        this.value = f;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (this.variant) {
            case 0: {
                GraphicsLayerScope scope = (GraphicsLayerScope) obj;
                float scaled = BottomSheetKt.c(scope, this.value);
                float full = BottomSheetKt.d(scope, this.value);
                // Ratio of the two BottomSheetKt results, with a fallback of 1.0 when the second
                // result is 0, so y() never receives an infinite or NaN ratio from a zero divisor.
                // For example, 300 and 400 give 0.75.
                scope.y(full != 0.0f ? scaled / full : 1.0f);
                scope.I0(TransformOriginKt.a(0.5f, 0.0f));
                return Unit.INSTANCE;
            }
            case 1: {
                GraphicsLayerScope scope = (GraphicsLayerScope) obj;
                float f = this.value;
                // Linear ramp from 1 at a value of 0 down to 0 at 0.7, held at 0 from 0.7 upward.
                // For example, 0.35 gives 0.5. A negative value gives a result above 1; for
                // example, -0.7 gives 2.
                scope.d(f < 0.7f ? 1.0f - (f / 0.7f) : 0.0f);
                return Unit.INSTANCE;
            }
            case 2: {
                GraphicsLayerScope scope = (GraphicsLayerScope) obj;
                float chatDimension = CommunityChatScreenKt.screenDimension;
                scope.d(this.value);
                // Maps 0..1 onto 0.6..1.0; for example, 0.5 gives 0.8. The same number is passed
                // to both n() and y().
                float f2 = (this.value * 0.4f) + 0.6f;
                scope.n(f2);
                scope.y(f2);
                return Unit.INSTANCE;
            }
            case 3: {
                GraphicsLayerScope scope = (GraphicsLayerScope) obj;
                float chatDimension = CommunityChatScreenKt.screenDimension;
                scope.d(this.value);
                return Unit.INSTANCE;
            }
            case 4: {
                GraphicsLayerScope scope = (GraphicsLayerScope) obj;
                float findDimension = CommunityFindScreenKt.screenDimension;
                scope.d(this.value);
                return Unit.INSTANCE;
            }
            case 5: {
                GraphicsLayerScope scope = (GraphicsLayerScope) obj;
                scope.d(this.value);
                return Unit.INSTANCE;
            }
            case 6: {
                GraphicsLayerScope scope = (GraphicsLayerScope) obj;
                scope.d(this.value);
                return Unit.INSTANCE;
            }
            case 7: {
                GraphicsLayerScope scope = (GraphicsLayerScope) obj;
                scope.d(this.value);
                return Unit.INSTANCE;
            }
            case 8: {
                InspectorInfo inspectorInfo = (InspectorInfo) obj;
                // The only variant that expects an InspectorInfo rather than a GraphicsLayerScope.
                // Passing the other type to any variant throws ClassCastException.
                inspectorInfo.a = "padding";
                inspectorInfo.b = new Dp(this.value);
                return Unit.INSTANCE;
            }
            case 9: {
                GraphicsLayerScope scope = (GraphicsLayerScope) obj;
                scope.d(this.value);
                return Unit.INSTANCE;
            }
            case 10: {
                GraphicsLayerScope scope = (GraphicsLayerScope) obj;
                scope.d(this.value);
                return Unit.INSTANCE;
            }
            // Any byte not matched above passes value unchanged to d(), as variants 3 to 7, 9 and
            // 10 do.
            default: {
                GraphicsLayerScope scope = (GraphicsLayerScope) obj;
                scope.d(this.value);
                return Unit.INSTANCE;
            }
        }
    }
}
