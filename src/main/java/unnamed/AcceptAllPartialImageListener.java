/*
 * Tells ImageDecoder to keep a partially decoded image by returning true for every decode
 * exception.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class AcceptAllPartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return true;
    }
}
