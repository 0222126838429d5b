/*
 * Declares two Hilt modules that register MyAiTutorViewModel. One binds its assisted factory into
 * the view-model component's assisted map, and the other adds the class to the activity-retained
 * key set. Both use a lazy class key, so each entry's key is the class name held in the matching
 * _LazyMapKey class.
 */
package com.dalrivan.speakly.myaitutor;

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
    topLevelClass = MyAiTutorViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyAiTutorViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyAiTutorViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(MyAiTutorViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the entry's key carries meaning here, and the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MyAiTutorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
