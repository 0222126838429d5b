/*
 * Composes one of five text-driven screen parts for a stored string, chosen by screenType. 0 gives
 * the today discovery content, 1 the trial reminder content, 2 the weekly reset summary content, 3
 * the words milestone header, and any other value the words milestone label. Each branch casts the
 * Composer, unboxes the caller's flags only to check them, and passes updateChangedFlags(1) in
 * their place.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.classroom.ui.TrialReminderPopupKt;
import com.dalrivan.speakly.feature.leagues.ui.WeeklyResetSummaryScreenKt;
import com.dalrivan.speakly.feature.studypopups.wordsmilestone.WordsMilestoneUiKt;
import com.dalrivan.speakly.feature.todaydiscovery.ui.TodayDiscoveryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableScreenContent implements Function2 {
    public final byte screenType;
    public final String text;

    /**
     * screenType 0 through 3 each have their own branch, and any other byte, negatives included,
     * falls to WordsMilestoneLabel.
     */
    public SwitchableScreenContent(String text, int marker, byte screenType) {
        this.screenType = screenType;
        this.text = text;
    }

    @Override
    public final Object invoke(Object o, final Object changed) {
        switch (this.screenType) {
            case 0:
                Composer composer = (Composer) o;
                Integer num = (Integer) changed;
                // Unboxing throws NullPointerException for a null flags argument; the resulting
                // value is discarded.
                num.intValue();
                TodayDiscoveryScreenKt.TodayDiscoveryContent(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;

            case 1:
                Composer composer1 = (Composer) o;
                Integer num1 = (Integer) changed;
                num1.intValue();
                TrialReminderPopupKt.TrialReminderContent(this.text, composer1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;

            case 2:
                Composer composer2 = (Composer) o;
                Integer num2 = (Integer) changed;
                num2.intValue();
                WeeklyResetSummaryScreenKt.WeeklyResetSummaryContent(this.text, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;

            case 3:
                Composer composer3 = (Composer) o;
                Integer num3 = (Integer) changed;
                num3.intValue();
                WordsMilestoneUiKt.WordsMilestoneHeader(this.text, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) o;
                Integer num4 = (Integer) changed;
                num4.intValue();
                WordsMilestoneUiKt.WordsMilestoneLabel(this.text, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }

    }
}
