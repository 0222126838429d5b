/*
 * Restart lambda for the default text context menu dropdown. When invoked with a Composer, it
 * calls the provider's b with the captured mode, adjusted flags and offset, then returns Unit.
 * Both kind branches behave identically.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContextMenuDropdownLambda implements Function2 {
    public final byte kind;
    public final int mode;
    /**
     * Changed flags captured from the original call. invoke ORs in 1 before passing them through
     * updateChangedFlags, so a captured 4 goes in as 5.
     */
    public final int changedFlags;
    public final long offset;

    public TextContextMenuDropdownLambda(int i, long j, int i2, byte b) {
        this.kind = b;
        this.mode = i;
        this.offset = j;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The argument order differs from the constructor's: mode, then flags, then
                // offset, then the Composer.
                DefaultTextContextMenuDropdownProvider_androidKt.b(this.mode, changed, this.offset, (Composer) obj);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DefaultTextContextMenuDropdownProvider_androidKt.b(this.mode, changed2, this.offset, (Composer) obj);
                return Unit.INSTANCE;
        }
    }
}
