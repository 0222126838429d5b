/*
 * Click action for the paywall's legal links. It records a screen action on the view model, then
 * opens the URL held in urlState in a custom tab tinted with the browser toolbar color. Kind 0
 * records TERMS_OF_USE and any other kind records PRIVACY_POLICY. Both open whatever string
 * urlState holds at click time, so the caller decides which page loads.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.dalrivan.speakly.core.androidutils.browser.SpeaklyBrowserKt;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.feature.paywall.PaywallViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaywallLinkAction implements Function0 {
    public final PaywallViewModel viewModel;
    public final Context context;
    public final MutableState urlState;
    public final byte kind;

    public PaywallLinkAction(PaywallViewModel viewModel, Context context, MutableState urlState, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = context;
        this.urlState = urlState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        State urlState = this.urlState;
        Context context = this.context;
        PaywallViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                viewModel.trackScreenAction(ScreenAction.TERMS_OF_USE);
                // The state is read on each click rather than at construction, so a URL that
                // changes later is picked up.
                SpeaklyBrowserKt.openInCustomTab(context, (String) urlState.getValue(), ColorKt.BrowserToolbarColor);
                break;
            default:
                viewModel.trackScreenAction(ScreenAction.PRIVACY_POLICY);
                SpeaklyBrowserKt.openInCustomTab(context, (String) urlState.getValue(), ColorKt.BrowserToolbarColor);
                break;
        }
        return Unit.INSTANCE;
    }
}
