/*
 * Two-argument callback that takes a Composer and an Integer and, based on the kind byte fixed at
 * construction, draws one of three placeholders driven by the stored TransitionAnimationState: a
 * chat row, a chat header or a set of idea cards. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.chat.ConversationIdeasSheetKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityChatsScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatScreenSlot implements Function2 {
    /**
     * Selects the branch in invoke: 0 is the chat row, 1 is the chat header, and any other value
     * is the idea cards.
     */
    public final byte kind;
    public final InfiniteTransition.TransitionAnimationState state;

    /**
     * Defaults kind to 2, so invoke takes the idea-card branch.
     */
    public ChatScreenSlot(InfiniteTransition.TransitionAnimationState transitionAnimationState) {
        this.kind = 2;
        this.state = transitionAnimationState;
    }

    /**
     * The int argument is not kept; only the byte picks the branch.
     */
    public ChatScreenSlot(InfiniteTransition.TransitionAnimationState transitionAnimationState, int i, byte b) {
        this.kind = b;
        this.state = transitionAnimationState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        InfiniteTransition.TransitionAnimationState transitionAnimationState = this.state;
        Composer composer = (Composer) obj;
        Integer it = (Integer) obj2;
        switch (b) {
            case 0:
                // Passes updateChangedFlags(1) instead of the incoming Integer, so cases 0 and 1
                // never read obj2.
                CommunityChatsScreenKt.ChatRowPlaceholder(transitionAnimationState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                CommunityChatsScreenKt.ChatHeaderPlaceholder(transitionAnimationState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                List list = ConversationIdeasSheetKt.ideaCardWidths;
                // Passes the Integer's low bit and whether its two low bits equal 2; when the call
                // returns false, nothing is drawn and composer.M() is called instead.
                if (composer.s(it.intValue() & 1, (it.intValue() & 3) != 2)) {
                    int i2 = 0;
                    // Draws exactly three idea-card placeholders, each with 0.0f and the trailing
                    // 0, 2 arguments fixed.
                    while (i2 < 3) {
                        ConversationIdeasSheetKt.IdeaCardPlaceholder(transitionAnimationState, 0.0f, composer, 0, 2);
                        i2++;
                    }
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
        }
    }
}
