/*
 * Zero-argument Kotlin function that runs a finish or cancel callback and passes a callback on to
 * onFinishOrCancel. The two constructors differ only in parameter order, and that order fixes the
 * variant at 1 or 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalInvoker implements Function0<Unit> {
    public final byte variant;
    public final Function1<Function0<Unit>, Unit> $$this$onFinishOrCancel;
    public final Function0<Unit> $onCancel;
    public final Function0<Unit> $onFinish;

    public ConditionalInvoker(Function0 onFinish, Function1 onFinishOrCancel, Function0 onCancel) {
        this.variant = 1;
        this.$onFinish = onFinish;
        this.$$this$onFinishOrCancel = onFinishOrCancel;
        this.$onCancel = onCancel;
    }

    public ConditionalInvoker(Function0 onFinish, Function0 onCancel, Function1 onFinishOrCancel) {
        this.variant = 0;
        this.$onFinish = onFinish;
        this.$onCancel = onCancel;
        this.$$this$onFinishOrCancel = onFinishOrCancel;
    }

    @Override
    public Unit invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0: when onFinish is present, onCancel runs first and onFinish is handed
                // to onFinishOrCancel; when onFinish is null, only onCancel is handed over.
                if (this.$onFinish != null) {
                    this.$onCancel.invoke();
                    this.$$this$onFinishOrCancel.invoke(this.$onFinish);
                } else {
                    this.$$this$onFinishOrCancel.invoke(this.$onCancel);
                }
                return Unit.INSTANCE;
            default:
                // Variant 1 needs a non-null onFinish, or this line throws NullPointerException.
                this.$onFinish.invoke();
                this.$$this$onFinishOrCancel.invoke(this.$onCancel);
                return Unit.INSTANCE;
        }
    }
}
