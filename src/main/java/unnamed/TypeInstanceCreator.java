/*
 * A Gson ObjectConstructor that builds an instance for a fixed Type by delegating to
 * ConstructorConstructor, with kind picking the helper.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public final class TypeInstanceCreator implements ObjectConstructor {
    public final Type type;
    public final byte kind;

    public TypeInstanceCreator(Type type, byte kind) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object construct() {
        // Kind 0 uses d; any other kind uses b.
        switch (this.kind) {
            case 0:
                return ConstructorConstructor.d(this.type);
            default:
                return ConstructorConstructor.b(this.type);
        }
    }
}
