/*
 * Keeps the arguments of the find screen's ActionChip and calls it again with a given composer,
 * returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityFindContent implements Function2 {
    public final String label;
    public final long id;
    public final Function0 onClick;
    public final Integer count;
    public final byte mode;

    public CommunityFindContent(String label, long id, Function0 onClick, Integer count, int flags, int mode) {
        this.label = label;
        this.id = id;
        this.onClick = onClick;
        this.count = count;
        // Narrowed to a byte and passed as ActionChip's last argument.
        this.mode = (byte) mode;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed mask is always updateChangedFlags(1), whatever the caller passed; a null
        // changed argument throws from getClass.
        CommunityFindScreenKt.ActionChip(this.label, this.id, this.onClick, this.count, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.mode);
        return Unit.INSTANCE;
    }
}
