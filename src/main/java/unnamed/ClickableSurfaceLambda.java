/*
 * Holds two composable bodies in one class, chosen by the variant byte that each constructor
 * fixes. The constructor that takes an interaction source sets variant 1 and builds a clickable
 * Material surface by hand: it chains modifiers for minimum touch size, surface shape, colour,
 * border and shadow, adds click handling with a ripple, then emits a box node and runs the content
 * inside it. The constructor that takes a ScrollState sets variant 0 and forwards every captured
 * value to AndroidMenu_androidKt.a. The stateOrSource and border fields hold different types per
 * variant, so invoke must cast them according to the variant that built the object.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.material3.RippleKt;
import androidx.compose.material3.RippleThemeConfiguration;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.internal.ChildParentSemanticsKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableSurfaceLambda implements Function2 {
    // 0: dropdown menu content, 1: clickable surface
    public final byte variant;
    public final Shape shape;
    public final long color;
    public final float tonalElevation;
    /**
     * Holds a MutableInteractionSource for variant 1 and a ScrollState for variant 0; invoke casts
     * it back by variant.
     */
    public final Object stateOrSource;
    /**
     * Holds a BorderStroke for variant 1 and PopupProperties for variant 0, again cast back by
     * variant in invoke.
     */
    public final Object border;
    public final float shadowElevation;
    public final ComposableLambdaImpl content;
    public final Modifier modifier;
    /**
     * Variant 1 passes this to the clickable modifier; variant 0 passes it as the first argument
     * of the menu call.
     */
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * Sets variant 1, the surface path; enabled and onClick later drive the clickable modifier.
     */
    public ClickableSurfaceLambda(Modifier modifier, MutableInteractionSource interactionSource, Shape shape, long color, float tonalElevation, BorderStroke borderStroke, boolean enabled, Function0 onClick, float shadowElevation, ComposableLambdaImpl content) {
        this.variant = 1;
        this.stateOrSource = interactionSource;
        this.border = borderStroke;
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.content = content;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Object borderOrProperties = this.border;
        Object sourceOrState = this.stateOrSource;
        // Only 0 selects the menu path; every other byte value falls to default, the surface path.
        switch (this.variant) {
            case 0:
                ScrollState scrollState = (ScrollState) sourceOrState;
                PopupProperties popupProperties = (PopupProperties) borderOrProperties;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The flags come from a fixed constant; changedArg is only null-checked just above
                // and otherwise ignored.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(905969665);
                AndroidMenu_androidKt.a(this.enabled, this.onClick, this.modifier, scrollState, popupProperties, this.shape, this.color, this.tonalElevation, this.shadowElevation, this.content, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                MutableInteractionSource interactionSource = (MutableInteractionSource) sourceOrState;
                BorderStroke borderStroke = (BorderStroke) borderOrProperties;
                Composer composer2 = (Composer) composerArg;
                // Unlike the menu path, the surface path reads the changed bits and uses them to
                // decide whether to emit anything.
                int changed = (Integer) changedArg;
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = SurfaceKt.a;
                // The first argument is bit 0 of changed and the second is true unless bits 0 and
                // 1 equal exactly 2; for example changed = 2 gives false, changed = 3 gives true.
                // When s returns false the else branch calls M instead of building the surface.
                if (composer2.s(changed & 1, (changed & 3) != 2)) {
                    HorizontalAlignmentLine horizontalAlignmentLine = InteractiveComponentSizeKt.a;
                    MinimumInteractiveModifier minimumInteractiveModifier = MinimumInteractiveModifier.d;
                    // MinimumInteractiveModifier.d is appended after the caller's modifier, so the
                    // caller's own modifiers come first in the chain.
                    Modifier modifierThen = this.modifier.then(minimumInteractiveModifier);
                    DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal2 = RippleKt.a;
                    ((RippleThemeConfiguration) composer2.n(dynamicProvidableCompositionLocal2)).getClass();
                    Shape shape = this.shape;
                    Modifier modifierThen2 = modifierThen.then(Modifier.Companion.d);
                    // The surface colour is computed by SurfaceKt.c from color and tonalElevation,
                    // and shadowElevation goes through E1 on the Density read from the composition
                    // before SurfaceKt.b receives it with the shape and border.
                    Modifier surfaceModifier = SurfaceKt.b(modifierThen2, shape, SurfaceKt.c(this.color, this.tonalElevation, composer2), borderStroke, ((Density) composer2.n(CompositionLocalsKt.h)).E1(this.shadowElevation));
                    ((RippleThemeConfiguration) composer2.n(dynamicProvidableCompositionLocal2)).getClass();
                    // Click handling wraps the already styled surface modifier and uses the
                    // captured interaction source, a ripple built with the same shape, the enabled
                    // flag and onClick.
                    Modifier clickableModifier = ChildParentSemanticsKt.a(ClickableKt.a(surfaceModifier, interactionSource, RippleKt.a(false, 0.0f, 0L, shape, !false, 215), this.enabled, null, this.onClick, 24));
                    // The box measure policy uses Alignment.Companion.a with true as its second
                    // argument.
                    MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, true);
                    // The composer's o() value is hashed to an int so it can be written into the
                    // node below.
                    int compositeKeyHash = Long.hashCode(composer2.o());
                    PersistentCompositionLocalMap localMap = composer2.q();
                    // The clickable modifier chain is materialized against this composer before
                    // being written to the node.
                    Modifier materializedModifier = ComposedModifierKt.c(composer2, clickableModifier);
                    ComposeUiNode.b.getClass();
                    // When k() returns null, ComposablesKt.b() is called and no node is emitted.
                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.J();
                    // Either branch leaves a current node for the Updater writes that follow, so
                    // these calls must come before them.
                    if (composer2.g()) {
                        composer2.L(LayoutNode.n0);
                    } else {
                        composer2.r();
                    }
                    // Measure policy, composition locals and key hash are written first, then
                    // Updater.b runs, and only after that the materialized modifier is set.
                    Updater.c(composer2, measurePolicy, ComposeUiNode.Companion.e);
                    Updater.c(composer2, localMap, ComposeUiNode.Companion.d);
                    Updater.c(composer2, compositeKeyHash, ComposeUiNode.Companion.f);
                    Updater.b(composer2);
                    Updater.c(composer2, materializedModifier, ComposeUiNode.Companion.c);
                    // Content runs only after the node is fully configured, with 0 as its flags,
                    // so it composes inside this box.
                    MiscHelpers2.invokeComposable(0, composer2, this.content);
                } else {
                    // Taken when the check above returned false; nothing is emitted on this pass.
                    composer2.M();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets variant 0, the menu path; the ScrollState and PopupProperties go into the shared Object
     * fields.
     */
    public ClickableSurfaceLambda(boolean enabled, Function0 onClick, Modifier modifier, ScrollState scrollState, PopupProperties popupProperties, Shape shape, long color, float tonalElevation, float shadowElevation, ComposableLambdaImpl content, int unusedFlags) {
        this.variant = 0;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.stateOrSource = scrollState;
        this.border = popupProperties;
        this.shape = shape;
        this.color = color;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }
}
