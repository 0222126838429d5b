/*
 * Two Hilt modules register CommunityFiltersViewModel. KeyModule is installed in
 * ActivityRetainedComponent and adds the class to the key set of Hilt-injectable view models.
 * BindsModule is installed in ViewModelComponent and maps the same class key to the concrete
 * instance, typed as ViewModel. Both use LazyClassKey, so the key is a class-name string rather
 * than a loaded Class.
 */
package com.dalrivan.speakly.feature.community.ui.settings;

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
    topLevelClass = CommunityFiltersViewModel.class
)
public final class CommunityFiltersViewModel_HiltModules {
  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommunityFiltersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the presence of the key in the set matters.
      return true;
    }
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommunityFiltersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommunityFiltersViewModel vm);
  }
}
