/*
 * Runs one small action on a saved View, chosen by the variant byte. Variants 0 to 2 work on the
 * BottomSheetBehavior attached to the view. Variant 3 and the default show the soft keyboard for
 * the view, and variants 4 and 5 hide it.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.synevik.library.utils.bottom_dialog.BottomSheetDialogFixed;

public final class ViewActionRunnable implements Runnable {
    public final byte variant;
    public final View view;

    public ViewActionRunnable(View view, byte b) {
        this.variant = b;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                View view = this.view;
                int i = BottomSheetDialogFixed.M;
                // BottomSheetBehavior.from throws IllegalArgumentException unless the view is a
                // child of a CoordinatorLayout whose layout params carry a BottomSheetBehavior.
                // Variants 0 to 2 all share this precondition.
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(view);
                behavior.d0 = true;
                behavior.f(3);
                break;
            case 1:
                View view2 = this.view;
                int i2 = com.galrovan.library.ui.bottom_dialog.BottomSheetDialogFixed.M;
                // Same call as variant 0, but d0 is left as it is before f runs.
                BottomSheetBehavior.from(view2).f(3);
                break;
            case 2:
                View view3 = this.view;
                int i3 = BottomSheetDialogFixed.M;
                BottomSheetBehavior<View> behavior2 = BottomSheetBehavior.from(view3);
                behavior2.d0 = true;
                // Same as variant 0 except that f receives 6 instead of 3.
                behavior2.f(6);
                break;
            case 3:
                View view4 = this.view;
                ((InputMethodManager) view4.getContext().getSystemService("input_method")).showSoftInput(view4, 0);
                break;
            case 4:
                // 8 is View.GONE, so the view also gives up its layout space instead of only
                // becoming invisible.
                this.view.setVisibility(8);
                break;
            case 5:
                this.view.setVisibility(8);
                break;
            default:
                View view5 = this.view;
                // Uses the typed getSystemService overload and flag 1,
                // InputMethodManager.SHOW_IMPLICIT, where variant 3 passes 0.
                view5.getContext().getSystemService(InputMethodManager.class).showSoftInput(view5, 1);
                break;
        }
    }
}
