/*
 * Registers LanguagesAndSubscriptionsViewModel with Hilt in two places, both keyed by its class.
 * BindsModule, installed in ViewModelComponent, puts the assisted
 * LanguagesAndSubscriptionsViewModel.Factory into the assisted view-model map. KeyModule,
 * installed in ActivityRetainedComponent, adds the class to the key set with the value true.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions;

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
    topLevelClass = LanguagesAndSubscriptionsViewModel.class
)
public final class LanguagesAndSubscriptionsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(LanguagesAndSubscriptionsViewModel.class)
    @IntoMap
    @HiltViewModelAssistedMap
    public abstract Object bind(LanguagesAndSubscriptionsViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @LazyClassKey(LanguagesAndSubscriptionsViewModel.class)
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant, so the class key itself is what this entry contributes.
      return true;
    }
  }
}
