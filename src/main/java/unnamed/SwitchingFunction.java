/*
 * Bundles many one-argument conversions into a single java.util.function.Function, with the branch
 * chosen by the kind byte fixed at construction. The lower kinds count bits, call j() on Guava
 * immutable set and list builders, reduce jsoup nodes to text, wrap a list in an unmodifiable
 * view, encode integers as short letter codes, and pass a value to UPropertyAliases.e.e. The
 * remaining kinds, and the default branch, cast their argument to DynamicScheme. A caller must
 * pass the type its kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.ibm.icu.impl.UPropertyAliases;
import com.ibm.icu.lang.UScript;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

public final class SwitchingFunction implements Function {
    /**
     * kind picks the branch in apply. Any value not listed, including negative bytes, falls to the
     * default branch.
     */
    public final byte kind;

    public SwitchingFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object p1) {
        switch (this.kind) {
            case 0:
                // Counts the one-bits of the two's-complement value, e.g. 5 gives 2 and -1 gives
                // 32.
                return Integer.bitCount((Integer) p1);
            case 1:
                return ((ImmutableSet.Builder) p1).j();
            case 2:
                return ((ImmutableList.Builder) p1).j();
            case 3:
                {
                    Node node = (Node) p1;
                    List emptyChildren = Element.y;
                    // A TextNode yields its V() result, a node for which y("br") is true yields a
                    // newline, and every other node yields an empty string.
                    return node instanceof TextNode ? ((TextNode) node).V() : node.y("br") ? "\n" : "";
                }
            case 4:
                // The result is a read-only view backed by the argument, so later changes to that
                // list still show through it.
                return Collections.unmodifiableList((List) p1);
            case 5:
                {
                    // encodes the value as up to three base-27 lowercase letters
                    int value = (Integer) p1;
                    StringBuilder builder = new StringBuilder(3);
                    // Digits come out lowest first. For 30, 30 % 27 = 3 gives 'c' and 30 / 27 % 27
                    // = 1 gives 'a', making "ca". A zero digit in either of these places gives
                    // '`'.
                    builder.append((char) (value % 27 + 96));
                    builder.append((char) (value / 27 % 27 + 96));
                    // The third digit is value / 729 with no modulo, and it is added only when
                    // non-zero. For example, 729 gives "``a".
                    int third = value / 729;
                    if (third != 0) {
                        third += 96;
                        builder.append((char) third);
                    }
                    return builder.toString();
                }
            case 6:
                {
                    int value = (Integer) p1;
                    int scriptCode = UScript.a;
                    return UPropertyAliases.e.e(value, 0);
                }
            case 7:
                {
                    // encodes the value as two base-27 uppercase letters
                    int value = (Integer) p1;
                    // Only two digits are kept, so values of 729 and above wrap. Both 30 and 759
                    // give "CA", and a zero digit gives '@'.
                    return new StringBuilder(3).append((char) (value % 27 + 64))
                            .append((char) (value / 27 % 27 + 64)).toString();
                }
            case 8:
                {
                    ((DynamicScheme) p1).getClass();
                    return null;
                }
            case 9:
                {
                    ((DynamicScheme) p1).getClass();
                    throw null;
                }
            case 10:
                {
                    ((DynamicScheme) p1).getClass();
                    return null;
                }
            case 11:
                {
                    ((DynamicScheme) p1).getClass();
                    throw null;
                }
            case 12:
                {
                    ((DynamicScheme) p1).getClass();
                    return null;
                }
            case 13:
                {
                    DynamicScheme scheme = (DynamicScheme) p1;
                    throw null;
                }
            case 14:
                {
                    ((DynamicScheme) p1).getClass();
                    return null;
                }
            case 15:
                {
                    DynamicScheme scheme = (DynamicScheme) p1;
                    throw null;
                }
            case 16:
                {
                    ((DynamicScheme) p1).getClass();
                    return null;
                }
            case 17:
                {
                    DynamicScheme scheme = (DynamicScheme) p1;
                    throw null;
                }
            case 18:
                {
                    ((DynamicScheme) p1).getClass();
                    return null;
                }
            case 19:
                {
                    DynamicScheme scheme = (DynamicScheme) p1;
                    throw null;
                }
            case 20:
                {
                    ((DynamicScheme) p1).getClass();
                    return null;
                }
            case 21:
                {
                    DynamicScheme scheme = (DynamicScheme) p1;
                    throw null;
                }
            case 22:
                {
                    DynamicScheme scheme = (DynamicScheme) p1;
                    throw null;
                }
            case 23:
                {
                    ((DynamicScheme) p1).getClass();
                    return null;
                }
            case 24:
                {
                    DynamicScheme scheme = (DynamicScheme) p1;
                    throw null;
                }
            case 25:
                {
                    DynamicScheme scheme = (DynamicScheme) p1;
                    throw null;
                }
            case 26:
                {
                    ((DynamicScheme) p1).getClass();
                    return null;
                }
            case 27:
                {
                    ((DynamicScheme) p1).getClass();
                    throw null;
                }
            case 28:
                {
                    ((DynamicScheme) p1).getClass();
                    return null;
                }
            default:
                {
                    DynamicScheme scheme = (DynamicScheme) p1;
                    throw null;
                }
        }
    }

    public SwitchingFunction(MaterialDynamicColors colors, byte kind) {
        this.kind = kind;
    }
}
