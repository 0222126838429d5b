/*
 * Adapts an AppCompatDialog to KeyEventDispatcher.Component: each superDispatchKeyEvent call
 * forwards the key event to the dialog's method e and returns its boolean unchanged.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.KeyEventDispatcher;

public final class DialogKeyEventDispatcher implements KeyEventDispatcher.Component {
    public final AppCompatDialog dialog;

    public DialogKeyEventDispatcher(AppCompatDialog dialog) {
        this.dialog = dialog;
    }

    @Override // androidx.core.view.KeyEventDispatcher.Component
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.dialog.e(keyEvent);
    }
}
