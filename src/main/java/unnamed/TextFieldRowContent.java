/*
 * Emits a row slot's content as one layout node built from a BoxKt measure policy. The hint is
 * shown through PlainText while state.d().v is empty, followed by the input lambda wrapped by
 * NoImeSuggestions. The node is emitted by hand in a fixed order: check the applier, start the
 * node, create or reuse it, set measure policy, locals, key hash and modifier, add children, then
 * end it. The captured callbacks, state and options go to a nested ScreenContentLambda11, and hint
 * is used only here.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.speaklyui.composables.NoImeSuggestionsKt;
import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class TextFieldRowContent implements Function3 {
    public final boolean isEnabled;
    public final ContentType contentType;
    public final Function0 onClick;
    public final TextFieldState state;
    public final KeyboardOptions keyboardOptions;
    public final String hint;
    public final MutableState visibleState;

    public TextFieldRowContent(TextFieldState state, String hint, Function0 onClick, ContentType contentType, boolean isEnabled, KeyboardOptions keyboardOptions, MutableState visibleState) {
        this.state = state;
        this.hint = hint;
        this.onClick = onClick;
        this.contentType = contentType;
        this.isEnabled = isEnabled;
        this.keyboardOptions = keyboardOptions;
        this.visibleState = visibleState;

    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        ((RowScope) scope).getClass();
        // Bits 1 and 2 clear mean the caller sent no info about scope, so it is probed: 4 is added
        // when composer.V(scope) is true, and 2 otherwise. For example, changed 0 becomes 2 or 4.
        if ((changed & 6) == 0) {

            changed |= composer.V(scope) ? 4 : 2;


        }
        // (changed & 19) != 18 is false only when bits 2 and 16 are set and bit 1 is clear.
        // Changed 18 gives 18, letting the composer skip to M(), while changed 20 gives 16 and the
        // body runs.
        if (composer.s(changed & 1, (changed & 19) != 18)) {
            Modifier modifier = ((RowScope) scope).a(Modifier.Companion.d, 1.0f, true);
            MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
            int compositeKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap currentCompositionLocalMap = composer.q();
            Modifier materializedModifier = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.b.getClass();
            // A null from k() stops emission: ComposablesKt.b() is called, and the following throw
            // null raises NullPointerException.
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
            Updater.c(composer, currentCompositionLocalMap, ComposeUiNode.Companion.d);

            Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.f);
            Updater.b(composer);
            Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);
            // The two branches open groups under different keys, each closed by Q(), so the hint
            // group exists only in the empty case.
            if (this.state.d().v.length() == 0) {
                composer.W(-943725838);
                GuestSignUpScreenKt.PlainText(this.hint, composer, 0);
                composer.Q();
            } else {
                composer.W(-943653763);
                composer.Q();
            }
            NoImeSuggestionsKt.NoImeSuggestions(6, composer, ComposableLambdaKt.b(1194087657, new ScreenContentLambda11(this.onClick, this.contentType, this.state, this.isEnabled, this.keyboardOptions, this.visibleState), composer));
            composer.v();

        } else {
            // In the skip branch only composer.M() runs, and nothing is emitted.
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
