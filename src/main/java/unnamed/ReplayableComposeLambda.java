/*
 * Replays one of two composables with arguments captured at construction. When kind is 0, invoke
 * calls PracticeChatUiKt.AnimatedNewMessage with value, data cast to a Set and content cast to a
 * ComposableLambdaImpl. Any other kind calls StreakUiKt.ErrorContentWithHeight with value, data
 * cast to a Resource and content cast to a Function0. The Composer arrives as the first invoke
 * argument; the second is only cast to Integer. Because the types of data and content depend on
 * kind, callers must pair them to match, or the casts throw ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.feature.aitutorchat.ui.PracticeChatUiKt;
import com.dalrivan.speakly.feature.classroom.ui.StreakUiKt;

import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReplayableComposeLambda implements Function2 {
    public final byte kind;
    public final int value;
    public final Object data;
    public final Function content;
    /**
     * Holds the changed flags of the first call. invoke never reads the Integer it is passed and
     * uses this stored value instead.
     */
    public final int changed;

    public ReplayableComposeLambda(int value, Object data, Function content, int changed, byte kind) {
        this.kind = kind;
        this.value = value;
        this.data = data;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        int changed = this.changed;
        Function content = this.content;
        Object data = this.data;
        int value = this.value;
        switch (kind) {
            case 0:
                {
                    Set selectedQuestionIndices = (Set) data;
                    ComposableLambdaImpl impl = (ComposableLambdaImpl) content;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // changed | 1 sets the lowest bit before updateChangedFlags, e.g. a stored 6
                    // becomes 7. Both branches do the same.
                    PracticeChatUiKt.AnimatedNewMessage(value, selectedQuestionIndices, impl, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Resource resource = (Resource) data;
                    Function0 function = (Function0) content;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    StreakUiKt.ErrorContentWithHeight(value, resource, function, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
