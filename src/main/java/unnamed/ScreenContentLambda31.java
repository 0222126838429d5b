/*
 * Redraw callback that re-runs one of three composables with a captured Modifier and boolean: mode
 * 0 calls AndroidCursorHandle_androidKt.b, mode 1 calls AnimatedChatVisibility, and any other mode
 * calls shimmerSkeleton. The changed argument is cast and null-checked but not used; each call
 * receives flags from RecomposeScopeImplKt.updateChangedFlags(1) instead.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.wordbank.ui.WordBankSkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda31 implements Function2 {
    public final byte mode;
    public final Modifier modifier;
    public final boolean enabled;

    /**
     * Always builds mode 1, the AnimatedChatVisibility call, which takes the boolean directly.
     */
    public ScreenContentLambda31(boolean enabled, Modifier modifier, int changed) {
        mode = 1;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (mode) {
            case 0:
                // RecomposeScopeImplKt.updateChangedFlags(1) builds the flags a restarted call needs, forcing
                // recomposition instead of reusing stale change bits.
                AndroidCursorHandle_androidKt.b(RecomposeScopeImplKt.updateChangedFlags(1), enabled ? 1 : 0, composer, modifier);
                return Unit.INSTANCE;
            case 1:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    CommunityChatScreenKt.AnimatedChatVisibility(enabled, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                // Like mode 0, this converts enabled back to 1 or 0 before the call, so a
                // constructor flag of 2 arrives here as 1.
                WordBankSkeletonKt.shimmerSkeleton(RecomposeScopeImplKt.updateChangedFlags(1), enabled ? 1 : 0, composer, modifier);
                return Unit.INSTANCE;
        }
    }

    /**
     * Used for the other modes; enabledFlag becomes true for any non-zero value, so 2 gives true
     * and 0 gives false.
     */
    public ScreenContentLambda31(byte mode, int changed, int enabledFlag, Modifier modifier) {
        this.mode = mode;
        this.modifier = modifier;
        enabled = enabledFlag != 0;
    }
}
