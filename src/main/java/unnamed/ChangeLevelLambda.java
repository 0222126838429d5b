/*
 * Captures every argument of a change-level bottom sheet call so that Compose can run it again
 * later. The constructor stores the values, and invoke, given a Composer and an Integer, calls
 * ChangeLevelBottomSheet with those same values on that composer.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;

import com.dalrivan.speakly.core.speaklyui.shared.level.ChangeLevelCase;
import com.dalrivan.speakly.core.speaklyui.shared.level.ChangeLevelUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChangeLevelLambda implements Function2 {
    public final ChangeLevelCase changeLevelCase;
    /**
     * Stored narrowed to a short, so only the low 16 bits of the constructor's int survive; for
     * example, 65537 becomes 1.
     */
    public final short $$changedFlags;
    public final int $changed;
    public final Color color;
    public final MutableState showSheet;
    public final MutableState selectedLevel;
    public final Function1 onLevelClick;
    public final Function1 onLevelSelected;
    public final Function0 onClose;
    public final Function0 onDismiss;
    public final SheetState sheetState;

    public ChangeLevelLambda(ChangeLevelCase changeLevelCase, MutableState showSheet, SheetState sheetState, MutableState selectedLevel, Function0 onDismiss, Function1 onLevelSelected, Function1 onLevelClick, Function0 onClose, Color color, int i, int i2) {
        this.changeLevelCase = changeLevelCase;
        this.showSheet = showSheet;
        this.sheetState = sheetState;
        this.selectedLevel = selectedLevel;
        this.onDismiss = onDismiss;
        this.onLevelSelected = onLevelSelected;
        this.onLevelClick = onLevelClick;
        this.onClose = onClose;
        this.color = color;
        this.$changed = i;
        this.$$changedFlags = (short) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Arguments are passed in constructor order, not field order. The Integer argument is only
        // null-checked and is not forwarded, while $changed is ORed with 1 and passed through
        // updateChangedFlags before the call.
        ChangeLevelUiKt.ChangeLevelBottomSheet(this.changeLevelCase, this.showSheet, this.sheetState, this.selectedLevel, this.onDismiss, this.onLevelSelected, this.onLevelClick, this.onClose, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$$changedFlags);
        return Unit.INSTANCE;
    }
}
