/*
 * Replays one of two composables with captured arguments. kind 0, set by the first constructor,
 * calls ProfileSetupStep. kind 1, set by the second, calls SessionSummary. Both share the int, the
 * two longs and two untyped slots whose types depend on kind, so the constructor that ran fixes
 * how first and second are cast in invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.aitutorchat.ui.SessionCompletedScreenKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileSetupOrSessionSummaryContent implements Function2 {
    public final byte kind;
    public final int number;
    public final long firstColor;
    public final long secondColor;
    /**
     * Click handler for kind 0, title String for kind 1; second is the Modifier or the List.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the click handler in first and the modifier in second.
     */
    public ProfileSetupOrSessionSummaryContent(int number, long firstColor, long secondColor, Function0 onClick, Modifier modifier, int changed) {
        this.kind = (byte) 0;
        this.number = number;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.first = onClick;
        this.second = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The mask passed on is built from 1; the incoming int is only null-checked.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityProfileSetupScreenKt.ProfileSetupStep(this.number, this.firstColor, this.secondColor, (Function0) this.first, (Modifier) this.second, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // The argument order differs from the first branch: title and list come first, the
                // two colors follow, and the int goes last.
                SessionCompletedScreenKt.SessionSummary((String) this.first, (List) this.second, this.firstColor, this.secondColor, this.number, composer2, changed2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Title goes to first and the list to second, read back as String and List in the default
     * branch.
     */
    public ProfileSetupOrSessionSummaryContent(String title, List items, long firstColor, long secondColor, int number, int changed) {
        this.kind = (byte) 1;
        this.first = title;
        this.second = items;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.number = number;
    }
}
