/*
 * Acts as a restart lambda that runs a context menu area composable again with a captured
 * selection manager and content lambda. A byte chosen at construction picks CommonContextMenuArea
 * for 0 or the Android ContextMenuArea for any other value. Both receive the same manager, the
 * content cast to Function2, the current Composer and a constant flag value passed through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuAreaComposable implements Function2 {
    public final byte variant;
    public final TextFieldSelectionManager $manager;
    public final ComposableLambdaImpl $textManager;

    public ContextMenuAreaComposable(TextFieldSelectionManager textFieldSelectionManager, ComposableLambdaImpl composableLambdaImpl, int changed, byte variant) {
        this.variant = variant;
        this.$manager = textFieldSelectionManager;
        this.$textManager = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposableLambdaImpl composableLambdaImpl = this.$textManager;
        TextFieldSelectionManager textFieldSelectionManager = this.$manager;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.variant) {
            case 0:
                // The content is cast to Function2 to match the parameter type of both targets. A
                // captured lambda that did not implement Function2 would fail with
                // ClassCastException here or in the other branch.
                CommonContextMenuAreaKt.CommonContextMenuArea(textFieldSelectionManager, (Function2) composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                // This branch differs from case 0 only in the function called, so the two menus
                // see identical inputs.
                ContextMenu_androidKt.ContextMenuArea(textFieldSelectionManager, (Function2) composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
