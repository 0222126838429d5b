/*
 * Adapts a one-argument callback to a four-argument function: it unboxes an index, a list and two
 * floats, wraps them in a SelectedTextInfo, hands that to the callback and returns Unit.
 */
package unnamed;

import com.dalrivan.speakly.feature.studyarea.ui.card.SelectedTextInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class SelectedTextCallback implements Function4 {
    public final byte kind;
    public final Function1 callback;

    public SelectedTextCallback(Function1 callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object indexArg, Object listArg, Object xArg, Object yArg) {
        Function1 callback = this.callback;
        // The unboxing casts run before the switch, so a null or wrongly typed argument throws
        // before the callback is reached.
        int intValue = (Integer) indexArg;
        List list = (List) listArg;
        float floatValue = (Float) xArg;
        float floatValue2 = (Float) yArg;
        switch (kind) {
            case 0:
                list.getClass();
                // SelectedTextInfo takes the two floats first and the index third, unlike the
                // order in which invoke receives them; both kinds build it the same way.
                callback.invoke(new SelectedTextInfo(floatValue, floatValue2, intValue, list));
                return Unit.INSTANCE;
            default:
                list.getClass();
                callback.invoke(new SelectedTextInfo(floatValue, floatValue2, intValue, list));
                return Unit.INSTANCE;
        }
    }
}
