/*
 * Produces a Boolean from a captured SheetState, with classId choosing how. A classId of 0 reads
 * the value held at g.e and reports whether it differs from SheetValue.Hidden; any other value
 * returns d() boxed.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

import kotlin.jvm.functions.Function0;

public final class SheetStateLambda implements Function0 {
    public final byte classId;
    public final SheetState sheetState;

    public SheetStateLambda(SheetState sheetState, byte b) {
        this.classId = b;
        this.sheetState = sheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Starts as true, so every value except Hidden, null included, yields true.
        boolean notHidden = true;
        SheetState sheetState = this.sheetState;
        switch (this.classId) {
            case 0:
                if (((SheetValue) sheetState.g.e.getValue()) == SheetValue.Hidden) {
                    notHidden = false;
                }
                return Boolean.valueOf(notHidden);
            default:
                return Boolean.valueOf(sheetState.d());
        }
    }
}
