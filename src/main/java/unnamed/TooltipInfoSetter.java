/*
 * Turns a four-argument call into a write to a MutableState. The list, two floats and an index are
 * packed into an LsTooltipInfo and stored in the state, with the kind byte fixing the fourth
 * constructor argument.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.feature.livesituation.ui.LsTooltipInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class TooltipInfoSetter implements Function4 {
    public final byte kind;
    /**
     * Each invoke replaces its whole value with a new LsTooltipInfo.
     */
    public final MutableState state;

    public TooltipInfoSetter(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object listArg, Object xArg, Object yArg, Object indexArg) {
        List list = (List) listArg;
        MutableState mutableState = this.state;
        switch (kind) {
            case 0:
                float floatValue = (Float) xArg;
                float floatValue2 = (Float) yArg;
                int intValue = (Integer) indexArg;
                // getClass() throws a NullPointerException for a null list before the state is
                // written.
                list.getClass();
                // Kind 0 passes -1 as the fourth argument, and the index always goes last, after
                // the two floats.
                mutableState.setValue(new LsTooltipInfo(list, floatValue, floatValue2, -1, intValue));
                return Unit.INSTANCE;
            case 1:
                float floatValue3 = (Float) xArg;
                float floatValue4 = (Float) yArg;
                int intValue2 = (Integer) indexArg;
                list.getClass();
                // Kind 1 passes 2; kind 2 and any higher value pass 0.
                mutableState.setValue(new LsTooltipInfo(list, floatValue3, floatValue4, 2, intValue2));
                return Unit.INSTANCE;
            default:
                float floatValue5 = (Float) xArg;
                float floatValue6 = (Float) yArg;
                int intValue3 = (Integer) indexArg;
                list.getClass();
                mutableState.setValue(new LsTooltipInfo(list, floatValue5, floatValue6, 0, intValue3));
                return Unit.INSTANCE;
        }
    }
}
