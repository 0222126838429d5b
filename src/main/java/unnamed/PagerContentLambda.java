/*
 * Captures every argument of one PagerKt.a call at construction and replays the call when invoked
 * with a Composer. The Composer is the only value that varies between invocations, and it goes in
 * between pagerState and content. Two values change form along the way: reverseLayout is kept as a
 * boolean and turned back into 1 or 0, and flags is kept as a short.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final public class PagerContentLambda implements Function2 {
    public final float spacing;
    public final boolean reverseLayout;
    public final BiasAlignment.Vertical verticalAlignment;
    public final TargetedFlingBehavior flingBehavior;
    public final NestedScrollConnection nestedScrollConnection;
    public final SnapPosition snapPosition;
    public final OverscrollEffect overscrollEffect;
    public final ComposableLambdaImpl content;
    /**
     * Sent back with bit 0 set; a stored 0x20 goes into updateChangedFlags as 0x21.
     */
    public final int changed;
    /**
     * Narrowed to a short, so only the low 16 bits survive. A value of 0x8000 is stored as -32768
     * and passed on as that negative int.
     */
    public final short flags;
    public final PagerState pagerState;
    public final Modifier modifier;
    public final PaddingValuesImpl contentPadding;
    public final PageSize pageSize;
    public final boolean userScrollEnabled;

    public PagerContentLambda(final float spacing, final int reverseLayout, final int changed, final int flags, final OverscrollEffect overscrollEffect, final TargetedFlingBehavior flingBehavior, final SnapPosition snapPosition, final PaddingValuesImpl contentPadding, final PageSize pageSize, final PagerState pagerState, final ComposableLambdaImpl content, final BiasAlignment.Vertical verticalAlignment, final Modifier modifier, final NestedScrollConnection nestedScrollConnection, final boolean userScrollEnabled) {
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.pageSize = pageSize;
        // Any nonzero int counts as true, so 2 is kept as true and later forwarded as 1.
        this.reverseLayout = (reverseLayout != 0);
        this.spacing = spacing;
        this.verticalAlignment = verticalAlignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.nestedScrollConnection = nestedScrollConnection;
        this.snapPosition = snapPosition;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
        this.changed = changed;
        this.flags = (short)flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        final Composer rememberComposableLambda = (Composer)composer;
        // The incoming changed argument is not read. The flags come from the stored changed with
        // bit 0 set, and reverseLayout goes back to 1 or 0 for the call.
        PagerKt.a(this.spacing, this.reverseLayout ? 1 : 0, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.flags, this.overscrollEffect, this.flingBehavior, this.snapPosition, this.contentPadding, this.pageSize, this.pagerState, rememberComposableLambda, this.content, this.verticalAlignment, this.modifier, this.nestedScrollConnection, this.userScrollEnabled);
        return Unit.INSTANCE;
    }
}
