package com.dalrivan.speakly.core.speaklyremote.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for StudyRemoteDataSourceImpl. get() is its only member.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudyRemoteDataSourceImpl_Factory implements Factory<StudyRemoteDataSourceImpl> {
  @Override
  public final StudyRemoteDataSourceImpl get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
