/*
 * Holds a number, label and long value and, when invoked with a Composer, calls
 * LevelTestIntroScreenKt.a with them and updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.leveltest.ui.LevelTestIntroScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LevelTestIntroComposable implements Function2 {
    public final int number;
    public final String label;
    public final long extra;

    public LevelTestIntroComposable(String str, int i, int i2, long j) {
        this.number = i;
        this.label = str;
        this.extra = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The callee takes number before label, the reverse of the constructor's order, so the two
        // must not be swapped when editing either call.
        LevelTestIntroScreenKt.a(this.number, this.label, this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
