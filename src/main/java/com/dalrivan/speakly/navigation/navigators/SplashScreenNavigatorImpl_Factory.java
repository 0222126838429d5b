/*
 * Dagger factory for SplashScreenNavigatorImpl, which depends on the saved-state navigation back
 * stack and on the community UI signals. create stores both providers without resolving them. Each
 * get call resolves the back stack first and then the signals, and passes them to newInstance in
 * that order, so every call yields a new navigator.
 */
package com.dalrivan.speakly.navigation.navigators;

import com.dalrivan.speakly.feature.community.ui.CommunityUiSignals;
import com.dalrivan.speakly.navigation.SavedStateNavBackStack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashScreenNavigatorImpl_Factory implements Factory<SplashScreenNavigatorImpl> {
  private final Provider<SavedStateNavBackStack> savedStateNavBackStackProvider;

  // The field is named uiSignals but holds a CommunityUiSignals provider; it feeds the
  // constructor's second parameter.
  private final Provider<CommunityUiSignals> uiSignalsProvider;

  private SplashScreenNavigatorImpl_Factory(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider,
      Provider<CommunityUiSignals> uiSignalsProvider) {
    this.savedStateNavBackStackProvider = savedStateNavBackStackProvider;
    this.uiSignalsProvider = uiSignalsProvider;
  }

  @Override
  public SplashScreenNavigatorImpl get() {
    // Arguments are evaluated left to right, so if the back stack provider throws, the signals
    // provider is never asked.
    return newInstance(savedStateNavBackStackProvider.get(), uiSignalsProvider.get());
  }

  public static SplashScreenNavigatorImpl_Factory create(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider,
      Provider<CommunityUiSignals> uiSignalsProvider) {
    return new SplashScreenNavigatorImpl_Factory(savedStateNavBackStackProvider, uiSignalsProvider);
  }

  public static SplashScreenNavigatorImpl newInstance(
      SavedStateNavBackStack savedStateNavBackStack, CommunityUiSignals uiSignals) {
    // No null check is made; the two values reach the constructor exactly as passed.
    return new SplashScreenNavigatorImpl(savedStateNavBackStack, uiSignals);
  }
}
