/*
 * Handles the keyboard submit action of the log-in text field. Method a ignores its argument and
 * clears focus without forcing it. It then starts the same email sign-in closure as the email
 * button, but unlike that button it logs no analytics events.
 */
package com.dalrivan.speakly.feature.onboarding.login;

import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.ui.focus.FocusManager;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import unnamed.TextFieldCallback;

public final class LogInKeyboardSubmitHandler implements KeyboardActionHandler {
  public final FocusManager focusManager;
  public final LogInViewModel viewModel;

  public LogInKeyboardSubmitHandler(FocusManager focusManager, LogInViewModel viewModel) {
    this.focusManager = focusManager;
    this.viewModel = viewModel;
  }

  @Override
  public final void a(TextFieldCallback unused) {
    focusManager.clearFocus(false);
    BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new LogInViewModelOnSignInWithEmailButtonClickClosure(viewModel, null), 3);
  }
}
