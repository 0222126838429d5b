/*
 * Builds a cached draw step for a handle-style image: it creates the bitmap from the cache scope,
 * makes a blend-mode color filter from the tint, and hands both, with the provider and flag, to
 * HandleImageDrawer kind 1.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BorderGlowDrawLambda implements Function1 {
    public final Function0 provider;
    public final boolean enabled;
    public final long tintColor;

    public BorderGlowDrawLambda(long tintColor, Function0 provider, boolean enabled) {
        this.tintColor = tintColor;
        this.provider = provider;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        CacheDrawScope cacheDrawScope = (CacheDrawScope) scopeArg;
        // Takes the upper 32 bits of the long from d.f(), reads them as float bits and halves the
        // value; bits encoding 48.0f give 24.0f.
        ImageBitmap handleImage = AndroidSelectionHandles_androidKt.createHandleImage(cacheDrawScope, Float.intBitsToFloat((int) (cacheDrawScope.d.f() >> 32)) / 2.0f);
        BlendModeColorFilter colorFilter = ColorFilter.Companion.a(this.tintColor);
        return cacheDrawScope.a(new HandleImageDrawer(this.provider, this.enabled, handleImage, colorFilter, (byte) 1));
    }
}
