/*
 * Lets a Kotlin Function1 serve as a Java DoubleUnaryOperator by boxing the input, invoking the
 * function and unboxing its result.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final byte mode;
    public final Function1 transform;

    public DoubleFunctionAdapter(Function1 transform, byte mode) {
        this.mode = mode;
        this.transform = transform;
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double value) {
        switch (this.mode) {
            case 0:
                // Both modes do the same; a result that is not a Number throws ClassCastException,
                // and a null result throws NullPointerException.
                return ((Number) this.transform.invoke(Double.valueOf(value))).doubleValue();
            default:
                return ((Number) this.transform.invoke(Double.valueOf(value))).doubleValue();
        }
    }
}
