/*
 * Captures every argument of an IconKt.b call so it can be replayed as a (Composer, Number)
 * function. That function needs a non-null Number as its second argument but ignores its value.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public final Painter painter;
    public final String name;
    public final Modifier modifier;
    public final long tint;
    public final int changed;
    public final byte defaults;

    public IconLambda(Painter painter, String str, Modifier modifier, long j, int i, int defaults) {
        this.painter = painter;
        this.name = str;
        this.modifier = modifier;
        this.tint = j;
        this.changed = i;
        // The int is narrowed to a byte, so values above 127 wrap: 300 is stored as 44.
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Painter painter = this.painter;
        String str = this.name;
        Modifier modifier = this.modifier;
        long j = this.tint;
        int i = this.changed;
        ((Number) obj2).getClass();
        // Ors 1 into the stored changed flags before updateChangedFlags, so 6 becomes 7 and 7
        // stays 7.
        IconKt.b(painter, str, modifier, j, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
