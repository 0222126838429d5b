/*
 * Click callback for the password recovery screen. The byte given at construction selects the
 * button: 0 serves continue and any other value serves set-password. On invoke it clears keyboard
 * focus, reads the selected button's state, and launches the view model's matching work in the
 * view model's coroutine scope only when that state is ButtonState.Enabled.
 */
package com.dalrivan.speakly.feature.onboarding.passwordrecovery;

import androidx.compose.ui.focus.FocusManager;
import androidx.lifecycle.ViewModelKt;

import com.dalrivan.speakly.core.speaklyui.state.ButtonState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class PasswordRecoveryClickAction implements Function0 {
    // 0 runs the continue action, any other value the set-password action
    public final byte actionId;
    public final FocusManager focusManager;
    public final PasswordRecoveryViewModel viewModel;

    public PasswordRecoveryClickAction(FocusManager focusManager, PasswordRecoveryViewModel viewModel, byte actionId) {
        this.actionId = actionId;
        this.focusManager = focusManager;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        byte b = this.actionId;
        PasswordRecoveryViewModel passwordRecoveryViewModel = this.viewModel;
        switch (b) {
            case 0:
                // Focus is cleared before the state check, so the keyboard closes even when the
                // button is disabled and nothing is launched.
                focusManager.clearFocus(false);
                if (passwordRecoveryViewModel.continueButtonState.getValue() instanceof ButtonState.Enabled) {
                    // The mask 3 tells launch$default to use defaults for the two null arguments,
                    // context and start mode; the coroutine ends with the view model's scope.
                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(passwordRecoveryViewModel), null, null, new PasswordRecoveryViewModelOnContinueClickClosure(passwordRecoveryViewModel, null), 3, null);
                }
                return Unit.INSTANCE;
            default:
                // Same steps as case 0, but it reads setPasswordButtonState and launches the
                // set-password closure, so any non-zero id, for example 1 or 7, ends up here.
                focusManager.clearFocus(false);
                if (passwordRecoveryViewModel.setPasswordButtonState.getValue() instanceof ButtonState.Enabled) {
                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(passwordRecoveryViewModel), null, null, new PasswordRecoveryViewModelOnSetPasswordClickClosure(passwordRecoveryViewModel, null), 3, null);
                }
                // Unit is returned because Function0's invoke must return an Object.
                return Unit.INSTANCE;
        }
    }
}
