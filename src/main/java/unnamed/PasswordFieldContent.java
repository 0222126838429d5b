/*
 * Composable row content for a password input, which Compose calls with a row scope, a composer
 * and a changed mask. It places a weighted box holding an optional placeholder and a single-line
 * BasicTextField, then a spacer and a clickable icon. passwordVisible drives three things: the
 * output transformation on the field, which icon resource is drawn, and the click action built
 * from it. isFocused is written through the focus callback. Callbacks are kept in the composer
 * through D and t, so each is rebuilt only when the stored slot is empty or its input has changed.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.RippleKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import com.dalrivan.speakly.core.speaklyui.composables.PasswordOutputTransformation;
import com.dalrivan.speakly.core.speaklyui.composables.PasswordOutputTransformationKt;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.PasswordRecoveryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PasswordFieldContent implements Function3 {
    public final boolean enabled;
    /**
     * Narrowed to a byte when stored, then compared with 7 to decide whether onImeAction is wired
     * to the keyboard.
     */
    public final byte imeAction;
    public final MutableState isFocused;
    public final Function0 onImeAction;
    public final String placeholder;
    public final MutableState passwordVisible;
    public final TextFieldState textFieldState;

    public PasswordFieldContent(MutableState passwordVisible, TextFieldState textFieldState, String placeholder, int imeAction, Function0 onImeAction, boolean enabled, MutableState isFocused) {
        this.passwordVisible = passwordVisible;
        this.textFieldState = textFieldState;
        this.placeholder = placeholder;
        this.imeAction = (byte) imeAction;
        this.onImeAction = onImeAction;
        this.enabled = enabled;
        this.isFocused = isFocused;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope bodyTextField = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When the caller's low bits carry no information about the scope, V decides: 4 if it
        // reports the scope as changed, 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.V(bodyTextField) ? 4 : 2;
        }
        // 19 masks bits 0, 1 and 4, and the result equals 18 only when bits 1 and 4 are set and
        // bit 0 is clear, so a mask of 18 makes the second argument false. When s returns false,
        // the else branch calls M and nothing is emitted.
        if (composer.s(intValue & 1, (intValue & 19) != 18)) {
            Modifier weightModifier = bodyTextField.a(Modifier.Companion.d, 1.0f, true);
            MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
            int compositeKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap localMap = composer.q();
            Modifier materializedModifier = ComposedModifierKt.c(composer, weightModifier);
            ComposeUiNode.b.getClass();
            // throw null raises NullPointerException if ComposablesKt.b returns, and it also lets
            // the compiler treat this path as ending.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            if (composer.g()) {
                composer.L(LayoutNode.n0);
            } else {
                composer.r();
            }
            Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
            Updater.c(composer, localMap, ComposeUiNode.Companion.d);
            Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.f);
            Updater.b(composer);
            Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);
            TextFieldState textFieldState = this.textFieldState;
            // The placeholder is emitted only while the text read through d().v has length zero,
            // and it comes before the field inside the same box.
            if (textFieldState.d().v.length() == 0) {
                // Both branches open with W, each with its own constant, and close with Q, so the
                // two paths make the same pair of calls.
                composer.W(-1802205520);
                PasswordRecoveryScreenKt.bodyText(this.placeholder, composer, 0);
                composer.Q();
            } else {
                composer.W(-1802133445);
                composer.Q();
            }
            MutableState mutableState = this.passwordVisible;
            // Reading mutableState here makes this content depend on the visibility value, so the
            // transformation is asked for again when visibility changes.
            PasswordOutputTransformation passwordTransformation = PasswordOutputTransformationKt.rememberPasswordOutputTransformation(textFieldState, (Boolean) mutableState.getValue(), composer);
            TextStyle bodyTextStyle = PasswordRecoveryScreenKt.bodyTextStyle();
            LinearGradient fadeGradient = PasswordRecoveryScreenKt.fadeGradient(composer);
            KeyboardOptions keyboardOptions = new KeyboardOptions(7, this.imeAction, null, 115);
            Object empty = Composer.Companion.a;
            KeyboardActionHandler keyboardActionHandler = null;
            // Only when imeAction is 7 does the field get a handler built from onImeAction; any
            // other action leaves keyboardActionHandler null.
            if (this.imeAction == 7) {
                composer.W(-1801504951);
                Function0 imeCallback = this.onImeAction;
                boolean callbackChanged = composer.V(imeCallback);
                Object remembered = composer.D();
                // Rebuilt when V reports a new onImeAction, so the handler follows the latest
                // callback; otherwise the stored handler is reused.
                if (callbackChanged || remembered == empty) {
                    remembered = new KeyboardActionInvoker(imeCallback, (byte) 2);
                    composer.t(remembered);
                }
                keyboardActionHandler = (KeyboardActionHandler) remembered;
                composer.Q();
            } else {
                composer.W(-1801418585);
                composer.Q();
            }
            Modifier modifier = SizeKt.f(Modifier.Companion.d, 1.0f);
            Object focusCallback = composer.D();
            MutableState mutableState2 = this.isFocused;
            // Built from isFocused only when D returns the empty marker, then reused on later
            // passes.
            if (focusCallback == empty) {
                focusCallback = new StateSetterLambda(mutableState2, (byte) 0);
                composer.t(focusCallback);
            }
            Modifier focusModifier = FocusChangedModifierKt.a(modifier, (Function1) focusCallback);
            Object semanticsCallback = composer.D();
            if (semanticsCallback == empty) {
                semanticsCallback = new FrameCallbackLambda((byte) 20);
                composer.t(semanticsCallback);
            }
            // The single-line limit, keyboard options, optional handler, gradient and password
            // transformation all go into this one BasicTextFieldKt.b call.
            BasicTextFieldKt.b(textFieldState, SemanticsModifierKt.b(focusModifier, false, (Function1) semanticsCallback), this.enabled, null, bodyTextStyle, keyboardOptions, keyboardActionHandler, TextFieldLineLimits.SingleLine.b, null, fadeGradient, passwordTransformation, null, null, composer, 100663296, 0, 26136);
            composer.v();
            SpacerKt.a(composer, SizeKt.s(Modifier.Companion.d, 8.0f));
            // The icon resource switches on passwordVisible, so the icon drawn follows the
            // visibility state.
            Painter icon = PainterResources_androidKt.a(((Boolean) mutableState.getValue()).booleanValue() ? 2131231147 : 2131231148, 0, composer);
            long tint = ColorKt.IconTint;
            Modifier iconModifier = ClipKt.a(SizeKt.o(Modifier.Companion.d, 24.0f), RoundedCornerShapeKt.a);
            Object rememberedSource = composer.D();
            // Remembered so that the ripple keeps the same interaction source across
            // recompositions.
            if (rememberedSource == empty) {
                rememberedSource = InteractionSourceKt.a();
                composer.t(rememberedSource);
            }
            MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) rememberedSource;
            IndicationNodeFactory ripple = RippleKt.a(false, 16.0f, 0L, null, false, 252);
            boolean visibilityChanged = composer.V(mutableState);
            Object toggleCallback = composer.D();
            // Rebuilt when V reports a different passwordVisible state object, then passed to the
            // icon as its click action.
            if (visibilityChanged || toggleCallback == empty) {
                toggleCallback = new MutableStateSetter(mutableState, (byte) 24);
                composer.t(toggleCallback);
            }
            IconKt.b(icon, null, ClickableKt.a(iconModifier, mutableInteractionSource, ripple, false, null, (Function0) toggleCallback, 28), tint, composer, 56, 0);
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
