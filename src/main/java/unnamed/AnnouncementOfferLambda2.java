/*
 * Replays OfferScreensKt.offerActions with the colors, two buttons, three long values and content
 * lambda captured at construction, taking only the Composer from each call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementButton;
import com.dalrivan.speakly.core.speaklyui.theme.AnnouncementOfferColors;
import com.dalrivan.speakly.feature.announcements.ui.offers.OfferScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnnouncementOfferLambda2 implements Function2 {
    public final AnnouncementOfferColors colors;
    public final AnnouncementButton primaryButton;
    /**
     * The three longs are forwarded in constructor order, firstValue then secondValue then
     * thirdValue, so swapping arguments at construction swaps them in the call.
     */
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;
    public final AnnouncementButton secondaryButton;
    public final Function2 content;

    public AnnouncementOfferLambda2(AnnouncementOfferColors announcementOfferColors, AnnouncementButton announcementButton, long j, long j2, long j3, AnnouncementButton announcementButton2, Function2 function2, int i) {
        this.colors = announcementOfferColors;
        this.primaryButton = announcementButton;
        this.firstValue = j;
        this.secondValue = j2;
        this.thirdValue = j3;
        this.secondaryButton = announcementButton2;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are the constant 9 run through updateChangedFlags on every call, not a value
        // kept in any field.
        OfferScreensKt.offerActions(this.colors, this.primaryButton, this.firstValue, this.secondValue, this.thirdValue, this.secondaryButton, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
