/*
 * Composable replay lambda that stores every argument of a BasicTextFieldKt.b call and repeats
 * that call with whatever Composer it is invoked with. The state, modifier, transformations,
 * keyboard settings, brush, decorator and scroll state are passed through unchanged. Only the two
 * change masks go through RecomposeScopeImplKt.updateChangedFlags, and the defaults are given back
 * from their narrowed short field.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BasicTextFieldContent implements Function2 {
    public final TextFieldState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final InputTransformation inputTransformation;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActionHandler onKeyboardAction;
    public final TextFieldLineLimits lineLimits;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final OutputTransformation outputTransformation;
    public final TextFieldDecorator decorator;
    public final ScrollState scrollState;
    /**
     * First change mask from the caller; bit 0 is set on it before each replay.
     */
    public final int changed;
    public final byte changedExtra;
    /**
     * Narrowed to 16 bits, so higher bits are dropped and widening back to int keeps the sign:
     * 0x10003 is stored as 3, and 0x8000 is passed on as -32768.
     */
    public final short defaults;
    /**
     * Keeps the second mask at full width, unlike changedExtra. For an input of 0x1FF,
     * changedExtra holds the low eight bits 0xFF (read as -1 as a byte), while this field still
     * holds 0x1FF.
     */
    private final int changedExtraMask;

    /**
     * The values changedExtra and defaults are narrowed to byte and short. The second changed
     * mask is also kept at full width, and that full value is the one passed on replay.
     */
    public BasicTextFieldContent(TextFieldState textFieldState, Modifier modifier, boolean enabled, InputTransformation inputTransformation, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActionHandler keyboardActionHandler, TextFieldLineLimits textFieldLineLimits, MutableInteractionSource mutableInteractionSource, Brush brush, OutputTransformation outputTransformation, TextFieldDecorator textFieldDecorator, ScrollState scrollState, int changed, int changedExtra, int defaults) {
        this.state = textFieldState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.inputTransformation = inputTransformation;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.onKeyboardAction = keyboardActionHandler;
        this.lineLimits = textFieldLineLimits;
        this.interactionSource = mutableInteractionSource;
        this.cursorBrush = brush;
        this.outputTransformation = outputTransformation;
        this.decorator = textFieldDecorator;
        this.scrollState = scrollState;
        this.changed = changed;
        this.changedExtra = (byte) changedExtra;
        this.changedExtraMask = changedExtra;
        this.defaults = (short) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a Number, or the casts throw ClassCastException.
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Only the first mask is ORed with 1, so changed = 6 reaches updateChangedFlags as 7,
        // while changedExtraMask is passed as stored.
        BasicTextFieldKt.b(this.state, this.modifier, this.enabled, this.inputTransformation, this.textStyle, this.keyboardOptions, this.onKeyboardAction, this.lineLimits, this.interactionSource, this.cursorBrush, this.outputTransformation, this.decorator, this.scrollState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedExtraMask), this.defaults);
        return Unit.INSTANCE;
    }
}
