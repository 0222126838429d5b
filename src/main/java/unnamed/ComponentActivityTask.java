/*
 * Runnable that acts on one ComponentActivity. Variant 0 calls invalidateMenu, and every other
 * variant value passes the activity to the static ComponentActivity.j.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ComponentActivityTask implements Runnable {
    public final byte variant;
    public final ComponentActivity activity;

    public ComponentActivityTask(ComponentActivity componentActivity, byte b2) {
        this.variant = b2;
        this.activity = componentActivity;
    }

    public final void run() {
        byte b2 = this.variant;
        ComponentActivity componentActivity = this.activity;
        switch (b2) {
            case 0:
                int i = ComponentActivity.d;
                componentActivity.invalidateMenu();
                return;
            default:
                ComponentActivity.j(componentActivity);
                return;
        }
    }
}
