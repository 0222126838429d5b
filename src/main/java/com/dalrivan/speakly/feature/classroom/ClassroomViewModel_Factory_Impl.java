/*
 * Exposes ClassroomViewModel_Factory through the ClassroomViewModel.Factory interface: create
 * hands the navigator to the delegate's get. createFactoryProvider wraps a single adapter in
 * InstanceFactory, so every lookup returns that same adapter while each create call builds a new
 * view model.
 */
package com.dalrivan.speakly.feature.classroom;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClassroomViewModel_Factory_Impl implements ClassroomViewModel.Factory {
  private final ClassroomViewModel_Factory delegateFactory;

  ClassroomViewModel_Factory_Impl(ClassroomViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ClassroomViewModel create(ClassroomNavigator navigator) {
    return delegateFactory.get(navigator);
  }

  public static Provider<ClassroomViewModel.Factory> createFactoryProvider(ClassroomViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ClassroomViewModel_Factory_Impl(delegateFactory));
  }
}
