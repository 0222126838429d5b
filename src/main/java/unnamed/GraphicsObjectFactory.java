/*
 * Static methods that each build one Android framework object directly from their arguments. They
 * cover blend-mode color filters, composed shaders, gradients taking long color arrays, a render
 * node, a media session and WindowInsets builders. Apart from two empty methods, each method only
 * forwards its arguments to the platform constructor and returns the new instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.WindowInsets;

public abstract class GraphicsObjectFactory {
    public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static ComposeShader createComposeShader(Shader shaderA, Shader shaderB, BlendMode blendMode) {
        return new ComposeShader(shaderA, shaderB, blendMode);
    }

    /**
     * The colors are packed long color values. When positions is non-null, each of its entries
     * pairs with the color at the same index.
     */
    public static LinearGradient createLinearGradient(float x0, float y0, float x1, float y1, long[] colors, float[] positions, Shader.TileMode tileMode) {
        return new LinearGradient(x0, y0, x1, y1, colors, positions, tileMode);
    }

    /**
     * The stops array works like positions in the linear gradient: when given, it pairs by index
     * with the colors array.
     */
    public static RadialGradient createRadialGradient(float centerX, float centerY, float radius, long[] colors, float[] stops, Shader.TileMode tileMode) {
        return new RadialGradient(centerX, centerY, radius, colors, stops, tileMode);
    }

    public static RenderNode createRenderNode() {
        // Every render node made here carries the fixed debug name
        // AndroidEdgeEffectOverscrollEffect, whoever calls this method.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static SweepGradient createSweepGradient(float cx, float cy, long[] colors, float[] positions) {
        return new SweepGradient(cx, cy, colors, positions);
    }

    public static MediaSession createMediaSession(Context context, String tag, Bundle sessionInfo) {
        return new MediaSession(context, tag, sessionInfo);
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder createWindowInsetsBuilderFrom(WindowInsets windowInsets) {
        // Starts from the values of the given insets, so the caller only sets the values it wants
        // to change.
        return new WindowInsets.Builder(windowInsets);
    }

    public static void noOpFirst() {
    }

    public static void noOpSecond() {
    }
}
