/*
 * Creates detached, non-single-buffered SurfaceTextures; reset and release have empty bodies.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public abstract class SurfaceTextureHelper {
    public static SurfaceTexture createSurfaceTexture() {
        return new SurfaceTexture(false);
    }

    public static void reset() {}

    public static void release() {}
}
