/*
 * Firebase component factory that ignores the container it is given and returns the object
 * captured at construction, so every create call yields that same instance.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ConstantComponentFactory implements ComponentFactory {
    public final byte kind;
    public final Object instance;

    public ConstantComponentFactory(Object instance, byte kind) {
        this.kind = kind;
        this.instance = instance;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return this.instance;
    }
}
