/*
 * Returns the captured composer's c0() result when invoked; both action branches are identical, so
 * the action byte does not change the outcome.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.jvm.functions.Function0;

public final class ComposerResultFunction implements Function0 {

    public final GapComposer contentComposer;

    public final byte action;

    public ComposerResultFunction(GapComposer gapComposer, byte action) {
        this.action = action;
        this.contentComposer = gapComposer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return this.contentComposer.c0();
            default:
                return this.contentComposer.c0();
        }
    }
}
