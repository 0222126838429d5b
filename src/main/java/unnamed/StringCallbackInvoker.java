/*
 * Defers one call of a one-argument callback with a fixed string. Every selector value runs the
 * same callback.invoke(value) and returns Unit, so the selector does not change behavior.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackInvoker implements Function0 {
    public final byte kind;
    public final Function1 callback;
    public final String value;

    public StringCallbackInvoker(Function1 callback, String value, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The callback's own return value is discarded; callers always get Unit.
        String value = this.value;
        Function1 callback = this.callback;
        switch (this.kind) {
            case 0:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(value);
                return Unit.INSTANCE;
            default:
                callback.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
