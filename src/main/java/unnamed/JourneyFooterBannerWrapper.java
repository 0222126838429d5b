/*
 * Captures the arguments of a JourneyFooterBanner call and replays them with the supplied
 * Composer, returning Unit; the changed Integer given to invoke is unboxed and its value ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.learningjourney.ui.JourneyFooterBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class JourneyFooterBannerWrapper implements Function2 {
    public final int index;
    public final Function0 onClick;
    public final int changedFlags;
    public final int startValue;

    public JourneyFooterBannerWrapper(int index, int startValue, Function0 callback, int changedFlags) {
        this.index = index;
        this.onClick = callback;
        this.changedFlags = changedFlags;
        this.startValue = startValue;
    }

    public final Object invoke(Object composer, Object bits) {
        Composer c = (Composer) composer;
        ((Integer) bits).intValue();

        // Sets bit 0 on the stored flags before conversion, e.g. 6 becomes 7 and 7 stays 7.
        int combined = this.changedFlags | 1;
        int encoded = RecomposeScopeImplKt.updateChangedFlags(combined);

        // The callee's argument order differs from the constructor's: index, startValue, flags,
        // composer, then onClick.
        JourneyFooterBannerKt.JourneyFooterBanner(this.index, this.startValue, encoded, c, this.onClick);
        return Unit.INSTANCE;
    }
}
