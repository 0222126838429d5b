/*
 * Supplies one of two objects for a ComponentDialog, chosen by the kind byte. Kind 0 makes a
 * DirectNavigationEventInput, passes it to the dialog's navigation event dispatcher through b, and
 * returns that same instance. Any other kind returns a new OnBackPressedDispatcher built around an
 * ActionRunnable for the dialog with kind 12.
 */
package unnamed;

import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedDispatcher;
import androidx.navigationevent.DirectNavigationEventInput;

import kotlin.jvm.functions.Function0;

public final class ComponentDialogProvider implements Function0 {
    public final byte kind;
    public final ComponentDialog dialog;

    public ComponentDialogProvider(ComponentDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ComponentDialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                int marker = ComponentDialog.w;
                DirectNavigationEventInput navigationEventInput = new DirectNavigationEventInput();
                dialog.getNavigationEventDispatcher().b(navigationEventInput);
                return navigationEventInput;
            default:
                int marker1 = ComponentDialog.w;
                return new OnBackPressedDispatcher(new ActionRunnable(dialog, (byte) 12));
        }
    }
}
