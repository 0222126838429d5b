/*
 * Registers ChooseLanguageViewModel with Hilt through two modules that share one lazy class key.
 * KeyModule, in the activity-retained component, adds the class to the view-model key set.
 * BindsModule, in the view-model component, maps the same key to ChooseLanguageViewModel.Factory
 * in the assisted view-model map.
 */
package com.dalrivan.speakly.feature.onboarding.chooselanguage;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ChooseLanguageViewModel.class
)
public final class ChooseLanguageViewModel_HiltModules  {
    @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
      private KeyModule() {}

      @Provides
      @IntoMap
      @LazyClassKey(ChooseLanguageViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
          return true;
      }
  }

    @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
      private BindsModule() {}

      @Binds
      @IntoMap
      @LazyClassKey(ChooseLanguageViewModel.class)
      @HiltViewModelAssistedMap
      public abstract Object bind(ChooseLanguageViewModel.Factory factory);
  }

}
