/*
 * Click listener for a MaterialDatePicker whose kind picks the behavior. Kind 0 calls a() on each
 * listener in N0, then P0(false, false). Kind 1 passes the clicked view to each OnClickListener in
 * O0, then P0(false, false). Other kinds switch the picker's a1 mode and refresh its toggle
 * button.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class PickerClickHandler implements View.OnClickListener {
    public final byte kind;
    public final MaterialDatePicker picker;

    public PickerClickHandler(MaterialDatePicker picker, byte kind) {
        this.kind = kind;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        int mode = 0;
        MaterialDatePicker picker = this.picker;
        switch (kind) {
            case 0:
                for (MaterialPickerOnPositiveButtonClickListener listener : (LinkedHashSet<MaterialPickerOnPositiveButtonClickListener>) picker.N0) {
                    // The result is unused, but the call still needs U0() to be non-null, since
                    // getClass on null throws a NullPointerException.
                    picker.U0().getClass();
                    listener.a();
                }
                picker.P0(false, false);
                return;
            case 1:
                Iterator iterator = picker.O0.iterator();
                while (iterator.hasNext()) {
                    View.OnClickListener listener2 = (View.OnClickListener) iterator.next();
                    listener2.onClick(view);
                }
                picker.P0(false, false);
                return;
            default:
                picker.n1.setEnabled(picker.U0().x0());
                picker.l1.toggle();
                // An a1 of 1 becomes 0 and any other value becomes 1, so 0 and 1 alternate on each
                // click.
                int i = picker.a1;
                if (i != 1) {
                    mode = 1;
                }
                picker.a1 = mode;
                View button = picker.l1;
                String contentDescription;
                if (mode == 1) {
                    // The content description is one of two string resources, picked by the new
                    // mode.
                    contentDescription = button.getContext().getString(2132018591);
                } else {
                    contentDescription = button.getContext().getString(2132018593);
                }
                picker.l1.setContentDescription(contentDescription);
                picker.X0();
                return;
        }
    }
}
