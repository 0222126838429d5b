/*
 * Positions measured Placeable children inside a Placeable.PlacementScope, with kind selecting one
 * of three layouts. Kind 0 finds the widest sheet child and the widest and tallest snackbar child,
 * then places the body, top bar, sheet and snackbar lists at positions derived from width, height
 * and topBarHeight. Kind 1 walks placeables alongside offsets and reads each offset as a Pair of
 * numbers. Other kinds walk two lists of Pairs and place each Placeable at an IntOffset, or at one
 * produced by a Function0. Only the seven-argument constructor sets kind 0 and the scaffold
 * fields; the three-argument one leaves them 0 or null.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda2 implements Function1 {
    public final byte kind;
    /**
     * Holds Placeables in kinds 0 and 1, and Pairs of Placeable and IntOffset in other kinds. It
     * may be null only outside kinds 0 and 1, where a null check skips it.
     */
    public final ArrayList placeables;
    /**
     * Holds Placeables in kind 0 and Pairs of x and y Numbers indexed alongside placeables in kind
     * 1. In other kinds it holds Pairs of Placeable and Function0.
     */
    public final ArrayList offsets;
    public final int width;
    public final int height;
    public final ArrayList bodyPlaceables;
    public final ArrayList topBarPlaceables;
    /**
     * The y position given to every body placeable in kind 0; only that kind reads it.
     */
    public final int topBarHeight;

    /**
     * Kind 0 places a bottom sheet scaffold: the sheet placeables are kept as placeables and the
     * snackbar placeables as offsets.
     */
    public PlacementLambda2(ArrayList placeables, int width, ArrayList offsets, int height, ArrayList bodyPlaceables, ArrayList topBarPlaceables, int topBarHeight) {
        this.kind = (byte) 0;
        this.placeables = placeables;
        this.offsets = offsets;
        this.width = width;
        this.height = height;
        this.bodyPlaceables = bodyPlaceables;
        this.topBarPlaceables = topBarPlaceables;
        this.topBarHeight = topBarHeight;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
        switch (this.kind) {
            case 0: {
                // Each scan below finds a maximum by hand and leaves the list untouched; an empty
                // list is skipped, so get(0) is never called on it, and its maximum stays 0.
                int sheetWidth = 0;
                int snackbarWidth = 0;
                int snackbarHeight = 0;
                if (!placeables.isEmpty()) {
                    Integer maxWidth = ((Placeable) placeables.get(0)).d;
                    int last = placeables.size() - 1;
                    if (1 <= last) {
                        int index = 1;
                        while (true) {
                            Integer width = ((Placeable) placeables.get(index)).d;
                            if (((Comparable) width).compareTo((Object) maxWidth) > 0) {
                                maxWidth = width;
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                    sheetWidth = maxWidth;
                }
                if (!offsets.isEmpty()) {
                    Integer maxWidth = ((Placeable) offsets.get(0)).d;
                    int last = offsets.size() - 1;
                    if (1 <= last) {
                        int index = 1;
                        while (true) {
                            Integer width = ((Placeable) offsets.get(index)).d;
                            if (((Comparable) width).compareTo((Object) maxWidth) > 0) {
                                maxWidth = width;
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                    snackbarWidth = maxWidth;
                }
                if (!offsets.isEmpty()) {
                    Integer maxHeight = ((Placeable) offsets.get(0)).e;
                    int last = offsets.size() - 1;
                    if (1 <= last) {
                        int index = 1;
                        while (true) {
                            Integer height = ((Placeable) offsets.get(index)).e;
                            if (((Comparable) height).compareTo((Object) maxHeight) > 0) {
                                maxHeight = height;
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                    snackbarHeight = maxHeight;
                }
                // Worked number: width 400 and a widest sheet child of 300 give (400 - 300) / 2 =
                // 50. A child 500 wide gives -50, which is clamped to 0.
                int sheetX = Math.max(0, (this.width - sheetWidth) / 2);
                // This value has no clamp, so width 400 and a snackbar child 500 wide give -50,
                // and the child starts left of the layout.
                int snackbarX = (this.width - snackbarWidth) / 2;
                // No sheet state reaches this block, so the snackbar sits on the bottom edge, as it
                // does over an expanded or hidden sheet.
                int snackbarY = this.height - snackbarHeight;
                // The placement order sets the elevation: body, top bar, sheet, then snackbar.
                for (Object item : bodyPlaceables) {
                    // Body children start topBarHeight pixels down, for example 56, while top bar
                    // children start at y = 0.
                    Placeable.PlacementScope.w(layout, (Placeable) item, 0, this.topBarHeight);
                }
                for (Object item : topBarPlaceables) {
                    Placeable.PlacementScope.w(layout, (Placeable) item, 0, 0);
                }
                for (Object item : placeables) {
                    Placeable.PlacementScope.w(layout, (Placeable) item, sheetX, 0);
                }
                for (Object item : offsets) {
                    // Worked number: height 800 and a tallest snackbar child of 60 put every
                    // snackbar child at y = 740.
                    Placeable.PlacementScope.w(layout, (Placeable) item, snackbarX, snackbarY);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                layout.getClass();
                int i = 0;
                for (Object item : placeables) {
                    int next = i + 1;
                    // i only turns negative after int overflow past Integer.MAX_VALUE elements.
                    // CollectionsKt.c0 then runs, and throw null ends the loop if it returns.
                    if (i < 0) {
                        CollectionsKt.c0();
                        throw null;
                    }
                    Placeable placeable = (Placeable) item;
                    // offsets is read with the same index, so it needs at least as many entries as
                    // placeables, or get throws IndexOutOfBoundsException. Extra entries are
                    // ignored.
                    Pair pair = (Pair) offsets.get(i);
                    // pair.d gives x and pair.e gives y. Each is read as a Number and narrowed
                    // with intValue, so a Long or Float pair also works.
                    layout.j(placeable, ((Number) pair.d).intValue(), ((Number) pair.e).intValue(), 0.0f);
                    i = next;
                }
                return Unit.INSTANCE;
            }
            default: {
                // First list pairs placeables with fixed offsets, second with offset providers.
                if (placeables != null) {
                    int size = placeables.size();
                    for (int index = 0; index < size; index++) {
                        Pair pair = (Pair) placeables.get(index);
                        Placeable.PlacementScope.v(layout, (Placeable) pair.d, ((IntOffset) pair.e).a);
                    }
                }
                if (offsets != null) {
                    int size = offsets.size();
                    for (int index = 0; index < size; index++) {
                        Pair pair = (Pair) offsets.get(index);
                        Placeable placeable = (Placeable) pair.d;
                        Function0 offsetProvider = (Function0) pair.e;
                        // A Pair whose provider is null places its Placeable at packed offset 0L
                        // without calling anything.
                        Placeable.PlacementScope.v(layout, placeable, offsetProvider != null ? ((IntOffset) offsetProvider.invoke()).a : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used for kinds other than 0. Kind 0 must not come through here, because its for-each loops
     * over bodyPlaceables and topBarPlaceables would meet these nulls.
     */
    public PlacementLambda2(ArrayList placeables, ArrayList offsets, byte kind) {
        this.kind = kind;
        this.placeables = placeables;
        this.offsets = offsets;
        this.width = 0;
        this.height = 0;
        this.bodyPlaceables = null;
        this.topBarPlaceables = null;
        this.topBarHeight = 0;
    }
}
