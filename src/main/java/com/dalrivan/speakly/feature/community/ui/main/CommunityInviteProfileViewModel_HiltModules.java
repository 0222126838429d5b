/*
 * Registers CommunityInviteProfileViewModel with two modules under one lazy class key.
 * BindsModule, in the view model component, maps the class to the view model instance as a
 * ViewModel. KeyModule, in the activity-retained component, puts the class into the key set.
 */
package com.dalrivan.speakly.feature.community.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers the view model in {@link HiltViewModelMap.KeySet} and binds it into
 * {@link HiltViewModelMap}.
 */
@OriginatingElement(
    topLevelClass = CommunityInviteProfileViewModel.class
)
public final class CommunityInviteProfileViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Bound directly, upcast to ViewModel, because every constructor argument comes from the
     * graph.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CommunityInviteProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommunityInviteProfileViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommunityInviteProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is the constant true; the presence of the key is what matters.
      return true;
    }
  }
}
