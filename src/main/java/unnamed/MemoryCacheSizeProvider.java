/*
 * Computes a byte budget as a fraction of the app's per-process memory class. It uses the
 * large-heap class when the app's flags request a large heap, and falls back to 256 MB if the
 * ActivityManager lookup or query throws.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import kotlin.jvm.functions.Function0;

public final class MemoryCacheSizeProvider implements Function0 {
    public final double memoryFraction;
    public final Context context;

    public MemoryCacheSizeProvider(double memoryFraction, Context context) {
        this.memoryFraction = memoryFraction;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        double memoryBytes;
        Context context = this.context;
        int memoryClassMb = 256;
        try {
            Object systemService = context.getSystemService(ActivityManager.class);
            // A null service throws here, and the catch turns that into the 256 fallback.
            systemService.getClass();
            ActivityManager activityManager = (ActivityManager) systemService;
            memoryClassMb = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
        } catch (Exception ignored) {
        }
        // The cast to long happens before the shift, so the int cannot overflow. For example, 256
        // << 20 = 268435456 bytes.
        memoryBytes = (long) memoryClassMb << 20;
        // The product is truncated toward zero: a fraction of 0.25 with 256 MB yields 67108864.
        return Long.valueOf((long) (this.memoryFraction * memoryBytes));
    }
}
