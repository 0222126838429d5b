/*
 * Adapts GrammarViewModel_Factory to the GrammarViewModel.Factory interface, so a caller asks for
 * a view model by passing only a navigator.
 */
package com.dalrivan.speakly.feature.studyarea.ui.grammar;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Assisted factory for GrammarViewModel: hands the caller's arguments to GrammarViewModel_Factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GrammarViewModel_Factory_Impl implements GrammarViewModel.Factory {
  private final GrammarViewModel_Factory delegateFactory;

  GrammarViewModel_Factory_Impl(GrammarViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Each call builds a new GrammarViewModel through the delegate's get, which resolves the
  // providers again.
  @Override
  public GrammarViewModel create(GrammarNavigator navigator) {
    return delegateFactory.get(navigator);
  }

  // InstanceFactory wraps one Impl instance, so every get on the returned provider yields that
  // same factory object.
  public static Provider<GrammarViewModel.Factory> createFactoryProvider(GrammarViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GrammarViewModel_Factory_Impl(delegateFactory));
  }
}
