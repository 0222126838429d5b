/*
 * Adapts one infinite-transition animation state into one of two callbacks picked by kind: kind 0
 * turns a Density into an IntOffset scaled by the animated float, and any other kind adds two
 * composable lambdas, both bound to that state, to a LazyGridScope.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class AnimatedOffsetLambda implements Function1 {
    public final byte kind;
    public final InfiniteTransition.TransitionAnimationState transitionState;

    public AnimatedOffsetLambda(InfiniteTransition.TransitionAnimationState transitionState, byte kind) {
        this.kind = kind;
        this.transitionState = transitionState;
    }

    @Override
    public final Object invoke(Object p1AsObject) {
        InfiniteTransition.TransitionAnimationState transitionAnimationState = this.transitionState;
        switch (this.kind) {
            case 0:
                Density density = (Density) p1AsObject;
                float baseSize = CommunityChatScreenKt.ChatBaseSize;
                density.getClass();
                float progress = ((Number) transitionAnimationState.getValue()).floatValue();
                // x stays 0; the low 32 bits carry the negated y offset
                long packedOffset = -MathKt.c(density.E1(CommunityChatScreenKt.BounceHeight) * progress) & 0xFFFFFFFFL;
                return new IntOffset(packedOffset);
                
            default:
                LazyGridScope lazyGridScope = (LazyGridScope) p1AsObject;
                lazyGridScope.getClass();
                // Two ComposableLambdaImpl instances are handed to the scope, first through d and
                // then through i, and each wraps a lambda object bound to this same animation
                // state.
                lazyGridScope.d(new CommunityMiscLambda((byte) 27), new ComposableLambdaImpl(-1726032274, true, 
                        new ComposeLambdaDispatcher(transitionAnimationState, (byte) 5)));
                LazyGridScope.i(lazyGridScope, new ComposableLambdaImpl(-1600185241, true, 
                        new MultiModeFunction4(transitionAnimationState, (byte) 0)));
                return Unit.INSTANCE;
        }
    }
}
