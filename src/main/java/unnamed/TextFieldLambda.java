/*
 * Captures every argument of a TextFieldDefaults.b call, including the defaults instance it is
 * called on, and replays that call when invoked with a Composer. invoke copies each field into a
 * local and sets bit 0 of the stored flags before running them through updateChangedFlags. It then
 * forwards everything in constructor order, and the int passed to invoke never reaches the call.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    /**
     * This is the receiver of the replayed call: b is invoked on this instance rather than
     * statically.
     */
    public final TextFieldDefaults defaults;
    public final String label;
    public final Function2 placeholder;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextFieldSlotLambda textState;
    public final InteractionSource interactionSource;
    public final ComposableLambdaImpl leadingIcon;
    public final ComposableLambdaImpl trailingIcon;
    public final Shape shape;
    public final TextFieldColors colors;
    public final PaddingValuesImpl contentPadding;
    public final ComposableLambdaImpl supportingText;
    /**
     * Kept as a full int; bit 0 is added only when invoke runs, not at construction.
     */
    public final int changedFlags;

    public TextFieldLambda(TextFieldDefaults defaults, String label, Function2 placeholder, boolean enabled, boolean readOnly, TextFieldSlotLambda textState, InteractionSource interactionSource, ComposableLambdaImpl leadingIcon, ComposableLambdaImpl trailingIcon, Shape shape, TextFieldColors colors, PaddingValuesImpl contentPadding, ComposableLambdaImpl supportingText, int changedFlags) {
        this.defaults = defaults;
        this.label = label;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textState = textState;
        this.interactionSource = interactionSource;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.supportingText = supportingText;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a Composer, before any field is
        // read.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        TextFieldDefaults textFieldDefaults = this.defaults;
        String label = this.label;
        Function2 placeholder = this.placeholder;
        boolean enabled = this.enabled;
        boolean readOnly = this.readOnly;
        TextFieldSlotLambda textState = this.textState;
        InteractionSource interactionSource = this.interactionSource;
        ComposableLambdaImpl leadingIcon = this.leadingIcon;
        ComposableLambdaImpl trailingIcon = this.trailingIcon;
        Shape shape = this.shape;
        TextFieldColors textFieldColors = this.colors;
        PaddingValuesImpl contentPadding = this.contentPadding;
        ComposableLambdaImpl supportingText = this.supportingText;
        int flags = this.changedFlags;
        // OR-ing with 1 sets the lowest bit regardless of the stored value: stored 0 gives 1,
        // stored 6 gives 7, and stored 7 stays 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // Arguments follow the constructor order exactly, with the Composer and the updated flags
        // appended last.
        textFieldDefaults.b(label, placeholder, enabled, readOnly, textState, interactionSource, leadingIcon, trailingIcon, shape, textFieldColors, contentPadding, supportingText, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
