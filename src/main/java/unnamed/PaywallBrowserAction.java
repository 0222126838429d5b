/*
 * Click action for the paywall's legal links that records which link was opened and then shows the
 * URL held in urlState in a custom browser tab with the captured toolbar colour. Kind 0 records
 * terms of use; any other kind records privacy policy. Both branches then follow the same path.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.core.androidutils.browser.SpeaklyBrowserKt;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction;
import com.dalrivan.speakly.feature.paywall.PaywallViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaywallBrowserAction implements Function0 {
    public final byte kind;
    public final PaywallViewModel viewModel;
    public final Context context;
    public final long toolbarColor;
    /**
     * Read at each invoke rather than at construction, so the latest URL is opened; a non-String
     * value throws ClassCastException.
     */
    public final MutableState urlState;

    public PaywallBrowserAction(PaywallViewModel paywallViewModel, Context context, long toolbarColor, MutableState mutableState, byte kind) {
        this.kind = kind;
        this.viewModel = paywallViewModel;
        this.context = context;
        this.toolbarColor = toolbarColor;
        this.urlState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The tracking call comes before the tab opens, so the action is recorded even if
                // opening the tab fails.
                viewModel.trackOpenedFromAction(ScreenAction.TERMS_OF_USE);
                SpeaklyBrowserKt.openInCustomTab(context, (String) urlState.getValue(), toolbarColor);
                return Unit.INSTANCE;
            default:
                viewModel.trackOpenedFromAction(ScreenAction.PRIVACY_POLICY);
                SpeaklyBrowserKt.openInCustomTab(context, (String) urlState.getValue(), toolbarColor);
                return Unit.INSTANCE;
        }
    }
}
