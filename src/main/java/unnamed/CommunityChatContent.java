/*
 * Holds the arguments for one MessageTextWithIcon call and repeats that call each time it is
 * invoked with a Composer. The fields are set once in the constructor and are only read by invoke.
 * The constructor's changed argument is not stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommunityChatContent implements Function2 {
    public final int count;
    public final String label;
    public final List items;
    public final long startColor;
    public final long endColor;
    public final float elevation;

    public CommunityChatContent(int count, String label, List items, long startColor, long endColor, float elevation, int changed) {
        this.count = count;
        this.label = label;
        this.items = items;
        this.startColor = startColor;
        this.endColor = endColor;
        this.elevation = elevation;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Integer) b).getClass();
        // The Integer argument above is only cast and dereferenced, so a null or non-Integer value
        // throws; the flags passed on are rebuilt from the constant 1 instead.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        CommunityChatScreenKt.MessageTextWithIcon(count, label, items, startColor, endColor, elevation, composer, changed);
        return Unit.INSTANCE;
    }
}
