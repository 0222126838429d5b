/*
 * Static helpers that each construct one Android platform object from their arguments: a
 * Font.Builder starting from an existing font, a MediaRecorder bound to a context, or a
 * ContentInfo.Builder for clip data.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.graphics.fonts.Font;
import android.media.MediaRecorder;
import android.view.ContentInfo;

public abstract class PlatformBuilders {
    public static Font.Builder createFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    public static MediaRecorder createMediaRecorder(Context context) {
        return new MediaRecorder(context);
    }

    public static ContentInfo.Builder createContentInfoBuilder(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }
}
