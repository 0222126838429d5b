/*
 * Recompose lambda that repeats a call to SharedCardStudyText with every argument it captured, so
 * that composable can run again with the same inputs. Only the Composer comes from the invocation.
 * The changed bits are the stored ones with bit 0 set and passed through updateChangedFlags, and
 * the stored short goes in as the final argument.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.studyarea.ui.card.InputStudyTextParams;
import com.dalrivan.speakly.feature.studyarea.ui.card.SharedCardStudyTextKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.SharedFlow;

public final class SpeakCardStudyTextComposable implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final Arrangement.Horizontal horizontalArrangement;
    public final InputStudyTextParams inputParams;
    public final SpeakCardState cardState;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Set itemSet;
    public final Function4 itemContent;
    public final Function1 onItemClick;
    public final SharedFlow events;
    /**
     * Bits from the original call. OR-ing 1 before updateChangedFlags turns, for example, a stored
     * 0x10 into 0x11 before it is adjusted.
     */
    public final int changed;
    /**
     * Stored as a short, so only the low 16 bits of the constructor's i2 survive. For example,
     * 0x10005 keeps 0x0005, and the value is widened back to an int when passed on.
     */
    public final short defaults;

    public SpeakCardStudyTextComposable(Modifier modifier, List list, Arrangement.Horizontal horizontal, InputStudyTextParams inputStudyTextParams, SpeakCardState speakCardState, boolean z, boolean z2, boolean z3, Set set, Function4 function4, Function1 function1, SharedFlow sharedFlow, int i, int i2) {
        this.modifier = modifier;
        this.items = list;
        this.horizontalArrangement = horizontal;
        this.inputParams = inputStudyTextParams;
        this.cardState = speakCardState;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.itemSet = set;
        this.itemContent = function4;
        this.onItemClick = function1;
        this.events = sharedFlow;
        this.changed = i;
        this.defaults = (short) i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The argument order must match SharedCardStudyText's parameter list exactly, because
        // several parameters share the type boolean.
        SharedCardStudyTextKt.SharedCardStudyText(this.modifier, this.items, this.horizontalArrangement, this.inputParams, this.cardState, this.firstFlag, this.secondFlag, this.thirdFlag, this.itemSet, this.itemContent, this.onItemClick, this.events, composer, a, this.defaults);
        return Unit.INSTANCE;
    }
}
