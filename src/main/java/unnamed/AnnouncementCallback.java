/*
 * Handles the two user outcomes of one in-app announcement as a one-argument callback bound to a
 * view model. Selector 0 receives how the announcement was closed: it logs the close, reports it
 * through the offer campaign or the announcement's own close tracking, then marks the event seen.
 * Any other selector receives the pressed button and passes it, with the announcement, to the view
 * model.
 */
package unnamed;

import com.dalrivan.speakly.core.androidutils.LoggerKt;
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementButton;
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementTracking;
import com.dalrivan.speakly.core.speaklymodel.notifications.InAppAnnouncement;
import com.dalrivan.speakly.core.speaklyrepository.notifications.OfferCampaign;
import com.dalrivan.speakly.core.speaklyrepository.notifications.OfferCloseMethod;
import com.dalrivan.speakly.feature.announcements.AnnouncementCloseMethod;
import com.dalrivan.speakly.feature.announcements.AnnouncementsViewModel;
import com.dalrivan.speakly.feature.announcements.offers.OfferTemplate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnnouncementCallback implements Function1 {
    public final byte kind;
    public final AnnouncementsViewModel viewModel;
    public final InAppAnnouncement announcement;

    public AnnouncementCallback(AnnouncementsViewModel announcementsViewModel, InAppAnnouncement inAppAnnouncement, byte b) {
        this.kind = b;
        this.viewModel = announcementsViewModel;
        this.announcement = inAppAnnouncement;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        InAppAnnouncement inAppAnnouncement = this.announcement;
        AnnouncementsViewModel announcementsViewModel = this.viewModel;
        switch (b) {
            case 0:
                AnnouncementCloseMethod closedBy = (AnnouncementCloseMethod) obj;
                // A null close method throws NullPointerException here, before anything is logged,
                // tracked or marked seen.
                closedBy.getClass();
                LoggerKt.log(announcementsViewModel, "[in-app] " + inAppAnnouncement.getEvent() + " closed by " + closedBy);
                OfferTemplate.companion.getClass();
                OfferTemplate template = OfferTemplate.Companion.fromAnnouncement(inAppAnnouncement);
                // An announcement that maps to an offer template is tracked per campaign. Any
                // other announcement uses its own tracking payload, and nothing is tracked when
                // that payload has no close entry.
                if (template != null) {
                    OfferCampaign campaignFor = announcementsViewModel.campaignFor(template);
                    // Ordinal 0 maps to XButton and ordinal 1 to SystemBack. Any other ordinal
                    // goes to Checks.noWhenBranchMatched, and the callback then returns null
                    // without marking the event seen.
                    int ordinal = closedBy.ordinal();
                    OfferCloseMethod closeMethod;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Checks.noWhenBranchMatched();
                            return null;
                        } else {
                            closeMethod = OfferCloseMethod.SystemBack;
                        }
                    } else {
                        closeMethod = OfferCloseMethod.XButton;
                    }
                    campaignFor.trackClose(closeMethod);
                } else {
                    AnnouncementTracking close = inAppAnnouncement.getTracking().getClose();
                    if (close != null) {
                        announcementsViewModel.screenViewTracker.track(close);
                    }
                }
                // Both tracking paths reach this call, so a closed announcement is marked seen
                // whether or not it is an offer.
                announcementsViewModel.announcementsRepository.markSeen(inAppAnnouncement.getEvent());
                return unit;
            default:
                AnnouncementButton button = (AnnouncementButton) obj;
                button.getClass();
                announcementsViewModel.onButtonClicked(inAppAnnouncement, button);
                return unit;
        }
    }
}
