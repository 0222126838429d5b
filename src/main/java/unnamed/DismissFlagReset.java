/*
 * Dialog dismiss listener that resets one static boolean to false: variant 0 clears
 * BottomMenuController.l, and any other variant clears BottomVideoController.o.
 */
package unnamed;

import android.content.DialogInterface;

import com.galrovan.library.ui.bottom_menu.BottomVideoController;
import com.synevik.library.utils.bottom_menu.BottomMenuController;

public final class DismissFlagReset implements DialogInterface.OnDismissListener {
    public final byte variant;

    public DismissFlagReset(byte variant) {
        this.variant = variant;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // The variant is fixed at construction, so a given listener clears the same flag on every
        // dismiss.
        switch (this.variant) {
            case 0:
                BottomMenuController.l = false;
                break;
            default:
                BottomVideoController.o = false;
                break;
        }
    }
}
