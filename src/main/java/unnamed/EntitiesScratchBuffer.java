/*
 * ThreadLocal whose first read on each thread yields a fresh two-element char array when variant
 * is 0, or a new WeakHashMap for any other variant. Threads therefore never share either value.
 */
package unnamed;

import java.util.WeakHashMap;
import java.util.function.Supplier;

import org.jsoup.nodes.Entities;

public final class EntitiesScratchBuffer extends ThreadLocal {
    public final byte variant;

    public final Object initialValue() {
        switch (this.variant) {
            case 0:
                char[] entitiesBuffer = Entities.a;
                return new char[2];
            default:
                return new WeakHashMap();
        }
    }

    public EntitiesScratchBuffer(Supplier supplier, byte b) {
        this.variant = b;
    }
}
