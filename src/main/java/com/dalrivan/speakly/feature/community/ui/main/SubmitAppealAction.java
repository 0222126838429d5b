/*
 * Submits an appeal when there is non-blank text and no submission is flagged. It checks textState
 * and submittingState first, then calls a() on the keyboard controller when one is present. It
 * then checks the view model's own appealText and isSubmitting before passing viewModelScope and a
 * new CommunityAppealViewModel$submit$1 to BuildersKt.c.
 */
package com.dalrivan.speakly.feature.community.ui.main;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

public final class SubmitAppealAction implements Function0 {
    public final CommunityAppealViewModel viewModel;
    public final SoftwareKeyboardController keyboardController;
    public final MutableState textState;
    public final MutableState submittingState;

    public SubmitAppealAction(SoftwareKeyboardController softwareKeyboardController, CommunityAppealViewModel communityAppealViewModel, MutableState textState, MutableState submittingState) {
        this.keyboardController = softwareKeyboardController;
        this.viewModel = communityAppealViewModel;
        this.textState = textState;
        this.submittingState = submittingState;
    }

    @Override
    public final Object invoke() {
        // isBlank treats whitespace-only text as blank, so "   " stops here. A null
        // keyboardController is allowed and only skips the a() call.
        if (!StringsKt.isBlank((String) this.textState.getValue()) && !((Boolean) this.submittingState.getValue()).booleanValue()) {
            SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
            if (softwareKeyboardController != null) {
                softwareKeyboardController.a();
            }
            CommunityAppealViewModel communityAppealViewModel = this.viewModel;
            // This second check reads the view model's state, which can differ from textState. For
            // example, non-blank textState with a blank appealText reaches the keyboard call yet
            // submits nothing.
            if (!StringsKt.isBlank((CharSequence) communityAppealViewModel.appealText.getValue()) && !((Boolean) communityAppealViewModel.isSubmitting.getValue()).booleanValue()) {
                BuildersKt.c(ViewModelKt.getViewModelScope(communityAppealViewModel), null, null, new CommunityAppealViewModel$submit$1(communityAppealViewModel, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
