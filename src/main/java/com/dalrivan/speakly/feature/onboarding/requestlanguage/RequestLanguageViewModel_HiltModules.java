/*
 * Registers the request language view model with Hilt through two modules. KeyModule, installed
 * here in the activity-retained component, adds the class to the key set that marks it as a Hilt
 * view model. BindsModule, installed in the view model component, maps the same class key to the
 * view model's assisted Factory, so instances are obtained through that factory.
 */
package com.dalrivan.speakly.feature.onboarding.requestlanguage;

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

@OriginatingElement(
    topLevelClass = RequestLanguageViewModel.class
)
public final class RequestLanguageViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RequestLanguageViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(RequestLanguageViewModel.Factory factory);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key-set entry is keyed by the view model class; provide always returns true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RequestLanguageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
