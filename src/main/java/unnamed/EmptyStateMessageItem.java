/*
 * Builds one of two lazy-list item bodies. Each body is a single layout node whose only child is a
 * string passed to TextKt.b in the secondary text color from the given ExploreColors. The kind
 * byte picks which string id is looked up with StringsKt.getString. Both branches take the same
 * steps in the same order: they add the scope's changed bit to the dirty flags, then either emit
 * the node or skip the group. When they emit, they open the node, set its fields, emit the text
 * and close the node.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.theme.ExploreColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Invoked with a LazyItemScope, a Composer and a boxed changed-flags int. One class covers both
 * item bodies, and the byte fixed at construction decides which one runs.
 */
public final class EmptyStateMessageItem implements Function3 {
    /**
     * The value 0 picks the first string id. Every other value, negative bytes included, falls to
     * the default branch and its second id.
     */
    public final byte kind;
    public final ExploreColors colors;

    public EmptyStateMessageItem(ExploreColors colors, byte kind) {
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int dirty = (Integer) p3;
                // When neither bit of mask 6 is set, the caller has not reported the scope's
                // state, so the composer is asked: the result is 4 if the scope changed and 2 if
                // it did not. Flags that already carry one of these bits are kept as given.
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                // Worked example: p3 = 16 with an unchanged scope gives dirty = 18, and (18 & 19)
                // != 18 is false. With p3 = 0, dirty becomes 2 and the test is true. The result of
                // composer.s chooses between emitting the node and skipToGroupEnd.
                if (composer.s(dirty & 1, (dirty & 19) != 18)) {
                    Modifier modifier = PaddingKt.f(scope.b(), 32.0F);
                    MeasurePolicy policy = BoxKt.c(Alignment.Companion.e, false);
                    int keyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap localMap = composer.q();
                    Modifier materialized = ComposedModifierKt.c(composer, modifier);
                    // The explicit throw ends this path even if invalidApplier returns, so no node
                    // work is attempted without an applier.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // While inserting, a new node is created from LayoutNode.n0; otherwise the
                    // node already in this slot is reused. Either way, startReusableNode comes
                    // before and endNode after.
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNode.n0);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, local map, key hash and materialized modifier are
                    // written in this order, with Updater.b called between the key hash and the
                    // modifier.
                    Updater.c(composer, policy, ComposeUiNode.Companion.e);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.d);
                    Updater.c(composer, keyHash, ComposeUiNode.Companion.f);
                    Updater.b(composer);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.c);
                    // The text is emitted after the node's fields are set and before endNode, so
                    // it becomes that node's child. The resource id and the trailing flag values
                    // go through unchanged.
                    TextKt.b(StringsKt.getString(2132018656, new Object[0], composer), null, this.colors.secondaryText, null, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                    composer.endNode();
                } else {
                    // On the skip path nothing is emitted, and the group keeps what it produced
                    // before.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This branch matches case 0 except for the string id, so a layout change must be made
            // in both branches to keep the two bodies alike.
            default: {
                LazyItemScope scope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int dirty = (Integer) p3;
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.s(dirty & 1, (dirty & 19) != 18)) {
                    Modifier modifier = PaddingKt.f(scope.b(), 32.0F);
                    MeasurePolicy policy = BoxKt.c(Alignment.Companion.e, false);
                    int keyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap localMap = composer.q();
                    Modifier materialized = ComposedModifierKt.c(composer, modifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNode.n0);
                    } else {
                        composer.useNode();
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.e);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.d);
                    Updater.c(composer, keyHash, ComposeUiNode.Companion.f);
                    Updater.b(composer);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.c);
                    TextKt.b(StringsKt.getString(2132018657, new Object[0], composer), null, this.colors.secondaryText, null, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
