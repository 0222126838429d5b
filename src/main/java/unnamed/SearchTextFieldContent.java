/*
 * A composable body that draws a text field by calling BasicTextFieldKt.d. It passes the modifier
 * through SizeKt.a with 280 and 56, makes a SolidColor cursor brush from the colors, and builds a
 * decoration box from a TextFieldDecorationLambda that gets the value, the flags, the visual
 * transformation, the interaction source, both slots, the shape and the colors. The Composer and
 * the changed Integer arrive as the two invoke arguments, and when composer.s returns false the
 * whole group is skipped. Fields are only read, so every invoke draws from the values stored at
 * construction.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.internal.Strings_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchTextFieldContent implements Function2 {

    public final Modifier modifier;

    public final TextFieldColors colors;

    public final String value;

    public final Function1 onValueChange;

    public final boolean enabled;

    public final TextStyle textStyle;

    public final KeyboardOptions keyboardOptions;

    public final KeyboardActions keyboardActions;

    public final boolean singleLine;

    public final int maxLines;

    /**
     * Stores only whether minLines was nonzero, not the count itself. Invoke therefore passes 1
     * for any nonzero minLines and 0 for zero; for example, minLines 3 reaches the text field as
     * 1.
     */
    public final boolean hasMinLines;

    public final TextFieldSlotLambda visualTransformation;

    public final MutableInteractionSource interactionSource;

    public final ComposableLambdaImpl leadingSlot;

    public final ComposableLambdaImpl trailingSlot;

    public final Shape shape;

    public SearchTextFieldContent(Modifier modifier2, TextFieldColors textFieldColors, String str, Function1 function1, boolean enabled, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, TextFieldSlotLambda textFieldSlotLambda, MutableInteractionSource mutableInteractionSource, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, Shape shape) {
        this.modifier = modifier2;
        this.colors = textFieldColors;
        this.value = str;
        this.onValueChange = function1;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.hasMinLines = minLines != 0;
        this.visualTransformation = textFieldSlotLambda;
        this.interactionSource = mutableInteractionSource;
        this.leadingSlot = composableLambdaImpl;
        this.trailingSlot = composableLambdaImpl2;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The first argument is the low bit of the changed Integer. The second is true unless the
        // two low bits equal 2. For example, changed 2 gives s(0, false) and changed 3 gives s(1,
        // true).
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            // The returned string is discarded; only the call with the fixed resource id is made.
            Strings_androidKt.a(composer, 2132017748);
            Modifier sizedModifier = SizeKt.a(this.modifier, 280.0f, 56.0f);
            TextFieldColors textFieldColors = this.colors;
            SolidColor cursorBrush = new SolidColor(textFieldColors.i);
            // The decoration lambda gets the same value, singleLine and visualTransformation as
            // the text field call below, so the decoration and the input stay consistent.
            ComposableLambdaImpl decorationBox = ComposableLambdaKt.b(1451491557,
                    new TextFieldDecorationLambda(this.value, this.enabled, this.singleLine, this.visualTransformation, this.interactionSource, this.leadingSlot, this.trailingSlot, this.shape, textFieldColors), composer);
            // The hasMinLines flag is turned back into 1 or 0 at this point. A null fills the slot
            // between the visual transformation and the interaction source, and the last three
            // ints are passed as constants.
            BasicTextFieldKt.d(this.value, this.onValueChange, sizedModifier, this.enabled, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.hasMinLines ? 1 : 0, this.visualTransformation, null, this.interactionSource, cursorBrush, decorationBox, composer, 0,
                    196608, 4096);
        } else {
            // Reached when composer.s returns false; the group is skipped and nothing is redrawn.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
