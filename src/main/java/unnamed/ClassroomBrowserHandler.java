/*
 * Handles a URL string from the classroom screen by opening it in a custom tab with the stored
 * color, after one of two side effects chosen by the kind byte. Kind 0 first marks the current
 * trial reminder announcement as seen through the view model's repository. Any other kind first
 * records an "other_product" element tap on the view model.
 */
package unnamed;

import android.content.Context;

import com.dalrivan.speakly.core.androidutils.browser.SpeaklyBrowserKt;
import com.dalrivan.speakly.core.speaklyrepository.notifications.TrialReminderAnnouncement;
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClassroomBrowserHandler implements Function1 {
    /**
     * 0 selects the trial reminder path; every other value selects the tap-tracking path.
     */
    public final byte kind;
    public final ClassroomViewModel viewModel;
    public final Context context;
    public final long color;

    public ClassroomBrowserHandler(ClassroomViewModel classroomViewModel, Context context, long color, byte b) {
        this.kind = b;
        this.viewModel = classroomViewModel;
        this.context = context;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        long color = this.color;
        Context context = this.context;
        ClassroomViewModel classroomViewModel = this.viewModel;
        String str = (String) obj;
        switch (b) {
            case 0:
                // A null URL fails here with NullPointerException before anything is marked or
                // opened.
                str.getClass();
                TrialReminderAnnouncement trialReminderAnnouncement = (TrialReminderAnnouncement) classroomViewModel.trialReminder.getValue();
                // If no trial reminder is currently held, nothing is marked and the link still
                // opens.
                if (trialReminderAnnouncement != null) {
                    classroomViewModel.featureAnnouncementsRepository.markAnnouncementSeen(trialReminderAnnouncement.announcement);
                }
                SpeaklyBrowserKt.openInCustomTab(context, str, color);
                return Unit.INSTANCE;
            default:
                str.getClass();
                classroomViewModel.getClass();
                context.getClass();
                // The tap is tracked before the tab opens, so it is recorded even if opening
                // fails.
                classroomViewModel.trackElementTap("other_product");
                SpeaklyBrowserKt.openInCustomTab(context, str, color);
                return Unit.INSTANCE;
        }
    }
}
