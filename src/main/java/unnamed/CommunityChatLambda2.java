/*
 * Captures the arguments of one CommunityChatScreenKt.CommunityChatItem call and replays it with
 * the Composer given to invoke. The changed bits passed on are updateChangedFlags of the stored
 * bits with bit 0 set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityChatLambda2 implements Function2 {
    public final int messageCount;
    public final long timestamp;
    public final float alpha;
    public final Function0 onClick;
    public final short changedBits;
    public final byte flags;

    public CommunityChatLambda2(int messageCount, long timestamp, float alpha, Function0 onClick, int changedBits, int flags) {
        this.messageCount = messageCount;
        this.timestamp = timestamp;
        this.alpha = alpha;
        this.onClick = onClick;
        // Stored as a short, so any bits above 16 are dropped. A negative short is sign-extended
        // back to an int before the OR with 1 in invoke.
        this.changedBits = (short) changedBits;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        CommunityChatScreenKt.CommunityChatItem(this.messageCount, this.timestamp, this.alpha, this.onClick, composer, updatedChanged, this.flags);
        return Unit.INSTANCE;
    }
}
