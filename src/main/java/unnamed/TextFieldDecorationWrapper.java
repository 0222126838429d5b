/*
 * Captures every argument of one text field decoration call. When invoked with a Composer, it
 * replays them in the same order on the stored TextFieldDefaults object's a method, adding an
 * updated change mask and the default-flags value.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldDecorationWrapper implements Function2 {
    public final TextFieldDefaults defaults;
    public final boolean enabled;
    public final boolean isError;
    public final InteractionSource interactionSource;
    public final Modifier modifier;
    public final TextFieldColors colors;
    public final Shape shape;
    /**
     * Both paddings are passed through as raw floats with no conversion here.
     */
    public final float horizontalPadding;
    public final float verticalPadding;
    public final int changedFlags;
    /**
     * Held as a short, so the constructor keeps only the low 16 bits; for example, 0x10003 is
     * stored as 3.
     */
    public final short defaultFlags;

    public TextFieldDecorationWrapper(TextFieldDefaults defaults, boolean enabled, boolean isError, InteractionSource interactionSource, Modifier modifier, TextFieldColors colors, Shape shape, float horizontalPadding, float verticalPadding, int changedFlags, int defaultFlags) {
        this.defaults = defaults;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.changedFlags = changedFlags;
        this.defaultFlags = (short) defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        int changedFlags = this.changedFlags;
        // Bit 0 is set on the captured flags before updateChangedFlags; stored flags 0 become 1,
        // and 6 become 7.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        this.defaults.a(this.enabled, this.isError, this.interactionSource, this.modifier, this.colors, this.shape, this.horizontalPadding, this.verticalPadding, composer, updatedChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
