/*
 * Composable body for a toggleable surface. It builds one modifier chain from the captured
 * modifier, shape, colour, elevations, border and toggle inputs, emits a layout node with a box
 * measure policy, and then invokes the captured content. Every input is fixed at construction;
 * each invocation rebuilds the chain from those inputs and from values read through
 * composer.consume. When the changed bits lead to the else branch, none of this runs and only
 * skipToGroupEnd is called.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.selection.ToggleableKt;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InteractiveSurfaceContent implements Function2 {
    public final Modifier modifier;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final long color;
    public final float tonalElevation;
    public final BorderStroke border;
    public final boolean checked;
    public final boolean enabled;
    public final Function1 onCheckedChange;
    public final float shadowElevation;
    public final ComposableLambdaImpl content;

    public InteractiveSurfaceContent(Modifier modifier, MutableInteractionSource interactionSource, Shape shape, long color, float tonalElevation, BorderStroke border, boolean checked, boolean enabled, Function1 onCheckedChange, float shadowElevation, ComposableLambdaImpl content) {
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.color = color;
        this.tonalElevation = tonalElevation;
        this.border = border;
        this.checked = checked;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        DynamicProvidableCompositionLocal surfaceLocal = SurfaceKt.a;
        // The second argument depends on the low two bits of the changed mask: it is false only
        // when they equal 2, and true for 0, 1 or 3.
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            HorizontalAlignmentLine alignmentLine = InteractiveComponentSizeKt.a;
            MinimumInteractiveModifier minimumInteractiveModifier = MinimumInteractiveModifier.INSTANCE;
            // MinimumInteractiveModifier is chained directly after the caller's modifier, ahead of
            // the styling and toggle modifiers added later, so it wraps all of them.
            Modifier modifier = this.modifier.then(minimumInteractiveModifier);
            DynamicProvidableCompositionLocal rippleLocal = RippleKt.a;
            ((RippleThemeConfiguration) composer.consume(rippleLocal)).getClass();
            MutableInteractionSource interactionSource = this.interactionSource;
            Shape shape = this.shape;
            Modifier modifier1 = modifier.then(Modifier.Companion.d);
            long surfaceColor = SurfaceKt.c(color, tonalElevation, composer);
            float shadowPx = ((Density) composer.consume(CompositionLocalsKt.h)).E1(shadowElevation);
            // The styled modifier takes the shape, the colour derived from color and
            // tonalElevation, the border, and the shadow value computed just above.
            Modifier modifier2 = SurfaceKt.b(modifier1, shape, surfaceColor, border, shadowPx);
            ((RippleThemeConfiguration) composer.consume(rippleLocal)).getClass();
            IndicationNodeFactory factory = RippleKt.a(false, 0.0F, 0L, shape, !false, 215);
            // The toggle step receives the same interactionSource as the rest of the surface, the
            // indication built just above, checked, enabled and onCheckedChange, with null passed
            // in the role position.
            Modifier modifier3 = ChildParentSemanticsKt.a(ToggleableKt.a(modifier2, checked, interactionSource, factory, enabled, null, onCheckedChange));
            MeasurePolicy policy = BoxKt.c(Alignment.Companion.a, true);
            // The hash, the composition-local map and the materialised modifier are all computed
            // before the node begins, because they are handed to it in the Updater calls further
            // down.
            int hashCode = Long.hashCode(composer.o());
            PersistentCompositionLocalMap map = composer.q();
            Modifier modifier4 = ComposedModifierKt.c(composer, modifier3);
            ComposeUiNode.b.getClass();
            // When composer.k() is null, ComposablesKt.b() runs and then throw null raises a
            // NullPointerException, so no node is begun.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            // Exactly one of the two calls runs, either L with LayoutNode.n0 or r, and it must
            // come before the Updater calls that follow.
            if (composer.g()) {
                composer.L(LayoutNode.n0);
            } else {
                composer.r();
            }
            // The measure policy, map and hash are handed to Updater in this order, followed by
            // Updater.b and then the modifier; reordering these changes the order the node
            // receives them.
            Updater.c(composer, policy, ComposeUiNode.Companion.e);
            Updater.c(composer, map, ComposeUiNode.Companion.d);
            Updater.c(composer, hashCode, ComposeUiNode.Companion.f);
            Updater.b(composer);
            Updater.c(composer, modifier4, ComposeUiNode.Companion.c);
            // content is invoked last, with 0 as its changed argument, after every property of the
            // node has been handed over.
            ComposeUtils.invokeContent(0, composer, content);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
