/*
 * Captures the arguments of one ChatStatusBar call so that the same call can be repeated later
 * with whatever Composer is passed to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityChatScreenLambda2 implements Function2 {
    public final int $$changed;
    public final byte $$default;
    public final Boolean $isOnline;
    public final long $lastTimeout;
    public final Function0 $onErrorClicked;
    public final int $state;
    public final String $title;

    public CommunityChatScreenLambda2(int state, String title, Function0 onErrorClicked, Boolean isOnline, long lastTimeout, int changed, int defaults) {
        this.$state = state;
        this.$title = title;
        this.$onErrorClicked = onErrorClicked;
        this.$isOnline = isOnline;
        this.$lastTimeout = lastTimeout;
        this.$$changed = changed;
        // The defaults mask is narrowed to a byte, so only its low eight bits reach ChatStatusBar.
        this.$$default = (byte) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The captured changed flags get bit 0 set before going through updateChangedFlags, so a
        // captured 4 becomes 5 ahead of that call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int i = this.$$default;
        CommunityChatScreenKt.ChatStatusBar(this.$state, this.$title, this.$onErrorClicked, this.$isOnline, this.$lastTimeout, composer, changedFlags, i);
        return Unit.INSTANCE;
    }
}
