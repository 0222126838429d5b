/*
 * Dagger factory for the KeyModule key-set entry. get delegates to KeyModule.provide, so it
 * returns true on every call and keeps no state of its own.
 */
package com.dalrivan.speakly.feature.announcements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnnouncementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive result into a Boolean.
    return AnnouncementsViewModel_HiltModules.KeyModule.provide();
  }

  @SuppressWarnings("ModifiedButNotUsed")
  private static final class InstanceHolder {
  }
}
