/*
 * Replays CommunityChatScreenKt.ClickableChip with the id, times and click callback captured at
 * construction, taking the Composer from its first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityChatComposable implements Function2 {
    public final int chatId;
    public final long startTime;
    public final long endTime;
    public final Function0 onClick;
    public final short flags;

    public CommunityChatComposable(int i, long j, long j2, Function0 function0, int i2) {
        this.chatId = i;
        this.startTime = j;
        this.endTime = j2;
        this.onClick = function0;
        // Only the low 16 bits of the flags are kept: 0x10006 would be stored as 6.
        this.flags = (short) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the stored flags before RecomposeScopeImplKt.updateChangedFlags,
        // so a stored 6 becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CommunityChatScreenKt.ClickableChip(this.chatId, this.startTime, this.endTime, this.onClick, it, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
