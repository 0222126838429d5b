/*
 * Composes one of three screen pieces from two stored strings, chosen by the type byte given at
 * construction. Each branch passes the same two strings and a fixed changed value of 1, adjusted
 * by the runtime.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.leagues.ui.WeeklyResetSummaryScreenKt;
import com.dalrivan.speakly.feature.todaydiscovery.ui.TodayDiscoveryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenDispatchLambda implements Function2 {
    public final byte type;
    public final String arg1;
    public final String arg2;

    public ScreenDispatchLambda(String arg1, String arg2, int changed, byte type) {
        this.type = type;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte type = this.type;
        String arg2 = this.arg2;
        String arg1 = this.arg1;
        // The second argument is only unboxed, so a null or non-Integer value there throws before
        // any screen is composed.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Type 0 selects FlagPair and 1 selects TopicMessage; any other value, including a
        // negative one, falls through to leagueChangeBanner.
        switch (type) {
            case 0:
                CommunityFindScreenKt.FlagPair(arg1, arg2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                TodayDiscoveryScreenKt.TopicMessage(arg1, arg2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                WeeklyResetSummaryScreenKt.leagueChangeBanner(arg1, arg2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
