/*
 * Holds the arguments of DailyGoalUiKt.b and calls it with them when invoked with a Composer; the
 * stored changed and defaults values are passed along with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.feature.studyarea.ui.DailyGoalUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DailyGoalComposable implements Function2 {
    public final short changed;
    public final byte defaults;
    public final SoundPlayer soundPlayer;
    public final Resource resource;
    public final MutableState state;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final boolean flag;

    public DailyGoalComposable(SoundPlayer soundPlayer, Resource resource, MutableState mutableState, Function0 function0, Function0 function02, boolean z, int i, int i2) {
        this.soundPlayer = soundPlayer;
        this.resource = resource;
        this.state = mutableState;
        this.firstCallback = function0;
        this.secondCallback = function02;
        this.flag = z;
        // Narrowing keeps the low 16 bits of changed and the low 8 bits of defaults; both
        // sign-extend when widened back in invoke.
        this.changed = (short) i;
        this.defaults = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags: a stored changed of 6 becomes 7, and one
        // of 7 stays 7.
        DailyGoalUiKt.b(this.soundPlayer, this.resource, this.state, this.firstCallback, this.secondCallback, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (int) this.defaults);
        return Unit.INSTANCE;
    }
}
