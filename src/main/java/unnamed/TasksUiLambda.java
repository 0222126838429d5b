/*
 * Defers a call to the classroom task item composable, supplying an int, title, subtitle, click
 * handler and label once a Composer is given. The change flags and an extra mask are kept in
 * narrowed types and widened back in invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.classroom.ui.TasksUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TasksUiLambda implements Function2 {
    public final int index;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final String label;
    /**
     * Narrowed to short, so an input of 70000 is stored as 4464 (70000 - 65536).
     */
    public final short changed;
    /**
     * Stored as a byte and passed back as a sign-extended int after the flags.
     */
    public final byte mask;

    public TasksUiLambda(int i, String str, String str2, Function0 function0, String str3, int i2, int i3) {
        this.index = i;
        this.title = str;
        this.subtitle = str2;
        this.onClick = function0;
        this.label = str3;
        this.changed = (short) i2;
        this.mask = (byte) i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        Composer comp = (Composer) obj;
        ((Number) obj2).intValue();

        // Bit 0 is set before conversion; the int field is passed first, as the argument named
        // imageRes.
        int i2 = this.changed | 1;
        int mask = this.mask;
        String label = this.label;
        changed = RecomposeScopeImplKt.updateChangedFlags(i2);

        int imageRes = this.index;
        String title = this.title;
        String subtitle = this.subtitle;
        Function0 onClick = this.onClick;
        TasksUiKt.TaskItem(imageRes, title, subtitle, onClick, label, comp, changed, mask);

        return Unit.INSTANCE;
    }
}
