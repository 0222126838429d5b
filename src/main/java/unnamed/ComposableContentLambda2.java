/*
 * Replays a modifier and composable content as a two-argument composable function that takes a
 * composer and a changed mask, with the branch chosen by kind. Kind 0 emits a single layout node
 * itself: it constrains the modifier with the 280 and 560 values and adds semantics from a cached
 * filter built around a resource label. It then sets a box measure policy and runs the content
 * inside the node. Kind 1 delegates to SheetDefaultsKt.a, and every other kind delegates to
 * SimpleLayoutKt.a, each with flags derived from a constant.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.internal.Strings_androidKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda2 implements Function2 {
    public final byte kind;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;

    /**
     * Always builds kind 0, the branch that emits its own layout node.
     */
    public ComposableContentLambda2(Modifier modifier, ComposableLambdaImpl content) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = content;
    }

    /**
     * Any kind other than 0 or 1 takes the default branch in invoke.
     */
    public ComposableContentLambda2(Modifier modifier, ComposableLambdaImpl content, int flags, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changes) {
        byte kind = this.kind;
        ComposableLambdaImpl composable = this.content;
        Modifier modifier = this.modifier;
        Composer composer2 = (Composer) composer;
        Integer integer = (Integer) changes;
        switch (kind) {
            case 0: {
                int changesValue = integer.intValue();
                PaddingValuesImpl paddingValues = AlertDialogKt.a;
                // The changed mask is split into bit 0 and a test on the low two bits. A value of
                // 2 in those bits, as in changes = 2, makes shouldCompose false, and if the call
                // below then rejects composing, the else branch runs instead.
                int changedBit = changesValue & 1;
                boolean shouldCompose = (changesValue & 3) != 2;
                if(composer2.s(changedBit, shouldCompose)) {
                    // The label comes from a resource lookup through the composer and feeds the
                    // semantics filter.
                    String label = Strings_androidKt.a(composer2, 2132018433);
                    Modifier sizedModifier = SizeKt.r(modifier, 280.0F, 0.0F, 560.0F, 10);
                    // The filter is rebuilt only when the label differs from the last composition
                    // or the slot still holds the empty marker. Recomposing with the same label
                    // reuses the cached object.
                    boolean labelChanged = composer2.V(label);
                    Object object = composer2.D();
                    if(labelChanged || object == Composer.Companion.a) {
                        object = new ClientIdFilter(label, (byte)0);
                        composer2.t(object);
                    }

                    Function1 filter = (Function1)object;
                    // The semantics are chained after the size constraint, with the cached filter
                    // as the property block.
                    Modifier semanticsModifier = sizedModifier.then(SemanticsModifierKt.b(Modifier.Companion.d, false, filter));
                    MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, true);
                    long compositeKey = composer2.o();
                    int let = Long.hashCode(compositeKey);
                    PersistentCompositionLocalMap map = composer2.q();
                    Modifier materializedModifier = ComposedModifierKt.c(composer2, semanticsModifier);
                    ComposeUiNode.b.getClass();
                    // Without an applier the node cannot be emitted. If ComposablesKt.b returns,
                    // throw null raises NullPointerException, so this path never continues.
                    if(composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }

                    composer2.J();
                    // Depending on the composer's state, either a new layout node is inserted from
                    // the LayoutNode constructor or the current node is reused.
                    if(composer2.g()) {
                        composer2.L(LayoutNode.n0);
                    } else {
                        composer2.r();
                    }

                    // Measure policy, locals map, key hash and materialized modifier are written
                    // to the node in this order. Updater.b runs between the hash and the modifier.
                    Updater.c(composer2, measurePolicy, ComposeUiNode.Companion.e);
                    Updater.c(composer2, map, ComposeUiNode.Companion.d);
                    Updater.c(composer2, let, ComposeUiNode.Companion.f);
                    Updater.b(composer2);
                    Updater.c(composer2, materializedModifier, ComposeUiNode.Companion.c);
                    // The content runs only after the node has been fully configured, so it
                    // composes as that node's children.
                    MiscHelpers2.invokeComposable(0, composer2, composable);
                } else {
                    composer2.M();
                }

                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                integer.getClass();
                // The incoming mask is only null-checked. The delegate receives flags computed
                // from the constant 1, not from changes.
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                SheetDefaultsKt.a(modifier, composable, composer2, i);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                integer.getClass();
                // As in kind 1, the flags come from a constant, 49 here, rather than from the
                // incoming mask.
                int changesValue = RecomposeScopeImplKt.updateChangedFlags(49);
                SimpleLayoutKt.a(modifier, composable, composer2, changesValue);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
