/*
 * Calls LevelTestScreenKt.StepIndicator with the item list and three color longs captured at
 * construction, plus the composer passed to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.leveltest.ui.LevelTestScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LevelTestScreenLambda implements Function2 {
    public final List items;
    public final long backgroundColor;
    public final long accentColor;
    public final long borderColor;

    /**
     * The changed argument is accepted but not kept; the call in invoke uses a fixed flags value.
     */
    public LevelTestScreenLambda(List items, long backgroundColor, long accentColor, long borderColor, int changed) {
        this.items = items;
        this.backgroundColor = backgroundColor;
        this.accentColor = accentColor;
        this.borderColor = borderColor;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The second invoke argument is unboxed and then discarded, so each call passes
        // updateChangedFlags(221185) whatever value arrives.
        LevelTestScreenKt.StepIndicator(this.items, this.backgroundColor, this.accentColor, this.borderColor, composer, RecomposeScopeImplKt.updateChangedFlags(221185));
        return Unit.INSTANCE;
    }
}
