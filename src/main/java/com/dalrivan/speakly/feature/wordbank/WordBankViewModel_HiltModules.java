/*
 * Registers WordBankViewModel with Hilt under the same lazy class key in two places. BindsModule,
 * installed in the ViewModelComponent, puts the assisted WordBankViewModel.Factory into the
 * assisted view-model map. KeyModule, installed in the ActivityRetainedComponent, adds an entry to
 * the view-model key set, which marks the class as one Hilt can create.
 */
package com.dalrivan.speakly.feature.wordbank;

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
    topLevelClass = WordBankViewModel.class
)
public final class WordBankViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WordBankViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(WordBankViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WordBankViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key of this entry carries meaning; the value is always true.
      return true;
    }
  }
}
