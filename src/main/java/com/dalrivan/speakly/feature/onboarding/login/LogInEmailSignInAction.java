/*
 * Handles the email sign-in click on the log-in screen. It clears focus without forcing it, then
 * logs a sign-in event tagged with the view model's source and a community-onboarding event. Last,
 * it hands the email sign-in closure to BuildersKt.c with the view model scope.
 */
package com.dalrivan.speakly.feature.onboarding.login;

import androidx.compose.ui.focus.FocusManager;
import androidx.lifecycle.ViewModelKt;

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class LogInEmailSignInAction implements Function0<Unit> {
  public final FocusManager focusManager;
  public final LogInViewModel viewModel;

  public LogInEmailSignInAction(FocusManager focusManager, LogInViewModel viewModel) {
    this.focusManager = focusManager;
    this.viewModel = viewModel;
  }

  @Override
  public final Unit invoke() {
    focusManager.clearFocus(false);
    viewModel.logSignInEvent(ScreenAction.SIGN_IN_WITH_EMAIL_CLICK, new Pair<>("source", viewModel.source));
    viewModel.logCommunityOnboardingEvent(ScreenAction.COMMUNITY_SIGN_IN_WITH_EMAIL_CLICK);
    // The keyboard submit handler passes the same closure type, so the button and the keyboard
    // start the same email sign-in path.
    BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new LogInViewModelOnSignInWithEmailButtonClickClosure(viewModel, null), 3);
    return Unit.INSTANCE;
  }
}
