/*
 * Registers WordsMilestoneViewModel with Hilt in two places, each keyed by the class through
 * LazyClassKey: BindsModule adds it to the view model map in ViewModelComponent, and KeyModule
 * adds its key to the key set in ActivityRetainedComponent.
 */
package com.dalrivan.speakly.feature.studypopups.wordsmilestone;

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
    topLevelClass = WordsMilestoneViewModel.class
)
public final class WordsMilestoneViewModel_HiltModules {
  /**
   * Puts the view model into Hilt's view model map, keyed by its class, in the view model
   * component.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WordsMilestoneViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WordsMilestoneViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true is only a marker; what counts is that the class key is present in the set,
     * which the activity-retained scope can read without a view model component.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WordsMilestoneViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
