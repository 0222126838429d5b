/*
 * Holds the arguments of a tab composable. When invoked with a Composer, it passes all of them to
 * TabKt.b together with a flags word computed from a fixed constant. The Integer argument is
 * unboxed only as a type check.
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

public final class TabLambda implements Function2 {
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final ComposableLambdaImpl content;
    public final long selectedContentColor;
    public final long unselectedContentColor;

    /**
     * changedFlags is not stored, so every call uses the same fixed flags value no matter what is
     * passed here.
     */
    public TabLambda(int changedFlags, long selectedContentColor, long unselectedContentColor,
            ComposableLambdaImpl content, Modifier modifier, Function0 onClick, boolean selected, boolean enabled) {
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.selectedContentColor = selectedContentColor;
        this.unselectedContentColor = unselectedContentColor;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // 24577 is 0x6001, which sets bits 0, 13 and 14; the argument order here differs from the
        // constructor's order, so check both when changing either.
        TabKt.b(RecomposeScopeImplKt.updateChangedFlags(24577), this.selectedContentColor, this.unselectedContentColor,
                composer, this.content, this.modifier, this.onClick, this.selected, this.enabled);
        return Unit.INSTANCE;
    }
}
