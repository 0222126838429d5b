/*
 * Handles activity results for a media picker bottom sheet, branching on a kind fixed at
 * construction. Kinds 0 to 2 turn a successful result into an SUri built from the sheet's context,
 * give it to the sheet's listener if one is set, and then dismiss the sheet. Kind 0 reads a
 * Boolean and uses the sheet's temporary image Uri, while kinds 1 and 2 take the Uri from the
 * result itself. Any other kind reads a Boolean and, when it is true, asks the sheet to open the
 * camera.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.synevik.library.ui.screens.file_picker.MediaPickerBottomSheet;
import com.synevik.library.utils.uri.SUri;

/**
 * The type parameter is not checked. Each kind casts the result to Boolean or Uri, so a mismatched
 * kind fails with ClassCastException when the result is delivered.
 */
public final class MediaPickerResultCallback<O> implements ActivityResultCallback<O> {
    public final byte kind;
    public final MediaPickerBottomSheet sheet;

    public MediaPickerResultCallback(MediaPickerBottomSheet mediaPickerBottomSheet, int kind) {
        // The narrowing cast keeps only the low eight bits, so 256 becomes 0 and selects the kind
        // 0 case, while 255 becomes -1 and falls to default.
        this.kind = (byte) kind;
        this.sheet = mediaPickerBottomSheet;
    }

    @Override
    public void onActivityResult(O result) {
        switch (this.kind) {
            case 0:
                boolean granted = (Boolean)result;

                // A false result leaves the sheet open and the listener uncalled, and a null
                // result throws when it is unboxed.
                if (granted == false) {} else {
                    Uri tempImageUri = this.sheet.getTempImageUri();
                    // Only a non-null temporary Uri and a non-null context lead to
                    // notify-and-dismiss. In either null case the sheet stays open.
                    if (tempImageUri != null) {
                        Context context = this.sheet.getContext();
                        if (context != null) {
                            SUri sUri = new SUri(context, tempImageUri);
                            MediaPickerBottomSheet.Listener listener = this.sheet.getListener();
                            if (listener != null) {
                                // The listener is called before the sheet is dismissed below.
                                listener.onMediaPicked(sUri);
                            }

                            Dialog dialog = this.sheet.getDialog();
                            if (dialog instanceof BottomSheetDialog) {
                                BottomSheetDialog sheet = (BottomSheetDialog)dialog;

                                // The behaviour is created on demand.
                                sheet.getBehavior();
                            }
                            this.sheet.dismiss();
                        }
                    }
                }

                return;

            case 1:
                Uri pickedUri = (Uri)result;

                // A null Uri skips everything, so neither the listener nor dismiss runs.
                if (pickedUri != null) {
                    Context context = this.sheet.getContext();
                    if (context != null) {
                        SUri sUri = new SUri(context, pickedUri);
                        MediaPickerBottomSheet.Listener listener = this.sheet.getListener();
                        if (listener != null) {
                            listener.onMediaPicked(sUri);
                        }

                        Dialog dialog = this.sheet.getDialog();

                        if (dialog instanceof BottomSheetDialog) {
                            BottomSheetDialog sheet = (BottomSheetDialog)dialog;

                            // This makes the same on-demand behaviour access as kind 0, and the
                            // returned value is discarded.
                            sheet.getBehavior();
                        }
                        this.sheet.dismiss();
                    }
                }

                return;

            case 2:
                Uri pickedUriAlt = (Uri)result;
                // The handling is identical to kind 1, step for step.
                if (pickedUriAlt != null) {
                    Context context = this.sheet.getContext();
                    if (context != null) {
                        SUri sUri = new SUri(context, pickedUriAlt);
                        MediaPickerBottomSheet.Listener listener = this.sheet.getListener();
                        if (listener != null) {
                            listener.onMediaPicked(sUri);
                        }
                        Dialog d = this.sheet.getDialog();
                        if (d instanceof BottomSheetDialog) {
                            BottomSheetDialog dialog = (BottomSheetDialog)d;
                            dialog.getBehavior();
                        }
                        this.sheet.dismiss();
                    }
                }
                return;

            default:
                // A null result here throws NullPointerException when it is unboxed.
                Boolean b = (Boolean)result;

                granted = b.booleanValue();
                if (granted == false) {} else {
                    // Only a true result opens the camera; false does nothing and leaves the sheet
                    // as it is.
                    this.sheet.openCamera();
                }
        }

    }
}
