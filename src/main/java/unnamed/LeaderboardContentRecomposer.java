/*
 * Recompose lambda for a leaderboard item. When the composer invokes it, it composes
 * LeaderboardItem again with the stored position and highlight flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.leagues.ui.LeaderboardContentKt;

public final class LeaderboardContentRecomposer implements kotlin.jvm.functions.Function2 {
    public final boolean highlighted;
    public final int position;
    public final int changed;

    public LeaderboardContentRecomposer(int position, int changed, boolean highlighted) {
        super();
        this.highlighted = highlighted;
        this.position = position;
        this.changed = changed;
    }

    @Override
    public final java.lang.Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        int position = this.position;
        // OR-ing in 1 sets the force bit, and updateChangedFlags adjusts the stored flags for use
        // in a recomposition.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LeaderboardContentKt.LeaderboardItem(position, updatedChanged, composer, this.highlighted);
        return kotlin.Unit.INSTANCE;
    }
}
