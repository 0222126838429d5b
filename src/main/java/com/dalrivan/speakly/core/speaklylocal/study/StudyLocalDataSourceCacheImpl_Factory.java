/*
 * Supplies StudyLocalDataSourceCacheImpl objects, which take no constructor arguments. Because the
 * factory holds no state, create returns one shared instance. get and newInstance still build a
 * new cache on every call.
 */
package com.dalrivan.speakly.core.speaklylocal.study;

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
public final class StudyLocalDataSourceCacheImpl_Factory implements Factory<StudyLocalDataSourceCacheImpl> {
  @Override
  public StudyLocalDataSourceCacheImpl get() {
    return newInstance();
  }

  public static StudyLocalDataSourceCacheImpl_Factory create() {
    // Returns the same lazily created factory on each call instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static StudyLocalDataSourceCacheImpl newInstance() {
    return new StudyLocalDataSourceCacheImpl();
  }

  private static final class InstanceHolder {
    static final StudyLocalDataSourceCacheImpl_Factory INSTANCE = new StudyLocalDataSourceCacheImpl_Factory();
  }
}
