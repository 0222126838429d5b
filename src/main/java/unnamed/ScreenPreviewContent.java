/*
 * Calls one composable with the captured long argument, chosen by screenIndex: 0 gives
 * DateSeparator, 1 MessageTimestamp, 2 Placeholder, and any other byte userAvatar. Every branch
 * passes updateChangedFlags(1) as the change value, so the call never depends on the incoming
 * changedArg, which is only type-checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.leagues.ui.WeeklyResetSummaryScreenKt;
import com.dalrivan.speakly.myaitutor.ui.MyAiTutorScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition entry that passes one captured long value to the composable selected by the index.
public final class ScreenPreviewContent implements Function2 {
    /**
     * Values outside 0 to 2, including negative bytes, select
     * WeeklyResetSummaryScreenKt.userAvatar.
     */
    public final byte screenIndex;
    public final long argument;

    /**
     * l becomes argument and b becomes screenIndex.
     */
    public ScreenPreviewContent(long l, int i, byte b) {
        screenIndex = b;
        argument = l;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte screenIndex = this.screenIndex;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (screenIndex) {
            case 0:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    CommunityChatScreenKt.DateSeparator(argument, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    CommunityChatScreenKt.MessageTimestamp(argument, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    MyAiTutorScreenKt.Placeholder(argument, composer, changed);
                    return Unit.INSTANCE;
                }
            // This fallback catches every unmatched index, so a new composable needs its own case
            // placed before it.
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    WeeklyResetSummaryScreenKt.userAvatar(argument, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
