/*
 * Forwards a chip's checked-state change to the two listeners held on the Chip, skipping any that
 * is null: first the internal MaterialCheckable listener, then the public CompoundButton listener.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

public final class ChipCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedChangeListener(Chip chip) {
        this.chip = chip;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Rect rect = Chip.EMPTY_BOUNDS;
        Chip chip = this.chip;
        MaterialCheckable.OnCheckedChangeListener internalListener = chip.onCheckedChangeListenerInternal;
        if (internalListener != null) {
            // The internal listener is handed the chip itself, while the public one below gets
            // whichever button fired the event.
            internalListener.onCheckedChanged(chip, isChecked);
        }
        CompoundButton.OnCheckedChangeListener listener = chip.onCheckedChangeListener;
        if (listener != null) {
            listener.onCheckedChanged(compoundButton, isChecked);
        }
    }
}
