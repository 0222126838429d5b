package com.dalrivan.speakly.core.speaklyrepository.study;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for StudyRepositoryImpl, bound in the graph with no injected parameters.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudyRepositoryImpl_Factory implements Factory<StudyRepositoryImpl> {
  @Override
  public StudyRepositoryImpl get() {
    throw null;
  }
}
