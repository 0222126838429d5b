/*
 * Wraps a BasicTextContextMenuProvider's ContextMenu call as a Kotlin Function2 that takes a
 * Composer and a boxed Integer, so it can be handed on wherever a composable lambda is expected.
 * Both kind values take the same path: provider.ContextMenu with the stored action, the composer
 * and flags from updateChangedFlags(7).
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContextMenuLambda implements Function2 {
    public final byte kind;
    public final BasicTextContextMenuProvider provider;
    public final Function0 action;

    public ContextMenuLambda(BasicTextContextMenuProvider provider, Function0 action, int changed, byte kind) {
        this.kind = kind;
        this.provider = provider;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                {
                    // The flags come from the constant 7, not from the incoming Integer, so every
                    // call passes ContextMenu the same value whatever the caller supplied.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                    provider.ContextMenu(action, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                    provider.ContextMenu(action, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
