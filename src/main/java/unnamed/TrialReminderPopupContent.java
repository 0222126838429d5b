/*
 * Captures the content and callbacks of the trial reminder dialog and renders it when Compose
 * calls it with a Composer and changed flags. Both switch branches make the identical
 * TrialReminderDialog call, so the kind byte does not change what is shown.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklymodel.notifications.FeatureAnnouncementContent;
import com.dalrivan.speakly.feature.classroom.ui.TrialReminderPopupKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TrialReminderPopupContent implements Function2 {
    public final byte kind;
    public final FeatureAnnouncementContent content;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function1 onResult;

    /**
     * The three Function0 actions and the Function1 result callback are stored in order and passed
     * to the dialog in that same order, so swapping two arguments here swaps them in the dialog's
     * call.
     */
    public TrialReminderPopupContent(FeatureAnnouncementContent content, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function1 onResult, int changed, byte kind) {
        this.kind = kind;
        this.content = content;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                TrialReminderPopupKt.TrialReminderDialog(content, firstAction, secondAction, thirdAction, onResult, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                TrialReminderPopupKt.TrialReminderDialog(content, firstAction, secondAction, thirdAction, onResult, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
