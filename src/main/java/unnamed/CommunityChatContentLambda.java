/*
 * A recomposition callback that redraws the online-status element. It calls
 * CommunityChatScreenKt.showOnlineStatus with the stored status, last-seen time, label flag,
 * online flag, click action and modifier. Both kind branches run identical code, so kind has no
 * effect on what is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryOnlineStatus;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityChatContentLambda implements Function2 {

    public final byte kind;

    public final DiscoveryOnlineStatus status;

    public final Long lastSeenTime;

    public final boolean showLabel;

    public final Boolean isOnline;

    public final Function0 onClick;

    public final Modifier modifier;

    /**
     * The caller's changed bits. Invoke ORs in 1 and passes the result through
     * RecomposeScopeImplKt.updateChangedFlags before handing it on.
     */
    public final int changed;

    public CommunityChatContentLambda(DiscoveryOnlineStatus discoveryOnlineStatus, Long l, boolean showLabel, Boolean bool, Function0 function0, Modifier modifier, int changed, byte kind) {
        this.kind = kind;
        this.status = discoveryOnlineStatus;
        this.lastSeenTime = l;
        this.showLabel = showLabel;
        this.isOnline = bool;
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The second Function2 argument is ignored here; only the Composer is used. For
                // example, a changed value of 4 becomes 5 before updateChangedFlags runs.
                CommunityChatScreenKt.showOnlineStatus(this.status, this.lastSeenTime, this.showLabel, this.isOnline, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // This is the same call as kind 0. Every kind other than 0 lands here.
                CommunityChatScreenKt.showOnlineStatus(this.status, this.lastSeenTime, this.showLabel, this.isOnline, this.onClick, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
