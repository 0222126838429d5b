package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.speaklyui.shared.level.ChangeLevelUiKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wraps one of two composables as a (Composer, Int) function; kind is set by which constructor
 * ran, and the int argument of both constructors is never stored.
 */
public final class ScreenContentInvoker implements Function2 {
    public final float value;
    public final byte kind;
    public final Object target;

    public ScreenContentInvoker(MutableState mutableState, float f, int i) {
        this.kind = 0;
        this.target = mutableState;
        this.value = f;
    }

    public ScreenContentInvoker(float f, int i, Modifier modifier) {
        this.kind = 1;
        this.value = f;
        this.target = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The flags are recomputed from 1 instead of reusing the incoming second argument,
                // which is ignored.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ChangeLevelUiKt.LevelContent((MutableState) this.target, this.value, composer, flags);
                break;
            // Any kind other than 0 expects target to be a Modifier; only the two constructors set
            // kind, so this branch means kind 1.
            default:
                Composer composer2 = (Composer) obj;
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityChatScreenKt.ChatSection(this.value, (Modifier) this.target, composer2, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
