/*
 * Emits one box inside an animated-visibility content slot and places a progress indicator in it,
 * tinted from LocalSpeaklyColors. The box's modifier chain sizes it with fraction 1.0, paints the
 * theme background with a rectangle shape, attaches a click handler, then applies the given
 * content padding. Both switch branches build the same tree. They differ only in which handler
 * object is created when the composer has none stored.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// Full-size clickable overlay with a centered progress indicator.
public final class ProgressOverlayContent implements Function3 {
    /**
     * Chooses the click handler: 0 builds DefaultValueProvider2 with code 25, and any other value
     * builds InitializerThunk with code 29.
     */
    public final byte variant;
    /**
     * Chained after the background and click modifiers, so it affects only what follows in the
     * chain, which is the box content.
     */
    public final PaddingValues contentPadding;

    public ProgressOverlayContent(PaddingValues paddingValues, byte variant) {
        this.variant = variant;
        this.contentPadding = paddingValues;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                scope.getClass();
                Modifier background = BackgroundKt.b(SizeKt.d(Modifier.Companion.d, 1.0f), ThemeKt.currentSpeaklyColors(composer).las.background, RectangleShapeKt.a);
                // composer.D() is compared with the Composer.Companion.a sentinel. Only on a match
                // is a new handler built and passed to composer.t, so later passes reuse the
                // stored object.
                Object onClick = composer.D();
                Object empty = Composer.Companion.a;
                if (onClick == empty) {
                    onClick = new DefaultValueProvider2((byte) 25);
                    composer.t(onClick);
                }
                Modifier padded = PaddingKt.e(ClickableKt.b(14, background, null, (Function0) onClick, false), this.contentPadding);
                MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
                // The composer's long key from composer.o() is folded to an int with Long.hashCode
                // and later written under ComposeUiNode.Companion.f.
                int hashCode = Long.hashCode(composer.o());
                PersistentCompositionLocalMap localMap = composer.q();
                Modifier materialized = ComposedModifierKt.c(composer, padded);
                ComposeUiNode.b.getClass();
                // With no value from composer.k(), ComposablesKt.b() is called and throw null
                // follows, so this path never reaches node creation. If b returns normally, throw
                // null raises a NullPointerException.
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.J();
                // J() is always called first. Then composer.g() picks between passing
                // LayoutNode.n0 to L and calling r(), and the v() at the end of the branch
                // balances this J().
                if (composer.g()) {
                    composer.L(LayoutNode.n0);
                } else {
                    composer.r();
                }
                // The policy, locals, hash and modifier are written under the
                // ComposeUiNode.Companion keys e, d, f and c before the indicator is composed as
                // the box content.
                Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
                Updater.c(composer, localMap, ComposeUiNode.Companion.d);
                Updater.c(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.f);
                Updater.b(composer);
                Updater.c(composer, materialized, ComposeUiNode.Companion.c);
                // The indicator's modifier comes from BoxScopeInstance.align with
                // Alignment.Companion.e. Its color is read from LocalSpeaklyColors through
                // composer.n, whereas the background came from ThemeKt.currentSpeaklyColors.
                ProgressIndicatorKt.a(BoxScopeInstance.INSTANCE.align(Modifier.Companion.d, Alignment.Companion.e), ((SpeaklyColors) composer.n(ThemeKt.LocalSpeaklyColors)).las.progressIndicator, 0.0f, Color.f, 0, 0.0f, composer, 3072, 52);
                composer.v();
                return Unit.INSTANCE;
            // Same steps as case 0 with a different handler object, so a layout change in one
            // branch must be copied to the other to keep the variants alike.
            default:
                AnimatedVisibilityScope scope2 = (AnimatedVisibilityScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).getClass();
                scope2.getClass();
                Modifier background2 = BackgroundKt.b(SizeKt.d(Modifier.Companion.d, 1.0f), ThemeKt.currentSpeaklyColors(composer2).las.background, RectangleShapeKt.a);
                Object onClick2 = composer2.D();
                Object empty2 = Composer.Companion.a;
                if (onClick2 == empty2) {
                    onClick2 = new InitializerThunk((byte) 29);
                    composer2.t(onClick2);
                }
                Modifier padded2 = PaddingKt.e(ClickableKt.b(14, background2, null, (Function0) onClick2, false), this.contentPadding);
                MeasurePolicy measurePolicy2 = BoxKt.c(Alignment.Companion.a, false);
                int hashCode2 = Long.hashCode(composer2.o());
                PersistentCompositionLocalMap localMap2 = composer2.q();
                Modifier materialized2 = ComposedModifierKt.c(composer2, padded2);
                ComposeUiNode.b.getClass();
                if (composer2.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer2.J();
                if (composer2.g()) {
                    composer2.L(LayoutNode.n0);
                } else {
                    composer2.r();
                }
                Updater.c(composer2, measurePolicy2, ComposeUiNode.Companion.e);
                Updater.c(composer2, localMap2, ComposeUiNode.Companion.d);
                Updater.c(composer2, Integer.valueOf(hashCode2), ComposeUiNode.Companion.f);
                Updater.b(composer2);
                Updater.c(composer2, materialized2, ComposeUiNode.Companion.c);
                ProgressIndicatorKt.a(BoxScopeInstance.INSTANCE.align(Modifier.Companion.d, Alignment.Companion.e), ((SpeaklyColors) composer2.n(ThemeKt.LocalSpeaklyColors)).las.progressIndicator, 0.0f, Color.f, 0, 0.0f, composer2, 3072, 52);
                composer2.v();
                return Unit.INSTANCE;
        }
    }
}
