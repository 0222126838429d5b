/*
 * Registers TopicListViewModel with Hilt's view model lookup through two modules, each keyed by
 * the view model's class.
 */
package com.dalrivan.speakly.feature.aitutorchat;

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
    topLevelClass = TopicListViewModel.class
)
public final class TopicListViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, this module puts the assisted TopicListViewModel.Factory into
   * the assisted map under the class key, so lookups for that class get a factory rather than a
   * ready instance.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TopicListViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(TopicListViewModel.Factory factory);
  }

  /**
   * Installed in ActivityRetainedComponent, this module adds the class key to the key set. The
   * value is always true, so only the key's presence carries information.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TopicListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
