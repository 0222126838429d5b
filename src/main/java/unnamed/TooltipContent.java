/*
 * Stores a position provider, the text and action lambdas, tooltip state, modifier, a persistence
 * flag and two bitmasks, then repeats one TooltipKt.c call with them whenever it is invoked with a
 * Composer. Only extraFlags is narrowed on storage; flags keeps all 32 bits.
 */
package unnamed;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TooltipContent implements Function2 {
    public final PopupPositionProvider positionProvider;
    public final ComposableLambdaImpl text;
    public final TooltipState state;
    public final Modifier modifier;
    public final boolean persistent;
    public final ComposableLambdaImpl action;
    public final int flags;
    public final short extraFlags;

    public TooltipContent(PopupPositionProvider positionProvider, ComposableLambdaImpl text, TooltipState state, Modifier modifier, boolean persistent, ComposableLambdaImpl action, int flags, int extraFlags) {
        this.positionProvider = positionProvider;
        this.text = text;
        this.state = state;
        this.modifier = modifier;
        this.persistent = persistent;
        this.action = action;
        this.flags = flags;
        // Narrowing to short keeps the low 16 bits, so 0x10003 becomes 3. The value widens back
        // with sign extension when passed on.
        this.extraFlags = (short) extraFlags;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Integer) b).getClass();
        // The Integer argument is only cast and null-checked. The lowest bit is OR-ed into the
        // stored flags before updateChangedFlags, so 6 becomes 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        TooltipKt.c(positionProvider, text, state, modifier, persistent, action, composer, changed, extraFlags);
        return Unit.INSTANCE;
    }
}
