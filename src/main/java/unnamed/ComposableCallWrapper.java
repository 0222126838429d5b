/*
 * Captures the full argument list of one of two composable calls so it can be replayed later
 * through the Function2 interface. Each constructor stores its arguments in a shared set of
 * loosely typed fields and sets kind. invoke then casts the fields back to the types that
 * constructor took. It passes them, together with the Composer given as its first argument, to
 * ButtonKt.a for kind 0 or to LazyDslKt.b otherwise. The second argument of invoke is not read.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableCallWrapper implements Function2 {
    public final byte kind;
    /**
     * What this field holds depends on kind: a Function0 for kind 0 or a LazyListState for kind 1.
     * The four Object fields below work the same way. The casts in invoke must stay in step with
     * the constructors, or they throw ClassCastException.
     */
    public final Object primaryParam;
    public final Modifier modifier;
    public final boolean enabled;

    public final Object shapeOrArrangement;
    public final Object colorsOrAlignment;
    public final Object elevationOrBehavior;
    public final Object strokeOrEffect;
    public final PaddingValuesImpl contentPadding;
    public final Function content;

    public final int changed;
    /**
     * Held as a short, so only the low 16 bits survive. Widening back to int in invoke
     * sign-extends: a mask of 0x8000 comes back as -32768, while 0x01FF is unchanged.
     */
    public final short defaultMask;

    public ComposableCallWrapper(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors buttonColors, ButtonElevation buttonElevation, BorderStroke borderStroke, PaddingValuesImpl paddingValues, Function3 content, int changed, int defaultMask) {
        this.kind = 0;
        this.primaryParam = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shapeOrArrangement = shape;
        this.colorsOrAlignment = buttonColors;
        this.elevationOrBehavior = buttonElevation;
        this.strokeOrEffect = borderStroke;
        this.contentPadding = paddingValues;
        this.content = content;
        this.changed = changed;
        this.defaultMask = (short) defaultMask;
    }

    public ComposableCallWrapper(Modifier modifier, LazyListState lazyListState, PaddingValuesImpl paddingValues, Arrangement.Horizontal horizontal, BiasAlignment.Vertical vertical, FlingBehavior flingBehavior, boolean enabled, OverscrollEffect overscrollEffect, Function1 content, int changed, int defaultMask) {
        this.kind = 1;
        this.modifier = modifier;
        this.primaryParam = lazyListState;
        this.contentPadding = paddingValues;
        this.shapeOrArrangement = horizontal;
        this.colorsOrAlignment = vertical;
        this.elevationOrBehavior = flingBehavior;
        this.enabled = enabled;
        this.strokeOrEffect = overscrollEffect;
        this.content = content;
        this.changed = changed;
        this.defaultMask = (short) defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // The stored changed flags get their lowest bit set before updateChangedFlags, so
                // a stored 0 becomes 1 and 6 becomes 7. Arguments keep the order of the first
                // constructor.
                ButtonKt.a((Function0) this.primaryParam, this.modifier, this.enabled, (Shape) this.shapeOrArrangement, (ButtonColors) this.colorsOrAlignment, (ButtonElevation) this.elevationOrBehavior, (BorderStroke) this.strokeOrEffect, this.contentPadding, (Function3) this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (int) this.defaultMask);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 lands here, though only the second constructor sets a
                // non-zero kind, namely 1.
                LazyDslKt.b(this.modifier, (LazyListState) this.primaryParam, this.contentPadding, (Arrangement.Horizontal) this.shapeOrArrangement, (BiasAlignment.Vertical) this.colorsOrAlignment, (FlingBehavior) this.elevationOrBehavior, this.enabled, (OverscrollEffect) this.strokeOrEffect, (Function1) this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (int) this.defaultMask);
                return Unit.INSTANCE;
        }
    }
}
