/*
 * Callback for the resend-code button. On invoke it reads the view model's countdown and, when the
 * value is zero or below, launches the view model's resend work in its coroutine scope; otherwise
 * it only returns Unit.
 */
package com.dalrivan.speakly.feature.onboarding.passwordrecovery;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class ResendCodeClickAction implements Function0 {
    public final PasswordRecoveryViewModel viewModel;

    public ResendCodeClickAction(PasswordRecoveryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // resending is only allowed once the countdown has run out
        if (((Number) this.viewModel.resendCodeCountdown.getValue()).intValue() <= 0) {
            BuildersKt.launch$default(ViewModelKt.getViewModelScope(this.viewModel), null, null, new PasswordRecoveryViewModelOnResendCodeClickClosure(this.viewModel, null), 3, null);
        }
        return Unit.INSTANCE;
    }
}
