/*
 * Adapts a composable call to a two-argument function. invoke receives a Composer and a boxed int,
 * and renders OfferScreensKt.featureCard with the texts, colors and two long values captured at
 * construction. Both branches make the same call, so the type byte does not change what is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklyui.theme.AnnouncementOfferColors;
import com.dalrivan.speakly.feature.announcements.offers.OfferFeatureTexts;
import com.dalrivan.speakly.feature.announcements.ui.offers.OfferScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfferScreenContent implements Function2 {
    public final byte type;
    public final OfferFeatureTexts texts;
    public final AnnouncementOfferColors colors;
    public final long colorStart;
    public final long colorEnd;

    public OfferScreenContent(OfferFeatureTexts offerFeatureTexts, AnnouncementOfferColors announcementOfferColors, long colorStart, long colorEnd, int flags, byte type) {
        this.type = type;
        this.texts = offerFeatureTexts;
        this.colors = announcementOfferColors;
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                OfferFeatureTexts offerFeatureTexts = this.texts;
                AnnouncementOfferColors announcementOfferColors = this.colors;
                long start = this.colorStart;
                long end = this.colorEnd;
                ((Number) obj2).intValue();
                // The changed flags come from a fixed constant rather than from the incoming
                // argument, so every call passes featureCard the same value.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3521);
                // The first argument must be the current Composer; the cast throws for any other
                // type.
                OfferScreensKt.featureCard(offerFeatureTexts, announcementOfferColors, start, end, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            default:
                OfferFeatureTexts offerFeatureTexts2 = this.texts;
                AnnouncementOfferColors announcementOfferColors2 = this.colors;
                long start2 = this.colorStart;
                long end2 = this.colorEnd;
                ((Number) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(3521);
                OfferScreensKt.featureCard(offerFeatureTexts2, announcementOfferColors2, start2, end2, (Composer) obj, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
