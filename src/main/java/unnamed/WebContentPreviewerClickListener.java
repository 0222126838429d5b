/*
 * One click listener serves three controls of the web content previewer screen, chosen by kind.
 * Kind 0 runs one of two view helpers over the back and content views with the value 250 and flips
 * the activity's D flag. Kind 1 calls d on the back-pressed dispatcher. Any other kind copies the
 * text of the model found in the intent extras to the clipboard. The activity is the only shared
 * state, and kind 0 is the only branch that writes to it.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;

import com.synevik.library.ui.models.chat.HcVideoPreviewModel;
import com.synevik.library.ui.screens.previewer_web_content.HCWebContentPreviewerActivity;
import com.synevik.library.utils.extensions.ViewKt;

public final class WebContentPreviewerClickListener implements View.OnClickListener {
    public final byte kind;
    public final HCWebContentPreviewerActivity activity;

    public WebContentPreviewerClickListener(HCWebContentPreviewerActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        byte type = this.kind;
        HCWebContentPreviewerActivity hCWebContentPreviewerActivity = this.activity;
        switch (type) {
            case 0: {
                // toggles the visibility of the back button and the content container
                int ignored = HCWebContentPreviewerActivity.G;
                View backView = hCWebContentPreviewerActivity.findViewById(R.id.backToSynevik);
                View contentView = hCWebContentPreviewerActivity.findViewById(R.id.contentContainer);
                // D is read before the views change and flipped after, so each click alternates
                // between the helpers: D true selects ViewKt.b, D false selects ViewKt.c.
                if (hCWebContentPreviewerActivity.D) {
                    // If either view id is absent, findViewById returns null and getClass throws
                    // NullPointerException rather than passing null on.
                    contentView.getClass();
                    ViewKt.b(contentView, 250L);
                    backView.getClass();
                    ViewKt.b(backView, 250L);
                } else {
                    contentView.getClass();
                    ViewKt.c(contentView, 250L);
                    backView.getClass();
                    ViewKt.c(backView, 250L);
                }
                hCWebContentPreviewerActivity.D = !hCWebContentPreviewerActivity.D;
                return;
            }
            case 1: {
                int ignored = HCWebContentPreviewerActivity.G;
                // Calls d on the activity's OnBackPressedDispatcher.
                hCWebContentPreviewerActivity.getOnBackPressedDispatcher().d();
                return;
            }
            default: {
                // copies the preview model's text to the clipboard
                int ignored = HCWebContentPreviewerActivity.G;
                Bundle extras = hCWebContentPreviewerActivity.getIntent().getExtras();
                // Missing extras, no model under the key "model", or a null d text each end the
                // click without copying anything.
                if (extras != null) {
                    HcVideoPreviewModel hcVideoPreviewModel = (HcVideoPreviewModel) extras.getParcelable("model");
                    if (hcVideoPreviewModel != null) {
                        String str = hcVideoPreviewModel.d;
                        if (str != null) {
                            str.getClass();
                            Object systemService = hCWebContentPreviewerActivity.getSystemService("clipboard");
                            // A service that is not a ClipboardManager leaves the manager null, so
                            // the clip is built but never set.
                            ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                            // The clip label is fixed; only the text varies.
                            ClipData newPlainText = ClipData.newPlainText("HCMessageText", str);
                            if (clipboardManager != null) {
                                clipboardManager.setPrimaryClip(newPlainText);
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
