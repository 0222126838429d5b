/*
 * Captures a chat message, whether it is the user's own, and a maximum width, and passes them to
 * CommunityChatScreenKt.ChatMessageCorrection with the given composer each time this Function2 is
 * invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatMessageContent implements Function2 {
    public final float maxWidth;
    public final ChatMessage message;
    public final boolean isFromMe;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The incoming change value is unboxed but not used, and the flags are always derived from
        // the constant 1, so the caller's change bits never reach ChatMessageCorrection.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);

        CommunityChatScreenKt.ChatMessageCorrection(this.message, this.isFromMe, this.maxWidth, composer, flags);
        return Unit.INSTANCE;
    }

    public ChatMessageContent(ChatMessage chatMessage, boolean isFromMe, float maxWidth, int i) {
        this.message = chatMessage;
        this.isFromMe = isFromMe;
        this.maxWidth = maxWidth;
    }
}
