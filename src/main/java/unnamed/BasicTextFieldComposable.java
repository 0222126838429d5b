/*
 * Deferred Compose call that captures every argument of a basic text field and replays them when
 * the runtime invokes it with a Composer. The variant byte selects the target: 0 calls
 * BasicTextFieldKt.d with the value as a String, and any other value calls BasicTextFieldKt.c with
 * it as a TextFieldValue. Both paths pass the same captured arguments, so the variant given to the
 * constructor must match the type stored in value.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextFieldComposable implements Function2<Composer, Integer, Unit> {
    public final byte variant;
    public final boolean $enabled;
    public final ComposableLambdaImpl $decorationBox;
    public final MutableInteractionSource $interactionSource;
    public final SolidColor $cursorBrush;
    public final int $$changed;
    public final int $$changed1;
    public final char $$default;
    public final KeyboardActions $keyboardActions;
    public final KeyboardOptions $keyboardOptions;
    public final int $maxLines;
    public final Modifier $modifier;
    public final Function1 $onTextLayout;
    public final boolean $readOnly;
    public final boolean $singleLine;
    public final TextStyle $textStyle;
    public final VisualTransformation $visualTransformation;
    public final Function1 $onValueChange;
    // Either a String (variant 0) or a TextFieldValue (other variants).
    public final Object $value;

    public BasicTextFieldComposable(Object value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int readOnly, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, SolidColor cursorBrush, ComposableLambdaImpl decorationBox, int changed, int changed1, int defaultFlags, byte variant) {
        this.variant = variant;
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$textStyle = textStyle;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$singleLine = singleLine;
        this.$maxLines = maxLines;
        // readOnly arrives as an int and is stored as a boolean where any non-zero value means
        // true; it is turned back into 1 or 0 when forwarded.
        this.$readOnly = readOnly != 0;
        this.$visualTransformation = visualTransformation;
        this.$onTextLayout = onTextLayout;
        this.$interactionSource = interactionSource;
        this.$cursorBrush = cursorBrush;
        this.$decorationBox = decorationBox;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        // Only the low 16 bits of defaultFlags are kept, e.g. 0x12345 becomes 0x2345, and that is
        // the form forwarded as the last argument.
        this.$$default = (char) defaultFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // The boxed Integer overload unboxes and delegates; the int argument itself is not
        // forwarded, only the captured flags are.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        switch (this.variant) {
            case 0:
                // The value cast throws ClassCastException if a TextFieldValue was captured under
                // variant 0, and on this path the visual transformation is also cast to
                // TextFieldSlotLambda. The first changed word gets its lowest bit set before
                // updateChangedFlags, e.g. 0x6 becomes 0x7, while the second changed word goes
                // through unchanged.
                BasicTextFieldKt.d((String) this.$value, this.$onValueChange, this.$modifier, this.$enabled, this.$textStyle, this.$keyboardOptions, this.$keyboardActions, this.$singleLine, this.$maxLines, this.$readOnly ? 1 : 0, (TextFieldSlotLambda) this.$visualTransformation, this.$onTextLayout, this.$interactionSource, this.$cursorBrush, this.$decorationBox, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
                return;
            default:
                // Any variant other than 0 lands here, and the visual transformation is passed
                // without a cast.
                BasicTextFieldKt.c((TextFieldValue) this.$value, this.$onValueChange, this.$modifier, this.$enabled, this.$textStyle, this.$keyboardOptions, this.$keyboardActions, this.$singleLine, this.$maxLines, this.$readOnly ? 1 : 0, this.$visualTransformation, this.$onTextLayout, this.$interactionSource, this.$cursorBrush, this.$decorationBox, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
                return;
        }
    }
}
