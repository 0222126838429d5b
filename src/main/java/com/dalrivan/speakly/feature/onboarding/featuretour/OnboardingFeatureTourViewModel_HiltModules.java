package com.dalrivan.speakly.feature.onboarding.featuretour;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that register OnboardingFeatureTourViewModel with the Hilt view-model maps.
 */
@OriginatingElement
public final class OnboardingFeatureTourViewModel_HiltModules  {
    @dagger.Module
  @InstallIn
  public static final class KeyModule {
      private KeyModule() {}

      @Provides
      @IntoMap
      @LazyClassKey
      @HiltViewModelMap.KeySet
      public static boolean provide() {
          return true;
      }
  }

    @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
      private BindsModule() {}

      @Binds
      @IntoMap
      @LazyClassKey
      @HiltViewModelAssistedMap
      public abstract Object bind(OnboardingFeatureTourViewModel.Factory factory);
  }

}
