/*
 * Restart lambda that replays LevelTestEndScreenKt.LevelScoreCard with the score, four flags, two
 * counts and click handler captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.leveltest.ui.LevelTestEndScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LevelTestEndContent implements Function2 {
    public final float score;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final int count1;
    public final int count2;
    public final boolean flag4;
    public final Function0 onClick;

    public LevelTestEndContent(float score, boolean flag1, boolean flag2, boolean flag3, int count1, int count2, boolean flag4, Function0 onClick, int changed) {
        this.score = score;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.count1 = count1;
        this.count2 = count2;
        this.flag4 = flag4;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A fixed constant is normalized here instead of any captured value, so every replay
        // passes identical flags. The incoming changed argument is only null-checked and never
        // forwarded.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(12582913);
        // Argument order must match LevelScoreCard's parameters; swapping the two ints or any of
        // the four booleans would still compile.
        LevelTestEndScreenKt.LevelScoreCard(this.score, this.flag1, this.flag2, this.flag3, this.count1, this.count2, this.flag4, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
