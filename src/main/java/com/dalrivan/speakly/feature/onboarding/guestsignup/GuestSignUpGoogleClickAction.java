/*
 * Handles the Google option on the guest sign-up screen. It records the sign-up method as
 * "google", then launches a closure built from the context and the view model. That closure runs
 * in the coroutine scope passed to the constructor, not in the view model scope, so its lifetime
 * follows that caller's scope.
 */
package com.dalrivan.speakly.feature.onboarding.guestsignup;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class GuestSignUpGoogleClickAction implements Function0<Unit> {
  public final GuestSignUpViewModel viewModel;
  public final CoroutineScope scope;
  public final Context context;

  public GuestSignUpGoogleClickAction(GuestSignUpViewModel viewModel, CoroutineScope scope,
      Context context) {
    this.viewModel = viewModel;
    this.scope = scope;
    this.context = context;
  }

  @Override
  public final Unit invoke() {
    viewModel.trackSignUpMethod("google");
    GuestSignUpScreenSignUpLandingClosure1x2x1x1x1 block = new GuestSignUpScreenSignUpLandingClosure1x2x1x1x1(context, viewModel);
    // launch returns at once, so invoke completes before the closure has finished.
    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    return Unit.INSTANCE;
  }
}
