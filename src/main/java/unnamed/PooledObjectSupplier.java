/*
 * Supplier that returns an object chosen by a kind byte. The objects are string or char arrays of
 * fixed size, Guava results from ImmutableSet.q, ImmutableRangeSet.Builder or ImmutableList.r, or
 * a jsoup Elements. The rest are a soft reference to an ArrayDeque, a StringBuilder and a
 * WeakHashMap. Each branch that uses new builds a fresh object on every get.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import org.jsoup.internal.SoftPool;
import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Entities;
import org.jsoup.parser.CharacterReader;
import org.jsoup.select.Elements;

public final class PooledObjectSupplier implements Supplier
{
    public final byte kind;

    public PooledObjectSupplier(final byte kind) {
        this.kind = kind;
    }

    /**
     * Gets a result.
     *
     * @return a result
     */
    @Override
    public final Object get() {
        // Kinds 0 to 8 have their own branch; 9 or any other byte falls through to a new
        // WeakHashMap.
        switch (this.kind) {
            case 0: {
                // Reading a non-constant static field initialises CharacterReader if it was not
                // yet, before the array is made; the local itself is not used.
                final SoftPool pool = CharacterReader.G;
                return new String[512];
            }
            case 1: {
                final SoftPool pool2 = CharacterReader.G;
                return new char[2048];
            }
            case 2: {
                return ImmutableSet.q();
            }
            case 3: {
                final ImmutableRangeSet rangeSet = ImmutableRangeSet.e;
                return new ImmutableRangeSet.Builder();
            }
            case 4: {
                return ImmutableList.r();
            }
            case 5: {
                return new Elements();
            }
            case 6: {
                final char[] chars = Entities.a;
                return new char[2];
            }
            case 7: {
                // The deque sits behind a SoftReference, so the garbage collector may clear it and
                // get() on the reference can then return null.
                return new SoftReference(new ArrayDeque());
            }
            case 8: {
                final String[] strings = StringUtil.a;
                // Initial capacity 1024; the builder grows past it as needed.
                return new StringBuilder(1024);
            }
            default: {
                return new WeakHashMap();
            }
        }
    }
}
