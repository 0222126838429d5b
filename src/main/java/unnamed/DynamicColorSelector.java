/*
 * Acts as a java.util.Function whose behavior is fixed by the kind byte given at construction;
 * each call runs one switch branch chosen by kind. Case 5 builds a DynamicColor named background
 * from two SwitchingFunction instances, and case 15 returns MaterialDynamicColors.c(). Many other
 * cases cast the argument to DynamicScheme, null-check it and return null. The argument is only
 * inspected, never read for data.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorSelector implements Function {
    /**
     * Set once by a constructor and never changed. Values 0 through 28 have their own case, and
     * any other value falls to default.
     */
    public final byte kind;

    public DynamicColorSelector(byte b) {
        this.kind = b;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ((DynamicScheme) obj).getClass();
                return null;
            case 1:
                ((DynamicScheme) obj).getClass();
                return null;
            case 2:
                throw null;
            case 3:
                ((DynamicScheme) obj).getClass();
                return null;
            case 4:
                throw null;
            case 5:
                // Ignores obj and builds a new DynamicColor on every call, passing
                // SwitchingFunction kinds 28 and 29 and the flag true.
                return new DynamicColor("background", new SwitchingFunction((byte) 28), new SwitchingFunction((byte) 29), true, null, null, null);
            case 6:
                ((DynamicScheme) obj).getClass();
                return null;
            case 7:
                throw null;
            case 8:
                ((DynamicScheme) obj).getClass();
                return null;
            case 9:
                throw null;
            case 10:
                ((DynamicScheme) obj).getClass();
                return null;
            case 11:
                ((DynamicScheme) obj).getClass();
                throw null;
            case 12:
                throw null;
            case 13:
                ((DynamicScheme) obj).getClass();
                return null;
            case 14:
                throw null;
            case 15:
                // Like case 5, this case ignores obj and does no type check on it.
                return MaterialDynamicColors.c();
            case 16:
                ((DynamicScheme) obj).getClass();
                return null;
            case 17:
                throw null;
            case 18:
                ((DynamicScheme) obj).getClass();
                return null;
            case 19:
                throw null;
            case 20:
                ((DynamicScheme) obj).getClass();
                return null;
            case 21:
                ((DynamicScheme) obj).getClass();
                return null;
            case 22:
                ((DynamicScheme) obj).getClass();
                throw null;
            case 23:
                ((DynamicScheme) obj).getClass();
                return null;
            case 24:
                throw null;
            case 25:
                ((DynamicScheme) obj).getClass();
                return null;
            case 26:
                throw null;
            case 27:
                ((DynamicScheme) obj).getClass();
                return null;
            case 28:
                throw null;
            default:
                ((DynamicScheme) obj).getClass();
                return null;
        }
    }

    /**
     * Sets kind exactly as the one-argument constructor does.
     */
    public DynamicColorSelector(MaterialDynamicColors materialDynamicColors, byte b) {
        this.kind = b;
    }
}
