/*
 * Compose restart lambda that repeats an error composable call with a captured Resource and
 * action. Mode 0 calls StreakInfoError and every other mode calls ErrorContent, each with the
 * Composer from invoke and a changed mask built from the constant 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.feature.classroom.ui.StreakUiKt;
import com.dalrivan.speakly.feature.studyarea.ui.StreakInfoUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StreakContentLambda implements Function2
{
    public final Function0 action;
    public final Resource resource;
    public final byte mode;
    
    /**
     * The changed argument reaches no field; only resource, action and mode are stored.
     */
    public StreakContentLambda(final Resource resource, final Function0 action, final int changed, final byte mode) {
        this.mode = mode;
        this.resource = resource;
        this.action = action;
    }
    
    public final Object invoke(final Object o, final Object o2) {
        // Only an exact 0 selects StreakInfoError; every other byte value goes to ErrorContent.
        if (0 == ((int)this.mode)) {
            final Composer composer = (Composer)o;
            ((Integer)o2).intValue();
            StreakInfoUiKt.StreakInfoError(this.resource, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        }
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        StreakUiKt.ErrorContent(this.resource, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
