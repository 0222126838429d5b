/*
 * Validates the entered phone number and, when its length is acceptable, hides the keyboard and
 * asks the welcome view model for a phone token. The three shared MutableStates carry the outcome
 * back to the screen: errorMessage is cleared, phoneInvalid is set to match the check, and
 * phoneNumber and termsAccepted are only read.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.SoftwareKeyboardController;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;



public final class RequestPhoneTokenAction implements Function0 {
    public final MutableState errorMessage;
    public final SoftwareKeyboardController keyboardController;
    public final CommunityOnboardingWelcomeViewModel viewModel;
    public final MutableState phoneInvalid;
    public final MutableState phoneNumber;
    public final MutableState termsAccepted;

    public RequestPhoneTokenAction(SoftwareKeyboardController softwareKeyboardController, CommunityOnboardingWelcomeViewModel communityOnboardingWelcomeViewModel, MutableState errorMessage, MutableState phoneNumber, MutableState phoneInvalid, MutableState termsAccepted) {
        this.keyboardController = softwareKeyboardController;
        this.viewModel = communityOnboardingWelcomeViewModel;
        this.errorMessage = errorMessage;
        this.phoneNumber = phoneNumber;
        this.phoneInvalid = phoneInvalid;
        this.termsAccepted = termsAccepted;
    }

    @Override
    public final Object invoke() {
        // The earlier error is cleared on every press, including presses that then fail the length
        // check.
        this.errorMessage.setValue(null);
        State state = this.phoneNumber;
        int length = ((String) state.getValue()).length();
        MutableState mutableState = this.phoneInvalid;
        // Lengths 6 to 15 inclusive pass. Five or sixteen characters set phoneInvalid and send no
        // request. Every character counts, including spaces or a plus sign.
        if (6 > length || length >= 16) {
            mutableState.setValue(Boolean.TRUE);
        } else {
            SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
            // The keyboard controller may be null, in which case the hide is skipped.
            if (softwareKeyboardController != null) {
                softwareKeyboardController.hide();
            }
            mutableState.setValue(Boolean.FALSE);
            String rawPhone = (String) state.getValue();
            boolean booleanValue = ((Boolean) this.termsAccepted.getValue()).booleanValue();
            // The raw string and the terms flag are passed unchanged. A false termsAccepted does
            // not stop the request here.
            this.viewModel.requestPhoneToken(rawPhone, booleanValue);
        }
        return Unit.INSTANCE;
    }
}
