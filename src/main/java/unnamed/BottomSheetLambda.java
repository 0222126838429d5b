/*
 * Captures a BottomSheetDefaults instance together with a modifier, two float sizes, a shape and a
 * colour. On invoke it passes them, along with the Composer, to that instance's method a.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetLambda implements Function2 {
    public final BottomSheetDefaults defaults;
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final RoundedCornerShape shape;
    public final long color;

    public BottomSheetLambda(BottomSheetDefaults defaults, Modifier modifier, float width, float height, RoundedCornerShape shape, long color, int changed) {
        this.defaults = defaults;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // A fixed mask of 196609 (0x30001) is normalised instead of a stored one, so the lowest
        // bit is set on every restart whatever changed value the constructor received.
        int flags = RecomposeScopeImplKt.updateChangedFlags(196609);
        this.defaults.a(this.modifier, this.width, this.height, this.shape, this.color, composer, flags);
        return Unit.INSTANCE;
    }
}
