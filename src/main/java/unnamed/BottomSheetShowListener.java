/*
 * Show callback for a bottom sheet dialog: it records through the static
 * BottomMenuController.setShown that a menu is showing, then copies the controller's
 * navigationBarColor onto the dialog window.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.Window;

import com.synevik.library.utils.bottom_dialog.BottomSheetDialogFixed;
import com.synevik.library.utils.bottom_menu.BottomMenuController;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialogFixed $dialog;
    public final BottomMenuController controller;

    public BottomSheetShowListener(BottomSheetDialogFixed dialog, BottomMenuController controller) {
        this.$dialog = dialog;
        this.controller = controller;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BottomMenuController.setShown(true);
        Window window = this.$dialog.getWindow();
        // The color step is skipped when the dialog has no window; the shown flag is set
        // regardless.
        if (window != null) {
            window.setNavigationBarColor(this.controller.navigationBarColor);
        }
    }
}
