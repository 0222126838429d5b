/*
 * Builds the body of a modal bottom sheet. When the skip test on the changed flags passes, it sets
 * up a node with a measure policy from BoxKt.c and a modifier built from SizeKt.d and a cached
 * semantics lambda, then calls ScrimKt.a and BottomSheetKt.a in that order. The fourteen values it
 * uses are fixed at construction. sheetState feeds both the window insets and a derived visibility
 * State, and that State's true or false value sets the scrim alpha target to 1 or 0. The
 * properties object decides whether onDismissRequest reaches the scrim and supplies a flag
 * forwarded to BottomSheetKt.a.
 */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.material3.BottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.MotionSchemeKt;
import androidx.compose.material3.ScrimKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetWindowInsets;
import androidx.compose.material3.internal.Strings_androidKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument the sheet body needs in final fields set only by the constructor, so invoke
 * can be called again with a new Composer without any outside state.
 */
public final class ModalBottomSheetContentLambda implements Function2 {
    public final SheetState sheetState;
    public final ModalBottomSheetProperties properties;
    public final Function0 onDismissRequest;
    public final long scrimColor;
    public final Modifier modifier;
    public final Function0 onSheetDismiss;
    public final float sheetMaxWidth;
    public final boolean sheetGesturesEnabled;
    public final ComposableLambdaImpl dragHandle;
    public final SheetStateContent sheetStateContent;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final ComposableLambdaImpl content;

