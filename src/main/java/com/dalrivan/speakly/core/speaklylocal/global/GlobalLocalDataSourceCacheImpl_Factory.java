/*
 * Creates GlobalLocalDataSourceCacheImpl objects, which need no dependencies, so one shared
 * factory instance serves every request while get still builds a fresh cache on each call.
 */
package com.dalrivan.speakly.core.speaklylocal.global;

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
public final class GlobalLocalDataSourceCacheImpl_Factory implements Factory<GlobalLocalDataSourceCacheImpl> {
  @Override
  public GlobalLocalDataSourceCacheImpl get() {
    return newInstance();
  }

  public static GlobalLocalDataSourceCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalLocalDataSourceCacheImpl newInstance() {
    return new GlobalLocalDataSourceCacheImpl();
  }

  // Holder idiom: the JVM initializes INSTANCE lazily and thread-safely the first time create
  // touches this class, with no locking needed.
  private static final class InstanceHolder {
    static final GlobalLocalDataSourceCacheImpl_Factory INSTANCE = new GlobalLocalDataSourceCacheImpl_Factory();
  }
}
