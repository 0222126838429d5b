/*
 * One-argument callback bound to a PopupLayout whose variant byte decides how the argument is
 * read: 0 takes an IntSize, stores it as the popup content size and then calls r(); 1 takes
 * LayoutCoordinates and passes their f0() result to q; any other value takes a Function0 and runs
 * it on the popup handler's thread. A wrong argument type for the variant throws
 * ClassCastException.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.window.PopupLayout;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PopupLayoutCallback implements Function1<Object, Unit> {
    public final byte variant;
    public final PopupLayout popupLayout;

    public PopupLayoutCallback(PopupLayout popupLayout, byte variant) {
        this.variant = variant;
        this.popupLayout = popupLayout;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.variant) {
            case 0:
                IntSize size = (IntSize) obj;
                PopupLayout layout = this.popupLayout;
                layout.setPopupContentSize_fhxjrPA(size);
                layout.r();
                return Unit.INSTANCE;
            case 1:
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                PopupLayout popupLayout = this.popupLayout;
                LayoutCoordinates parentCoordinates = coordinates.f0();
                // A null result from f0() throws NullPointerException here, before q is called.
                Objects.requireNonNull(parentCoordinates);
                popupLayout.q(parentCoordinates);
                return Unit.INSTANCE;
            default:
                final Function0 task = (Function0) obj;
                // Run directly on the popup's looper thread, otherwise post to its handler.
                Handler handler = this.popupLayout.getHandler();
                // If the popup has no handler and the current thread has no looper, both sides are
                // null and the task runs at once; with no handler on a looper thread, the task is
                // not run at all.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    task.invoke();
                } else {
                    Handler handler2 = this.popupLayout.getHandler();
                    if (handler2 != null) {
                        handler2.post(new Runnable() {
                            @Override
                            public final void run() {
                                task.invoke();
                            }
                        });
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
