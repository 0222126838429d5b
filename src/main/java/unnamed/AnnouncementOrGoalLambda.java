/*
 * Replays one of two composable calls with arguments captured at construction. The first
 * constructor stores an announcement element list with its alignment, palette and modifier. The
 * second stores a mutable state, a sheet state, daily-goal data and a callback. Both share four
 * Object slots, the flag, the fraction, the change handler and the masks, and invoke casts the
 * slots back according to variant. The slot types therefore depend on which constructor ran, and
 * reading a slot as the other variant's type would fail with a ClassCastException.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementAlign;
import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.ChooseDailyGoalData;
import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.ChooseDailyGoalUiKt;
import com.dalrivan.speakly.feature.announcements.ui.AnnouncementElementsKt;
import com.dalrivan.speakly.feature.announcements.ui.AnnouncementPalette;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnnouncementOrGoalLambda implements Function2 {
    /**
     * The Object slots are untyped so that both variants fit in one class, and their meaning
     * follows the constructor used. For example, thirdArg is an AnnouncementPalette for variant 0
     * and a ChooseDailyGoalData for variant 1.
     */
    public final Object secondArg;
    public final Object thirdArg;
    public final boolean flag;
    public final float fraction;
    public final Object fourthArg;
    public final Function1 onChange;
    public final int changed;
    // 0 renders announcement elements, 1 the daily goal sheet.
    public final byte variant;
    public final Object firstArg;
    /**
     * Narrowed from int to byte, so only the low 8 bits of the defaults mask are kept; a value of
     * 0x1FF is stored as -1.
     */
    public final byte defaults;

    public AnnouncementOrGoalLambda(List list, float fraction, AnnouncementAlign align, AnnouncementPalette palette, Function1 onChange, Modifier modifier, boolean flag, int changed, int defaults) {
        this.variant = 0;
        this.firstArg = list;
        this.fraction = fraction;
        this.secondArg = align;
        this.thirdArg = palette;
        this.onChange = onChange;
        this.fourthArg = modifier;
        this.flag = flag;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    public AnnouncementOrGoalLambda(MutableState mutableState, SheetState sheetState, ChooseDailyGoalData chooseDailyGoalData, boolean flag, float fraction, Function0 callback, Function1 onChange, int changed, int defaults) {
        this.variant = 1;
        this.firstArg = mutableState;
        this.secondArg = sheetState;
        this.thirdArg = chooseDailyGoalData;
        this.flag = flag;
        this.fraction = fraction;
        this.fourthArg = callback;
        this.onChange = onChange;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 is matched explicitly, and any other value takes the daily goal branch; the
        // constructors set only 0 or 1.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                AnnouncementElementsKt.AnnouncementElements((List) this.firstArg, this.fraction, (AnnouncementAlign) this.secondArg, (AnnouncementPalette) this.thirdArg, this.onChange, (Modifier) this.fourthArg, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                MutableState mutableState = (MutableState) this.firstArg;
                SheetState sheetState = (SheetState) this.secondArg;
                ChooseDailyGoalData chooseDailyGoalData = (ChooseDailyGoalData) this.thirdArg;
                Function0 callback = (Function0) this.fourthArg;
                boolean flag = this.flag;
                float fraction = this.fraction;
                // Bit 1 is ORed into the saved mask before normalising, the same way as in the
                // announcement branch, and changedArg is ignored.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChooseDailyGoalUiKt.ChooseDailyGoalSheet(mutableState, sheetState, chooseDailyGoalData, flag, fraction, callback, this.onChange, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
