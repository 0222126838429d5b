/*
 * Replays one call to TextFieldImplKt.a with arguments captured at construction, so the text field
 * can be run again with the same inputs and a fresh composer. invoke ignores the incoming change
 * value apart from checking its type. It rebuilds the two flag words from the stored changedFlags
 * and changedFlags2 instead.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition entry that forwards the captured arguments to TextFieldImplKt.a.
public final class Material3TextFieldRestart implements Function2 {
    /**
     * Every field is final and is handed to TextFieldImplKt.a in constructor order, with the
     * composer and the two flag words appended after container.
     */
    public final CharSequence value;
    public final Function2 onValueChange;
    public final TextFieldLabelPosition labelPosition;
    public final ComposableLambdaImpl leadingIcon;
    public final ComposableLambdaImpl trailingIcon;
    public final ComposableLambdaImpl supportingText;
    public final boolean enabled;
    public final boolean singleLine;
    public final boolean readOnly;
    public final InteractionSource interactionSource;
    public final PaddingValuesImpl contentPadding;
    public final TextFieldColors colors;
    public final ComposableLambdaImpl container;
    /**
     * changedFlags and changedFlags2 are the two flag words of the captured call; only the first
     * gets bit 0 forced on before conversion.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public Material3TextFieldRestart(CharSequence value, Function2 onValueChange, TextFieldLabelPosition labelPosition,
            ComposableLambdaImpl leadingIcon, ComposableLambdaImpl trailingIcon, ComposableLambdaImpl supportingText,
            boolean enabled, boolean singleLine, boolean readOnly, InteractionSource interactionSource,
            PaddingValuesImpl contentPadding, TextFieldColors colors, ComposableLambdaImpl container, int changedFlags,
            int changedFlags2) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.labelPosition = labelPosition;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.colors = colors;
        this.container = container;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // On the next line the incoming change value is cast, which throws ClassCastException for
        // a non-Integer, and getClass() throws NullPointerException for null. The value itself is
        // never used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedFlags | 1 sets bit 0 before updateChangedFlags. For example, a stored 0x30 is
        // passed in as 0x31, and a value that already has bit 0 set goes through unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The second flag word is converted as stored, without setting bit 0.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        TextFieldImplKt.a(value, onValueChange, labelPosition, leadingIcon, trailingIcon, supportingText, enabled,
                singleLine, readOnly, interactionSource, contentPadding, colors, container, composer, changed, changed2);
        return Unit.INSTANCE;
    }
}
