/*
 * Registers CommunityFindViewModel with two modules sharing one lazy class key. BindsModule, in
 * the view model component, exposes the assisted Factory as an Object value of the assisted map.
 * KeyModule, in the activity-retained component, marks the class in the key set.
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
    topLevelClass = CommunityFindViewModel.class
)
public final class CommunityFindViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Bound as Object so the Factory fits a map whose values are typed Object; the navigator is
     * supplied later, when the factory's create is called.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CommunityFindViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(CommunityFindViewModel.Factory viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommunityFindViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
