/*
 * Replays one call to TabKt.a with the values captured at construction: the tab's selected state,
 * click callback, modifier, enabled flag, two content colors and content. invoke only type-checks
 * the incoming change value. It passes changedFlags with bit 0 set through updateChangedFlags
 * instead.
 */
package unnamed;

import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition entry that forwards the captured tab arguments to TabKt.a.
public final class TabItemContent implements Function2 {
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final long selectedContentColor;
    public final long unselectedContentColor;
    public final ComposableLambdaImpl content;
    public final int changedFlags;

    /**
     * Constructor parameters follow TabKt.a's argument order, with the composer inserted after the
     * two colors there, rather than the order of the fields.
     */
    public TabItemContent(int changedFlags, long selectedContentColor, long unselectedContentColor,
            ComposableLambdaImpl content, Modifier modifier, Function0 onClick, boolean selected, boolean enabled) {
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selectedContentColor = selectedContentColor;
        this.unselectedContentColor = unselectedContentColor;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // With a stored changedFlags of 6, the value handed to updateChangedFlags is 7.
        TabKt.a(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), selectedContentColor, unselectedContentColor, composer, content,
                modifier, onClick, selected, enabled);
        return Unit.INSTANCE;
    }
}
