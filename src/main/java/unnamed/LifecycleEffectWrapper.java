/*
 * Function2 that re-runs one of two LifecycleEffectKt functions with a stored Unit key,
 * LifecycleOwner and event callback, picking the function by mode and returning Unit. The
 * constructor's changedFlags argument is not stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectWrapper implements Function2 {
    public final Function1 onEvent;
    public final LifecycleOwner owner;
    public final byte mode;
    public final Unit unitValue;

    public LifecycleEffectWrapper(Unit unitValue, LifecycleOwner owner, Function1 onEvent, int changedFlags, byte mode) {
        this.mode = mode;
        this.unitValue = unitValue;
        this.owner = owner;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        byte mode = this.mode;
        // The changed Integer is never read; the getClass() call below only throws if it is null.
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // Mode 0 calls d and every other value calls a; both paths pass identical arguments and
        // flags derived from the constant 7.
        switch (mode) {
            case 0:
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(7);
                LifecycleEffectKt.d(this.unitValue, this.owner, this.onEvent, composer, updatedChanged);
                return Unit.INSTANCE;
            default:
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(7);
                LifecycleEffectKt.a(this.unitValue, this.owner, this.onEvent, composer, updatedChanged2);
                return Unit.INSTANCE;
        }
    }
}
