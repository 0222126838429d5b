// Stand-in for the PhotoView library (com.github.chrisbanes.photoview, JitPack only, not served by
// any registry here): only what the app uses of it, the view type of the image screen's binding
// (ActivityImageBinding's root). A plain image view: it shows its image; pinch zoom is not there.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
