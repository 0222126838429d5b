/*
 * Sets the showing flag on BottomVideoController's companion to true whenever the observed dialog
 * is shown, and never sets it back to false.
 */
package unnamed;

import android.content.DialogInterface;

import com.galrovan.library.ui.bottom_menu.BottomVideoController;

public final class BottomVideoShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BottomVideoController.Companion.setShowing(true);
    }
}
