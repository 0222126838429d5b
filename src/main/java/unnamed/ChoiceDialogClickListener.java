/*
 * Handles clicks on a ChoiceDialog button, and the variant byte chooses which of two behaviours
 * runs.
 */
package unnamed;

import android.view.View;

import com.synevik.library.utils.dialog.ChoiceDialog;

import kotlin.jvm.functions.Function0;

public final class ChoiceDialogClickListener implements View.OnClickListener {
    public final byte variant;

    public final ChoiceDialog dialog;

    public ChoiceDialogClickListener(ChoiceDialog choiceDialog, byte variant) {
        this.variant = variant;
        this.dialog = choiceDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // Variant 0 first runs the dialog's optional callback, if one is set, and only
                // then dismisses the dialog.
                Function0 function0 = this.dialog.e;
                if (function0 != null) {
                    function0.invoke();
                }
                this.dialog.dismiss();
                return;
            default:
                // Every other variant cancels the dialog and never runs that callback.
                ChoiceDialog choiceDialog = this.dialog;
                int dialogFlag = ChoiceDialog.i;
                choiceDialog.cancel();
                return;
        }
    }
}
