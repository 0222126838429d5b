/*
 * Compose restart lambda for a lazy list. It holds every argument of one LazyListKt.a call,
 * including two changed-flag words and the default flags, and repeats that call with the same
 * values when invoked with a Composer. Nothing is recomputed here, so the call uses the state,
 * padding and content lambda captured when the lambda was built.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListContentFunction implements Function2 {
    public final Modifier modifier;
    public final LazyListState listState;
    public final PaddingValuesImpl contentPadding;
    public final boolean reverseLayout;
    public final boolean overscrollEnabled;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final BiasAlignment.Horizontal horizontalAlignment;
    public final Arrangement.Vertical verticalArrangement;
    public final BiasAlignment.Vertical verticalAlignment;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Function1 content;
    /**
     * The two changed-flag words as received. Invoke sets bit 0 of the first before passing it
     * through updateChangedFlags; the second goes through updateChangedFlags as stored.
     */
    public final int changedBits;
    public final int changedBits2;
    /**
     * Stored as a short, so only the low 16 bits survive: 0x10001 becomes 1, and 0x8000 widens
     * back as -32768 when passed on.
     */
    public final short defaultFlags;

    public LazyListContentFunction(Modifier modifier, LazyListState lazyListState, PaddingValuesImpl paddingValuesImpl, boolean reverseLayout, boolean overscrollEnabled, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, BiasAlignment.Horizontal horizontal, Arrangement.Vertical vertical, BiasAlignment.Vertical verticalAlignment, Arrangement.Horizontal horizontalArrangement, Function1 content, int changedBits, int changedBits2, int defaultFlags) {
        this.modifier = modifier;
        this.listState = lazyListState;
        this.contentPadding = paddingValuesImpl;
        this.reverseLayout = reverseLayout;
        this.overscrollEnabled = overscrollEnabled;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.horizontalAlignment = horizontal;
        this.verticalArrangement = vertical;
        this.verticalAlignment = verticalAlignment;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.defaultFlags = (short) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The second invoke argument is only null-checked through getClass; its value is never
        // used, since both flag words come from fields.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits2);
        // Arguments keep constructor order, with the Composer cast from the first invoke argument
        // placed before the three flag values.
        LazyListKt.a(modifier, listState, contentPadding, reverseLayout, overscrollEnabled, flingBehavior, userScrollEnabled, overscrollEffect, horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, content, (Composer) obj, flags, flags2, defaultFlags);
        return Unit.INSTANCE;
    }
}
