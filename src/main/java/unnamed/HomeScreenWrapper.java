/*
 * Holds every argument of one HomeScreenKt.ProgressSection call and replays it when invoked with a
 * Composer, returning Unit. The constructor's changedFlags parameter is not stored, and the
 * Integer passed to invoke is unboxed but its value is not used, so each replay sends the same
 * flag word.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.ui.HomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeScreenWrapper implements Function2 {
    public final long primaryValue;
    public final Modifier modifier;
    public final int groupIndex;
    public final int groupCount;
    public final boolean isFirstGroupVisible;
    public final long streakCount;
    public final float progress;
    public final Function0 onContinueProgress;
    public final Function1 onSeeProgress;

    public HomeScreenWrapper(Modifier modifier, int groupIndex, int groupCount,
                      boolean isFirstGroupVisible, long primaryValue, long streakCount,
                      float progress, Function0 onContinueProgress,
                      Function1 onSeeProgress, int changedFlags) {
        this.modifier = modifier;
        this.groupIndex = groupIndex;
        this.groupCount = groupCount;
        this.isFirstGroupVisible = isFirstGroupVisible;
        this.primaryValue = primaryValue;
        this.streakCount = streakCount;
        this.progress = progress;
        this.onContinueProgress = onContinueProgress;
        this.onSeeProgress = onSeeProgress;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A composerArg that is not a Composer fails here with ClassCastException before anything
        // is composed.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flag word comes from the constant 1572865 through updateChangedFlags, independent of
        // the caller's changed argument; ProgressSection takes it as its last parameter, after the
        // composer.
        int compositeKeyHashCode = RecomposeScopeImplKt.updateChangedFlags(1572865);
        HomeScreenKt.ProgressSection(this.modifier, this.groupIndex, this.groupCount,
                this.isFirstGroupVisible, this.primaryValue, this.streakCount,
                this.progress, this.onContinueProgress, this.onSeeProgress,
                composer, compositeKeyHashCode);
        return Unit.INSTANCE;
    }
}
