/*
 * Places an optional hint and the caller's content in one layout node. Each branch builds the node
 * from a BoxKt.c measure policy, emits a hint string in ColorKt.HintTextColor while the shared
 * text state is empty, and then invokes the content. Kind 0 reads the state as a String and uses
 * Alignment.Companion.a with the plain modifier. Any other kind reads it as a TextFieldValue, uses
 * Alignment.Companion.d and a modifier passed through SizeKt.d with 1.0f, and draws the hint with
 * TextKt.b instead of BasicTextKt.b.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;

import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class EmptyPlaceholderContent implements Function3 {
    public final byte kind;
    public final TextStyle textStyle;
    /**
     * Read as a String in kind 0 and as a TextFieldValue otherwise, so the state must hold the
     * type that matches kind, or the cast throws ClassCastException.
     */
    public final MutableState textState;

    public EmptyPlaceholderContent(TextStyle textStyle, MutableState textState, byte kind) {
        this.kind = kind;
        this.textStyle = textStyle;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object p1AsObject, Object p2AsObject, Object p3AsObject) {
        Function2 content;
        Composer composer;
        Function2 content2;
        Composer composer2;
        TextStyle textStyle = this.textStyle;
        // The four ComposeUiNode setters and the base modifier are fetched once and shared by both
        // branches.
        ComposeUiNodeSetter setModifier = ComposeUiNode.Companion.c;
        ComposeUiNodeSetter setCompositeKeyHash = ComposeUiNode.Companion.f;
        ComposeUiNodeSetter setCompositionLocalMap = ComposeUiNode.Companion.d;
        ComposeUiNodeSetter setMeasurePolicy = ComposeUiNode.Companion.e;
        Modifier.Companion modifier = Modifier.Companion.d;
        State state = this.textState;
        switch (this.kind) {
            case 0:
                content = (Function2) p1AsObject;
                composer = (Composer) p2AsObject;
                int intValue = ((Number) p3AsObject).intValue();
                content.getClass();
                // If the bits under mask 6 are clear, 4 or 2 is added depending on
                // composer.F(content); for example, 0 becomes 4 when F returns true and 2 when it
                // returns false.
                if ((intValue & 6) == 0) {
                    intValue |= composer.F(content) ? 4 : 2;
                }
                boolean shouldCompose = true;
                // Mask 19 keeps bits 0, 1 and 4, and shouldCompose turns false only when exactly
                // bits 1 and 4 of those are set; 18 gives false, and 20 gives true because 20 & 19
                // = 16.
                if ((intValue & 19) == 18) {
                    shouldCompose = false;
                }
                // The else arm calls composer.M() and emits no node, hint or content.
                if (composer.s(intValue & 1, shouldCompose)) {
                    MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
                    int compositeKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap localMap = composer.q();
                    Modifier materialized = ComposedModifierKt.c(composer, modifier);
                    ComposeUiNode.b.getClass();
                    LayoutNodeFactory nodeConstructor = LayoutNode.n0;
                    // When composer.k() returns null, ComposablesKt.b() runs and throw null raises
                    // NullPointerException, so node creation never starts on that path.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    // composer.g() picks between L with the LayoutNode factory and r(); J() before
                    // this and v() after the content bracket everything emitted for this node.
                    if (composer.g()) {
                        composer.L(nodeConstructor);
                    } else {
                        composer.r();
                    }
                    // The setters run in a fixed order: measure policy, local map, key hash, then
                    // Updater.b, then the materialized modifier.
                    Updater.c(composer, measurePolicy, setMeasurePolicy);
                    Updater.c(composer, localMap, setCompositionLocalMap);
                    Updater.c(composer, compositeKeyHash, setCompositeKeyHash);
                    Updater.b(composer);
                    Updater.c(composer, materialized, setModifier);
                    // the hint is only shown while the text is empty
                    if (((String) state.getValue()).length() == 0) {
                        // Each arm opens W with its own constant and closes with Q; the non-empty
                        // arm emits nothing in between.
                        composer.W(1859756811);
                        String hint = StringsKt.getString2(2132017408, new Object[0], composer);
                        long hintColor = ColorKt.HintTextColor;
                        // The hint style comes from TextStyle.a applied to the captured style,
                        // with HintTextColor as its second argument.
                        BasicTextKt.b(hint, null, TextStyle.a(textStyle, hintColor, 0L, null, null, 0L, null, 0L, null, 16777214), null, 0, false, 0, 0, null, composer, 0, 1018);
                        composer.Q();
                    } else {
                        composer.W(1860022047);
                        composer.Q();
                    }
                    // Only bits 1 to 3 of the flags reach content; for example, 7 is passed as 6.
                    content.invoke(composer, Integer.valueOf(intValue & 14));
                    composer.v();
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            default:
                content2 = (Function2) p1AsObject;
                composer2 = (Composer) p2AsObject;
                int intValue2 = ((Number) p3AsObject).intValue();
                content2.getClass();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.F(content2) ? 4 : 2;
                }
                boolean shouldCompose2 = true;
                if ((intValue2 & 19) == 18) {
                    shouldCompose2 = false;
                }
                if (composer2.s(intValue2 & 1, shouldCompose2)) {
                    // Unlike kind 0, this modifier goes through SizeKt.d with 1.0f before it is
                    // materialized.
                    Modifier fillModifier = SizeKt.d(modifier, 1.0f);
                    MeasurePolicy measurePolicy2 = BoxKt.c(Alignment.Companion.d, false);
                    int compositeKeyHash2 = Long.hashCode(composer2.o());
                    PersistentCompositionLocalMap localMap2 = composer2.q();
                    Modifier materialized2 = ComposedModifierKt.c(composer2, fillModifier);
                    ComposeUiNode.b.getClass();
                    LayoutNodeFactory nodeConstructor2 = LayoutNode.n0;
                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.J();
                    if (composer2.g()) {
                        composer2.L(nodeConstructor2);
                    } else {
                        composer2.r();
                    }
                    Updater.c(composer2, measurePolicy2, setMeasurePolicy);
                    Updater.c(composer2, localMap2, setCompositionLocalMap);
                    Updater.c(composer2, compositeKeyHash2, setCompositeKeyHash);
                    Updater.b(composer2);
                    Updater.c(composer2, materialized2, setModifier);
                    // Emptiness is judged on the text at a.e of the TextFieldValue rather than on
                    // a plain String.
                    if (((TextFieldValue) state.getValue()).a.e.length() == 0) {
                        composer2.W(-1428899619);
                        String hint2 = StringsKt.getString2(2132017637, new Object[0], composer2);
                        long hintColor2 = ColorKt.HintTextColor;
                        // Same hint styling as kind 0, but drawn through TextKt.b.
                        TextKt.b(hint2, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.a(textStyle, hintColor2, 0L, null, null, 0L, null, 0L, null, 16777214), composer2, 0, 0, 131070);
                        composer2.Q();
                    } else {
                        composer2.W(-1428633422);
                        composer2.Q();
                    }
                    // Flags reach content masked by 14, as in kind 0.
                    content2.invoke(composer2, Integer.valueOf(intValue2 & 14));
                    composer2.v();
                } else {
                    composer2.M();
                }
                return Unit.INSTANCE;
        }
    }
}
