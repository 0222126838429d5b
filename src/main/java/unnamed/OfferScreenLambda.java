/*
 * Replays either OfferTitle or OfferSubtitle with a captured text and AnnouncementOfferColors;
 * variant 0 selects the title and any other value selects the subtitle.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklyui.theme.AnnouncementOfferColors;
import com.dalrivan.speakly.feature.announcements.ui.offers.OfferScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfferScreenLambda implements Function2 {
    // Selects which composable invoke() restarts.
    public final byte variant;
    public final String text;
    public final AnnouncementOfferColors colors;

    /**
     * The changed argument is not stored; both branches use the fixed mask 65 instead.
     */
    public OfferScreenLambda(String text, AnnouncementOfferColors colors, int changed, byte variant) {
        this.variant = variant;
        this.text = text;
        this.colors = colors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                ((Number) changedArg).intValue();
                // 65 is 0x41, so the mask passed to updateChangedFlags has bits 0 and 6 set;
                // changedArg is unboxed but not used.
                OfferScreensKt.OfferTitle(this.text, this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            default:
                ((Number) changedArg).intValue();
                OfferScreensKt.OfferSubtitle(this.text, this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
        }
    }
}
