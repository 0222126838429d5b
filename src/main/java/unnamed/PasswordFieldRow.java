/*
 * Row content for a password input. A box holds an optional placeholder and a single-line
 * BasicTextField, and it is followed by an 8.0 spacer and a clickable eye icon. visibleState
 * drives both the password transformation and which icon resource is drawn, and the icon's click
 * runs a StateResetAction on that same state. Callbacks and helper objects are kept in composer
 * slots and rebuilt only when the checks just before them report a change or an empty slot.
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
import androidx.compose.runtime.Applier;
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
import androidx.compose.ui.graphics.Shape;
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
import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PasswordFieldRow implements Function3 {
    public final TextFieldState textFieldState;
    public final String placeholder;
    public final byte imeAction;
    public final boolean enabled;
    public final MutableState visibleState;
    public final Function0 onImeAction;
    public final Function0 onFocus;
    public final MutableState focusedState;

    public PasswordFieldRow(
            MutableState visibleState, TextFieldState textFieldState, String placeholder,
            int imeAction, Function0 onImeAction, Function0 onFocus, boolean enabled,
            MutableState focusedState) {
        this.visibleState = visibleState;
        this.textFieldState = textFieldState;
        this.placeholder = placeholder;
        // The int is narrowed to a byte, keeping only the low 8 bits: 7 stays 7, and 263 would
        // also become 7.
        this.imeAction = (byte) imeAction;
        this.onImeAction = onImeAction;
        this.onFocus = onFocus;
        this.enabled = enabled;
        this.focusedState = focusedState;
    }

    public final Object invoke(Object rowScope, Object composer, Object changed) {
        RowScope rs = (RowScope) rowScope;
        Composer c = (Composer) composer;
        int mask = (Integer) changed;
        rs.getClass();
        // If neither bit 1 nor bit 2 is set, the mask gains 4 when c.V(rs) is true and 2
        // otherwise; e.g. 0 becomes 4 or 2.
        if ((6 & mask) == 0) {
            int additional = c.V(rs) ? 4 : 2;
            mask |= additional;
        }
        // 0x13 is 19, so this is false only when bits 0, 1 and 4 read exactly 18; e.g. a mask of
        // 18 goes to c.M(), while 4 or 19 composes the row.
        boolean shouldExecute = (mask & 0x13) != 18;
        if (!c.s(mask & 1, shouldExecute)) {
            c.M();
        } else {
            Modifier base = Modifier.Companion.d;
            // The row scope's a is called on the base modifier with 1.0 and true, and the result
            // becomes the box's modifier through ComposedModifierKt.c.
            Modifier filled = rs.a(base, 1.0f, true);
            MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.a, false);
            long ctx = c.o();
            int hash = Long.hashCode(ctx);
            PersistentCompositionLocalMap locals = c.q();
            Modifier composed = ComposedModifierKt.c(c, filled);

            ComposeUiNode.b.getClass();
            Applier applier = c.k();
            if (applier == null) {
                // no applier: report it and abort
                ComposablesKt.b();
                throw null;
            }
            c.J();
            // c.g() picks between L(LayoutNode.n0) and r() before the Updater calls, which then
            // write the measure policy, composition locals, hash and modifier in that order.
            if (c.g()) {
                c.L(LayoutNode.n0);
            } else {
                c.r();
            }

            Updater.c(c, boxPolicy, ComposeUiNode.Companion.e);
            Updater.c(c, locals, ComposeUiNode.Companion.d);
            Updater.c(c, hash, ComposeUiNode.Companion.f);
            Updater.b(c);
            Updater.c(c, composed, ComposeUiNode.Companion.c);

            TextFieldState fieldState = this.textFieldState;
            CharSequence text = fieldState.d().v;
            // The placeholder is composed only while the field text is empty: "" shows it, and any
            // typed character takes the empty group. The two branches use distinct W keys and each
            // closes with Q.
            if (text.length() == 0) {
                c.W(463073243);
                GuestSignUpScreenKt.PlainText(this.placeholder, c, 0);
                c.Q();
            } else {
                c.W(463145318);
                c.Q();
            }

            MutableState visibleMs = this.visibleState;
            Object visibleKey = visibleMs.getValue();
            // The (Boolean) cast throws ClassCastException if visibleState holds anything else;
            // the same state value later picks the icon.
            PasswordOutputTransformation transformation =
                    PasswordOutputTransformationKt.rememberPasswordOutputTransformation(
                            fieldState, (Boolean) visibleKey, c);

            TextStyle bodyStyle = GuestSignUpScreenKt.bodyTextStyle();
            LinearGradient fade = GuestSignUpScreenKt.createFadeGradient(c);
            int imeVal = this.imeAction;
            KeyboardOptions keyboardOptions = new KeyboardOptions(
                    7, imeVal, null, 115);

            Object emptySlot = Composer.Companion.a;

            KeyboardActionHandler invoker;
            // Only imeAction 7 gets a handler; any other value passes null to the text field. The
            // handler is rebuilt when c.V reports a new onImeAction or the slot is empty.
            if (imeVal == 7) {
                c.W(463773812);
                Function0 imeCallback = this.onImeAction;
                boolean cacheInvalid = c.V(imeCallback);
                Object cached = c.D();
                if (cacheInvalid || cached == emptySlot) {
                    cached = new KeyboardActionInvoker(imeCallback, (byte) 0);
                    c.t(cached);
                }
                invoker = (KeyboardActionHandler) cached;
                c.Q();
            } else {
                c.W(463860178);
                invoker = null;
                c.Q();
            }

            Modifier fieldModifier = SizeKt.f(base, 1.0f);
            Function0 focusCb = this.onFocus;
            boolean focusInvalid = c.V(focusCb);
            Object focusCached = c.D();
            // Only a change in onFocus rebuilds the focus handler; focusedState is captured when
            // the handler is built and is not checked here.
            if (focusInvalid || focusCached == emptySlot) {
                focusCached = new FocusChangeHandler(focusCb, this.focusedState, (byte) 1);
                c.t(focusCached);
            }
            Modifier focused = FocusChangedModifierKt.a(fieldModifier, (Function1) focusCached);

            Object semanticsCached = c.D();
            // This slot has no change check, so the ColorLambda is built once and reused for as
            // long as the slot holds it.
            if (semanticsCached == emptySlot) {
                semanticsCached = new ColorLambda((byte) 4);
                c.t(semanticsCached);
            }
            Modifier semantics = SemanticsModifierKt.b(focused, false, (Function1) semanticsCached);

            // The text field receives the semantics-wrapped modifier, the enabled flag, the
            // keyboard options, the handler (possibly null), a single-line limit, the fade
            // gradient and the password transformation.
            BasicTextFieldKt.b(
                    fieldState, semantics, this.enabled, null,
                    bodyStyle, keyboardOptions, invoker,
                    TextFieldLineLimits.SingleLine.b, null, fade, transformation,
                    null, null, c, 100663296, 0, 26136);

            // The spacer and icon below come after c.v(), outside the sequence started at c.J().
            c.v();

            float spacerSize = 8.0f;
            SpacerKt.a(c, SizeKt.s(base, spacerSize));

            // true selects resource 2131231147 and false selects 2131231148; a null state value
            // throws NullPointerException on unboxing.
            Painter eyeIcon = PainterResources_androidKt.a(
                    ((Boolean) visibleMs.getValue()).booleanValue() ? 2131231147 : 2131231148,
                    0, c);

            long accentColor = ColorKt.Accent;
            float iconSize = 24.0f;
            Shape iconShape = RoundedCornerShapeKt.a;
            Modifier sized = ClipKt.a(SizeKt.o(base, iconSize), iconShape);

            Object interactionSource = c.D();
            // The interaction source is created once, when the slot is empty, and reused on later
            // passes.
            if (interactionSource == emptySlot) {
                interactionSource = InteractionSourceKt.a();
                c.t(interactionSource);
            }
            MutableInteractionSource mis = (MutableInteractionSource) interactionSource;
            IndicationNodeFactory ripple = RippleKt.a(
                    false, 16.0f, 0L, null, false, 252);

            boolean visibleInvalid = c.V(visibleMs);
            Object visibleSnapshot = c.D();
            // The click action is rebuilt only when c.V reports a different visibleState object or
            // the slot is empty.
            if (visibleInvalid || visibleSnapshot == emptySlot) {
                visibleSnapshot = new StateResetAction(visibleMs, (byte) 4);
                c.t(visibleSnapshot);
            }
            Modifier clickable = ClickableKt.a(
                    sized, mis, ripple, false, null, (Function0) visibleSnapshot, 28);

            // The icon is drawn with the clipped, clickable 24.0 modifier and ColorKt.Accent as
            // its color argument.
            IconKt.b(eyeIcon, null, clickable, accentColor, c, 56, 0);
        }
        return Unit.INSTANCE;
    }
}
