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

@OriginatingElement(
    topLevelClass = CommunityProfileDeletedViewModel.class
)
public final class CommunityProfileDeletedViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The assisted factory, not the view model, goes into the assisted map, keyed by the view model
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CommunityProfileDeletedViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(CommunityProfileDeletedViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key set and the binds map both use the view model class; both are needed for the
     * lookup.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CommunityProfileDeletedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
