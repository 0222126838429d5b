/*
 * Styles the media picker bottom sheet once its dialog is shown. It clears the background of the
 * sheet container and colors the window's navigation bar from the theme controller. It then sets
 * the height to wrap content and applies a width taken from resources.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.synevik.library.R;
import com.synevik.library.ui.screens.file_picker.MediaPickerBottomSheet;
import com.synevik.library.utils.theme_controller.ThemeController;

public final class MediaPickerSheetShowListener implements DialogInterface.OnShowListener {
    public final MediaPickerBottomSheet sheet;

    public MediaPickerSheetShowListener(MediaPickerBottomSheet mediaPickerBottomSheet) {
        this.sheet = mediaPickerBottomSheet;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        dialogInterface.getClass();
        MediaPickerBottomSheet mediaPickerBottomSheet = this.sheet;
        Context context = mediaPickerBottomSheet.getContext();
        // Stops without styling when the sheet has no context, and below when the dialog has no
        // design_bottom_sheet view.
        if (context == null) {
            return;
        }
        // The cast requires the listener to be registered on a BottomSheetDialog; any other dialog
        // type fails here with ClassCastException.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
        View bottomSheet = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet == null) {
            return;
        }
        bottomSheet.setBackgroundColor(0);
        Window window = bottomSheetDialog.getWindow();
        if (window != null) {
            ThemeController themeController = mediaPickerBottomSheet.getThemeController();
            themeController.getClass();
            window.setNavigationBarColor(themeController.getColorDelegate().getColor("messageArea.messageMenuBackgroundColor"));
        }
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        layoutParams.getClass();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.media_picker_sheet_width);
        // A dimension of 0 or less keeps the width the layout params already had; only the height
        // is changed then.
        if (dimensionPixelSize > 0) {
            layoutParams.width = dimensionPixelSize;
        }
        bottomSheet.setLayoutParams(layoutParams);
    }
}
