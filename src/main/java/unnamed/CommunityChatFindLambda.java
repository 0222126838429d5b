/*
 * Carries the arguments for one of two composables and renders it when Compose invokes it with a
 * Composer and a changed-flags Integer. Each constructor fixes variant: the ChatMessage
 * constructor sets 0, which leads to ChatMessageBubble, and the Modifier constructor sets 1, which
 * leads to FindActionCard. The shared fields are typed loosely so both argument sets fit, and
 * invoke casts them back to the types its constructor stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.VoicePlaybackState;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.FindAction;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityChatFindLambda implements Function2 {

    /**
     * ChatMessage in variant 0, Modifier in variant 1.
     */
    public final Object subject;

    public final float amount;

    /**
     * Function2 in variant 0 and Function0 in variant 1; secondCallback follows the same split,
     * and invoke casts both to match.
     */
    public final Function firstCallback;

    /* Selects which composable invoke renders. */
    public final byte variant;

    public final Function secondCallback;

    public final boolean flag;

    /**
     * VoicePlaybackState in variant 0, FindAction in variant 1.
     */
    public final Object detail;

    public CommunityChatFindLambda(Modifier modifier, FindAction findAction, float f, boolean z, Function0 function0, Function0 function02, int i) {
        this.variant = 1;
        this.subject = modifier;
        this.detail = findAction;
        this.amount = f;
        this.flag = z;
        this.firstCallback = function0;
        this.secondCallback = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.flag;
        Function function = this.secondCallback;
        Function function2 = this.firstCallback;
        Object obj4 = this.detail;
        Object obj5 = this.subject;
        switch (this.variant) {
            case 0:
                ChatMessage chatMessage = (ChatMessage) obj5;
                VoicePlaybackState voicePlaybackState = (VoicePlaybackState) obj4;
                Function2 function22 = (Function2) function2;
                Function2 function23 = (Function2) function;
                // The Composer is the first argument; the next line only checks that the second
                // argument is an Integer, throwing otherwise, and ignores its value.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Passes flag before amount to match ChatMessageBubble's order, and passes a fixed
                // mask of 1 through updateChangedFlags instead of the incoming Integer.
                CommunityChatScreenKt.ChatMessageBubble(chatMessage, z, this.amount, voicePlaybackState, function22, function23, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) obj5;
                FindAction findAction = (FindAction) obj4;
                Function0 function0 = (Function0) function2;
                Function0 function02 = (Function0) function;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here amount comes before flag, which is the order FindActionCard takes.
                CommunityFindScreenKt.FindActionCard(modifier, findAction, this.amount, z, function0, function02, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public CommunityChatFindLambda(ChatMessage chatMessage, boolean z, float f, VoicePlaybackState voicePlaybackState, Function2 function2, Function2 function22, int i) {
        this.variant = 0;
        this.subject = chatMessage;
        this.flag = z;
        this.amount = f;
        this.detail = voicePlaybackState;
        this.firstCallback = function2;
        this.secondCallback = function22;
    }
}
