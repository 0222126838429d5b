/*
 * Dagger factory for the ClassroomViewModel key-set entry. get calls KeyModule.provide and
 * therefore returns true every time, with no state kept between calls.
 */
package com.dalrivan.speakly.feature.classroom;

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
public final class ClassroomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide is autoboxed to a Boolean here.
    return ClassroomViewModel_HiltModules.KeyModule.provide();
  }

  @SuppressWarnings("ModifiedButNotUsed")
  private static final class InstanceHolder {
  }
}
