/*
 * Re-invokes CommunityChatScreenKt.ReplyQuoteBlock with the reply preview, isMine flag, text,
 * width and the two gesture callbacks captured at construction, taking the Composer from the first
 * invoke argument and returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklymodel.community.ChatReplyPreview;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityChatReplyComposable implements Function2 {
    public final ChatReplyPreview reply;
    public final boolean isMine;
    public final String text;
    public final float width;
    public final Function0 onTap;
    public final Function0 onLongPress;
    public final int updateFlags;

    public CommunityChatReplyComposable(ChatReplyPreview chatReplyPreview, boolean z, String str, float f, Function0 function0, Function0 function02, int i) {
        this.reply = chatReplyPreview;
        this.isMine = z;
        this.text = str;
        this.width = f;
        this.onTap = function0;
        this.onLongPress = function02;
        this.updateFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 forces the lowest bit on: stored 0 becomes 1, stored 4 becomes 5, stored 5
        // stays 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.updateFlags | 1);
        CommunityChatScreenKt.ReplyQuoteBlock(this.reply, this.isMine, this.text, this.width, this.onTap, this.onLongPress, it, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
