/*
 * Implements both composable lambdas and two-float callbacks built around one MutableState, whose
 * content depends on the variant. Variants 0 and 2 read the state as a composable Function2: 0
 * passes it to AndroidDialog_androidKt.b with a remembered DialogSemantics modifier, and 2 runs it
 * inside a layout node with a remembered ContainerSemantics modifier. Variant 1 hands the state to
 * LeaguesInfoBottomSheetKt.ShowInfoSheet. Variants 3 and up write a Pair of the two Float
 * arguments into the state on each call.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import com.dalrivan.speakly.feature.leagues.ui.LeaguesInfoBottomSheetKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LeagueInfoSheetLambda implements Function2 {
    public final byte variant;
    public final MutableState contentState;

    public LeagueInfoSheetLambda(MutableState contentState, byte variant) {
        this.variant = variant;
        this.contentState = contentState;
    }

    /**
     * The int argument is not stored, and this constructor always sets variant 1.
     */
    public LeagueInfoSheetLambda(int changed, MutableState contentState) {
        this.variant = 1;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The changed value decides the path: 2 skips the group, while 0, 1 and 3 run the
                // body, because only (changed & 3) == 2 makes the second argument false.
                if (composer.s(changed & 1, (changed & 3) != 2)) {
                    // The semantics block is remembered. It is built and stored only when the
                    // remembered value equals Composer.Companion.a, so later recompositions reuse
                    // the same instance.
                    Object semanticsBlock = composer.rememberedValue();
                    if (semanticsBlock == Composer.Companion.a) {
                        semanticsBlock = new DialogSemantics((byte) 15);
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    // The state is read during composition, so setting a different composable into
                    // contentState changes the content passed to the dialog call.
                    AndroidDialog_androidKt.b(SemanticsModifierKt.semantics(Modifier.Companion.d, false, (Function1) semanticsBlock),
                            (Function2) this.contentState.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The incoming changed int is unboxed and then ignored; a fixed 7 goes through
                // updateChangedFlags instead.
                LeaguesInfoBottomSheetKt.ShowInfoSheet(this.contentState, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.s(changed & 1, (changed & 3) != 2)) {
                    Object semanticsBlock = composer.rememberedValue();
                    if (semanticsBlock == Composer.Companion.a) {
                        semanticsBlock = new ContainerSemantics((byte) 1);
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    // This uses the same remember pattern as variant 0, but the block is a
                    // ContainerSemantics.
                    Modifier modifier = SemanticsModifierKt.semantics(Modifier.Companion.d, false, (Function1) semanticsBlock);
                    MeasurePolicy policy = BoxKt.c(Alignment.Companion.a, false);
                    int keyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap localMap = composer.q();
                    Modifier materialized = ComposedModifierKt.c(composer, modifier);
                    // The explicit throw ends this path even if invalidApplier returns.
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
                    ((Function2) this.contentState.getValue()).invoke(composer, 0);
                    // The node is closed only after the content lambda has run, so anything that
                    // lambda emits ends up inside this node.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ((Number) p1).floatValue();
                ((Number) p2).floatValue();
                // The unboxing calls above throw if an argument is not a Number, and the casts
                // below require Float in particular. Each call replaces the whole pair: (0.5, 1.0)
                // overwrites any earlier value.
                MutableState mutableState = this.contentState;
                mutableState.setValue(new Pair((Float) p1, (Float) p2));
                return Unit.INSTANCE;
            }
            // Every variant outside 0 to 3 behaves like variant 3.
            default: {
                ((Number) p1).floatValue();
                ((Number) p2).floatValue();
                MutableState mutableState2 = this.contentState;
                mutableState2.setValue(new Pair((Float) p1, (Float) p2));
                return Unit.INSTANCE;
            }
        }
    }
}
