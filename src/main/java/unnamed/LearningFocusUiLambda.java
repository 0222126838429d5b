package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.learningfocus.LearningFocusUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A lambda class representing captured parameters to
 * {@link LearningFocusUiKt#IconBadge}.
 */
public final class LearningFocusUiLambda implements Function2 {

    /**
     * Resource passed straight through to the badge.
     */
    public final int backgroundResource;

    /**
     * Parameters captured by this function.
     */
    public final boolean large;
    public final byte changed;

    /**
     * Creates a new function.
     *
     * @param changed Changed flags.
     * @param large   Whether to use large size.
     */
    public LearningFocusUiLambda(int backgroundResource, int changed, boolean large) {
        this.backgroundResource = backgroundResource;
        this.large = large;
        this.changed = (byte) changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is forced on before the flags are adjusted for the recomposition call.
        int p = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LearningFocusUiKt.IconBadge(backgroundResource, p, composer, this.large);
        return Unit.INSTANCE;
    }

}
