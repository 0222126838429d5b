/*
 * Captures a modifier, a title, a subtitle, two colours, two nullable integers and a fraction for
 * one ResultStatCard call, and replays them with the Composer each time invoke runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.myresults.MyResultsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MyResultsLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final long firstColor;
    public final long secondColor;
    /**
     * These are boxed Integers, so either value may be null and is passed on as it is.
     */
    public final Integer firstValue;
    public final Integer secondValue;
    public final float fraction;
    public final int changed;
    /**
     * Narrowed from int to short, so only the low 16 bits of the defaults mask reach
     * ResultStatCard.
     */
    public final short defaults;

    public MyResultsLambda(Modifier modifier, String title, String subtitle, long firstColor, long secondColor, Integer firstValue, Integer secondValue, float fraction, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.fraction = fraction;
        this.changed = changed;
        this.defaults = (short) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored changed mask gets its lowest bit set before normalising; for a stored mask of
        // 6, the call receives the normalised form of 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MyResultsScreenKt.ResultStatCard(this.modifier, this.title, this.subtitle, this.firstColor, this.secondColor, this.firstValue, this.secondValue, this.fraction, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
