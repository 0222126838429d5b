/*
 * Implements Dagger's Factory contract for StudyReminderFeature with empty scope and qualifier
 * metadata; it takes no providers and keeps no state.
 */
package com.dalrivan.speakly.feature.studyreminders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudyReminderFeature_Factory implements Factory<StudyReminderFeature> {
  @Override
  public StudyReminderFeature get() {
    throw null;
  }
}
