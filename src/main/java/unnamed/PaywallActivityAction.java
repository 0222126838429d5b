/*
 * Calls purchase on the stored PaywallViewModel with the stored Activity and returns Unit. The
 * byte kind picks a switch branch, but kind 0, kind 1 and any other value all make the same call.
 */
package unnamed;

import android.app.Activity;

import com.dalrivan.speakly.feature.paywall.PaywallViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaywallActivityAction implements Function0 {
    public final PaywallViewModel viewModel;
    public final Activity activity;
    public final byte kind;

    /**
     * Both references are stored as given, and the activity is passed to purchase each time invoke
     * runs.
     */
    public PaywallActivityAction(PaywallViewModel paywallViewModel, Activity activity, byte kind) {
        this.kind = kind;
        this.viewModel = paywallViewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.purchase(this.activity);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.purchase(this.activity);
                return Unit.INSTANCE;
            default:
                this.viewModel.purchase(this.activity);
                return Unit.INSTANCE;
        }
    }
}
