/*
 * Stores every argument of ProgressIndicatorKt.a so the call can be replayed later as a
 * two-argument composable function that supplies a Composer. The changed value passed to invoke is
 * read and discarded.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final float strokeWidth;
    public final long backgroundColor;
    public final boolean indeterminate;
    public final float progress;
    public final int changedFlags;
    public final byte extraFlags;

    public ProgressIndicatorContent(Modifier modifier, long color, float strokeWidth, long backgroundColor, int indeterminate, float progress, int changedFlags, int extraFlags) {
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.backgroundColor = backgroundColor;
        // The int is kept as a boolean and turned back into 1 or 0 in invoke, so any nonzero value
        // replays as 1.
        this.indeterminate = indeterminate != 0;
        this.progress = progress;
        this.changedFlags = changedFlags;
        // Narrowed to a byte, so only the low eight bits reach the call; 257 would replay as 1.
        this.extraFlags = (byte) extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        // Bit 0 is set in the stored flags before updateChangedFlags; stored 4 becomes 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ProgressIndicatorKt.a(this.modifier, this.color, this.strokeWidth, this.backgroundColor, this.indeterminate ? 1 : 0, this.progress, composer, updatedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
