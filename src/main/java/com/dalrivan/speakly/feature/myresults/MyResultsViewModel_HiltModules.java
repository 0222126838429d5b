/*
 * Hilt modules that register MyResultsViewModel. BindsModule, installed in the ViewModelComponent,
 * puts the assisted MyResultsViewModel.Factory into the assisted view-model map under the class
 * key. KeyModule, installed in the SingletonComponent, adds the same class key to the view-model
 * key set.
 */
package com.dalrivan.speakly.feature.myresults;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MyResultsViewModel.class
)
public final class MyResultsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyResultsViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(MyResultsViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(com.dalrivan.speakly.feature.myresults.MyResultsViewModel.class)
    public static boolean provide() {
      // Only the key's presence matters; the value is a constant.
      return true;
    }
  }
}
