/*
 * Registers CommunityProfilePreviewViewModel with Hilt through two modules that share one lazy
 * class key. KeyModule is installed in the activity-retained component and adds a true entry to
 * the HiltViewModelMap key set. BindsModule is installed in the view-model component and binds the
 * view model into the ViewModel map. The two keys must name the same class, or the view model
 * cannot be resolved.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile;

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

@OriginatingElement(
    topLevelClass = CommunityProfilePreviewViewModel.class
)
public final class CommunityProfilePreviewViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommunityProfilePreviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommunityProfilePreviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommunityProfilePreviewViewModel vm);
  }
}
