/*
 * Function0 that passes its stored index, boxed as an Integer, to the stored Function1 and returns
 * Unit. Variants 0 to 2, 4, 5 and every value above 5 behave the same way. Only variant 3 differs.
 */
package unnamed;

import com.dalrivan.speakly.core.androidutils.Logger;
import com.dalrivan.speakly.core.androidutils.LoggerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexCallbackAction implements Function0 {
    public final byte variant;
    public final int index;
    public final Function1 callback;

    public IndexCallbackAction(Function1 callback, int index, byte variant) {
        this.variant = variant;
        this.callback = callback;
        this.index = index;
    }

    public final Object invoke() {
        int index = this.index;
        Function1 callback = this.callback;
        switch (this.variant) {
            case 0:
                callback.invoke(Integer.valueOf(index));
                return Unit.INSTANCE;
            case 1:
                callback.invoke(Integer.valueOf(index));
                return Unit.INSTANCE;
            case 2:
                callback.invoke(Integer.valueOf(index));
                return Unit.INSTANCE;
            case 3:
                callback.invoke(Integer.valueOf(index));
                // Logging follows the callback, so an exception from the callback skips it. For
                // index 2, the message is "on answer click: 2".
                LoggerKt.log(Logger.INSTANCE, "on answer click: " + index);
                return Unit.INSTANCE;
            case 4:
                callback.invoke(Integer.valueOf(index));
                return Unit.INSTANCE;
            case 5:
                callback.invoke(Integer.valueOf(index));
                return Unit.INSTANCE;
            default:
                callback.invoke(Integer.valueOf(index));
                return Unit.INSTANCE;
        }
    }
}
