/*
 * Supplies on demand one of three values held in the controller's field d, chosen by variant. The
 * value is read again on each invoke rather than cached.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.SelectionController;

import kotlin.jvm.functions.Function0;

public final class SelectionColorsGetter implements Function0 {
    // Selects which value of the controller's state is returned.
    public final byte variant;
    public final SelectionController controller;

    public SelectionColorsGetter(SelectionController controller, byte variant) {
        this.variant = variant;
        this.controller = controller;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.controller.d.a;
            case 1:
                return this.controller.d.b;
            case 2:
                return this.controller.d.c;
            // Values above 2 behave like 0 and return d.a.
            default:
                return this.controller.d.a;
        }
    }
}
