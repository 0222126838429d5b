/*
 * Handles clicks in the image previewer activity, with the variant byte choosing one of three
 * actions. Variant 0 passes the top and bottom panels to ViewKt.b or ViewKt.c with 250, then flips
 * activity.D. Variant 1 forwards to the activity's back-pressed dispatcher. Any other value reads
 * the PreviewerModel extra and either hands the url to the DownloaderDelegate or passes a Uri to
 * ShareUtilsKt.a.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.synevik.library.ui.models.preview.PreviewerModel;
import com.synevik.library.ui.screens.previewer_image.HCImagePreviewerActivity;
import com.synevik.library.utils.extensions.ContextExt;
import com.synevik.library.utils.extensions.ShareUtilsKt;
import com.synevik.library.utils.extensions.ViewKt;
import com.synevik.library.utils.upload_download.DownloaderDelegate;
import com.synevik.library.utils.uri.SUri;

import kotlin.text.StringsKt;

public final class PreviewerClickListener implements View.OnClickListener {

    public final HCImagePreviewerActivity activity;

    public PreviewerClickListener(HCImagePreviewerActivity activity, byte variant) {
        this.variant = variant;
        this.activity = activity;
    }

    // 0: toggles the panels, 1: goes back, otherwise: downloads or shares the image
    public final byte variant;

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0: {
                int ignored = HCImagePreviewerActivity.H;
                View topPanel = activity.findViewById(2131427462);

                View bottomPanel = activity.findViewById(2131428100);

                // The clicks alternate: when D is true both panels go through ViewKt.b, otherwise
                // through ViewKt.c. D is inverted afterwards, so the next click takes the other
                // path.
                if (activity.D) {

                    bottomPanel.getClass();
                    ViewKt.b(bottomPanel, 250L);

                    topPanel.getClass();
                    ViewKt.b(topPanel, 250L);
                } else {

                    bottomPanel.getClass();
                    ViewKt.c(bottomPanel, 250L);

                    topPanel.getClass();
                    ViewKt.c(topPanel, 250L);
                }
                activity.D = !activity.D;
                break;
            }
            case 1: {
                int ignored = HCImagePreviewerActivity.H;
                activity.getOnBackPressedDispatcher().d();
                break;
            }
            default: {
                int ignored = HCImagePreviewerActivity.H;
                // The model comes from the launching intent's "model" parcelable extra. When it is
                // missing, ContextExt.o is called with a string resource instead.
                PreviewerModel previewerModel = (PreviewerModel) activity.getIntent().getParcelableExtra("model");
                if (previewerModel != null) {
                    String url = previewerModel.w;
                    if (url != null) {
                        // The file name comes from StringsKt.S, called with the url, "/" and the
                        // url again.
                        String fileName = StringsKt.S(url, "/", url);
                        // When StringsKt.x accepts the name, it is replaced by the current time in
                        // milliseconds followed by ".jpeg".
                        if (StringsKt.x(fileName)) {
                            fileName = System.currentTimeMillis() + ".jpeg";
                        }
                        ((DownloaderDelegate) activity.F.getValue()).a(url, fileName, true);
                    } else {
                        // Sources are tried in order: the url, then the Uri x, then the SUri y.
                        // The first non-null one is used, and if all three are null nothing
                        // happens.
                        Uri uri = previewerModel.x;
                        if (uri != null) {
                            // A plain Uri is wrapped in an SUri before sharing, while y is already
                            // an SUri and is passed on unchanged.
                            ShareUtilsKt.a(activity, new SUri(uri, 62), null, null, 6);
                        } else {
                            SUri sharedUri = previewerModel.y;
                            if (sharedUri != null) {
                                ShareUtilsKt.a(activity, sharedUri, null, null, 6);
                            }
                        }
                    }
                } else {
                    ContextExt.o(activity, null, 2132018101, -14869210, 21);
                }
                break;
            }
        }
    }


}
