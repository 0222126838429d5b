/*
 * Draws one of two composable bodies, chosen by kind, when invoked with a scope, a Composer and an
 * Integer of changed flags. Kind 0 builds a clickable box with a theme-colored background, sized
 * from this.size, and emits a progress indicator aligned inside it. Any other kind acts as a lazy
 * list item that either emits a Spacer sized from this.size or skips it. Both branches return
 * Unit, so the object can stand wherever a Function3 content lambda is expected.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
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

public final class LoadingIndicatorLambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 is the box with the indicator, and every other value is the
     * spacer.
     */
    public final byte kind;
    /**
     * Passed to SizeKt.h in both branches.
     */
    public final float size;

    public LoadingIndicatorLambda(float size, byte kind) {
        this.kind = kind;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                // The Integer flags are only null-checked here. This branch has no composer.s
                // test, so it composes on every call.
                AnimatedVisibilityScope NameCardTop = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                NameCardTop.getClass();
                Modifier background = BackgroundKt.b(SizeKt.h(SizeKt.f(Modifier.Companion.d, 1.0f), this.size), ThemeKt.currentSpeaklyColors(composer).las.emptyDescription, RectangleShapeKt.a);
                // The click handler is created only under the Composer.Companion.a check, with no
                // input comparison, because it captures nothing from this instance.
                Object onClick = composer.D();
                if (onClick == Composer.Companion.a) {
                    onClick = new DefaultValueProvider2((byte) 26);
                    composer.t(onClick);
                }
                Modifier clickable = ClickableKt.b(14, background, null, (Function0) onClick, false);
                MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
                int compositeKeyHash = Long.hashCode(composer.o());
                PersistentCompositionLocalMap localMap = composer.q();
                Modifier materialized = ComposedModifierKt.c(composer, clickable);
                ComposeUiNode.b.getClass();
                // When composer.k returns null, ComposablesKt.b runs. The throw null after it ends
                // the method if that call returns.
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.J();
                // composer.g picks between composer.L with LayoutNode.n0 and composer.r. The
                // Updater calls that follow run in both cases, in this fixed order.
                if (composer.g()) {
                    composer.L(LayoutNode.n0);
                } else {
                    composer.r();
                }
                Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
                Updater.c(composer, localMap, ComposeUiNode.Companion.d);
                Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.f);
                Updater.b(composer);
                Updater.c(composer, materialized, ComposeUiNode.Companion.c);
                // The indicator color is read through composer.n on ThemeKt.localSpeaklyColors,
                // while the background above comes from ThemeKt.currentSpeaklyColors. Both take a
                // field of las.
                ProgressIndicatorKt.a(BoxScopeInstance.a.a(Modifier.Companion.d, Alignment.Companion.e), ((SpeaklyColors) composer.n(ThemeKt.localSpeaklyColors)).las.firstIconBackground, 0.0f, Color.f, 0, 0.0f, composer, 3072, 52);
                composer.v();
                break;
            }
            default: {
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                item.getClass();
                // Worked flags: changed 16 gives (16 & 17) == 16, so the second argument is false.
                // Changed 0 or 17 gives true. In the else branch composer.M runs instead of the
                // Spacer.
                if (composer.s(changed & 1, (changed & 17) != 16)) {
                    SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, this.size));
                } else {
                    composer.M();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
