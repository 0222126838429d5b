/*
 * Compose restart lambda that calls ButtonKt.b again with the onClick, modifier, enabled, shape,
 * colors, padding and content captured at construction. A recompose scope can then repeat the
 * button call with the same inputs. invoke takes the Composer and a boxed int, and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2
{
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final ButtonColors colors;
    public final PaddingValuesImpl contentPadding;
    public final ComposableLambdaImpl content;
    /**
     * The constructor's flags value is stored here cast to short, so only its low 16 bits survive,
     * and it is passed back as the last argument of ButtonKt.b.
     */
    public final short changedFlags;
    
    public ButtonComposable(final Function0 onClick, final Modifier modifier, final boolean enabled, final Shape shape, final ButtonColors colors, final PaddingValuesImpl contentPadding, final ComposableLambdaImpl content, final int changed, final int flags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changedFlags = (short)flags;
    }

    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // The mask is built from a fixed constant rather than from the caller's int, so every
        // repeated call gets the same changed value.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(805306369);
        ButtonKt.b(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.contentPadding, this.content, composer, changed, this.changedFlags);
        return Unit.INSTANCE;
    }
}
