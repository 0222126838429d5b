/*
 * Turns pointer input into TextDragObserver calls chosen by kind. Kind 0 passes an Offset's long
 * value with SelectionAdjustment.Companion.a to observer.b. Any other kind passes
 * PointerEventKt.f(change, false) to observer.e and then calls a() on the change. Every branch
 * returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextDragCallback implements Function1 {
    public final byte kind;
    public final TextDragObserver observer;

    public TextDragCallback(TextDragObserver textDragObserver, byte b) {
        this.kind = b;
        this.observer = textDragObserver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Here obj must be an Offset, and its long field a is passed on unchanged; any
                // other type throws ClassCastException.
                long packedOffset = ((Offset) obj).a;
                this.observer.b(packedOffset, SelectionAdjustment.Companion.a);
                return Unit.INSTANCE;
            case 1:
                PointerInputChange pointerInputChange = (PointerInputChange) obj;
                // observer.e runs before a() is called on the same change, so the observer sees
                // the change first.
                this.observer.e(PointerEventKt.f(pointerInputChange, false));
                pointerInputChange.a();
                return Unit.INSTANCE;
            default:
                PointerInputChange pointerInputChange2 = (PointerInputChange) obj;
                this.observer.e(PointerEventKt.f(pointerInputChange2, false));
                pointerInputChange2.a();
                return Unit.INSTANCE;
        }
    }
}
