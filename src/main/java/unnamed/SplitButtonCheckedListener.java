/*
 * Forwards each checked change of a MaterialButton, with the button and its new checked value, to
 * f on the MaterialSplitButton given at construction.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialSplitButton;

public final class SplitButtonCheckedListener implements MaterialButton.OnCheckedChangeListener {
    public final MaterialSplitButton splitButton;

    public SplitButtonCheckedListener(MaterialSplitButton materialSplitButton) {
        this.splitButton = materialSplitButton;
    }

    @Override
    public final void a(MaterialButton materialButton, boolean z) {
        int i = MaterialSplitButton.F;
        this.splitButton.f(materialButton, z);
    }
}
