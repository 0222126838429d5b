/*
 * Composable-call wrapper invoked with a Composer and an Integer. The constructor used fixes kind,
 * and invoke replays either ScoreHeader (kind 0, with a Modifier payload) or XpBar (kind 1, with a
 * String payload), using the captured flag, index and count.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.aileveltest.ui.AiLevelTestResultsScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final byte kind;
    public final int index;
    public final int count;
    /**
     * Holds a Modifier for kind 0 or a String for kind 1; invoke casts it by kind.
     */
    public final Object payload;
    public final boolean flag;

    public ScreenLambda(boolean flag, int index, int count, Modifier modifier, int unused) {
        kind = 0;
        this.flag = flag;
        this.index = index;
        this.count = count;
        this.payload = modifier;
    }

    public ScreenLambda(String text, int index, int count, boolean flag, int unused) {
        kind = 1;
        this.index = index;
        this.count = count;
        this.payload = text;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                Modifier modifier = (Modifier) payload;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // The Integer argument is only cast and null-checked above. These changed flags
                // come from updateChangedFlags with the fixed value 3073 here and 1 in the other
                // branch.
                int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                AiLevelTestResultsScreenKt.ScoreHeader(flag, index, count, modifier, composer, changed);
                return Unit.INSTANCE;
            default:
                String text = (String) payload;
                composer = (Composer) o;
                ((Integer) o1).getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityFindScreenKt.XpBar(index, count, text, flag, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
