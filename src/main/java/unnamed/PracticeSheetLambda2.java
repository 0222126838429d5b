/*
 * Replays a PracticeSheetOption call with a captured text, colour, flag and click handler. It
 * passes the Composer, a normalised mask of 1 and the stored defaults byte.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.aitutorchat.ui.PracticeSheetUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PracticeSheetLambda2 implements Function2 {
    public final String text;
    public final long color;
    public final boolean flag;
    public final Function0 onClick;
    /**
     * Only the low 8 bits of the defaults int survive the byte cast: a value of 3 is kept as 3,
     * while 256 would become 0.
     */
    public final byte defaults;

    public PracticeSheetLambda2(String text, long color, boolean flag, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.color = color;
        this.flag = flag;
        this.onClick = onClick;
        this.defaults = (byte) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        PracticeSheetUiKt.PracticeSheetOption(this.text, this.color, this.flag, this.onClick, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
