/*
 * Turns the dismissal of a dialog into a call to onMediaPickerClosed on the sheet's listener, when
 * one is set.
 */
package unnamed;

import android.content.DialogInterface;

import com.synevik.library.ui.screens.file_picker.MediaPickerBottomSheet;

public final class MediaPickerDismissListener implements DialogInterface.OnDismissListener {
    public final MediaPickerBottomSheet sheet;

    public MediaPickerDismissListener(MediaPickerBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // The listener is read at dismiss time, not at construction, so one set or cleared later
        // is honored; with no listener the dismissal goes unreported.
        MediaPickerBottomSheet.Listener mListener = this.sheet.getListener();
        if (mListener != null) {
            mListener.onMediaPickerClosed();
        }
    }
}
