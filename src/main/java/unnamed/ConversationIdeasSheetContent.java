/*
 * Restart lambda for a shimmer idea card. It keeps a transition state, a progress value and a
 * variant byte, and on each invoke it redraws ShimmerIdeaCard with them through the Composer it is
 * given.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.chat.ConversationIdeasSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConversationIdeasSheetContent implements Function2 {

    public final byte variant;
    public final InfiniteTransition.TransitionAnimationState transitionState;
    public final float progress;

    public ConversationIdeasSheetContent(InfiniteTransition.TransitionAnimationState transitionAnimationState, float progress, int flags, int variant) {
        // The int is narrowed to a byte, so only its low eight bits survive; 256 becomes 0, for
        // example. The byte is then passed as ShimmerIdeaCard's last argument.
        this.variant = (byte) variant;
        this.transitionState = transitionAnimationState;
        this.progress = progress;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The flags hold only bit 0, the force bit, because this lambda captures no changed bits
        // from its caller.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ConversationIdeasSheetKt.ShimmerIdeaCard(this.transitionState, this.progress, composer, flags, this.variant);
        return Unit.INSTANCE;
    }
}
