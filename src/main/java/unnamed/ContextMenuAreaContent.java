/*
 * Recomposition callback that redraws a text field's context-menu area from values captured at
 * construction. kind 0 calls CommonContextMenuArea, and any other value calls the Android
 * ContextMenuArea. Both receive the same selection state, enabled flag, content lambda and
 * recomputed flags, so the branch decides only which implementation draws.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuAreaContent implements Function2 {
    public final byte kind;
    public final TextFieldSelectionState selectionState;
    public final boolean enabled;
    public final ComposableLambdaImpl content;
    public final int changed;

    public ContextMenuAreaContent(TextFieldSelectionState textFieldSelectionState, boolean enabled, ComposableLambdaImpl composableLambdaImpl, int changed, byte kind) {
        this.kind = kind;
        this.selectionState = textFieldSelectionState;
        this.enabled = enabled;
        this.content = composableLambdaImpl;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposableLambdaImpl composableLambdaImpl = this.content;
        boolean enabled = this.enabled;
        TextFieldSelectionState textFieldSelectionState = this.selectionState;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing 1 sets bit 0 of the stored mask before updateChangedFlags runs. For example, a
        // stored 6 becomes 7, and a stored 7 stays 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                CommonContextMenuAreaKt.CommonContextMenuArea(textFieldSelectionState, enabled, (Function2) composableLambdaImpl, composer, flags);
                break;
            default:
                ContextMenu_androidKt.ContextMenuArea(textFieldSelectionState, enabled, (Function2) composableLambdaImpl, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
