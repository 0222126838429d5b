/*
 * Stores the arguments of one chat message body. When invoked with a Composer, it calls
 * CommunityChatScreenKt.VoiceOrTextContent with the sender flag, text, rating and maximum width,
 * followed by an updated change mask and the style byte.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommunityChatItemContent implements Function2 {
    public final boolean isFromCurrentUser;
    public final String text;
    public final Double rating;
    public final float maxWidth;
    public final int changedFlags;
    /**
     * Narrowed to a byte in the constructor, so only the low eight bits of the int survive; for
     * example, 0x105 is stored as 5.
     */
    public final byte styleFlags;

    public CommunityChatItemContent(boolean isFromCurrentUser, String text, Double rating, float maxWidth, int changedFlags, int styleFlags) {
        this.isFromCurrentUser = isFromCurrentUser;
        this.text = text;
        this.rating = rating;
        this.maxWidth = maxWidth;
        this.changedFlags = changedFlags;
        this.styleFlags = (byte) styleFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        int changedFlags = this.changedFlags;
        // Bit 0 is forced on before updateChangedFlags; for example, 4 becomes 5.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        CommunityChatScreenKt.VoiceOrTextContent(this.isFromCurrentUser, this.text, this.rating, this.maxWidth, composer, updatedChangedFlags, this.styleFlags);
        return Unit.INSTANCE;
    }
}
