/*
 * Re-runs TabKt.d with the container and content colours, selected flag and content lambda
 * captured at construction, taking the Composer from the first invoke argument and returning Unit.
 */
package unnamed;

import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabComposable implements Function2 {
    public final long containerColor;
    public final long contentColor;
    public final boolean selected;
    public final ComposableLambdaImpl content;
    public final int updateFlags;

    public TabComposable(long j, long j2, boolean z, ComposableLambdaImpl content, int i) {
        this.containerColor = j;
        this.contentColor = j2;
        this.selected = z;
        this.content = content;
        this.updateFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags get their lowest bit set before updateChangedFlags: 2 becomes 3, while
        // odd values stay as they are.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.updateFlags | 1);
        TabKt.d(this.containerColor, this.contentColor, this.selected, this.content, it, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
