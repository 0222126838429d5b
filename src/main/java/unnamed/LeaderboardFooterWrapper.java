/*
 * Replays LeaderboardFooterKt.timeDigit for a stored char with the supplied Composer; the
 * constructor's changedFlags is not kept, and the changed Integer is only null-checked with
 * getClass().
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.leagues.ui.LeaderboardFooterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LeaderboardFooterWrapper implements Function2 {
    public final char tier;

    public LeaderboardFooterWrapper(char tier, int changedFlags) {
        this.tier = tier;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags always derive from the constant 1, whatever the caller passed.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        LeaderboardFooterKt.timeDigit(this.tier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
