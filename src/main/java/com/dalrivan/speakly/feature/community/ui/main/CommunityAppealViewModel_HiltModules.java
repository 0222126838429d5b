/*
 * Registers CommunityAppealViewModel through two modules that share one lazy class key.
 * BindsModule, in the view model component, exposes the assisted Factory as a map value, and
 * KeyModule, in the activity-retained component, adds the class to the key set.
 */
package com.dalrivan.speakly.feature.community.ui.main;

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

/**
 * Registers the view model in {@link HiltViewModelMap.KeySet} and binds its assisted factory
 * into {@link HiltViewModelAssistedMap}.
 */
@OriginatingElement(
    topLevelClass = CommunityAppealViewModel.class
)
public final class CommunityAppealViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Returned as Object so the Factory fits a map whose values are typed Object.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CommunityAppealViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(CommunityAppealViewModel.Factory viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommunityAppealViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the value is the constant true.
      return true;
    }
  }
}
