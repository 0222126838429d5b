/*
 * Implements the assisted MyAiTutorViewModel.Factory interface by forwarding each create call,
 * with its arguments unchanged, to a MyAiTutorViewModel_Factory, so each call builds a fresh view
 * model.
 */
package com.dalrivan.speakly.myaitutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Assisted factory for MyAiTutorViewModel: hands the caller's arguments to MyAiTutorViewModel_Factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyAiTutorViewModel_Factory_Impl implements MyAiTutorViewModel.Factory {
  private final MyAiTutorViewModel_Factory delegateFactory;

  MyAiTutorViewModel_Factory_Impl(MyAiTutorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyAiTutorViewModel create(MyAiTutorNavigator navigator, long studyAreaId) {
    return delegateFactory.get(navigator, studyAreaId);
  }

  // Wraps a single Impl in an InstanceFactory, so every get on the returned provider yields that
  // same Impl and its one delegate.
  public static Provider<MyAiTutorViewModel.Factory> createFactoryProvider(MyAiTutorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MyAiTutorViewModel_Factory_Impl(delegateFactory));
  }
}
