/*
 * Builds the modifier chain for a selectable surface and emits a single layout node that hosts
 * content. The caller's modifier is extended step by step: first MinimumInteractiveModifier, then
 * SurfaceKt.b with the shape, a color from SurfaceKt.c, the border and a zero value converted
 * through the density, then SelectableKt.a with enabled, interactionSource, an
 * IndicationNodeFactory from RippleKt.a and onClick, and finally ChildParentSemanticsKt.a. That
 * chain, a measure policy from BoxKt.c, the current composition locals and a hash are written to
 * the new node before content runs.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.selection.SelectableKt;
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectableSurfaceContent implements Function2 {
    public final Modifier modifier;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final long containerColor;
    public final float tonalElevation;
    public final BorderStroke border;
    public final boolean enabled;
    public final Function0 onClick;
    public final ComposableLambdaImpl content;

    public SelectableSurfaceContent(Modifier modifier, MutableInteractionSource interactionSource, Shape shape, long containerColor, float tonalElevation, BorderStroke border, boolean enabled, Function0 onClick, ComposableLambdaImpl content) {
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.border = border;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int intValue = ((Integer) o2).intValue();
        DynamicProvidableCompositionLocal surfaceLocal = SurfaceKt.a;
        // The composer receives bit 0 of the mask and whether the two low bits differ from exactly
        // 2; mask 3 yields true and mask 2 yields false. On false nothing is emitted and
        // composer.M is called instead.
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            HorizontalAlignmentLine interactiveSize = InteractiveComponentSizeKt.a;
            MinimumInteractiveModifier minimumInteractive = MinimumInteractiveModifier.d;
            Modifier modifier = this.modifier;
            // Modifier.then keeps the caller's modifier first in the chain, so every wrapper added
            // below sits inside it.
            Modifier minimumInteractiveComponentSize = modifier.then(minimumInteractive);

            DynamicProvidableCompositionLocal rippleLocal = RippleKt.a;
            RippleThemeConfiguration rippleConfiguration = (RippleThemeConfiguration) composer.n(rippleLocal);
            // getClass here only forces a NullPointerException if no RippleThemeConfiguration is
            // provided; the same check repeats after the surface modifier is built.
            rippleConfiguration.getClass();
            MutableInteractionSource interactionSource = this.interactionSource;
            Shape shape = this.shape;
            Modifier minimumInteractiveComponentSize2 = minimumInteractiveComponentSize.then(Modifier.Companion.d);
            long surfaceColor = SurfaceKt.c(containerColor, tonalElevation, composer);
            Density density = (Density) composer.n(CompositionLocalsKt.h);
            float zeroPx = density.E1(0.0f);
            Modifier surfaceModifier = SurfaceKt.b(minimumInteractiveComponentSize2, shape, surfaceColor, border, zeroPx);
            RippleThemeConfiguration rippleConfiguration2 = (RippleThemeConfiguration) composer.n(rippleLocal);
            rippleConfiguration2.getClass();
            IndicationNodeFactory rippleIndication = RippleKt.a(false, 0.0f, 0L, shape, !false, 215);
            // Each step wraps the previous result, so the order of SurfaceKt.b, SelectableKt.a and
            // ChildParentSemanticsKt.a here fixes their order in the final chain.
            Modifier selectableModifier = SelectableKt.a(surfaceModifier, enabled, interactionSource, rippleIndication, true, null, onClick);
            Modifier semanticsModifier = ChildParentSemanticsKt.a(selectableModifier);
            MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, true);
            // Long.hashCode folds the composer's long value into an int by XORing its high and low
            // 32 bits; a value of 1 gives 1.
            int hashCode = Long.hashCode(composer.o());
            PersistentCompositionLocalMap compositionLocalMap = composer.q();
            Modifier modifier2 = ComposedModifierKt.c(composer, semanticsModifier);

            ComposeUiNode.b.getClass();
            // If k() returns null, ComposablesKt.b is called and then throw null raises a
            // NullPointerException, so no node is created.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            } else {
                composer.J();
                if (composer.g()) {
                    composer.L(LayoutNode.n0);
                } else {
                    composer.r();
                }
                // Measure policy, composition locals, hash and modifier are written in this order
                // through Updater, with Updater.b between the hash and the modifier; content is
                // invoked only afterwards, with flags 0.
                Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
                Updater.c(composer, compositionLocalMap, ComposeUiNode.Companion.d);
                Updater.c(composer, hashCode, ComposeUiNode.Companion.f);
                Updater.b(composer);
                Updater.c(composer, modifier2, ComposeUiNode.Companion.c);
                MiscHelpers2.invokeComposable(0, composer, content);
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
