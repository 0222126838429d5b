/*
 * Handles the back click on the guest sign-up screen as a no-argument callback. It first records a
 * sign-up-dismissed action tagged with the view model's source. On a first run only, it starts a
 * closure in the view model scope. It then navigates back whatever the first-run flag is.
 */
package com.dalrivan.speakly.feature.onboarding.guestsignup;

import androidx.lifecycle.ViewModelKt;

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class GuestSignUpBackClickAction implements Function0<Unit> {
  public final GuestSignUpViewModel viewModel;

  public GuestSignUpBackClickAction(GuestSignUpViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Unit invoke() {
    viewModel.trackScreenAction(ScreenAction.Companion.getSIGNUP_DISMISSED(), new Pair<>("source", viewModel.getSource()));
    if (viewModel.isFirstRun()) {
      // launch returns without waiting for the closure, so the back navigation below goes ahead
      // while that work may still be running.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT, new GuestSignUpViewModelOnBackClickClosure());
    }
    viewModel.getNavigator().navigateBack();
    return Unit.INSTANCE;
  }
}
