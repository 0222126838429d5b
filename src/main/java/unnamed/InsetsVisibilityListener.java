/*
 * Copies one bit of the controllable insets types into an AtomicBoolean supplied by the caller,
 * each time the controller reports a change.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public InsetsVisibilityListener(AtomicBoolean atomicBoolean) {
        this.imeVisible = atomicBoolean;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int types) {
        // The result is true only when the bit with value 8 is present, so types 9 gives true and
        // types 7 gives false. The previous value is overwritten, not combined.
        this.imeVisible.set((types & 8) != 0);
    }
}
