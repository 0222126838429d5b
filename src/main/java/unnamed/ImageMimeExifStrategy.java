package unnamed;

import coil3.decode.ExifOrientationStrategy;

public final class ImageMimeExifStrategy
        implements ExifOrientationStrategy {

    @Override
    public final boolean supports(String str, okio.BufferedSource source) {
        // Only these four MIME types have their EXIF orientation applied; null or any other type
        // is left unrotated.
        return str != null && (str.equals("image/jpeg") || str.equals("image/webp") || str.equals("image/heic") || str.equals("image/heif"));
    }
}
