/*
 * Emits the layout node of a legacy core text field with its selection handles, as a two-argument
 * composable lambda over a Composer and change bits. invoke builds a CoreTextFieldKt measure
 * policy from every captured value except isFocused, then emits the node. After that it passes the
 * selection manager to CoreTextFieldKt.c with a handle flag. For a focused field in Cursor state
 * it also passes the selection manager to CoreTextFieldKt.d.
 */
package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$8$1$1$2;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TextFieldSelectionContent implements Function2 {
    public final LegacyTextFieldState legacyState;
    public final TextFieldSelectionManager selectionManager;
    public final boolean isFocused;
    public final WindowInfo windowInfo;
    public final CoroutineScope scope;
    public final Function1 onValueChange;
    public final TextFieldValue textFieldValue;
    public final OffsetMapping offsetMapping;
    public final Density density;
    public final BringIntoViewRequester bringIntoViewRequester;
    public final int changedFlags;


    public TextFieldSelectionContent(TextFieldSelectionManager selectionManager, LegacyTextFieldState legacyState, boolean isFocused, WindowInfo windowInfo, CoroutineScope scope, Function1 onValueChange, TextFieldValue textFieldValue, OffsetMapping offsetMapping, Density density, BringIntoViewRequester bringIntoViewRequester, int changedFlags) {
        this.selectionManager = selectionManager;
        this.legacyState = legacyState;
        this.isFocused = isFocused;
        this.windowInfo = windowInfo;
        this.scope = scope;
        this.onValueChange = onValueChange;
        this.textFieldValue = textFieldValue;
        this.offsetMapping = offsetMapping;
        this.density = density;
        this.bringIntoViewRequester = bringIntoViewRequester;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The second argument is false only when the low two bits equal 2: 2 gives false, while 1
        // and 3 give true. When it is false, only composer.M runs.
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            // A new measure policy object is created on each pass, carrying the captured values
            // including the raw changedFlags.
            CoreTextFieldKt$CoreTextField$8$1$1$2 measurePolicy = new CoreTextFieldKt$CoreTextField$8$1$1$2(legacyState, selectionManager, windowInfo, scope, onValueChange, textFieldValue, offsetMapping, density, bringIntoViewRequester, changedFlags);
            int hashCode = Long.hashCode(composer.o());
            PersistentCompositionLocalMap localMap = composer.q();
            // The node's own modifier is just Modifier.Companion.d resolved through
            // ComposedModifierKt.c.
            Modifier modifier = ComposedModifierKt.c(composer, Modifier.Companion.d);
            ComposeUiNode.b.getClass();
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
            Updater.c(composer, hashCode, ComposeUiNode.Companion.f);
            Updater.b(composer);
            Updater.c(composer, modifier, ComposeUiNode.Companion.c);
            composer.v();
            // legacyState.c() is called twice, and the null check on the first call guards the
            // .a() on the second.
            HandleState state = legacyState.a();
            HandleState handleState = HandleState.None;
            // handles are shown only for a focused, laid-out field with an active handle
            boolean showHandles = state != handleState && legacyState.c() != null && legacyState.c().a() && isFocused;
            // CoreTextFieldKt.c runs on every pass, receiving false when any handle condition
            // fails.
            CoreTextFieldKt.c(selectionManager, showHandles, composer, 0);
            // The else branch calls composer.W with a different key and then composer.Q, with
            // nothing in between.
            if (legacyState.a() == HandleState.Cursor && isFocused) {
                composer.W(-713510518);
                CoreTextFieldKt.d(selectionManager, composer, 0);
                composer.Q();
            } else {
                composer.W(-713433638);
                composer.Q();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }


}
