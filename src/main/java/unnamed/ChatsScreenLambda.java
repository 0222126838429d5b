/*
 * Calls SwipeActionItem again with its six stored arguments and the Composer it is given,
 * returning Unit. The int argument to invoke is read and then ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.community.ui.main.CommunityChatsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatsScreenLambda implements Function2 {
    public final int $count;
    public final String $title;
    public final long $backgroundColor;
    public final long $contentColor;
    public final Function0 $onClick;
    public final Modifier $modifier;

    public ChatsScreenLambda(int count, String title, long backgroundColor, long contentColor, Function0 onClick, Modifier modifier, int changed) {
        this.$count = count;
        this.$title = title;
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$onClick = onClick;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from updateChangedFlags(1) every time, so the changed value passed to the
        // constructor does not reach this call.
        CommunityChatsScreenKt.SwipeActionItem(this.$count, this.$title, this.$backgroundColor, this.$contentColor, this.$onClick, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
