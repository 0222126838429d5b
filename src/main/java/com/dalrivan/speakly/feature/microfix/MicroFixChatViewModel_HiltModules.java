/*
 * Registers MicroFixChatViewModel with Hilt in two parts, both keyed by the view model class
 * through a lazy class key. BindsModule, installed in the view-model component, puts the assisted
 * MicroFixChatViewModel.Factory into the assisted view-model map. KeyModule, installed in the
 * activity-retained component, adds the class to the view-model key set. Its boolean value is
 * always true, so only the key's presence matters.
 */
package com.dalrivan.speakly.feature.microfix;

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
   topLevelClass = MicroFixChatViewModel.class
)
public final class MicroFixChatViewModel_HiltModules {
   @InstallIn({ViewModelComponent.class})
   @dagger.Module
   public abstract static class BindsModule {
      private BindsModule() {
      }

      @IntoMap
      @LazyClassKey(MicroFixChatViewModel.class)
      @Binds
      @HiltViewModelAssistedMap
      public abstract Object bind(MicroFixChatViewModel.Factory factory);
   }

   @InstallIn({ActivityRetainedComponent.class})
   @dagger.Module
   public static final class KeyModule {
      private KeyModule() {
      }

      @IntoMap
      @LazyClassKey(MicroFixChatViewModel.class)
      @HiltViewModelMap.KeySet
      @Provides
      public static boolean provide() {
         return true;
      }
   }
}
