/*
 * Supplies the KeyModule marker as a Factory of Boolean; get delegates to KeyModule.provide and
 * returns true, while the nested InstanceHolder is empty.
 */
package com.dalrivan.speakly.feature.studyreminders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudyReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return StudyReminderViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
  }
}
