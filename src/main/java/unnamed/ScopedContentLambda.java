/*
 * Acts as a three-argument Compose content lambda whose constructor fixes its mode: the
 * (MutableState, float, Function0) form shows error content, the (float, Function0, Function0)
 * form shows a footer banner in a lazy list item, and the (State, List, float) form draws a
 * gradient band moving across a box. All three share the float, while primary and secondary hold
 * different types per mode, so each branch casts them back to what its constructor stored. The
 * first invoke argument is a scope, the second the Composer and the third the changed-flags
 * Integer.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;

import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.core.speaklyui.composables.ErrorsUiKt;
import com.dalrivan.speakly.feature.learningjourney.ui.JourneyFooterBannerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ScopedContentLambda implements Function3 {
    public final byte mode;
    public final float fadeDp;
    public final Object primary;
    public final Object secondary;

    /**
     * Mode 1 form: primary is the dismiss callback and secondary the watch-ad callback, in the
     * order FooterBanner takes them.
     */
    public ScopedContentLambda(float fadeDp, Function0 function0, Function0 function02) {
        this.mode = (byte) 1;
        this.fadeDp = fadeDp;
        this.primary = function0;
        this.secondary = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.mode;
        float f = this.fadeDp;
        Object obj4 = this.primary;
        Object obj5 = this.secondary;
        // 0: error content with retry, 1: footer banner item, otherwise: moving gradient glare
        switch (b) {
            case 0: {
                MutableState mutableState = (MutableState) obj5;
                Function0<Unit> tryAgain = (Function0) obj4;
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                scope.getClass();
                Resource adsStatus = (Resource) mutableState.getValue();
                boolean tryAgainInProgress = composer.V(tryAgain);
                // A new CallbackInvoker is made only when composer.V(tryAgain) is true or
                // composer.D() returns Composer.Companion.a, and only then passed to composer.t;
                // otherwise the object from D is reused.
                Object tryAgainCallback = composer.D();
                if (tryAgainInProgress || tryAgainCallback == Composer.Companion.a) {
                    tryAgainCallback = new CallbackInvoker(tryAgain, (byte) 4);
                    composer.t(tryAgainCallback);
                }

                // adsStatus is read from the MutableState on each invocation, and the float is
                // passed as ErrorContent's third argument.
                ErrorsUiKt.ErrorContent(null, adsStatus, f, null, false, (Function0) tryAgainCallback, composer, 0, 25);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 onDismiss = (Function0) obj4;
                Function0 onWatchAd = (Function0) obj5;
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer it = (Composer) obj2;
                int i = (Integer) obj3;
                lazyItemScope.getClass();
                // False only when bit 16 is set and bit 1 clear: i = 16 gives false, while 17 or 0
                // give true; a false result from it.s leads to it.M() instead of the banner.
                boolean it2 = (i & 0x11) != 16;
                if (it.s(i & 1, it2)) {
                    JourneyFooterBannerKt.FooterBanner(null, f, onDismiss, onWatchAd, it, 0);
                } else {
                    it.M();
                }

                return Unit.INSTANCE;
            }
            default: {
                List colors = (List) obj4;
                State offsetState = (State) obj5;
                BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed = (Integer) obj3;
                boxScope.getClass();
                // If both low scope bits are empty they are filled from composer2.V(boxScope), 4
                // when true and 2 otherwise; changed 0 becomes 4, and then (4 & 0x13) != 18 holds.
                if ((changed & 6) == 0) {
                    changed |= !composer2.V(boxScope) ? 2 : 4;
                }

                if (composer2.s(changed & 1, (changed & 0x13) != 18)) {
                    Density density = (Density) composer2.n(CompositionLocalsKt.h);
                    float w = Constraints.h(boxScope.c());
                    float travelPx = density.E1(f);
                    float travel = ((Number) offsetState.getValue()).floatValue();
                    // travel moves the band from just left of the box to just right of it: with w
                    // 300 and travelPx 100, travel 0 gives start -100 and end 0, 0.5 gives 100 to
                    // 200, 1 gives 300 to 400.
                    float start = travel * (w + travelPx) - travelPx;
                    float end = start + travelPx;
                    // Each position's raw float bits go into the high 32 bits with zero low bits,
                    // the Offset layout for x = position and y = 0, so the gradient runs
                    // horizontally.
                    LinearGradient glare = Brush.Companion.b(colors, (long) Float.floatToRawIntBits(start) << 32,
                            (long) Float.floatToRawIntBits(end) << 32, 8);
                    SpacerKt.a(composer2, BackgroundKt.a(boxScope.b(Modifier.Companion.d), glare, null, 6));
                } else {
                    composer2.M();
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Mode 0 form: the retry callback goes into primary and the status state into secondary.
     */
    public ScopedContentLambda(MutableState mutableState, float f, Function0<Unit> function0) {
        this.mode = (byte) 0;
        this.secondary = mutableState;
        this.fadeDp = f;
        this.primary = function0;
    }

    /**
     * Mode 2 form: the colour list goes into primary and the travel-fraction state into secondary.
     */
    public ScopedContentLambda(State state, List list, float f) {
        this.mode = (byte) 2;
        this.secondary = state;
        this.primary = list;
        this.fadeDp = f;
    }
}
