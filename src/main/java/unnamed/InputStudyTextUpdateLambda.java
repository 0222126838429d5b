/*
 * Restarts one of two shared card input composables with the arguments it captured. The
 * constructor stores sixteen values plus change flags and a selector byte. invoke receives a
 * Composer and an integer and ignores the integer's value. It passes every captured value in the
 * same order to SharedCardInput when the selector is 0, or to SharedCardInputContent otherwise.
 * Both paths derive their flags from the captured ones, and that field is final, so repeated
 * invocations always start from the same bits.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import com.dalrivan.speakly.core.speaklymodel.StudyText;
import com.dalrivan.speakly.feature.studyarea.ui.card.InputStudyTextParams;
import com.dalrivan.speakly.feature.studyarea.ui.card.SharedCardInputKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;

public final class InputStudyTextUpdateLambda implements Function2 {
    /**
     * 0 picks SharedCardInput; every other value, including negatives, picks
     * SharedCardInputContent.
     */
    public final byte switching_field;

    public final FlowRowScope flowRowScope;
    public final StudyText.Input input;
    public final String text;
    public final FocusRequester focusRequester;
    public final FocusRequester focusRequester2;
    public final FocusRequester focusRequester3;
    public final StudyText.Input input2;
    public final Map map;
    public final InputStudyTextParams inputStudyTextParams;
    public final List list;
    public final Map map2;
    public final int index;
    public final MutableState mutableState;
    public final MutableIntState mutableIntState;
    public final Function1 callback;
    public final SharedFlow sharedFlow;
    /**
     * Flags captured at construction; invoke uses these instead of its second argument.
     */
    public final int changed;

    /**
     * Parameters are stored one-to-one in the fields above, with the selector byte taken last; the
     * order matters because both calls pass the fields by position.
     */
    public InputStudyTextUpdateLambda(
            FlowRowScope flowRowScope, StudyText.Input input, String str,
            FocusRequester focusRequester, FocusRequester focusRequester2,
            FocusRequester focusRequester3,
            StudyText.Input input2, Map map,
            InputStudyTextParams inputStudyTextParams, List list,
            Map map2, int i,
            MutableState mutableState, MutableIntState mutableIntState,
            Function1 function1, SharedFlow sharedFlow,
            int i2,
            byte b) {
        this.switching_field = b;
        this.flowRowScope = flowRowScope;
        this.input = input;
        this.text = str;
        this.focusRequester = focusRequester;
        this.focusRequester2 = focusRequester2;
        this.focusRequester3 = focusRequester3;
        this.input2 = input2;
        this.map = map;
        this.inputStudyTextParams = inputStudyTextParams;
        this.list = list;
        this.map2 = map2;
        this.index = i;
        this.mutableState = mutableState;
        this.mutableIntState = mutableIntState;
        this.callback = function1;
        this.sharedFlow = sharedFlow;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The byte is widened to int for the switch, so its sign is kept.
        switch ((int) this.switching_field) {
            case 0: {
                // The Composer cast and the unboxing of the second argument are the only checks on
                // input. A non-Number throws ClassCastException and null throws
                // NullPointerException, while the value itself is discarded.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Setting bit 0 with | 1 before updateChangedFlags means the call never receives
                // the raw captured flags; for example, captured 6 becomes 7 first.
                SharedCardInputKt.SharedCardInput(flowRowScope, input, text, focusRequester, focusRequester2, focusRequester3, input2, map,
                        inputStudyTextParams, list, map2, index, mutableState, mutableIntState, callback, sharedFlow, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Identical argument list to case 0; only the target composable differs.
                SharedCardInputKt.SharedCardInputContent(flowRowScope, input, text, focusRequester, focusRequester2, focusRequester3, input2, map,
                        inputStudyTextParams, list, map2, index, mutableState, mutableIntState, callback, sharedFlow, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
