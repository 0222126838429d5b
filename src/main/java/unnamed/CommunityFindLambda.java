/*
 * Captures every argument of a FindContent call, including two bitmask values, and repeats that
 * call with the Composer passed as the first argument. The two bitmasks are narrowed when stored:
 * flags becomes a short and extraFlags a byte. Only their low 16 and 8 bits survive.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindUiModel;
import com.dalrivan.speakly.feature.community.ui.main.FindAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityFindLambda implements Function2 {
    public final CommunityFindUiModel uiModel;
    public final FindAction action;
    public final float offsetX;
    public final boolean visible;
    public final float offsetY;
    public final boolean enabled;
    public final Function0 onClick;
    public final short flags;
    public final byte extraFlags;

    public CommunityFindLambda(CommunityFindUiModel uiModel, FindAction action, float offsetX, boolean visible, float offsetY, boolean enabled, Function0 onClick, int flags, int extraFlags) {
        this.uiModel = uiModel;
        this.action = action;
        this.offsetX = offsetX;
        this.visible = visible;
        this.offsetY = offsetY;
        this.enabled = enabled;
        this.onClick = onClick;
        // Narrowing keeps the low 16 bits. For example, 0x12345 becomes 0x2345, and any value with
        // bit 15 set turns negative.
        this.flags = (short) flags;
        this.extraFlags = (byte) extraFlags;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Integer) b).getClass();
        // OR-ing in 1 sets the lowest bit and keeps the rest, so a stored flags of 6 becomes 7
        // before updateChangedFlags. The short widens back to int with sign extension.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // extraFlags is passed on unchanged after the constructor's byte narrowing.
        CommunityFindScreenKt.FindContent(uiModel, action, offsetX, visible, offsetY, enabled, onClick, composer, changed, extraFlags);
        return Unit.INSTANCE;
    }
}
