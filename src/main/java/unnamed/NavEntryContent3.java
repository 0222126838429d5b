/*
 * Wraps a NavEntry as composable content: invoke uses the changed flags to choose between emitting
 * the entry's Content and calling M(), then returns Unit. All four kinds run the same code.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation3.runtime.NavEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavEntryContent3 implements Function2 {
    public final byte kind;
    public final NavEntry entry;

    public NavEntryContent3(NavEntry navEntry, byte kind) {
        this.kind = kind;
        this.entry = navEntry;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte selector = this.kind;
        NavEntry navEntry = this.entry;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changedArg).intValue();
        switch (selector) {
            case 0:
                // Bit 0 is the first argument, and the second is true unless the low two bits
                // equal 2; flags 2 give s(0, false) and flags 3 give s(1, true). When s returns
                // false, M() runs instead of Content.
                if (composer.s(flags & 1, (flags & 3) != 2)) {
                    navEntry.Content(composer, 0);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            case 1:
                if (composer.s(flags & 1, (flags & 3) != 2)) {
                    navEntry.Content(composer, 0);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            case 2:
                if (composer.s(flags & 1, (flags & 3) != 2)) {
                    navEntry.Content(composer, 0);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            default:
                if (composer.s(flags & 1, (flags & 3) != 2)) {
                    navEntry.Content(composer, 0);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
        }
    }
}
