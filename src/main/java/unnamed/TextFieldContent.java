/*
 * Captures every argument of one of two text-field composables and calls it again with a composer.
 * kind 0 comes from the constructor that takes a TextFieldValue and calls CoreTextFieldKt.a. kind
 * 1 comes from the constructor that takes a String and calls TextFieldKt.b. Several fields are
 * untyped slots holding a different type per kind, and invoke casts them back by kind, so a
 * field's meaning depends on which constructor ran. Both branches set bit 0 of the stored changed
 * mask before passing it on.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final byte kind;
    /**
     * TextFieldValue for kind 0, String for kind 1.
     */
    public final Object value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final TextStyle textStyle;
    /**
     * Declared as VisualTransformation; kind 1 casts it to FieldVisualTransformation.
     */
    public final VisualTransformation visualTransformation;
    /**
     * onTextLayout Function1 for kind 0, a composable lambda for kind 1.
     */
    public final Function callback;
    /**
     * MutableInteractionSource for kind 0, KeyboardOptions for kind 1.
     */
    public final Object options;
    /**
     * SolidColor for kind 0, Shape for kind 1.
     */
    public final Object appearance;
    public final boolean enabled;
    public final int maxLines;
    public final boolean singleLine;
    /**
     * ImeOptions for kind 0, TextFieldColors for kind 1.
     */
    public final Object settings;
    public final KeyboardActions keyboardActions;
    public final boolean readOnly;
    public final ComposableLambdaImpl content;
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldContent(String str, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle, ComposableLambdaImpl content, ComposableLambdaImpl callback, FieldVisualTransformation transformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int readOnlyFlag, Shape shape, TextFieldColors textFieldColors, int changed, int defaults) {
        this.kind = (byte) 1;
        this.value = str;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.content = content;
        this.callback = callback;
        this.visualTransformation = transformation;
        this.options = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        // Any nonzero flag means read-only; invoke turns it back into 1 or 0.
        this.readOnly = readOnlyFlag != 0;
        this.appearance = shape;
        this.settings = textFieldColors;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All shared fields are read before the switch and cast inside the branch that matches
        // kind.
        byte type = this.kind;
        int changed = this.changedFlags;
        Object appearanceArg = this.appearance;
        Object transformationArg = this.visualTransformation;
        Object callbackArg = this.callback;
        Object optionsArg = this.options;
        Object settingsArg = this.settings;
        Object valueArg = this.value;
        switch (type) {
            case 0:
                TextFieldValue textFieldValue = (TextFieldValue) valueArg;
                Function1 function1 = (Function1) callbackArg;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) optionsArg;
                SolidColor solidColor = (SolidColor) appearanceArg;
                ImeOptions imeOptions = (ImeOptions) settingsArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // changed | 1 sets the low bit (6 becomes 7) before updateChangedFlags.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Kind 0 also passes its defaults through updateChangedFlags; kind 1 passes
                // defaults as stored.
                int updatedDefaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
                // singleLine goes back out as an int, 1 for true and 0 for false.
                CoreTextFieldKt.a(textFieldValue, this.onValueChange, this.modifier, this.textStyle, (VisualTransformation) transformationArg, function1, mutableInteractionSource, solidColor, this.enabled, this.maxLines, this.singleLine ? 1 : 0, imeOptions, this.keyboardActions, this.readOnly, this.content, composer, updatedChanged, updatedDefaults);
                return Unit.INSTANCE;
            default:
                String str = (String) valueArg;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) callbackArg;
                // Cast to the narrower type that TextFieldKt.b expects; a plain
                // VisualTransformation stored here would fail.
                FieldVisualTransformation transformation = (FieldVisualTransformation) transformationArg;
                KeyboardOptions keyboardOptions = (KeyboardOptions) optionsArg;
                Shape shape = (Shape) appearanceArg;
                TextFieldColors textFieldColors = (TextFieldColors) settingsArg;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same low-bit update as kind 0.
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TextFieldKt.b(str, this.onValueChange, this.modifier, this.enabled, this.textStyle, this.content, composableLambdaImpl, transformation, keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.readOnly ? 1 : 0, shape, textFieldColors, composer2, updatedChanged2, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores onTextLayout in callback, the interaction source in options, the SolidColor in
     * appearance and the IME options in settings.
     */
    public TextFieldContent(TextFieldValue textFieldValue, Function1 onValueChange, Modifier modifier, TextStyle textStyle, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource mutableInteractionSource, SolidColor solidColor, boolean enabled, int maxLines, int singleLineFlag, ImeOptions imeOptions, KeyboardActions keyboardActions, boolean readOnly, ComposableLambdaImpl composableLambdaImpl, int changed, int defaults) {
        this.kind = (byte) 0;
        this.value = textFieldValue;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.visualTransformation = visualTransformation;
        this.callback = onTextLayout;
        this.options = mutableInteractionSource;
        this.appearance = solidColor;
        this.enabled = enabled;
        this.maxLines = maxLines;
        // Any nonzero flag counts as single-line.
        this.singleLine = singleLineFlag != 0;
        this.readOnly = readOnly;
        this.keyboardActions = keyboardActions;
        this.settings = imeOptions;
        this.content = composableLambdaImpl;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }
}
