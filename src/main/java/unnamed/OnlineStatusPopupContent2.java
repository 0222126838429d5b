/*
 * Forwards its stored color, offsets and radius to
 * CommunityOnlineStatusPopupKt.OnlineStatusIndicator each time it is invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.main.CommunityOnlineStatusPopupKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnlineStatusPopupContent2 implements Function2 {
    public final long color;
    public final float offsetX;
    public final float offsetY;
    public final float radius;

    public OnlineStatusPopupContent2(float offsetX, float offsetY, float radius, int marker, long color) {
        this.color = color;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.radius = radius;
    }

    /**
     * The incoming changed value is only unboxed, so a null fails with NullPointerException. The
     * flags passed on always come from updateChangedFlags(3505), whatever the caller sent.
     */
    @Override
    public final Object invoke(Object o, final Object changed) {
        Composer composer = (Composer) o;
        Integer num = (Integer) changed;
        num.intValue();
        CommunityOnlineStatusPopupKt.OnlineStatusIndicator(this.color, this.offsetX, this.offsetY, this.radius, composer, RecomposeScopeImplKt.updateChangedFlags(3505));
        return Unit.INSTANCE;
    }
}
