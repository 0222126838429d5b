/*
 * Captures every argument of the streak recovery composable and forwards them unchanged when
 * Compose calls it with a Composer and changed flags, so the screen can be re-run with its last
 * inputs. Four Function1 change callbacks and three Function0 click callbacks travel with the
 * model, the enabled flag and two float values, in the same order the constructor takes them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklymodel.StreakRecoveryModel;
import com.dalrivan.speakly.feature.classroom.ui.StreakUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable function signature: (Composer, Int) -> Unit
 */
public final class StreakRecoveryContent implements Function2 {
    public final StreakRecoveryModel model;
    public final boolean enabled;
    public final float primaryValue;
    public final float secondaryValue;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function1 onThirdChange;
    public final Function1 onFourthChange;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final Function0 onThirdClick;

    public StreakRecoveryContent(StreakRecoveryModel model, boolean enabled, float primaryValue, float secondaryValue, Function1 onFirstChange, Function1 onSecondChange, Function1 onThirdChange, Function1 onFourthChange, Function0 onFirstClick, Function0 onSecondClick, Function0 onThirdClick, int changed) {
        super();
        this.model = model;
        this.enabled = enabled;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.onThirdChange = onThirdChange;
        this.onFourthChange = onFourthChange;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The argument order here must match StreakUiKt.StreakRecoveryContent's parameters
        // exactly, because several share the types Function1 and Function0 and a swap would still
        // compile.
        StreakUiKt.StreakRecoveryContent(this.model, this.enabled, this.primaryValue, this.secondaryValue, this.onFirstChange, this.onSecondChange, this.onThirdChange, this.onFourthChange, this.onFirstClick, this.onSecondClick, this.onThirdClick, composer, RecomposeScopeImplKt.updateChangedFlags(14376961));
        return Unit.INSTANCE;
    }
}
