/*
 * Java Predicate over jsoup nodes whose test depends on the kind byte: a class instance check, one
 * of two wrapped filter functions, or first-sighting tracking in a HashSet.
 */
package unnamed;

import java.util.HashSet;
import java.util.function.Predicate;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

public final class NodeFilterPredicate implements Predicate {
    public final byte kind;
    public final Object target;

    public NodeFilterPredicate(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public boolean test(Object node) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                boolean isInstance = ((Class) obj).isInstance((Node) node);
                return isInstance;
            case 1:
                // A null result from the wrapped function throws NullPointerException when
                // unboxed.
                boolean booleanValue = ((Boolean) ((NodeFilterFunction) obj).invoke(node)).booleanValue();
                return booleanValue;
            case 2:
                boolean booleanValue2 = ((Boolean) ((ElementFilterFunction) obj).invoke(node)).booleanValue();
                return booleanValue2;
            default:
                // HashSet.add is true only the first time an element appears, so the same element
                // tested twice gives true, then false.
                boolean add = ((HashSet) obj).add((Element) node);
                return add;
        }
    }
}
