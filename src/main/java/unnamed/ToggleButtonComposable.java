/*
 * Captures every argument of a toggle button call, along with two change-flag words, so the call
 * can be replayed with a new Composer. invoke forwards the values in the same order the
 * constructor takes them, with the composer inserted before the flags.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ToggleButtonColors;
import androidx.compose.material3.ToggleButtonKt;
import androidx.compose.material3.ToggleButtonShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleButtonComposable implements Function2 {
    /**
     * Two separate flag words are kept. They are treated differently on replay, so they must not
     * be swapped at construction.
     */
    public final int $$changed;
    public final int $$changed1;
    public final boolean $checked;
    public final Function1 $onCheckedChange;
    public final Modifier $modifier;
    public final boolean enabled;
    public final ToggleButtonShapes shapes;
    public final ToggleButtonColors colors;
    public final ButtonElevation elevation;
    public final PaddingValuesImpl contentPadding;
    public final ComposableLambdaImpl $content;

    /**
     * The parameter order matches ToggleButtonKt.a's order from checked through content. A new
     * argument must be added in the same position in both places.
     */
    public ToggleButtonComposable(boolean checked, Function1 function1, Modifier modifier, boolean enabled, ToggleButtonShapes toggleButtonShapes, ToggleButtonColors toggleButtonColors, ButtonElevation buttonElevation, PaddingValuesImpl paddingValuesImpl, ComposableLambdaImpl composableLambdaImpl, int changed, int changed1) {
        this.$checked = checked;
        this.$onCheckedChange = function1;
        this.$modifier = modifier;
        this.enabled = enabled;
        this.shapes = toggleButtonShapes;
        this.colors = toggleButtonColors;
        this.elevation = buttonElevation;
        this.contentPadding = paddingValuesImpl;
        this.$content = composableLambdaImpl;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first flag word gets bit 0 set before updateChangedFlags. The local result is
        // recomputed on each invocation, so repeated restarts pass identical values.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The second flag word goes through updateChangedFlags without any bits added.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // The second invoke argument is never read. Only the composer from the first argument
        // reaches the button.
        ToggleButtonKt.a(this.$checked, this.$onCheckedChange, this.$modifier, this.enabled, this.shapes, this.colors, this.elevation, this.contentPadding, this.$content, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
