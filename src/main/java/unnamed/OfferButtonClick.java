/*
 * Click handler that sends an OfferButton tag and the stored announcement button to a two-argument
 * callback. Variant 0 sends Cta, and any other variant sends ViewOtherPlans.
 */
package unnamed;

import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementButton;
import com.dalrivan.speakly.feature.announcements.offers.OfferButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OfferButtonClick implements Function0 {
    public final Function2 onClick;
    public final AnnouncementButton button;
    public final byte variant;

    public OfferButtonClick(Function2 onClick, AnnouncementButton announcementButton, byte variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.button = announcementButton;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // onClick is called without a null check, so it must be non-null when the click
                // fires.
                this.onClick.invoke(OfferButton.Cta, this.button);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(OfferButton.ViewOtherPlans, this.button);
                return Unit.INSTANCE;
        }
    }
}
