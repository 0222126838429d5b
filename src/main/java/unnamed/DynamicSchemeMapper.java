/*
 * Maps a DynamicScheme to a result chosen by the kind byte given at construction. Kind 12 returns
 * MaterialDynamicColors.c() without reading the argument. Every other kind either returns null or
 * throws NullPointerException. Most of these kinds first call getClass() on the scheme, so a null
 * scheme throws before the kind's own result.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeMapper implements Function {
    /**
     * Only values 0 to 28 have their own case. Any other value, including a negative byte, goes to
     * the default branch, which returns null for a non-null scheme.
     */
    public final byte kind;

    public DynamicSchemeMapper(byte kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // A null argument passes this cast. An object of another type throws ClassCastException
        // here.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (this.kind) {
            case 0:
                // Cases 0, 1, 3, 14 and 16 call getClass() and then throw, so they throw for null
                // and non-null schemes alike.
                dynamicScheme.getClass();
                throw null;
            case 1:
                dynamicScheme.getClass();
                throw null;
            case 2:
                dynamicScheme.getClass();
                return null;
            case 3:
                dynamicScheme.getClass();
                throw null;
            case 4:
                dynamicScheme.getClass();
                return null;
            case 5:
                // Cases 5, 7, 9, 11, 19, 21, 23, 25, 27 and 28 throw without touching the
                // argument.
                throw null;
            case 6:
                dynamicScheme.getClass();
                return null;
            case 7:
                throw null;
            case 8:
                dynamicScheme.getClass();
                return null;
            case 9:
                throw null;
            case 10:
                dynamicScheme.getClass();
                return null;
            case 11:
                throw null;
            case 12:
                // This is the only case that returns a non-null-producing call, and it is
                // unaffected by a null scheme.
                return MaterialDynamicColors.c();
            case 13:
                dynamicScheme.getClass();
                return null;
            case 14:
                dynamicScheme.getClass();
                throw null;
            case 15:
                dynamicScheme.getClass();
                return null;
            case 16:
                dynamicScheme.getClass();
                throw null;
            case 17:
                dynamicScheme.getClass();
                return null;
            case 18:
                dynamicScheme.getClass();
                return null;
            case 19:
                throw null;
            case 20:
                dynamicScheme.getClass();
                return null;
            case 21:
                throw null;
            case 22:
                dynamicScheme.getClass();
                return null;
            case 23:
                throw null;
            case 24:
                dynamicScheme.getClass();
                return null;
            case 25:
                throw null;
            case 26:
                dynamicScheme.getClass();
                return null;
            case 27:
                throw null;
            case 28:
                throw null;
            default:
                dynamicScheme.getClass();
                return null;
        }
    }

    /**
     * Sets the same state as the one-argument constructor, because only kind is stored.
     */
    public DynamicSchemeMapper(MaterialDynamicColors colors, byte kind) {
        this.kind = kind;
    }
}
