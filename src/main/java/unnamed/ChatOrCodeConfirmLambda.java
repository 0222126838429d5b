/*
 * Wraps one of two composable calls so it can run later with a Composer: kind 0 renders a chat
 * message footer and kind 1 renders a back button. Each constructor fixes the kind and fills the
 * shared content, flag, spacing and changed fields, which invoke then casts and forwards.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityCodeConfirmScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatOrCodeConfirmLambda implements Function2 {
    public final int changed;
    public final boolean flag;
    /**
     * Holds a ChatMessage for kind 0 and a Function0 click handler for kind 1; invoke casts it
     * according to kind.
     */
    public final Object content;
    public final byte kind;
    public final float spacing;

    public ChatOrCodeConfirmLambda(ChatMessage chatMessage, boolean z, float f, int i) {
        this.kind = 0;
        this.content = chatMessage;
        this.flag = z;
        this.spacing = f;
        this.changed = i;
    }

    public ChatOrCodeConfirmLambda(float f, boolean z, Function0 function0, int i) {
        this.kind = 1;
        this.spacing = f;
        this.flag = z;
        this.content = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer comp = (Composer) obj;
        ((Number) obj2).intValue();
        byte kind = this.kind;

        switch (kind) {
            case 0:
                ChatMessage message = (ChatMessage) this.content;
                // The low bit of changed is forced on before the flags are passed, so a stored
                // value of 6 is sent as 7.
                CommunityChatScreenKt.MessageFooter(message, this.flag, this.spacing, comp, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Reached for kind 1, the only other value the constructors set.
            default:
                Function0 onBack = (Function0) this.content;
                CommunityCodeConfirmScreenKt.BackButton(this.spacing, this.flag, onBack, comp, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
