/*
 * Holds one confirm callback, one dismiss callback and an enabled flag, and on invoke renders one
 * of nine dialog composables chosen by the kind byte. Every branch passes the same three captured
 * values after the composer. The branches differ only in the target composable and in the constant
 * given to updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.learningfocus.LearningFocusUiKt;
import com.dalrivan.speakly.feature.leveltest.ui.QuitTestDialogKt;
import com.dalrivan.speakly.feature.onboarding.landing.TrackingConsentDialogKt;
import com.dalrivan.speakly.feature.paywall.ui.exitoffer.ExitOfferScreenKt;
import com.dalrivan.speakly.feature.settings.ui.AccountScreenKt;
import com.dalrivan.speakly.feature.wordbank.ui.listening.ListeningScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialogLambda implements Function2 {
    /**
     * Selects the branch in invoke: each value from 0 to 7 maps to one dialog, and 8 or any other
     * value falls to the tracking consent dialog in the default branch.
     */
    public final byte kind;
    public final Function0 onConfirm; public final boolean enabled; public final Function0 onDismiss;

    /**
     * The int argument is ignored and kind is fixed at 2, so every instance built this way renders
     * EditProfileConfirmDialog.
     */
    public ConfirmDialogLambda(int i, Function0 onConfirm, Function0 onDismiss, boolean enabled) {
        this.kind = 2;
        this.onConfirm = onConfirm;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
    }

    /**
     * Here enabled comes first, while the other constructor takes it last. The int is ignored and
     * kind is stored as given.
     */
    public ConfirmDialogLambda(boolean enabled, Function0 onConfirm, Function0 onDismiss, int i, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flag constants differ per dialog: 49 sets bits 0, 4 and 5; 385 sets bits 0, 7 and 8;
        // 1 sets bit 0 only. So every branch sets bit 0.
        switch (b) {
            case 0:
                AccountScreenKt.AccountDialog(RecomposeScopeImplKt.updateChangedFlags(49), $composer, this.onConfirm, this.onDismiss, this.enabled);
                return Unit.INSTANCE;
            case 1:
                CommunityEditProfileScreenKt.EditProfileDialog(RecomposeScopeImplKt.updateChangedFlags(49), $composer, this.onConfirm, this.onDismiss, this.enabled);
                return Unit.INSTANCE;
            case 2:
                CommunityEditProfileScreenKt.EditProfileConfirmDialog(RecomposeScopeImplKt.updateChangedFlags(1), $composer, this.onConfirm, this.onDismiss, this.enabled);
                return Unit.INSTANCE;
            case 3:
                CommunityFindScreenKt.CommunityFindDialog(RecomposeScopeImplKt.updateChangedFlags(385), $composer, this.onConfirm, this.onDismiss, this.enabled);
                return Unit.INSTANCE;
            case 4:
                ExitOfferScreenKt.ExitOfferDialog(RecomposeScopeImplKt.updateChangedFlags(1), $composer, this.onConfirm, this.onDismiss, this.enabled);
                return Unit.INSTANCE;
            case 5:
                LearningFocusUiKt.LearningFocusDialog(RecomposeScopeImplKt.updateChangedFlags(1), $composer, this.onConfirm, this.onDismiss, this.enabled);
                return Unit.INSTANCE;
            case 6:
                ListeningScreenKt.ListeningDialog(RecomposeScopeImplKt.updateChangedFlags(385), $composer, this.onConfirm, this.onDismiss, this.enabled);
                return Unit.INSTANCE;
            case 7:
                QuitTestDialogKt.QuitTestDialog(RecomposeScopeImplKt.updateChangedFlags(49), $composer, this.onConfirm, this.onDismiss, this.enabled);
                return Unit.INSTANCE;
            default:
                TrackingConsentDialogKt.TrackingConsentDialog(RecomposeScopeImplKt.updateChangedFlags(1), $composer, this.onConfirm, this.onDismiss, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
