/*
 * Runs one of four actions picked by kind when invoked, casting target and argument to that kind's
 * types: removing a key from a saved-state registry when flag is set, forwarding to an HTTP/2
 * reader runnable's settings handler, passing a state holder's text to a callback and then
 * clearing it, or applying a time-picker selection and then running a follow-up. The typed
 * constructors fix kind at 1 and 3, while the generic one accepts any byte, so a caller must pair
 * each kind with objects of the matching types or invoke fails with a ClassCastException.
 */
package unnamed;

import androidx.collection.MutableIntList;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.MutableState;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

public final class ActionSwitchFunction0 implements Function0 {

    /**
     * Cast in invoke according to kind, so a type mismatch only shows up when the callback runs,
     * not when it is built.
     */
    public final Object target;

    public final Object argument;

    public final byte kind;

    public final boolean flag;

    public ActionSwitchFunction0(Http2Connection.ReaderRunnable readerRunnable, boolean flag, Settings settings) {
        this.kind = (byte) 1;
        this.target = readerRunnable;
        this.flag = flag;
        this.argument = settings;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SavedStateRegistry savedStateRegistry = (SavedStateRegistry) this.target;
                String str = (String) this.argument;
                // The key is removed only when flag is set; otherwise this case just returns Unit.
                if (this.flag) {
                    SavedStateRegistryImpl savedStateRegistryImpl = savedStateRegistry.a;
                    // Holds the lock on c while removing from d, so the removal is serialized with
                    // any other block synchronizing on the same object.
                    synchronized (savedStateRegistryImpl.c) {
                        savedStateRegistryImpl.d.remove(str);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                return Http2Connection.ReaderRunnable.h((Http2Connection.ReaderRunnable) this.target, this.flag, (Settings) this.argument);
            case 2:
                MutableState mutableState = (MutableState) this.target;
                // Only when flag is set and StringsKt.x returns false is the text handed on; the
                // callback sees the value before it is reset to the empty string.
                if (this.flag && !StringsKt.x((CharSequence) mutableState.getValue())) {
                    ((Function1) this.argument).invoke(mutableState.getValue());
                    mutableState.setValue("");
                }
                return Unit.INSTANCE;
            default:
                // Turns flag back into the 0/1 selection the third constructor encoded; a
                // selection of 5 was stored as true and comes back here as 1.
                int selection = this.flag ? 1 : 0;
                AnalogTimePickerState analogTimePickerState = (AnalogTimePickerState) this.target;
                Function0 function0 = (Function0) this.argument;
                MutableIntList mutableIntList = TimePickerKt.a;
                // p is called only when the selection differs from c(), but function0 runs in
                // either case.
                if (selection != analogTimePickerState.c()) {
                    analogTimePickerState.p(selection);
                }
                function0.invoke();
                return Unit.INSTANCE;
        }
    }

    public ActionSwitchFunction0(byte kind, Object target, Object argument, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Any non-zero selection is stored as true, so only 0 and 1 survive the round trip through
     * flag.
     */
    public ActionSwitchFunction0(int selection, AnalogTimePickerState currentModePicker, Function0 onSelect) {
        this.kind = (byte) 3;
        this.flag = selection != 0;
        this.target = currentModePicker;
        this.argument = onSelect;
    }
}
