/*
 * Lays out a full-width, vertically scrolling node that holds two sibling boxes, one for the top
 * content and one for the bottom content. A measure policy built from the pixel values of the
 * constraint scope's height and the bottom padding positions them. That policy is cached in the
 * composition and rebuilt only when either pixel value changes. The density, scroll state, padding
 * and both content lambdas are captured at construction, and the scope is read on each call.
 */
package com.dalrivan.speakly.feature.aileveltest.ui;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import unnamed.DefaultProviderFunction0;
import unnamed.ComposeLambdaDispatcher2;
import unnamed.AppUtils;

public final class StickyBottomScrollContent implements Function3 {
    public final Density density;
    public final float bottomPadding;
    public final ComposableLambdaImpl bottomContent;
    public final ScrollState scrollState;
    public final ComposableLambdaImpl topContent;

    public StickyBottomScrollContent(Density density, ScrollState scrollState, float bottomPadding, ComposableLambdaImpl topContent, ComposableLambdaImpl bottomContent) {
        this.density = density;
        this.scrollState = scrollState;
        this.bottomPadding = bottomPadding;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object o, Object o1, Object o2) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) o;
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        // When the caller has not yet set the scope bits in changed, the scope is compared with
        // its stored value and 4 or 2 is added to record the result.
        if ((changed & 6) == 0) {
            changed |= composer.V(scope) ? 4 : 2;
        }
        // The body below runs only when this check passes; otherwise the else branch at the end
        // runs and nothing here is emitted.
        if (composer.s(changed & 1, (changed & 19) != 18)) {
            // Both heights are turned into integer pixels through the same density, so the policy
            // works in whole pixels.
            int maxHeightPx = this.density.H0(scope.e());
            int bottomPaddingPx = this.density.H0(this.bottomPadding);
            Modifier.Companion modifierCompanion = Modifier.Companion.d;
            Modifier fillModifier = SizeKt.f(modifierCompanion, 1.0f);
            ScrollState scrollState = this.scrollState;
            Modifier scrollModifier = ScrollKt.b(fillModifier, scrollState, true);
            // A non-short-circuit | is used so that both comparisons run on every pass, and each
            // keeps its own stored value even when the first one already reports a change.
            boolean invalid = composer.d(bottomPaddingPx) | composer.d(maxHeightPx);
            Object cached = composer.D();
            if (invalid || cached == Composer.Companion.a) {
                // The measure policy is built only from the two pixel values, so a new density or
                // scope height matters only through maxHeightPx.
                cached = new AiLevelTestResultsScreenStickyBottomScrollColumnClosure1x2x1(bottomPaddingPx, maxHeightPx);
                composer.t(cached);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) cached;
            int keyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap localMap = composer.q();
            Modifier materializedModifier = ComposedModifierKt.c(composer, scrollModifier);
            ComposeUiNode.b.getClass();
            DefaultProviderFunction0 nodeConstructor = LayoutNode.n0;
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            if (composer.g()) {
                composer.L(nodeConstructor);
            } else {
                composer.r();
            }
            ComposeLambdaDispatcher2 setMeasurePolicy = ComposeUiNode.Companion.e;
            Updater.c(composer, measurePolicy, setMeasurePolicy);
            ComposeLambdaDispatcher2 setLocalMap = ComposeUiNode.Companion.d;
            Updater.c(composer, localMap, setLocalMap);
            ComposeLambdaDispatcher2 setKeyHash = ComposeUiNode.Companion.f;
            Updater.c(composer, Integer.valueOf(keyHash), setKeyHash);
            // The key hash is written here with a direct Updater call followed by an extra Updater
            // step, while the two inner boxes use the shared helper.
            Updater.b(composer);
            ComposeLambdaDispatcher2 setModifier = ComposeUiNode.Companion.c;
            Updater.c(composer, materializedModifier, setModifier);
            MeasurePolicy topBoxPolicy = BoxKt.c(Alignment.Companion.a, false);
            int topKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap topLocalMap = composer.q();
            Modifier topModifier = ComposedModifierKt.c(composer, modifierCompanion);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            if (composer.g()) {
                composer.L(nodeConstructor);
            } else {
                composer.r();
            }
            Updater.c(composer, topBoxPolicy, setMeasurePolicy);
            Updater.c(composer, topLocalMap, setLocalMap);
            AppUtils.applyCompositeKeyHash(topKeyHash, composer, setKeyHash, composer);
            Updater.c(composer, topModifier, setModifier);
            // The top content is composed inside its own box with 0 as its changed flags.
            this.topContent.invoke(composer, 0);
            // The top box is closed before the bottom box opens, so both become siblings directly
            // under the scrolling node, and its cached policy measures them.
            composer.v();
            MeasurePolicy bottomBoxPolicy = BoxKt.c(Alignment.Companion.a, false);
            int bottomKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap bottomLocalMap = composer.q();
            Modifier bottomModifier = ComposedModifierKt.c(composer, modifierCompanion);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            if (composer.g()) {
                composer.L(nodeConstructor);
            } else {
                composer.r();
            }
            Updater.c(composer, bottomBoxPolicy, setMeasurePolicy);
            Updater.c(composer, bottomLocalMap, setLocalMap);
            AppUtils.applyCompositeKeyHash(bottomKeyHash, composer, setKeyHash, composer);
            Updater.c(composer, bottomModifier, setModifier);
            this.bottomContent.invoke(composer, 0);
            // The first call closes the bottom box and the second closes the outer scrolling node,
            // in the reverse order of opening.
            composer.v();
            composer.v();
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
