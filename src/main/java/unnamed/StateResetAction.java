/*
 * Zero-argument function over a single MutableState, where kind selects what to read or write.
 * Kind 0 returns the size of a list held in the state. Kinds 11, 13 and 14 wrap a stored Function1
 * in grid, list or staggered-grid interval content. Kind 12 invokes a stored Function0 and returns
 * its result as a LazyLayoutItemProvider. Kind 4 flips a Boolean, and kinds 3, 22 and 23 clear the
 * state to null. Every other kind writes TRUE or FALSE and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateResetAction implements Function0 {
    public final byte kind;
    public final MutableState state;

    public StateResetAction(MutableState mutableState, byte kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The value is cast to List and its size is returned boxed, so an empty list
                // yields 0. A value of another type fails the cast with ClassCastException.
                return Integer.valueOf(((List) this.state.getValue()).size());
            case 1:
                // Kinds 1, 2, 5, 6, 9, 15, 18, 19, 21, 24, 25 and 28 all write FALSE. Kinds 7, 8,
                // 10, 16, 17, 20, 26 and 27 all write TRUE.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue((Object) null);
                return Unit.INSTANCE;
            case 4:
                // The current Boolean is XOR-ed with true, so TRUE becomes FALSE and FALSE becomes
                // TRUE. A null value throws when it is unboxed.
                this.state.setValue(Boolean.valueOf(true ^ ((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                return new LazyGridIntervalContent((Function1) this.state.getValue());
            case 12:
                // The stored Function0 is called again on every invocation, and its result is cast
                // to LazyLayoutItemProvider.
                return (LazyLayoutItemProvider) ((Function0) this.state.getValue()).invoke();
            case 13:
                return new LazyListIntervalContent((Function1) this.state.getValue());
            case 14:
                return new LazyStaggeredGridIntervalContent((Function1) this.state.getValue());
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue((Object) null);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue((Object) null);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Any kind not matched above, including negative values and values above 28, writes
            // FALSE.
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
