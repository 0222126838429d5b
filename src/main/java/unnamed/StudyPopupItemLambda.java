/*
 * Bundles seven small callbacks in one class, chosen by the variant byte given at construction.
 * Variant 0 draws a text label inside a row, and variants 1 to 5 each fill one lazy-list item with
 * a spacer or a separator. Every other value turns a streak-recovery record, user flags and study
 * progress into a StreakInfo. The composable variants take the Composer and changed mask from the
 * second and third arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklymodel.StreakInfo;
import com.dalrivan.speakly.core.speaklymodel.StreakRecovery;
import com.dalrivan.speakly.core.speaklymodel.StudyProgress;
import com.dalrivan.speakly.core.speaklymodel.UserFlags;
import com.dalrivan.speakly.core.speaklymodel.UserMotivation;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.studypopups.wordsmilestone.WordsMilestoneUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StudyPopupItemLambda implements Function3 {
    /**
     * Fixed for the life of the object; invoke switches on it on every call, so one instance
     * always takes the same branch.
     */
    public final byte variant;

    public StudyPopupItemLambda(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0:
                RowScope rowScope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                // The body runs only when s returns true, and otherwise M is called instead. s
                // gets bit 0 of the mask and whether bits 0 and 4 differ from 16. Example: mask 16
                // gives (16 & 17) == 16, so false; mask 17 or 0 gives true.
                if (composer.s(intValue & 1, (intValue & 17) != 16)) {
                    // Passes the resource string from StringsKt.b, a size of 15 sp and the theme's
                    // primary font to TextKt.b.
                    TextKt.b(StringsKt.b(2132017701, new Object[0], composer), null, 0L, null, TextUnitKt.d(15), null, ThemeKt.getPrimaryFontFamily(), 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 260974);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope item = (LazyItemScope) first;
                Composer composer2 = (Composer) second;
                int intValue2 = ((Integer) third).intValue();
                if (composer2.s(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Height 16 here; variants 2, 3 and 5 make the same call with 8, so changing
                    // one spacing leaves the others alone.
                    SpacerKt.a(composer2, SizeKt.h(Modifier.Companion.d, 16.0F));
                } else {
                    composer2.M();
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope item2 = (LazyItemScope) first;
                Composer composer3 = (Composer) second;
                int intValue3 = ((Integer) third).intValue();
                if (composer3.s(intValue3 & 1, (intValue3 & 17) != 16)) {
                    SpacerKt.a(composer3, SizeKt.h(Modifier.Companion.d, 8.0F));
                } else {
                    composer3.M();
                }
                return Unit.INSTANCE;
            case 3:
                LazyItemScope item3 = (LazyItemScope) first;
                Composer composer4 = (Composer) second;
                int intValue4 = ((Integer) third).intValue();
                if (composer4.s(intValue4 & 1, (intValue4 & 17) != 16)) {
                    SpacerKt.a(composer4, SizeKt.h(Modifier.Companion.d, 8.0F));
                } else {
                    composer4.M();
                }
                return Unit.INSTANCE;
            case 4:
                LazyItemScope item4 = (LazyItemScope) first;
                Composer composer5 = (Composer) second;
                int intValue5 = ((Integer) third).intValue();
                if (composer5.s(intValue5 & 1, (intValue5 & 17) != 16)) {
                    WordsMilestoneUiKt.SeparatorWithIcon(composer5, 0);
                } else {
                    composer5.M();
                }
                return Unit.INSTANCE;
            case 5:
                LazyItemScope item5 = (LazyItemScope) first;
                Composer composer6 = (Composer) second;
                int intValue6 = ((Integer) third).intValue();
                if (composer6.s(intValue6 & 1, (intValue6 & 17) != 16)) {
                    SpacerKt.a(composer6, SizeKt.h(Modifier.Companion.d, 8.0F));
                } else {
                    composer6.M();
                }
                return Unit.INSTANCE;
            // Any variant outside 0 to 5 lands here, including negative bytes.
            default:
                StreakRecovery streakRecovery = (StreakRecovery) first;
                UserFlags flags = (UserFlags) second;
                StudyProgress progress = (StudyProgress) third;
                UserMotivation userMotivation = progress.getUserMotivation();
                // The streak falls back to 0 when progress has no user motivation. The other
                // counts and the best streak are copied from streakRecovery, and the lost flag
                // from flags. Example: motivation streak 7 and last lost 3 give StreakInfo(7, 3,
                // ...); with no motivation it is StreakInfo(0, 3, ...).
                return new StreakInfo(userMotivation != null ? userMotivation.getStreak() : 0, streakRecovery.getLastLostStreak(), streakRecovery.getRestAttemptsCount(), streakRecovery.getRestDaysCount(), streakRecovery.getBestStreak(), flags.isStreakLost());
        }
    }
}
