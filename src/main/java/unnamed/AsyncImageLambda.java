/*
 * Restartable composition lambda that runs Coil's AsyncImageKt.a again with everything it
 * captured: the image state, content description, modifier, both Function1 callbacks, alignment,
 * content scale, alpha, color filter, filter quality and clip flag. Compose supplies the Composer
 * as the first argument. The second argument is an Integer that is only checked for null. The
 * captured changed bits are reused, with their low bit set, as the flags for the restarted call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import coil3.compose.AsyncImageKt;
import coil3.compose.internal.AsyncImageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AsyncImageLambda implements Function2 {
    public final AsyncImageState state;
    public final String contentDescription;
    public final Modifier modifier;
    public final Function1 transform;
    public final Function1 onState;
    public final BiasAlignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final int filterQuality;
    public final boolean clipToBounds;
    public final int changed;

    public AsyncImageLambda(AsyncImageState asyncImageState, String str, Modifier modifier, Function1 function1, Function1 function12, BiasAlignment biasAlignment, ContentScale contentScale, float f, ColorFilter colorFilter, int filterQuality, boolean clipToBounds, int changed) {
        this.state = asyncImageState;
        this.contentDescription = str;
        this.modifier = modifier;
        // The constructor stores its two Function1 parameters in this order, and invoke passes
        // them in the same order as the fourth and fifth arguments of AsyncImageKt.a. Swapping
        // them at construction swaps which slot each one fills.
        this.transform = function1;
        this.onState = function12;
        this.alignment = biasAlignment;
        this.contentScale = contentScale;
        this.alpha = f;
        this.colorFilter = colorFilter;
        this.filterQuality = filterQuality;
        this.clipToBounds = clipToBounds;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For changed = 0, the value handed to updateChangedFlags is 1. For changed = 4, it is 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AsyncImageKt.a(this.state, this.contentDescription, this.modifier, this.transform, this.onState, this.alignment, this.contentScale, this.alpha, this.colorFilter, this.filterQuality, this.clipToBounds, composer, flags);
        return Unit.INSTANCE;
    }
}
