/*
 * Maps a kind fixed at construction to one navigation call on a delete-account view model and
 * returns Unit, so each instance serves as a Function0 callback. Kinds 0 to 3 all navigate back,
 * and 0 and 1 first read DecidedToLeaveScreenKt.leaveReasons. Every other value, including
 * negative bytes, navigates to the decided-to-leave screen.
 */
package unnamed;

import com.dalrivan.speakly.feature.settings.ui.DecidedToLeaveScreenKt;
import com.dalrivan.speakly.feature.settings.viewmodel.DeleteAccountViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteAccountNavAction implements Function0 {

    /**
     * Final, so the action an instance performs never changes after construction.
     */
    public final byte kind;

    public final DeleteAccountViewModel viewModel;

    public DeleteAccountNavAction(DeleteAccountViewModel deleteAccountViewModel, byte kind) {
        this.kind = kind;
        this.viewModel = deleteAccountViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                final DeleteAccountViewModel deleteAccountViewModel = this.viewModel;
                // reading the list makes sure DecidedToLeaveScreenKt is initialized
                List list = DecidedToLeaveScreenKt.leaveReasons;
                deleteAccountViewModel.navigator.navigateBack();
                return Unit.INSTANCE;
            case 1:
                final DeleteAccountViewModel deleteAccountViewModel2 = this.viewModel;
                // Same read as in case 0, done before navigating back.
                List list2 = DecidedToLeaveScreenKt.leaveReasons;
                deleteAccountViewModel2.navigator.navigateBack();
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and 3 navigate back directly, without touching DecidedToLeaveScreenKt.
                DeleteAccountViewModel deleteAccountViewModel3 = this.viewModel;
                deleteAccountViewModel3.navigator.navigateBack();
                return Unit.INSTANCE;
            case 3:
                DeleteAccountViewModel deleteAccountViewModel4 = this.viewModel;
                deleteAccountViewModel4.navigator.navigateBack();
                return Unit.INSTANCE;
            default:
                // Reached for kind 4 and above and for any negative kind.
                DeleteAccountViewModel deleteAccountViewModel5 = this.viewModel;
                deleteAccountViewModel5.navigator.navigateToDecidedToLeave();
                return Unit.INSTANCE;
        }
    }
}
