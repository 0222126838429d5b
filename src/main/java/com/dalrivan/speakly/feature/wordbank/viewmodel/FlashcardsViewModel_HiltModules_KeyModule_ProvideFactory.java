/*
 * Dagger Factory whose get calls KeyModule.provide on every request and returns its boolean boxed
 * as a Boolean; the empty InstanceHolder class holds nothing.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FlashcardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   @Override
   public final Boolean get() {
      return FlashcardsViewModel_HiltModules.KeyModule.provide();
   }

   private static final class InstanceHolder {
   }
}
