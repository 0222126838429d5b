/*
 * Dagger factory that builds a StudyRepositoryCacheImpl, which takes no dependencies, so there are
 * no provider fields to resolve.
 */
package com.dalrivan.speakly.core.speaklyrepository.study;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudyRepositoryCacheImpl_Factory implements Factory<StudyRepositoryCacheImpl> {
  @Override
  public StudyRepositoryCacheImpl get() {
    // A new cache object is constructed on every call.
    return new StudyRepositoryCacheImpl();
  }

  private static final class InstanceHolder {}
}
