/*
 * Handles the Google sign-in button on the log-in screen, reading a shared button state to ignore
 * clicks while it shows Loading. Otherwise it logs a sign-in event tagged with the source and
 * starts a closure built from the context and view model in the supplied scope. This class only
 * reads the state and never writes it.
 */
package com.dalrivan.speakly.feature.onboarding.login;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction;
import com.dalrivan.speakly.core.speaklyui.state.ButtonState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LogInGoogleSignInAction implements Function0<Unit> {
  public final MutableState state;
  public final LogInViewModel viewModel;
  public final CoroutineScope scope;
  public final Context context;

  public LogInGoogleSignInAction(MutableState state, LogInViewModel viewModel, CoroutineScope scope,
      Context context) {
    this.state = state;
    this.viewModel = viewModel;
    this.scope = scope;
    this.context = context;
  }

  @Override
  public final Unit invoke() {
    // ignore clicks while a sign-in is already in progress
    if (!(state.getValue() instanceof ButtonState.Loading)) {
      viewModel.logSignInEvent(ScreenAction.SIGN_IN_WITH_GOOGLE_CLICK, new Pair<>("source", viewModel.source));
      LogInScreenSignInWithGoogleButtonClosure2x1x1 block = new LogInScreenSignInWithGoogleButtonClosure2x1x1(context, viewModel, null);
      // The scope is the one passed in, not the view model scope, so the closure's lifetime
      // follows the caller that built this action.
      BuildersKt.c(scope, null, null, block, 3);
    }
    return Unit.INSTANCE;
  }
}
