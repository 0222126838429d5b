/*
 * Replays a CommunityTabRow call. The constructor captures the selected tab, two counts and four
 * callbacks, and invoke forwards them in the same order along with the Composer it receives. The
 * int given as the second argument of invoke is read but has no effect on the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.main.CommunityMainScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityMainTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommunityMainLambda implements Function2 {
    public final CommunityMainTab tab;
    public final int unreadCount;
    public final int pendingCount;
    public final Function1 onTabSelected;
    public final Function0 onCreatePost;
    public final Function0 onSearch;
    public final Function1 onProfileClick;

    public CommunityMainLambda(CommunityMainTab tab, int unreadCount, int pendingCount, Function1 onTabSelected, Function0 onCreatePost, Function0 onSearch, Function1 onProfileClick, int changedFlags) {
        this.tab = tab;
        this.unreadCount = unreadCount;
        this.pendingCount = pendingCount;
        this.onTabSelected = onTabSelected;
        this.onCreatePost = onCreatePost;
        this.onSearch = onSearch;
        this.onProfileClick = onProfileClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast throws ClassCastException if the first argument is not a Composer, so callers
        // must pass one.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flag word is a literal rather than a stored value, so every replay passes the same
        // flags.
        CommunityMainScreenKt.CommunityTabRow(this.tab, this.unreadCount, this.pendingCount, this.onTabSelected, this.onCreatePost, this.onSearch, this.onProfileClick, composer, RecomposeScopeImplKt.updateChangedFlags(12804097));
        return Unit.INSTANCE;
    }
}
