package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.core.speaklyremote.dto.LeaguePositionDto;
import com.dalrivan.speakly.feature.classroom.ui.StreakUiKt;
import com.dalrivan.speakly.feature.myresults.MyResultsScreenKt;
import com.dalrivan.speakly.feature.myresults.model.MyResultsUiModel;
import com.dalrivan.speakly.feature.myresults.model.PointsTab;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A lambda class that calls either the results content or the streak info bottom sheet.
 */
public final class ResultsScreenDispatcher implements Function2 {

    /**
     * Function type.
     */
    public final byte type;

    /**
     * Modifier or sheet visibility state.
     */
    public final Object modifierOrState;

    /**
     * Results model or sheet state.
     */
    public final Object modelOrSheetState;

    /**
     * Points tab or streak resource.
     */
    public final Object tabOrResource;

    /**
     * Callbacks passed to the composable.
     */
    public final Function0 onClick;
    public final Function0 onBack;
    public final Function callback;
    public final Function0 onRetry;

    /**
     * League position or callback.
     */
    public final Object positionOrCallback;

    /**
     * Creates a new dispatcher function.
     *
     * @param primary   Visual modifier.
     * @param secondary State to render.
     * @param tertiary  Initial tab.
     * @param extra     League position.
     * @param onClick   First callback.
     * @param onBack    Second callback.
     * @param callback  Callback taking one argument.
     * @param onRetry   Third callback.
     * @param changed   Packed changes.
     */
    public ResultsScreenDispatcher(Modifier primary, MyResultsUiModel secondary, PointsTab tertiary, LeaguePositionDto extra, Function0 onClick, Function0 onBack,
                            Function1 callback, Function0 onRetry, int changed) {
        // Type 0 reads all four Object fields as Modifier, results model, tab and league position;
        // the changed argument is not stored.
        type = 0;
        modifierOrState = primary;
        modelOrSheetState = secondary;
        tabOrResource = tertiary;
        positionOrCallback = extra;
        this.onClick = onClick;
        this.onBack = onBack;
        this.callback = callback;
        this.onRetry = onRetry;
    }

    /**
     * Creates a new dispatcher function to display a streak info bottom sheet.
     *
     * @param showSheet    Whether the sheet is open.
     * @param sheetState   Sheet state.
     * @param isRestoring  The streak restoration state.
     * @param onRemindHour First callback.
     * @param onRemindHalf Second callback.
     * @param onExtendStreak  Third callback.
     * @param onLearnMore  Fourth callback.
     * @param onBack       Fifth callback.
     * @param changed      Packed changes.
     */
    public ResultsScreenDispatcher(MutableState showSheet, SheetState sheetState, Resource isRestoring, Function0 onRemindHour, Function0 onRemindHalf,
                            Function0 onExtendStreak, Function0 onLearnMore, Function0 onBack, int changed) {
        // Type 1 reuses the fields: the sheet's visibility state, sheet state and resource go into
        // the Object slots, and the callbacks spread across onClick, onBack, onRetry,
        // positionOrCallback and callback.
        type = 1;
        modifierOrState = showSheet;
        modelOrSheetState = sheetState;
        tabOrResource = isRestoring;
        onClick = onRemindHour;
        this.onBack = onRemindHalf;
        this.onRetry = onExtendStreak;
        // The fourth callback sits in positionOrCallback and the fifth in callback, matching the
        // casts in the streak call.
        positionOrCallback = onLearnMore;
        this.callback = onBack;
    }

    /**
     * Calls the composable.
     *
     * @param obj  Parent composer.
     * @param obj2 Packed change flags.
     * @return Unit.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer;
        composer = (Composer) obj;
        // The type code, set by the constructor, decides how the shared Object fields are cast;
        // mixing them up would throw ClassCastException.
        switch (type) {
            case 0:
                MyResultsScreenKt.MyResultsContent(
                        (Modifier) modifierOrState,
                        (MyResultsUiModel) modelOrSheetState,
                        (PointsTab) tabOrResource,
                        (LeaguePositionDto) positionOrCallback,
                        onClick, onBack,
                        (Function1) callback,
                        onRetry,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(196609));
                // MyResultsContent gets a fixed 196609 flag word, so the captured changed value is
                // never used.
                return Unit.INSTANCE;
            default:
                // The sheet's callbacks are passed back in constructor order, so argument order
                // here must mirror the field assignments above.
                StreakUiKt.StreakInfoBottomSheet(
                        (MutableState) modifierOrState,
                        (SheetState) modelOrSheetState,
                        (Resource) tabOrResource,
                        onClick,
                        onBack,
                        onRetry,
                        (Function0) positionOrCallback,
                        (Function0) callback,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(
                                7));
                return Unit.INSTANCE;
        }
    }

}
