/*
 * Makes ClassroomViewModel known to Hilt with two entries keyed by its class. BindsModule,
 * installed in ViewModelComponent, binds ClassroomViewModel.Factory into the map qualified by
 * HiltViewModelAssistedMap. KeyModule, installed in ActivityRetainedComponent, contributes the
 * same class key with the value true to HiltViewModelMap.KeySet.
 */
package com.dalrivan.speakly.feature.classroom;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules to help inject {@link ClassroomViewModel}.
*/
@OriginatingElement(
    topLevelClass = ClassroomViewModel.class
)
public final class ClassroomViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ClassroomViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ClassroomViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ClassroomViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
