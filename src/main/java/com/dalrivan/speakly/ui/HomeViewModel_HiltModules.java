package com.dalrivan.speakly.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement
public final class HomeViewModel_HiltModules {
  /**
   * Puts HomeViewModel into the Hilt view-model map, keyed lazily by class.
   */
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey
    @HiltViewModelMap
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class to the key set; the boolean is only a placeholder, always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
