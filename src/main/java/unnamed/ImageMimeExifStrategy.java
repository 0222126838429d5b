/*
 * Enables EXIF orientation handling only for the exact MIME strings image/jpeg, image/webp,
 * image/heic and image/heif; a null type returns false and the source bytes are never read.
 */
package unnamed;

import coil3.decode.ExifOrientationStrategy;

public final class ImageMimeExifStrategy
        implements ExifOrientationStrategy {

    @Override
    public final boolean supports(String mimeType, okio.BufferedSource source) {
        return mimeType != null && (mimeType.equals("image/jpeg") || mimeType.equals("image/webp") || mimeType.equals("image/heic") || mimeType.equals("image/heif"));
    }
}
