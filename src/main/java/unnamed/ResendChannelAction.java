/*
 * Records which verification channel a resend was requested on and reports it: kind 0 picks
 * Whatsapp and any other kind picks Sms. The choice is written to channelState before
 * trackResendTapped is called with it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.core.speaklymodel.community.CommunityVerificationChannel;
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityResendViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResendChannelAction implements Function0 {
    public final byte kind;
    public final CommunityResendViewModel viewModel;
    public final MutableState channelState;

    public ResendChannelAction(CommunityResendViewModel communityResendViewModel, MutableState mutableState, byte kind) {
        this.kind = kind;
        this.viewModel = communityResendViewModel;
        this.channelState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CommunityVerificationChannel channel = CommunityVerificationChannel.Whatsapp;
                // Because the state is written first, readers of channelState already see the new
                // channel when the view model's tracking call runs.
                this.channelState.setValue(channel);
                this.viewModel.trackResendTapped(channel);
                return Unit.INSTANCE;
            }
            default: {
                CommunityVerificationChannel channel = CommunityVerificationChannel.Sms;
                this.channelState.setValue(channel);
                this.viewModel.trackResendTapped(channel);
                return Unit.INSTANCE;
            }
        }
    }
}
