/*
 * Draws the words info sheet body as a box holding a column. The column holds the sheet content,
 * and the box also holds an error snackbar, shown only for Resource.Error, and a progress
 * indicator whose alpha comes from a state. The box and column nodes are emitted by hand through
 * composer and Updater calls. All four states are read during this call, so each pass uses their
 * current values.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.core.speaklyui.composables.WordsInfoBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class WordsInfoBottomSheetContent implements Function3 {
    public final long $color;
    public final Function0 $onClose;
    public final Function0 $onDismiss;
    public final State $progressAlpha;
    public final MutableState $resourceState;
    public final State $sheetOffset;
    public final State $snackbarOffset;

    public WordsInfoBottomSheetContent(MutableState resourceState, Function0 onClose, long color, Function0 onDismiss, State sheetOffset, State snackbarOffset, State progressAlpha) {
        this.$resourceState = resourceState;
        this.$onClose = onClose;
        this.$color = color;
        this.$onDismiss = onDismiss;
        this.$sheetOffset = sheetOffset;
        this.$snackbarOffset = snackbarOffset;
        this.$progressAlpha = progressAlpha;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope it = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        // Work happens only when composer.s returns true. It is given flags bit 0 and whether
        // flags masked with 17 differs from 16. Flags 16 gives (0, false), flags 17 gives (1,
        // true) and flags 0 gives (0, true). When s returns false, only composer.M() runs and Unit
        // is returned.
        if (!composer.s(flags & 1, (flags & 17) != 16)) {
            composer.M();
        } else {
            MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.a, false);
            // The key from composer.o() is folded into an int with Long.hashCode. It is paired
            // with the current locals map and a modifier from ComposedModifierKt.c for the box
            // node.
            int keyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap localMap = composer.q();
            Modifier boxModifier = ComposedModifierKt.c(composer, Modifier.Companion.d);
            ComposeUiNode.b.getClass();
            // A node is only emitted when composer.k() is non-null. When it is null,
            // ComposablesKt.b() is called, and the throw null after it raises NullPointerException
            // if b returns.
            if (composer.k() != null) {
                composer.J();
                // composer.g() picks between composer.L with LayoutNode.n0 and composer.r(). The
                // steps after that run either way.
                if (composer.g()) {
                    composer.L(LayoutNode.n0);
                } else {
                    composer.r();
                }
                // The order matters. Policy, locals and key hash go to Updater with their
                // ComposeUiNode.Companion entries, then Updater.b runs, and the modifier comes
                // last. The column repeats the same sequence.
                Updater.c(composer, boxPolicy, ComposeUiNode.Companion.e);
                Updater.c(composer, localMap, ComposeUiNode.Companion.d);
                Updater.c(composer, Integer.valueOf(keyHash), ComposeUiNode.Companion.f);
                Updater.b(composer);
                Updater.c(composer, boxModifier, ComposeUiNode.Companion.c);
                ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                int columnKeyHash = Long.hashCode(composer.o());
                PersistentCompositionLocalMap columnLocalMap = composer.q();
                Modifier columnModifier = ComposedModifierKt.c(composer, Modifier.Companion.d);
                if (composer.k() != null) {
                    composer.J();
                    if (composer.g()) {
                        composer.L(LayoutNode.n0);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, columnPolicy, ComposeUiNode.Companion.e);
                    Updater.c(composer, columnLocalMap, ComposeUiNode.Companion.d);
                    // For the column, the key hash goes through AppUtils.updateComposer instead of
                    // Updater.c, with the composer passed twice.
                    AppUtils.updateComposer(columnKeyHash, composer, ComposeUiNode.Companion.f, composer);
                    Updater.c(composer, columnModifier, ComposeUiNode.Companion.c);
                    // The resource and sheet offset states are read here, so WordsInfoContent gets
                    // the current Resource and the offset as a float.
                    WordsInfoBottomSheetKt.WordsInfoContent((Resource) this.$resourceState.getValue(), ((Number) this.$sheetOffset.getValue()).floatValue(), this.$onDismiss, composer, 0);
                    // There are two composer.v() calls, one for each node started above. The first
                    // follows the column's only child, and the second follows the progress
                    // indicator at the end of the box.
                    composer.v();
                    BiasAlignment alignment = Alignment.Companion.e;
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
                    // Both branches call composer.W with their own constant and then composer.Q,
                    // so those calls stay paired whichever branch runs.
                    if (this.$resourceState.getValue() instanceof Resource.Error) {
                        composer.W(-2141562230);
                        // The snackbar and the progress indicator use the same alignment inside
                        // the box.
                        Modifier snackbarModifier = boxScopeInstance.a(Modifier.Companion.d, alignment);
                        float snackbarOffset = ((Number) this.$snackbarOffset.getValue()).floatValue();
                        WordsInfoBottomSheetKt.WordsInfoErrorSnackbar(snackbarModifier, this.$onClose, snackbarOffset, composer, 0);
                        composer.Q();
                    } else {
                        composer.W(-2141376757);
                        composer.Q();
                    }
                    // The progress indicator is emitted on every pass, whatever the resource
                    // holds. Its alpha comes from the progress alpha state and its color from the
                    // captured color, and every other argument is a literal.
                    ProgressIndicatorKt.a(AlphaKt.a(boxScopeInstance.a(Modifier.Companion.d, alignment), ((Number) this.$progressAlpha.getValue()).floatValue()), this.$color, 0.0f, 0L, 0, 0.0f, composer, 0, 60);
                    composer.v();
                    return Unit.INSTANCE;
                }
                ComposablesKt.b();
                throw null;
            }
            ComposablesKt.b();
            throw null;
        }
        return Unit.INSTANCE;
    }
}
