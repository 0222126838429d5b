/*
 * Registers ChangeBlangViewModel with Hilt through two modules. BindsModule, installed in
 * ViewModelComponent, puts the assisted Factory into a map under the view model's class key,
 * marked as an assisted map. KeyModule, installed in ActivityRetainedComponent, adds the same
 * class key to the key set. Both use lazy class keys, so the class is named by string.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang;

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
    topLevelClass = ChangeBlangViewModel.class
)
public final class ChangeBlangViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value type is Object, so readers of this map must cast the value back to
     * ChangeBlangViewModel.Factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChangeBlangViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ChangeBlangViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true carries no data; the class key is what gets recorded.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChangeBlangViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
