/*
 * Replays one of three composables, picked by kind, with the same modifier, action and enabled
 * flag: 0 calls RetakeButton, 1 calls AnimatedActionVisibility, and any other value calls
 * AnimatedOfflineMessage.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.aileveltest.ui.AiLevelTestResultsScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityOfflineKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda14 implements Function2 {
    public final byte kind;
    public final Function0 action;
    public final boolean enabled;
    public final Modifier modifier;

    /**
     * Arguments come as enabled, action, modifier, int, kind; the second constructor takes them in
     * a different order and fixes kind at 0.
     */
    public ScreenContentLambda14(boolean enabled, Function0 function0, Modifier modifier, int i, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.action = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // Kinds 0 and 1 pass updateChangedFlags(1) while the default passes 49, so the
                // flags depend on the callee and not on any stored field.
                AiLevelTestResultsScreenKt.RetakeButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action, this.enabled);
                return Unit.INSTANCE;
            case 1:
                CommunityChatScreenKt.AnimatedActionVisibility(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action, this.enabled);
                return Unit.INSTANCE;
            // Every kind other than 0 and 1, such as 2 or 7, lands here.
            default:
                CommunityOfflineKt.AnimatedOfflineMessage(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier, this.action, this.enabled);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the RetakeButton variant: kind is always 0 here.
     */
    public ScreenContentLambda14(int i, Modifier modifier, Function0 function0, boolean enabled) {
        this.kind = 0;
        this.action = function0;
        this.enabled = enabled;
        this.modifier = modifier;
    }
}
