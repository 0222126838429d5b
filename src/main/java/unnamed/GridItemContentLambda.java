/*
 * Lets a ComposableLambdaImpl that takes an item scope serve as four-argument grid item content.
 * Kind 0 treats the scope as LazyGridItemScope and any other kind as LazyStaggeredGridItemScope.
 * Both paths settle the changed flags for the scope, then either invoke the wrapped lambda or tell
 * the composer to skip the group.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class GridItemContentLambda implements Function4 {
    public final byte kind;
    public final ComposableLambdaImpl content;

    public GridItemContentLambda(ComposableLambdaImpl composableLambdaImpl, byte kind) {
        this.kind = kind;
        this.content = composableLambdaImpl;
    }

    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ComposableLambdaImpl composableLambdaImpl = this.content;
        switch (kind) {
            case 0: {
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Bits 1–2 being zero means the caller gave no answer for the scope, so the
                // composer is asked: 4 if the scope differs from last time, 2 if not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(lazyGridItemScope) ? 4 : 2;
                }
                // Mask 0x83 keeps bits 0, 1 and 7, and only the pattern 130 (bits 1 and 7 set, bit
                // 0 clear) offers a skip: changed 2 gives 2, so the body runs; changed 0x82 gives
                // 130, and the composer may skip.
                if (composer.shouldExecute((changed & 0x83) != 130, changed & 1)) {
                    // Only bits 1–3 (mask 0xe), which carry the scope's state, are forwarded to
                    // the wrapped lambda.
                    composableLambdaImpl.invoke(lazyGridItemScope, composer, Integer.valueOf(changed & 0xe));
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Same flag logic as case 0, applied to the staggered-grid scope.
            default: {
                LazyStaggeredGridItemScope lazyStaggeredGridItemScope = (LazyStaggeredGridItemScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.changed(lazyStaggeredGridItemScope) ? 4 : 2;
                }
                if (composer2.shouldExecute((changed2 & 0x83) != 130, changed2 & 1)) {
                    composableLambdaImpl.invoke(lazyStaggeredGridItemScope, composer2, Integer.valueOf(changed2 & 0xe));
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
