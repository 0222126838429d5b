/*
 * Implements java.util.function.Function so that each instance, by kind, calls accessors on a
 * MaterialDynamicColors target. The DynamicScheme argument is cast but never read. Some kinds
 * return a single accessor's result. Others call two accessors, discard both results and return a
 * new ToneDeltaPair built with no arguments. The default branch works differently: it casts a
 * jsoup Node to the Class held in target.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.ToneDeltaPair;

import java.util.function.Function;

import org.jsoup.nodes.Node;

public final class DynamicColorFunction implements Function {
    public final byte kind;
    /**
     * Holds a MaterialDynamicColors for kinds 0 to 15 and a Class for every other kind; a mismatch
     * throws ClassCastException in apply.
     */
    public final Object target;

    public DynamicColorFunction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg0) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                MaterialDynamicColors materialDynamicColors = (MaterialDynamicColors)target;
                // The scheme is only cast, so the result depends on the target alone.
                DynamicScheme scheme = (DynamicScheme)arg0;
                // Both results are discarded, and the returned pair is not built from them. Kind 3
                // makes the same calls.
                materialDynamicColors.e();
                materialDynamicColors.d();
                return new ToneDeltaPair();
            }
            case 1: {
                MaterialDynamicColors materialDynamicColors = (MaterialDynamicColors)target;
                DynamicScheme scheme = (DynamicScheme)arg0;
                // Same pattern as kind 0, with i and h; kind 7 repeats it.
                materialDynamicColors.i();
                materialDynamicColors.h();
                return new ToneDeltaPair();
            }
            case 2: {
                MaterialDynamicColors materialDynamicColors = (MaterialDynamicColors)target;
                DynamicScheme scheme = (DynamicScheme)arg0;
                materialDynamicColors.g();
                materialDynamicColors.f();
                return new ToneDeltaPair();
            }
            case 3: {
                MaterialDynamicColors materialDynamicColors = (MaterialDynamicColors)target;
                DynamicScheme scheme = (DynamicScheme)arg0;
                materialDynamicColors.e();
                materialDynamicColors.d();
                return new ToneDeltaPair();
            }
            case 4: {
                MaterialDynamicColors materialDynamicColors = (MaterialDynamicColors)target;
                DynamicScheme scheme = (DynamicScheme)arg0;
                // Returns the accessor's result directly, unlike the pair kinds. Kind 0 calls this
                // same d after e, and kind 6 returns e.
                return materialDynamicColors.d();
            }
            case 5: {
                MaterialDynamicColors materialDynamicColors = (MaterialDynamicColors)target;
                DynamicScheme scheme = (DynamicScheme)arg0;
                return materialDynamicColors.a();
            }
            case 6: {
                MaterialDynamicColors materialDynamicColors = (MaterialDynamicColors)target;
                DynamicScheme scheme = (DynamicScheme)arg0;
                return materialDynamicColors.e();
            }
            case 7: {
                MaterialDynamicColors materialDynamicColors = (MaterialDynamicColors)target;
                DynamicScheme scheme = (DynamicScheme)arg0;
                materialDynamicColors.i();
                materialDynamicColors.h();
                return new ToneDeltaPair();
            }
            case 8: {
                MaterialDynamicColors materialDynamicColors = (MaterialDynamicColors)target;
                DynamicScheme scheme = (DynamicScheme)arg0;
                return materialDynamicColors.f();
            }
            case 9: {
                MaterialDynamicColors materialDynamicColors = (MaterialDynamicColors)target;
                DynamicScheme scheme = (DynamicScheme)arg0;
                // Repeats kind 2, and kinds 8 and 12 return f and g on their own.
                materialDynamicColors.g();
                materialDynamicColors.f();
                return new ToneDeltaPair();
            }
            case 10: {
                MaterialDynamicColors materialDynamicColors = (MaterialDynamicColors)target;
                DynamicScheme scheme = (DynamicScheme)arg0;
                return materialDynamicColors.h();
            }
            case 11: {
                MaterialDynamicColors materialDynamicColors = (MaterialDynamicColors)target;
                DynamicScheme scheme = (DynamicScheme)arg0;
                return materialDynamicColors.i();
            }
            case 12: {
                MaterialDynamicColors materialDynamicColors = (MaterialDynamicColors)target;
                DynamicScheme scheme = (DynamicScheme)arg0;
                return materialDynamicColors.g();
            }
            case 13: {
                MaterialDynamicColors materialDynamicColors = (MaterialDynamicColors)target;
                DynamicScheme scheme = (DynamicScheme)arg0;
                // Same pair of calls as kind 15; kinds 14 and 5 return b and a on their own.
                materialDynamicColors.b();
                materialDynamicColors.a();
                return new ToneDeltaPair();
            }
            case 14: {
                MaterialDynamicColors materialDynamicColors = (MaterialDynamicColors)target;
                DynamicScheme scheme = (DynamicScheme)arg0;
                return materialDynamicColors.b();
            }
            case 15: {
                MaterialDynamicColors materialDynamicColors = (MaterialDynamicColors)target;
                DynamicScheme scheme = (DynamicScheme)arg0;
                materialDynamicColors.b();
                materialDynamicColors.a();
                return new ToneDeltaPair();
            }
            default: {
                Node node = (Node)arg0;
                Class type = (Class)target;
                // Class.cast returns the node unchanged when it is null or an instance of type,
                // and throws ClassCastException otherwise.
                return type.cast(node);
            }
        }
    }
}
