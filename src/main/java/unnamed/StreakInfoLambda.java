/*
 * Captures the nine arguments of one StreakInfoUiKt.StreakInfoSheet call, a MutableState, a
 * SheetState, a Resource, five Function0 callbacks and changed bits, and replays it when invoked
 * with a Composer. The Integer argument is only type-checked. The changed bits sent on are
 * updateChangedFlags of the stored bits with bit 0 set.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.feature.studyarea.ui.StreakInfoUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StreakInfoLambda implements Function2 {
    public final MutableState sheetVisibleState;
    public final SheetState sheetState;
    public final Resource resource;
    public final Function0 onDismissRequest;
    public final Function0 onShare;
    public final Function0 onRetry;
    public final Function0 onInfoClick;
    public final Function0 onAction;
    public final int changedBits;

    /**
     * The parameter order matches StreakInfoSheet's, so each field is forwarded in the same
     * position.
     */
    public StreakInfoLambda(MutableState sheetVisibleState, SheetState sheetState, Resource resource, Function0 onDismissRequest, Function0 onShare, Function0 onRetry, Function0 onInfoClick, Function0 onAction, int changedBits) {
        this.sheetVisibleState = sheetVisibleState;
        this.sheetState = sheetState;
        this.resource = resource;
        this.onDismissRequest = onDismissRequest;
        this.onShare = onShare;
        this.onRetry = onRetry;
        this.onInfoClick = onInfoClick;
        this.onAction = onAction;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Stored bits 8 become 9 before the update.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        StreakInfoUiKt.StreakInfoSheet(this.sheetVisibleState, this.sheetState, this.resource, this.onDismissRequest, this.onShare, this.onRetry, this.onInfoClick, this.onAction, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