    public ModalBottomSheetContentLambda(SheetState sheetState, ModalBottomSheetProperties modalBottomSheetProperties, Function0 onDismissRequest, long scrimColor, Modifier modifier, Function0 onSheetDismiss, float sheetMaxWidth, boolean sheetGesturesEnabled, ComposableLambdaImpl dragHandle, SheetStateContent sheetStateContent, Shape shape, long containerColor, long contentColor, ComposableLambdaImpl content) {
        this.sheetState = sheetState;
        this.properties = modalBottomSheetProperties;
        this.onDismissRequest = onDismissRequest;
        this.scrimColor = scrimColor;
        this.modifier = modifier;
        this.onSheetDismiss = onSheetDismiss;
        this.sheetMaxWidth = sheetMaxWidth;
        this.sheetGesturesEnabled = sheetGesturesEnabled;
        this.dragHandle = dragHandle;
        this.sheetStateContent = sheetStateContent;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The body runs only when composer.s accepts the two tests built from changed. The second
        // test is false only when the low two bits equal 2: changed = 2 gives (2 & 3) != 2, which
        // is false, while changed = 3 gives true. Otherwise the else branch calls composer.M().
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            Modifier.Companion companion = Modifier.Companion.d;
            Modifier fillModifier = SizeKt.d(companion, 1.0f);
            // The semantics lambda captures nothing, so it is built only when the slot value
            // equals the Composer.Companion.a sentinel, and it is then stored with composer.t for
            // later passes.
            Object semanticsSlot = composer.D();
            Object empty = Composer.Companion.a;
            if (semanticsSlot == empty) {
                semanticsSlot = new SheetSemanticsLambda((byte) 0);
                composer.t(semanticsSlot);
            }
            Modifier semanticsModifier = SemanticsModifierKt.b(fillModifier, false, (Function1) semanticsSlot);
            MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
            // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)). For
            // example, 0x100000001L becomes 1 ^ 1 = 0.
            int compositeKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap localMap = composer.q();
            Modifier materializedModifier = ComposedModifierKt.c(composer, semanticsModifier);
            Applier applier = composer.k();
            // With no applier, ComposablesKt.b() is called; should it return, throw null raises a
            // NullPointerException, so nothing below runs.
            if (applier == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            // composer.g() chooses between composer.L with the LayoutNode.n0 factory and
            // composer.r(). The Updater writes that follow run on both paths.
            if (composer.g()) {
                composer.L(LayoutNode.n0);
            } else {
                composer.r();
            }
            // The measure policy, local map and key hash are written through Updater.c with
            // separate ComposeUiNode.Companion setters. Updater.b runs after the hash and before
            // the materialized modifier is written.
            Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
            Updater.c(composer, localMap, ComposeUiNode.Companion.d);
            Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.f);
            Updater.b(composer);
            Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);
            SheetState sheetState = this.sheetState;
            // The insets object is rebuilt when composer.V(sheetState) returns true or the slot
            // holds the sentinel. Otherwise the stored instance is reused.
            boolean sheetStateChanged = composer.V(sheetState);
            Object insetsSlot = composer.D();
            if (sheetStateChanged || insetsSlot == empty) {
                insetsSlot = new SheetWindowInsets(sheetState);
                composer.t(insetsSlot);
            }
            SheetWindowInsets insets = (SheetWindowInsets) insetsSlot;
            Object visibleSlot = composer.D();
            if (visibleSlot == empty) {
                // The State derived from SheetTargetVisibleLambda over sheetState is stored only
                // when the slot holds the sentinel. Its value is read on every pass below.
                visibleSlot = SnapshotStateKt.d(new SheetTargetVisibleLambda(sheetState, (byte) 0));
                composer.t(visibleSlot);
            }
            // The target alpha is 1.0f when the visibility State yields true and 0.0f when it
            // yields false. That target goes to AnimateAsStateKt.b with MotionSchemeKt.b(composer,
            // 3) and the label "ScrimAlphaAnimation", which returns a State.
            State scrimAlpha = AnimateAsStateKt.b(!((Boolean) ((State) visibleSlot).getValue()).booleanValue() ? 0.0f : 1.0f, MotionSchemeKt.b(composer, 3), "ScrimAlphaAnimation", composer, 3072, 20);
            String scrimLabel = Strings_androidKt.a(composer, 2132017385);
            ModalBottomSheetProperties modalBottomSheetProperties = this.properties;
            // The scrim only reacts to clicks when the properties allow it
            Function0 onScrimClick = modalBottomSheetProperties.c ? this.onDismissRequest : null;
            // The scrim receives a Function0 wrapping the returned State rather than a float. The
            // wrapper is rebuilt when composer.V(scrimAlpha) returns true or the slot is empty.
            boolean scrimAlphaChanged = composer.V(scrimAlpha);
            Object alphaSlot = composer.D();
            if (scrimAlphaChanged || alphaSlot == empty) {
                alphaSlot = new TaggedStateLambda(scrimAlpha, (byte) 10);
                composer.t(alphaSlot);
            }
            // ScrimKt.a is called before BottomSheetKt.a, with the label, the click handler chosen
            // above, the alpha lambda and scrimColor.
            ScrimKt.a(scrimLabel, null, onScrimClick, (Function0) alphaSlot, this.scrimColor, composer, 0);
            BiasAlignment alignment = Alignment.Companion.b;
            // Alignment.Companion.b is applied to the caller's modifier through BoxScopeInstance
            // first, and WindowInsetsPaddingKt.a then adds the sheet insets around that result.
            Modifier sheetModifier = WindowInsetsPaddingKt.a(BoxScopeInstance.a.a(this.modifier, alignment), insets);
            boolean z2 = modalBottomSheetProperties.b;
            // properties.b is passed right after sheetGesturesEnabled, and a literal 0.0f fills
            // the float position before content; all other arguments come straight from the
            // fields.
            BottomSheetKt.a(sheetModifier, sheetState, this.onSheetDismiss, this.sheetMaxWidth, this.sheetGesturesEnabled, z2, this.dragHandle, this.sheetStateContent, this.shape, this.containerColor, this.contentColor, 0.0f, this.content, composer, 0);
            // composer.v() is reached only on the path that called composer.J() above, after both
            // the scrim and sheet calls.
            composer.v();
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
