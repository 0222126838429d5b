/*
 * Re-runs one of ten composables, chosen by the kind byte, each of which takes a confirm callback
 * and a dismiss callback. The Composer is supplied at invoke time. Kinds 0 to 8 each map to one
 * composable, and any other kind falls through to the tracking consent dialog. Every branch passes
 * the same two callbacks and updateChangedFlags(1), so the kind alone decides which composable
 * runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.classroom.ui.RateThisAppDialogKt;
import com.dalrivan.speakly.feature.community.ui.chat.CorrectMessageScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.ReportReceivedSheetKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditNameScreenKt;
import com.dalrivan.speakly.feature.onboarding.landing.TrackingConsentDialogKt;
import com.dalrivan.speakly.feature.paywall.ui.PaywallScreenKt;
import com.dalrivan.speakly.feature.paywall.ui.PaywallV2ScreenKt;
import com.dalrivan.speakly.feature.studyarea.ui.StudyAreaScreenKt;
import com.dalrivan.speakly.feature.studyarea.ui.StudyAreaUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenActionLambda implements Function2 {
    public final byte kind;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;

    /**
     * The changed argument is not kept. Each branch computes its own flags from the constant 1.
     */
    public ScreenActionLambda(Function0 onConfirm, Function0 onDismiss, int changed, byte b) {
        this.kind = b;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The kind is read and both casts run before the switch, so a wrong argument type throws
        // ClassCastException for every kind.
        byte b = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (b) {
            // Kinds 0, 1 and 6 go to community composables: editing a name, correcting a message
            // and the report-received sheet.
            case 0: {
                Function0 onConfirm = this.$onConfirm;
                Function0 onDismiss = this.$onDismiss;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityEditNameScreenKt.EditNameDialog(onConfirm, onDismiss, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 onConfirm = this.$onConfirm;
                Function0 onDismiss = this.$onDismiss;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CorrectMessageScreenKt.CorrectMessageDialog(onConfirm, onDismiss, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Kinds 2 and 3 call the close dialogs of two different paywall screens with identical
            // arguments.
            case 2: {
                Function0 onConfirm = this.$onConfirm;
                Function0 onDismiss = this.$onDismiss;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PaywallScreenKt.PaywallCloseDialog(onConfirm, onDismiss, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 onConfirm = this.$onConfirm;
                Function0 onDismiss = this.$onDismiss;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PaywallV2ScreenKt.PaywallV2CloseDialog(onConfirm, onDismiss, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Kinds 4 and 5 both come from RateThisAppDialogKt. Kind 4 calls the dialog and kind 5
            // calls the content, with the same callbacks.
            case 4: {
                Function0 onConfirm = this.$onConfirm;
                Function0 onDismiss = this.$onDismiss;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                RateThisAppDialogKt.RateThisAppDialog(onConfirm, onDismiss, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Function0 onConfirm = this.$onConfirm;
                Function0 onDismiss = this.$onDismiss;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                RateThisAppDialogKt.RateThisAppContent(onConfirm, onDismiss, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                Function0 onConfirm = this.$onConfirm;
                Function0 onDismiss = this.$onDismiss;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ReportReceivedSheetKt.ReportReceivedSheet(onConfirm, onDismiss, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Kinds 7 and 8 both target the study area, one through StudyAreaScreenKt and the
            // other through StudyAreaUiKt.
            case 7: {
                Function0 onConfirm = this.$onConfirm;
                Function0 onDismiss = this.$onDismiss;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                StudyAreaScreenKt.StudyAreaDialog(onConfirm, onDismiss, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                Function0 onConfirm = this.$onConfirm;
                Function0 onDismiss = this.$onDismiss;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                StudyAreaUiKt.StudyAreaActions(onConfirm, onDismiss, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // The default covers every value outside 0 to 8, including negative bytes, so an
            // unknown kind still calls TrackingConsentDialog rather than failing.
            default: {
                Function0 onConfirm = this.$onConfirm;
                Function0 onDismiss = this.$onDismiss;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                TrackingConsentDialogKt.TrackingConsentDialog(onConfirm, onDismiss, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
