/*
 * Acts as a restart lambda for two full-screen offer composables in OfferScreensKt. The
 * constructor captures texts, colors, an enabled flag, a buy callback and an illustration slot.
 * invoke calls blackFridayOffer for variant 0 and lifetimeOffer for any other byte. Both receive
 * the same five values in the same order, plus the Composer and a constant flag value from
 * updateChangedFlags. The incoming changed integer is only cast and checked with getClass.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklyui.theme.AnnouncementOfferColors;
import com.dalrivan.speakly.feature.announcements.offers.OfferTexts;
import com.dalrivan.speakly.feature.announcements.ui.offers.OfferScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OfferScreenComposable implements Function2 {
    /**
     * The variant is fixed per instance, so one object always redraws the same offer screen.
     */
    public final byte variant;
    public final boolean $enabled;
    public final Function2 $illustration;
    public final AnnouncementOfferColors $offerColors;
    public final OfferTexts $offerTexts;
    public final Function0 $onBuyClick;

    public OfferScreenComposable(OfferTexts offerTexts, AnnouncementOfferColors announcementOfferColors, boolean z, Function0 function0, Function2 function2, int i, byte b) {
        this.variant = b;
        this.$offerTexts = offerTexts;
        this.$offerColors = announcementOfferColors;
        this.$enabled = z;
        this.$onBuyClick = function0;
        this.$illustration = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Both branches copy the fields into locals and make calls with matching parameter lists,
        // so only this byte decides which screen is drawn.
        switch (this.variant) {
            case 0:
                OfferTexts offerTexts = this.$offerTexts;
                AnnouncementOfferColors announcementOfferColors = this.$offerColors;
                boolean z = this.$enabled;
                Function0 function0 = this.$onBuyClick;
                Function2 function2 = this.$illustration;
                // A wrong variant at construction would still compile and run, showing the other
                // offer with identical texts, colors and callbacks.
                OfferScreensKt.blackFridayOffer(offerTexts, announcementOfferColors, z, function0, function2, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            default:
                OfferTexts offerTexts2 = this.$offerTexts;
                AnnouncementOfferColors announcementOfferColors2 = this.$offerColors;
                boolean z2 = this.$enabled;
                Function0 function02 = this.$onBuyClick;
                Function2 function22 = this.$illustration;
                // Any byte other than 0, including negatives, reaches lifetimeOffer.
                OfferScreensKt.lifetimeOffer(offerTexts2, announcementOfferColors2, z2, function02, function22, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
        }
    }
}
