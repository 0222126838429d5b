/*
 * Captures one leaderboard row's user, its current-user and promoted flags and its elevation, and
 * on invoke renders LeaderboardUserRow with them. The constructor's int is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklyremote.dto.SubleagueLeaderboardUserDto;
import com.dalrivan.speakly.feature.leagues.ui.LeaderboardContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LeaderboardContentLambda implements Function2 {
    public final SubleagueLeaderboardUserDto leaderboardUser; public final boolean isCurrentUser; public final boolean isPromoted; public final float elevation;

    public LeaderboardContentLambda(SubleagueLeaderboardUserDto leaderboardUser, boolean isCurrentUser, boolean isPromoted, float elevation, int i) {
        this.leaderboardUser = leaderboardUser;
        this.isCurrentUser = isCurrentUser;
        this.isPromoted = isPromoted;
        this.elevation = elevation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        // A fixed flag is used rather than a stored one: 3073 = 2048 + 1024 + 1, so bits 0, 10 and
        // 11 are set.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(3073);
        LeaderboardContentKt.LeaderboardUserRow(this.leaderboardUser, this.isCurrentUser, this.isPromoted, this.elevation, $composer, $changed);
        return Unit.INSTANCE;
    }
}
