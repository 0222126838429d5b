/*
 * Draws the status dot by passing the stored color, size and stroke width to StatusDot, then
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.main.CommunityOnlineStatusPopupKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnlineStatusPopupContent implements Function2 {
    public final long color;
    public final float size;
    public final float strokeWidth;

    public OnlineStatusPopupContent(float size, float strokeWidth, int changed, long color) {
        this.color = color;
        this.size = size;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed argument is unboxed but not passed on. StatusDot receives
        // updateChangedFlags(433) on every call instead.
        CommunityOnlineStatusPopupKt.StatusDot(this.color, this.size, this.strokeWidth, composer, RecomposeScopeImplKt.updateChangedFlags(433));
        return Unit.INSTANCE;
    }
}
