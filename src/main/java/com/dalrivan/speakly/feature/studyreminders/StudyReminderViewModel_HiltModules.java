/*
 * Registers StudyReminderViewModel with Hilt as an assisted view model, with both modules in
 * ActivityRetainedComponent and keyed by the class. BindsModule puts the view model's Factory,
 * typed as Object, into the assisted map so the navigator can be passed at creation; KeyModule
 * adds the class key to the key set, where the value true is only a marker.
 */
package com.dalrivan.speakly.feature.studyreminders;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = StudyReminderViewModel.class
)
public final class StudyReminderViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StudyReminderViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(StudyReminderViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StudyReminderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
