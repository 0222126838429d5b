/*
 * Two click handlers for guest sign-up. Each records an event through the view model and then sets
 * one shared Boolean MutableState. Kind 0 records that email sign-up was dismissed and sets the
 * state to false; any other kind records the email method and sets it to true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction;
import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GuestSignUpAction implements Function0 {

    public final byte kind;

    public final GuestSignUpViewModel viewModel;

    public final MutableState state;

    public GuestSignUpAction(GuestSignUpViewModel guestSignUpViewModel, MutableState mutableState, byte kind) {
        this.kind = kind;
        this.viewModel = guestSignUpViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                final MutableState mutableState = this.state;
                final GuestSignUpViewModel guestSignUpViewModel = this.viewModel;
                // The event carries a single "source" pair, read from the view model at the moment
                // of the click.
                guestSignUpViewModel.trackScreenAction(ScreenAction.Companion.getSIGNUP_EMAIL_DISMISSED(), new Pair[]{new Pair<>("source", guestSignUpViewModel.getSource())});
                // Writing false undoes the true written by the default kind, and it happens only
                // after the event is tracked.
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                MutableState mutableState2 = this.state;
                GuestSignUpViewModel guestSignUpViewModel2 = this.viewModel;
                guestSignUpViewModel2.trackSignUpMethod("email");
                // Counterpart of the false written by kind 0.
                mutableState2.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
