/*
 * Emits a BasicTextField bound to a TextFieldValue held in textValueState. The field gets a
 * rounded, bordered, padded and focus-requestable modifier chain, the stored text style and
 * interaction source, a cursor brush from ColorKt.CursorColor and a placeholder lambda. Edits go
 * through a stored TextInputLimiter built from text, onValueChange and the same state, which is
 * rebuilt whenever text or onValueChange changes between compositions.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;

import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FocusedTextFieldLambda implements Function2 {
    public final long backgroundColor;
    public final String text;
    public final MutableInteractionSource interactionSource;
    public final Function1 onValueChange;
    public final TextStyle textStyle;
    /**
     * Read for the field's current value and also handed to both TextInputLimiter and
     * EmptyPlaceholderContent, so all three work on the same TextFieldValue.
     */
    public final MutableState textValueState;
    public final FocusRequester focusRequester;

    public FocusedTextFieldLambda(long backgroundColor, FocusRequester focusRequester, String text, Function1 onValueChange, TextStyle textStyle, MutableInteractionSource mutableInteractionSource, MutableState mutableState) {
        this.backgroundColor = backgroundColor;
        this.focusRequester = focusRequester;
        this.text = text;
        this.onValueChange = onValueChange;
        this.textStyle = textStyle;
        this.interactionSource = mutableInteractionSource;
        this.textValueState = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Tests only bits 1 and 2 of the flags: changed = 2 passes false and skipToGroupEnd() runs
        // in place of the body, while 0, 1 or 3 pass true.
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            MutableState mutableState = this.textValueState;
            // Read inside composition, so writing a new TextFieldValue to the state recomposes
            // this lambda with it.
            TextFieldValue textFieldValue = (TextFieldValue) mutableState.getValue();
            long cursorColor = ColorKt.CursorColor;
            SolidColor solidColor = new SolidColor(cursorColor);
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, 7, null, 118);
            Modifier.Companion companion = Modifier.Companion.d;
            // The chain is built outward from the companion: SizeKt helpers with 1.0 and 48, a
            // clip to a rounded shape of radius 12, a fill of ColorKt.FieldBackground, a border of
            // width 2, padding of 16, 0 and 2, and finally the focus requester.
            Modifier fillWidth = SizeKt.f(companion, 1.0f);
            float cornerRadius = 12;
            Modifier sized = SizeKt.h(fillWidth, 48);
            RoundedCornerShape clipShape = RoundedCornerShapeKt.a(cornerRadius);
            Modifier background = BackgroundKt.b(ClipKt.a(sized, clipShape), ColorKt.FieldBackground, RectangleShapeKt.a);
            RoundedCornerShape borderShape = RoundedCornerShapeKt.a(cornerRadius);
            // The field named backgroundColor is what the BorderKt call receives, next to width 2
            // and a second rounded shape of the same radius; the fill comes from
            // ColorKt.FieldBackground.
            Modifier fieldModifier = FocusRequesterModifierKt.a(PaddingKt.h(BorderKt.a(background, 2, this.backgroundColor, borderShape), 16, (float) 0, 2), this.focusRequester);
            // The non-short-circuit | makes both changed() calls run on every composition. With
            // ||, a true first result would skip the second call and the composer's slots would
            // fall out of step.
            boolean inputsChanged = composer.changed(this.text) | composer.changed(this.onValueChange);
            Object remembered = composer.rememberedValue();
            // A fresh TextInputLimiter replaces the stored one when either input changed or
            // nothing was stored yet, so the callback always holds the current text and
            // onValueChange.
            if (inputsChanged || remembered == Composer.Companion.a) {
                remembered = new TextInputLimiter(this.text, this.onValueChange, this.textValueState, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;
            // The placeholder lambda is wrapped under a fixed key and receives the same text style
            // and state as the field; the trailing integers are kept as written.
            BasicTextFieldKt.c(textFieldValue, function1, fieldModifier, false, this.textStyle, keyboardOptions, null, true, 0, 0, null, null, this.interactionSource, solidColor, ComposableLambdaKt.b(833369558, new EmptyPlaceholderContent(this.textStyle, mutableState, (byte) 1), composer), composer, 102236160, 199680, 7832);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
