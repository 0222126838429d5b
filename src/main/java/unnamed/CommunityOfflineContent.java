/*
 * Re-runs CommunityOffline with the stored two actions, the flag and the change flags. The int it
 * receives beside the Composer is read and ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.main.CommunityOfflineKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityOfflineContent implements Function2 {
    public final boolean flag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * Stored as a short, so only the low 16 bits of the constructor int survive. Bit 0 is set
     * before updateChangedFlags on each call.
     */
    public final short changedFlags;

    public CommunityOfflineContent(int i, Function0 function0, Function0 function02, boolean z) {
        this.firstAction = function0;
        this.secondAction = function02;
        this.flag = z;
        this.changedFlags = (short) i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        CommunityOfflineKt.CommunityOffline(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.firstAction, this.secondAction, this.flag);
        return Unit.INSTANCE;
    }
}
