/*
 * Adapts three different lookups to Guava's Function interface, with classId choosing which one
 * apply runs and target holding the object it works on. Ids 0 and 1 read from a Network or a
 * ValueGraph. Any other id treats target as a SizeLimitedBitmapLoader and the input as a Bitmap to
 * shrink.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.datasource.BitmapUtil;
import androidx.media3.session.SizeLimitedBitmapLoader;

import com.google.common.base.Function;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

import java.util.Objects;

public final class FunctionAdapter2 implements Function {
    public final byte classId;
    public final Object target;

    public FunctionAdapter2(Object obj, byte b) {
        this.classId = b;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.classId;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                return ((Network) obj2).j(obj);
            case 1:
                EndpointPair endpointPair = (EndpointPair) obj;
                Object value = ((ValueGraph) obj2).h(endpointPair.d, endpointPair.e);
                // A null value for the pair's d and e endpoints throws NullPointerException
                // instead of being returned.
                Objects.requireNonNull(value);
                return value;
            default:
                Bitmap bitmap = (Bitmap) obj;
                SizeLimitedBitmapLoader sizeLimitedBitmapLoader = (SizeLimitedBitmapLoader) obj2;
                // Scale down to fit within the loader's size limit, keeping the aspect ratio
                if (bitmap.getWidth() > sizeLimitedBitmapLoader.b || bitmap.getHeight() > sizeLimitedBitmapLoader.b) {
                    int i2 = sizeLimitedBitmapLoader.b;
                    // The smaller ratio makes both sides fit. With a limit of 512, a 2048x1024
                    // bitmap gives min(0.25, 0.5) = 0.25 and becomes 512x256. The int casts
                    // truncate any fraction.
                    float min = Math.min(((float) i2) / ((float) bitmap.getWidth()), ((float) i2) / ((float) bitmap.getHeight()));
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) (((float) bitmap.getWidth()) * min), (int) (((float) bitmap.getHeight()) * min), true);
                }
                return BitmapUtil.b(bitmap);
        }
    }
}
