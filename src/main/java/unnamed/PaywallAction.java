/*
 * Four paywall callbacks chosen by kind: kinds 0 to 2 all call onCloseClick, and any other value
 * sets the dialog in the shared uiState to Validating. That update runs as a compare-and-set retry
 * loop on the MutableStateFlow, so it does not overwrite a value another writer sets between the
 * read and the write.
 */
package unnamed;

import com.dalrivan.speakly.feature.paywall.PaywallViewModel;
import com.dalrivan.speakly.feature.paywall.model.DialogState;
import com.dalrivan.speakly.feature.paywall.model.PaywallUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PaywallAction implements Function0 {

    public final byte kind;

    public final PaywallViewModel viewModel;

    public PaywallAction(PaywallViewModel paywallViewModel, byte kind) {
        this.kind = kind;
        this.viewModel = paywallViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                final PaywallViewModel paywallViewModel = this.viewModel;
                paywallViewModel.onCloseClick();
                return Unit.INSTANCE;
            case 1:
                final PaywallViewModel paywallViewModel2 = this.viewModel;
                paywallViewModel2.onCloseClick();
                return Unit.INSTANCE;
            case 2:
                PaywallViewModel paywallViewModel3 = this.viewModel;
                paywallViewModel3.onCloseClick();
                return Unit.INSTANCE;
            default:
                PaywallViewModel paywallViewModel4 = this.viewModel;
                MutableStateFlow mutableStateFlow = paywallViewModel4.uiState;
                // compareAndSet succeeds only if uiState still holds the value read at the top of
                // the loop; if another writer changed it in between, the loop reads again and
                // rebuilds the copy from the newer value.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    PaywallUiState paywallUiState = (PaywallUiState) value;
                    // The copy is built from the value just read, with DialogState.Validating as
                    // the new dialog state.
                    if (mutableStateFlow.compareAndSet(value, PaywallUiState.copy(paywallUiState, null, null, DialogState.Validating.INSTANCE, 15))) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
