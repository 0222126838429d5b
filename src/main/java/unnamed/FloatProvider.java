/*
 * Supplies a fixed float as a boxed Float each time it is invoked. The kind byte is stored, but
 * both branches return the same value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatProvider implements Function0 {
    public final float value;
    public final byte kind;

    public FloatProvider(float value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Float result = Float.valueOf(this.value);
                return result;
            }
            default: {
                Float result = Float.valueOf(this.value);
                return result;
            }
        }
    }
}
