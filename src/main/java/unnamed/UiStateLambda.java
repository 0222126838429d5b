/*
 * Runs one of four small UI callbacks picked by the kind byte, using the target and enabled flag
 * captured at construction. The callbacks forward text to another function, toggle a View's
 * visibility from a float, publish a slider's semantics, or hand a graphics layer a float. Kinds
 * 0, 1 and 2 have their own branches, and every other kind treats the target as an Animatable.
 * Each branch returns Unit.INSTANCE.
 */
package unnamed;

import android.view.View;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.reflect.KProperty;

public final class UiStateLambda implements Function1 {
    public final byte kind;
    public final boolean enabled;
    public final Object target;

    public UiStateLambda(byte kind, Object target, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        int visibleValue = 0;
        Object target = this.target;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0: {
                Function1 function = (Function1) target;
                String text = (String) value;
                // Throws NullPointerException for null text even when disabled, because this check
                // runs before the enabled test.
                text.getClass();
                if (enabled) {
                    function.invoke(text);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                View view = (View) target;
                float floatValue = (Float) value;
                Unit result;
                if (!enabled) {
                    result = Unit.INSTANCE;
                } else {
                    // The view becomes visible only once the value is almost complete
                    view.setVisibility(!(floatValue > 0.95F) ? 8 : visibleValue);
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 2: {
                SliderState state = (SliderState) target;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) value;
                VerticalAlignmentLine anchor = SliderKt.a;
                // SemanticsPropertiesKt.a runs on the receiver only for a disabled slider; the
                // value text and the callback below are set in both cases.
                if (!enabled) {
                    SemanticsPropertiesKt.a(receiver);
                }
                // Slider value rounded to two decimals
                String valueText = String.valueOf(MathKt.c(((SnapshotMutableFloatStateImpl) state.c).a() * 100.0F) / 100.0F);
                KProperty[] properties = SemanticsPropertiesKt.a;
                SemanticsPropertyKey key = SemanticsProperties.b;
                KProperty property = SemanticsPropertiesKt.a[0];
                key.getClass();
                receiver.set(key, valueText);
                SemanticsPropertiesKt.k(receiver, new SliderStateCallback(state, (byte) 1));
                return Unit.INSTANCE;
            }
            default: {
                Animatable animatable = (Animatable) target;
                GraphicsLayerScope scope = (GraphicsLayerScope) value;
                scope.getClass();
                // An enabled layer gets a fixed 1.0F. A disabled one gets the animatable's current
                // value from d(), unboxed through Number.
                scope.d(enabled ? 1.0F : ((Number)animatable.d()).floatValue());
                return Unit.INSTANCE;
            }
        }
    }
}
