/*
 * Supplies UserLocalDataSourceCacheImpl objects, which need no dependencies, so get() simply calls
 * the no-argument constructor each time, and create() returns one shared factory.
 */
package com.dalrivan.speakly.core.speaklylocal.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserLocalDataSourceCacheImpl_Factory implements Factory<UserLocalDataSourceCacheImpl> {
  @Override
  public UserLocalDataSourceCacheImpl get() {
    return newInstance();
  }

  public static UserLocalDataSourceCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserLocalDataSourceCacheImpl newInstance() {
    return new UserLocalDataSourceCacheImpl();
  }

  // The JVM initializes this holder class only on first access from create(), so INSTANCE is built
  // lazily and exactly once, even with concurrent callers.
  private static final class InstanceHolder {
    static final UserLocalDataSourceCacheImpl_Factory INSTANCE = new UserLocalDataSourceCacheImpl_Factory();
  }
}
